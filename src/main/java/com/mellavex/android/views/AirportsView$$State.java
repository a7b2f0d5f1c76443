/*
 * Records each call made on the AirportListView contract as a command in a queue, then forwards it
 * to every attached view. The order inside each method is: create the command with its arguments,
 * call beforeApply, return early if no view is attached, call each view, then call afterApply. The
 * early return leaves commands queued for the next view that attaches, where apply replays them.
 * Strategies differ: init keeps only the newest airport list, progress calls share TAG_PROGRESS,
 * and the other calls are delivered once.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.flights.AirportModel;
import com.mellavex.android.model.user.ProfileModel;

import java.util.List;

import app.error.Response;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The command queue and the attached-view set come from MvpViewState; this subclass supplies one
 * forwarding method and one command class per call.
 */
public class AirportsView$$State extends MvpViewState<AirportListView> implements AirportListView {
  @Override
  public void accountDeleted() {
    AirportsAccountDeletedCommand accountDeletedCommand = new AirportsAccountDeletedCommand();
    viewCommands.beforeApply(accountDeletedCommand);

    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.accountDeleted();
    }

    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void dismissProgress() {
    // Shares TAG_PROGRESS and ReplaceByTagStrategy with showProgress, so both feed one tag-keyed
    // slot in the queue.
    AirportsDismissProgressCommand dismissProgressCommand = new AirportsDismissProgressCommand();
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void init(List<AirportModel> airports) {
    // Because AddToEndSingleStrategy replaces an older init, calling init three times while
    // detached leaves just the third list to replay.
    AirportsInitCommand initCommand = new AirportsInitCommand(airports);
    viewCommands.beforeApply(initCommand);

    // Exiting here skips afterApply, so one-execution commands stay queued until an attached view
    // receives them.
    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.init(airports);
    }

    // For init this leaves the command queued, so views that attach later still receive the last
    // airport list.
    viewCommands.afterApply(initCommand);
  }

  @Override
  public void openSupportChat(String ticketId) {
    AirportsOpenSupportChatCommand openSupportChatCommand = new AirportsOpenSupportChatCommand(ticketId);
    viewCommands.beforeApply(openSupportChatCommand);

    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.openSupportChat(ticketId);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void requestUpdate() {
    AirportsRequestUpdateCommand requestUpdateCommand = new AirportsRequestUpdateCommand();
    viewCommands.beforeApply(requestUpdateCommand);

    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showError(Response<?> response) {
    AirportsShowErrorObjectCommand showErrorObjectCommand = new AirportsShowErrorObjectCommand(response);
    viewCommands.beforeApply(showErrorObjectCommand);

    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.showError(response);
    }

    viewCommands.afterApply(showErrorObjectCommand);
  }

  @Override
  public void showProgress(LoaderMode mode) {
    AirportsShowProgressCommand showProgressCommand = new AirportsShowProgressCommand(mode);
    // The mode is kept in the command for a later replay.
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.showProgress(mode);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showTechnicalScreen() {
    AirportsShowTechnicalScreenCommand showTechnicalScreenCommand = new AirportsShowTechnicalScreenCommand();
    viewCommands.beforeApply(showTechnicalScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void userBlock() {
    AirportsUserBlockCommand userBlockCommand = new AirportsUserBlockCommand();
    viewCommands.beforeApply(userBlockCommand);

    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel profileModel, String message) {
    // Stored with its own class but the same openSupportChat tag as the ticketId overload.
    AirportsOpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new AirportsOpenSupportChatWithProfileCommand(profileModel, message);
    viewCommands.beforeApply(openSupportChatWithProfileCommand);

    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.openSupportChat(profileModel, message);
    }

    viewCommands.afterApply(openSupportChatWithProfileCommand);
  }

  @Override
  public void showError(String message) {
    AirportsShowErrorMessageCommand showErrorMessageCommand = new AirportsShowErrorMessageCommand(message);
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (AirportListView view : views) {
      view.showError(message);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  /**
   * The classes below capture each call's arguments in final fields and repeat that call in apply.
   */
  public class AirportsAccountDeletedCommand extends ViewCommand<AirportListView> {
    AirportsAccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class AirportsDismissProgressCommand extends ViewCommand<AirportListView> {
    AirportsDismissProgressCommand() {
      // Same tag as AirportsShowProgressCommand; the tag-keyed strategy receives both under
      // TAG_PROGRESS.
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class AirportsInitCommand extends ViewCommand<AirportListView> {
    /**
     * The airport list reference handed back to init on every replay.
     */
    public final List<AirportModel> airports;

    AirportsInitCommand(List<AirportModel> airports) {
      // AddToEndSingleStrategy keeps this command after delivery and removes any earlier command
      // of the same class. A newly attached view therefore receives only the latest list.
      super("init", AddToEndSingleStrategy.class);
      this.airports = airports;
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.init(airports);
    }
  }

  public class AirportsOpenSupportChatCommand extends ViewCommand<AirportListView> {
    public final String ticketId;

    AirportsOpenSupportChatCommand(String ticketId) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.ticketId = ticketId;
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.openSupportChat(ticketId);
    }
  }

  public class AirportsRequestUpdateCommand extends ViewCommand<AirportListView> {
    AirportsRequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class AirportsShowErrorObjectCommand extends ViewCommand<AirportListView> {
    public final Response<?> response;

    AirportsShowErrorObjectCommand(Response<?> response) {
      // One-execution: kept only until a view has received it, like the other error variant.
      super("showError", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.showError(response);
    }
  }

  public class AirportsShowProgressCommand extends ViewCommand<AirportListView> {
    public final LoaderMode mode;

    AirportsShowProgressCommand(LoaderMode mode) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.mode = mode;
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.showProgress(mode);
    }
  }

  public class AirportsShowTechnicalScreenCommand extends ViewCommand<AirportListView> {
    AirportsShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AirportsUserBlockCommand extends ViewCommand<AirportListView> {
    AirportsUserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.userBlock();
    }
  }

  public class AirportsOpenSupportChatWithProfileCommand extends ViewCommand<AirportListView> {
    public final ProfileModel profileModel;

    public final String message;

    AirportsOpenSupportChatWithProfileCommand(ProfileModel profileModel, String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profileModel = profileModel;
      this.message = message;
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.openSupportChat(profileModel, message);
    }
  }

  public class AirportsShowErrorMessageCommand extends ViewCommand<AirportListView> {
    public final String message;

    AirportsShowErrorMessageCommand(String message) {
      // Shares the showError tag with the response-based variant; the message string is replayed
      // as given.
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(AirportListView mvpView) {
      mvpView.showError(message);
    }
  }
}
