/*
 * Stands between a presenter and the AviaVariantView views, recording each view call as a queued
 * command so it can reach views that attach later. Each method builds a command from its
 * arguments, passes it to viewCommands.beforeApply, and calls every attached view when at least
 * one exists. Only when a view was present does it finish with afterApply. The nested command
 * classes pick a strategy per call: most are one-execution, the progress pair shares TAG_PROGRESS,
 * and init keeps only the latest variant list for replay. On attach, queued commands run through
 * their apply methods.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.flights.AviaVariant;
import com.mellavex.android.model.user.ProfileModel;

import java.util.List;

import app.error.Response;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The queue (viewCommands) and the attached views (views) are inherited from MvpViewState; this
 * class adds only the forwarding methods and command types.
 */
public class AirTicketsView$$State extends MvpViewState<AviaVariantView> implements AviaVariantView {
  @Override
  public void accountDeleted() {
    AirTicketsAccountDeletedCommand accountDeletedCommand = new AirTicketsAccountDeletedCommand();
    // The command is recorded before checking for a view, so a call made while the screen is
    // detached still reaches it on the next attach.
    viewCommands.beforeApply(accountDeletedCommand);

    // Returning here skips afterApply, which keeps a one-execution command in the queue until a
    // view receives it.
    if (hasNotView()) {
      return;
    }

    // Live views receive the call at once; the queue serves only views that attach later.
    for (AviaVariantView view : views) {
      view.accountDeleted();
    }

    // One-execution commands are dropped here after delivery, so a view attaching later does not
    // see them again.
    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void dismissAirProgress(boolean canceled) {
    // The canceled flag travels inside the command so that a replayed dismissal carries the same
    // value.
    AirTicketsDismissAirProgressCommand dismissAirProgressCommand = new AirTicketsDismissAirProgressCommand(canceled);
    viewCommands.beforeApply(dismissAirProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.dismissAirProgress(canceled);
    }

    viewCommands.afterApply(dismissAirProgressCommand);
  }

  @Override
  public void dismissProgress() {
    // Unlike dismissAirProgress, which is one-execution, this call uses the TAG_PROGRESS tag and
    // ReplaceByTagStrategy, the same pair as showProgress.
    AirTicketsDismissProgressCommand dismissProgressCommand = new AirTicketsDismissProgressCommand();
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void init(List<AviaVariant> variants) {
    // Example: init(listA) then init(listB) while detached leaves only the listB command queued,
    // because AddToEndSingleStrategy drops an earlier command of the same class. The attaching
    // view then gets listB alone.
    AirTicketsInitCommand initCommand = new AirTicketsInitCommand(variants);
    viewCommands.beforeApply(initCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.init(variants);
    }

    // Under AddToEndSingleStrategy this does not remove the command, so the latest list is applied
    // again to each view that attaches later.
    viewCommands.afterApply(initCommand);
  }

  @Override
  public void openSupportChat(String ticketId) {
    AirTicketsOpenSupportChatCommand openSupportChatCommand = new AirTicketsOpenSupportChatCommand(ticketId);
    viewCommands.beforeApply(openSupportChatCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.openSupportChat(ticketId);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void requestUpdate() {
    AirTicketsRequestUpdateCommand requestUpdateCommand = new AirTicketsRequestUpdateCommand();
    viewCommands.beforeApply(requestUpdateCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showAirProgress() {
    // The air loader is one-execution, not tag-based, so a later dismissAirProgress does not
    // remove this command from the queue.
    AirTicketsShowAirProgressCommand showAirProgressCommand = new AirTicketsShowAirProgressCommand();
    viewCommands.beforeApply(showAirProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.showAirProgress();
    }

    viewCommands.afterApply(showAirProgressCommand);
  }

  @Override
  public void showError(Response<?> response) {
    AirTicketsShowErrorObjectCommand showErrorObjectCommand = new AirTicketsShowErrorObjectCommand(response);
    viewCommands.beforeApply(showErrorObjectCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.showError(response);
    }

    viewCommands.afterApply(showErrorObjectCommand);
  }

  @Override
  public void showProgress(LoaderMode mode) {
    AirTicketsShowProgressCommand showProgressCommand = new AirTicketsShowProgressCommand(mode);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.showProgress(mode);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showTechnicalScreen() {
    AirTicketsShowTechnicalScreenCommand showTechnicalScreenCommand = new AirTicketsShowTechnicalScreenCommand();
    viewCommands.beforeApply(showTechnicalScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void userBlock() {
    AirTicketsUserBlockCommand userBlockCommand = new AirTicketsUserBlockCommand();
    viewCommands.beforeApply(userBlockCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel profileModel, String message) {
    AirTicketsOpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new AirTicketsOpenSupportChatWithProfileCommand(profileModel, message);
    viewCommands.beforeApply(openSupportChatWithProfileCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.openSupportChat(profileModel, message);
    }

    viewCommands.afterApply(openSupportChatWithProfileCommand);
  }

  @Override
  public void showError(String message) {
    AirTicketsShowErrorMessageCommand showErrorMessageCommand = new AirTicketsShowErrorMessageCommand(message);
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (AviaVariantView view : views) {
      view.showError(message);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  public class AirTicketsAccountDeletedCommand extends ViewCommand<AviaVariantView> {
    AirTicketsAccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class AirTicketsDismissAirProgressCommand extends ViewCommand<AviaVariantView> {
    /**
     * Value passed back to dismissAirProgress when the command is applied or replayed.
     */
    public final boolean canceled;

    AirTicketsDismissAirProgressCommand(boolean canceled) {
      // Uses its own tag, dismissAirProgress, not TAG_PROGRESS, so the tag-keyed progress strategy
      // is not applied to it.
      super("dismissAirProgress", OneExecutionStateStrategy.class);
      this.canceled = canceled;
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.dismissAirProgress(canceled);
    }
  }

  public class AirTicketsDismissProgressCommand extends ViewCommand<AviaVariantView> {
    AirTicketsDismissProgressCommand() {
      // Same tag and strategy as AirTicketsShowProgressCommand, so show and dismiss reach
      // ReplaceByTagStrategy as one slot.
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class AirTicketsInitCommand extends ViewCommand<AviaVariantView> {
    /**
     * Holds the list reference passed to init; apply hands that same reference back to the view.
     */
    public final List<AviaVariant> variants;

    AirTicketsInitCommand(List<AviaVariant> variants) {
      // AddToEndSingleStrategy keeps this command after it is applied and removes earlier commands
      // of the same class. At most one init therefore stays queued, the most recent one, for views
      // that attach later.
      super("init", AddToEndSingleStrategy.class);
      this.variants = variants;
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.init(variants);
    }
  }

  public class AirTicketsOpenSupportChatCommand extends ViewCommand<AviaVariantView> {
    public final String ticketId;

    AirTicketsOpenSupportChatCommand(String ticketId) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.ticketId = ticketId;
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.openSupportChat(ticketId);
    }
  }

  public class AirTicketsRequestUpdateCommand extends ViewCommand<AviaVariantView> {
    AirTicketsRequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class AirTicketsShowAirProgressCommand extends ViewCommand<AviaVariantView> {
    AirTicketsShowAirProgressCommand() {
      // One-execution: shown to a view once, then dropped from the queue.
      super("showAirProgress", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.showAirProgress();
    }
  }

  public class AirTicketsShowErrorObjectCommand extends ViewCommand<AviaVariantView> {
    public final Response<?> response;

    AirTicketsShowErrorObjectCommand(Response<?> response) {
      super("showError", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.showError(response);
    }
  }

  public class AirTicketsShowProgressCommand extends ViewCommand<AviaVariantView> {
    public final LoaderMode mode;

    AirTicketsShowProgressCommand(LoaderMode mode) {
      // Shares TAG_PROGRESS with AirTicketsDismissProgressCommand; the mode is kept for replay.
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.mode = mode;
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.showProgress(mode);
    }
  }

  public class AirTicketsShowTechnicalScreenCommand extends ViewCommand<AviaVariantView> {
    AirTicketsShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AirTicketsUserBlockCommand extends ViewCommand<AviaVariantView> {
    AirTicketsUserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.userBlock();
    }
  }

  public class AirTicketsOpenSupportChatWithProfileCommand extends ViewCommand<AviaVariantView> {
    public final ProfileModel profileModel;

    public final String message;

    AirTicketsOpenSupportChatWithProfileCommand(ProfileModel profileModel, String message) {
      // Shares the openSupportChat tag with the ticketId variant; each class repeats only its own
      // overload.
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profileModel = profileModel;
      this.message = message;
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.openSupportChat(profileModel, message);
    }
  }

  public class AirTicketsShowErrorMessageCommand extends ViewCommand<AviaVariantView> {
    public final String message;

    AirTicketsShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      // Same showError tag as the response-based error command; both run once and then leave the
      // queue.
      this.message = message;
    }

    @Override
    public void apply(AviaVariantView mvpView) {
      mvpView.showError(message);
    }
  }
}
