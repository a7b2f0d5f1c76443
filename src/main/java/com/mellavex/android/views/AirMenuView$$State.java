/*
 * Bridges a presenter and the views of the SupportChatView4 contract by recording each view call
 * as a command before passing it on. Every method follows the same order: build a command holding
 * the arguments, hand it to viewCommands.beforeApply, call every attached view directly if there
 * is one, then call afterApply. The inner command classes carry the arguments and a tag, and
 * choose a strategy that decides how long the command stays queued. A command left in the queue is
 * replayed through apply when a view attaches later.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import app.error.Response;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Holds no fields of its own; the command queue (viewCommands) and the set of attached views
 * (views) come from MvpViewState.
 */
public class AirMenuView$$State extends MvpViewState<SupportChatView4> implements SupportChatView4 {
  @Override
  public void accountDeleted() {
    // Arguments are captured in the command first, so that the same call can be replayed later to
    // a view that is not attached yet.
    AirMenuAccountDeletedCommand accountDeletedCommand = new AirMenuAccountDeletedCommand();
    // Recording happens before the view check, so the call is queued even when no view is attached
    // at this moment.
    viewCommands.beforeApply(accountDeletedCommand);

    // With no view attached, the method returns before afterApply; under OneExecutionStateStrategy
    // the command then stays queued and runs once when a view attaches.
    if (hasNotView()) {
      return;
    }

    // Each view in the set gets the call directly here; the queued copy is only for views that
    // attach afterwards.
    for (SupportChatView4 view : views) {
      view.accountDeleted();
    }

    // For the one-execution commands this removes the command once it has reached the attached
    // views. For example, accountDeleted with a view present leaves nothing behind for a view that
    // attaches later.
    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void dismissProgress() {
    // Uses the same tag and strategy as showProgress, so show and dismiss calls reach the
    // tag-keyed strategy as one shared slot.
    AirMenuDismissProgressCommand dismissProgressCommand = new AirMenuDismissProgressCommand();
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportChatView4 view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void openSupportChat(String ticketId) {
    // The ticketId overload and the profile overload at the later openSupportChat build separate
    // command classes that share the tag openSupportChat.
    AirMenuOpenSupportChatCommand openSupportChatCommand = new AirMenuOpenSupportChatCommand(ticketId);
    viewCommands.beforeApply(openSupportChatCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportChatView4 view : views) {
      view.openSupportChat(ticketId);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void requestUpdate() {
    AirMenuRequestUpdateCommand requestUpdateCommand = new AirMenuRequestUpdateCommand();
    viewCommands.beforeApply(requestUpdateCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportChatView4 view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showError(Response<?> response) {
    AirMenuShowErrorObjectCommand showErrorObjectCommand = new AirMenuShowErrorObjectCommand(response);
    viewCommands.beforeApply(showErrorObjectCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportChatView4 view : views) {
      view.showError(response);
    }

    viewCommands.afterApply(showErrorObjectCommand);
  }

  @Override
  public void showProgress(LoaderMode mode) {
    // The loader mode is stored in the command so that a replay shows the same kind of loader.
    AirMenuShowProgressCommand showProgressCommand = new AirMenuShowProgressCommand(mode);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportChatView4 view : views) {
      view.showProgress(mode);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showTechnicalScreen() {
    AirMenuShowTechnicalScreenCommand showTechnicalScreenCommand = new AirMenuShowTechnicalScreenCommand();
    viewCommands.beforeApply(showTechnicalScreenCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportChatView4 view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void userBlock() {
    AirMenuUserBlockCommand userBlockCommand = new AirMenuUserBlockCommand();
    viewCommands.beforeApply(userBlockCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportChatView4 view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel profileModel, String message) {
    AirMenuOpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new AirMenuOpenSupportChatWithProfileCommand(profileModel, message);
    viewCommands.beforeApply(openSupportChatWithProfileCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportChatView4 view : views) {
      view.openSupportChat(profileModel, message);
    }

    viewCommands.afterApply(openSupportChatWithProfileCommand);
  }

  @Override
  public void showError(String message) {
    AirMenuShowErrorMessageCommand showErrorMessageCommand = new AirMenuShowErrorMessageCommand(message);
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (SupportChatView4 view : views) {
      view.showError(message);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  /**
   * Each command class below stores its call's arguments in final fields and repeats that call in
   * apply when the queue is replayed.
   */
  public class AirMenuAccountDeletedCommand extends ViewCommand<SupportChatView4> {
    AirMenuAccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SupportChatView4 mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class AirMenuDismissProgressCommand extends ViewCommand<SupportChatView4> {
    AirMenuDismissProgressCommand() {
      // TAG_PROGRESS is also the tag of AirMenuShowProgressCommand; both pass
      // ReplaceByTagStrategy, which receives this tag to match queued commands.
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(SupportChatView4 mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class AirMenuOpenSupportChatCommand extends ViewCommand<SupportChatView4> {
    public final String ticketId;

    AirMenuOpenSupportChatCommand(String ticketId) {
      // One-execution: kept only until it has reached a view once.
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.ticketId = ticketId;
    }

    @Override
    public void apply(SupportChatView4 mvpView) {
      mvpView.openSupportChat(ticketId);
    }
  }

  public class AirMenuRequestUpdateCommand extends ViewCommand<SupportChatView4> {
    AirMenuRequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SupportChatView4 mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class AirMenuShowErrorObjectCommand extends ViewCommand<SupportChatView4> {
    public final Response<?> response;

    AirMenuShowErrorObjectCommand(Response<?> response) {
      // Shares the showError tag with AirMenuShowErrorMessageCommand; only the argument type tells
      // them apart.
      super("showError", OneExecutionStateStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(SupportChatView4 mvpView) {
      mvpView.showError(response);
    }
  }

  public class AirMenuShowProgressCommand extends ViewCommand<SupportChatView4> {
    public final LoaderMode mode;

    AirMenuShowProgressCommand(LoaderMode mode) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.mode = mode;
    }

    @Override
    public void apply(SupportChatView4 mvpView) {
      mvpView.showProgress(mode);
    }
  }

  public class AirMenuShowTechnicalScreenCommand extends ViewCommand<SupportChatView4> {
    AirMenuShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SupportChatView4 mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AirMenuUserBlockCommand extends ViewCommand<SupportChatView4> {
    AirMenuUserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SupportChatView4 mvpView) {
      mvpView.userBlock();
    }
  }

  public class AirMenuOpenSupportChatWithProfileCommand extends ViewCommand<SupportChatView4> {
    public final ProfileModel profileModel;

    public final String message;

    AirMenuOpenSupportChatWithProfileCommand(ProfileModel profileModel, String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profileModel = profileModel;
      this.message = message;
    }

    @Override
    public void apply(SupportChatView4 mvpView) {
      mvpView.openSupportChat(profileModel, message);
    }
  }

  public class AirMenuShowErrorMessageCommand extends ViewCommand<SupportChatView4> {
    public final String message;

    AirMenuShowErrorMessageCommand(String message) {
      // The plain-text error variant; it takes the same one-execution path as the response-based
      // one.
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SupportChatView4 mvpView) {
      mvpView.showError(message);
    }
  }
}
