/*
 * Records and forwards every SupportView call through Moxy's command queue, so a view that
 * attaches later still receives what it missed. Each override wraps its arguments in a matching
 * ViewCommand, hands it to viewCommands.beforeApply, calls each attached view directly, then calls
 * afterApply. The queue and the set of views are inherited state that all these methods share.
 * beforeApply must run before the early return so that calls made while no view is attached are
 * kept. Most commands use OneExecutionStateStrategy and run once, while the two progress commands
 * share a tag and a separate strategy class.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlightDataCheckingView$$State extends MvpViewState<SupportView> implements SupportView {
  @Override
  public void accountDeleted() {
    AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
    // beforeApply comes first so the strategy can store the command even when no view is attached;
    // under OneExecutionStateStrategy it is appended to the queue.
    viewCommands.beforeApply(accountDeletedCommand);

    // When no view is attached, returning here leaves the command queued and skips afterApply, so
    // the command is applied once a view attaches and the queue is replayed.
    if (hasNotView()) return;

    // Attached views are called directly, not through the command's apply, with the same arguments
    // the command holds.
    for (SupportView view : views) {
      view.accountDeleted();
    }

    // Runs only after every view has received the call; OneExecutionStateStrategy then drops the
    // command, so a view attaching later will not see it again.
    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void dismissProgress() {
    DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) return;

    for (SupportView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void openSupportChat(String arg0) {
    // The text is captured in the command, so a replay delivers the value passed here, not a later
    // one.
    OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(arg0);
    viewCommands.beforeApply(openSupportChatCommand);

    if (hasNotView()) return;

    for (SupportView view : views) {
      view.openSupportChat(arg0);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void requestUpdate() {
    RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
    viewCommands.beforeApply(requestUpdateCommand);

    if (hasNotView()) return;

    for (SupportView view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showError(Response<?> arg0) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(arg0);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (SupportView view : views) {
      view.showError(arg0);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode arg0) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(arg0);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (SupportView view : views) {
      view.showProgress(arg0);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showTechnicalScreen() {
    ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
    viewCommands.beforeApply(showTechnicalScreenCommand);

    if (hasNotView()) return;

    for (SupportView view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void userBlock() {
    UserBlockCommand userBlockCommand = new UserBlockCommand();
    viewCommands.beforeApply(userBlockCommand);

    if (hasNotView()) return;

    for (SupportView view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel arg0, String arg1) {
    // This overload has its own command class, separate from OpenSupportChatCommand, so the queue
    // can hold both overloads, though both carry the tag "openSupportChat".
    OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(arg0, arg1);
    viewCommands.beforeApply(openSupportChatWithProfileCommand);

    if (hasNotView()) return;

    for (SupportView view : views) {
      view.openSupportChat(arg0, arg1);
    }

    viewCommands.afterApply(openSupportChatWithProfileCommand);
  }

  @Override
  public void showError(String arg0) {
    // The String overload gets its own command class, ShowErrorMessageCommand, next to
    // ShowErrorCommand for the Response overload; both use the tag "showError".
    ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(arg0);
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) return;

    for (SupportView view : views) {
      view.showError(arg0);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  /**
   * Queued form of showError(String): when the queue is replayed, apply calls the same overload
   * again with the stored message.
   */
  public class ShowErrorMessageCommand extends ViewCommand<SupportView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SupportView mvpView) {
      mvpView.showError(message);
    }
  }

  public class DismissProgressCommand extends ViewCommand<SupportView> {
    DismissProgressCommand() {
      // Shares the tag "TAG_PROGRESS" and ReplaceByTagStrategy with ShowProgressCommand; these are
      // the only commands here that do not use OneExecutionStateStrategy, so that strategy sees a
      // show and a dismiss under one tag.
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(SupportView mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<SupportView> {
    /**
     * The loader mode is captured at call time; apply passes the same value back to showProgress.
     */
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(SupportView mvpView) {
      mvpView.showProgress(progress);
    }
  }

  public class OpenSupportChatWithProfileCommand extends ViewCommand<SupportView> {
    public final ProfileModel profile;

    public final String message;

    /**
     * Keeps both the profile and the message so that apply calls the two-argument openSupportChat
     * overload rather than the one-argument one.
     */
    OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profile = profile;
      this.message = message;
    }

    @Override
    public void apply(SupportView mvpView) {
      mvpView.openSupportChat(profile, message);
    }
  }

  public class OpenSupportChatCommand extends ViewCommand<SupportView> {
    public final String message;

    OpenSupportChatCommand(String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SupportView mvpView) {
      mvpView.openSupportChat(message);
    }
  }

  public class ShowTechnicalScreenCommand extends ViewCommand<SupportView> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SupportView mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AccountDeletedCommand extends ViewCommand<SupportView> {
    AccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SupportView mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class UserBlockCommand extends ViewCommand<SupportView> {
    UserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SupportView mvpView) {
      mvpView.userBlock();
    }
  }

  public class RequestUpdateCommand extends ViewCommand<SupportView> {
    RequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SupportView mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class ShowErrorCommand extends ViewCommand<SupportView> {
    /**
     * Stored as Response<?> so errors of any payload type fit one command; apply passes it to the
     * Response overload of showError.
     */
    public final Response<?> error;

    ShowErrorCommand(Response<?> error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(SupportView mvpView) {
      mvpView.showError(error);
    }
  }
}
