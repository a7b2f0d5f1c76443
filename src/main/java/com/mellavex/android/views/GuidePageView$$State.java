/*
 * Queues and forwards GuidePageView calls through Moxy's view state, so a view that attaches late
 * or reattaches still gets the calls it needs. Each override wraps its arguments in a ViewCommand,
 * registers it with beforeApply, and returns early if no view is attached; otherwise it calls
 * every view directly and then afterApply. The queue and the set of views are inherited state that
 * all these methods share. init differs from the rest: AddToEndSingleStrategy keeps its page in
 * the queue for replay, while the one-shot commands are removed after running and the progress
 * pair is keyed by "TAG_PROGRESS".
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.banners.GuidePageModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GuidePageView$$State extends MvpViewState<GuidePageView> implements GuidePageView {
  @Override
  public void accountDeleted() {
    AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
    viewCommands.beforeApply(accountDeletedCommand);

    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.accountDeleted();
    }

    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void dismissProgress() {
    DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void init(GuidePageModel page) {
    // The page is captured before the attached-view check, so an init issued while no view is
    // attached is applied on attach.
    InitCommand initCommand = new InitCommand(page);
    viewCommands.beforeApply(initCommand);

    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.init(page);
    }

    // For InitCommand, afterApply under AddToEndSingleStrategy leaves the command in the queue, so
    // a later reattach calls init again with the same page.
    viewCommands.afterApply(initCommand);
  }

  @Override
  public void openSupportChat(String page) {
    // The String is stored so that a replay passes the same value to openSupportChat.
    OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(page);
    viewCommands.beforeApply(openSupportChatCommand);

    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.openSupportChat(page);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void requestUpdate() {
    RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
    viewCommands.beforeApply(requestUpdateCommand);

    // With no view attached, the request stays queued and runs once on attach; afterApply, which
    // would remove it, is skipped.
    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showError(Response<?> arg0) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(arg0);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.showError(arg0);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode arg0) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(arg0);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.showProgress(arg0);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showTechnicalScreen() {
    ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
    viewCommands.beforeApply(showTechnicalScreenCommand);

    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void userBlock() {
    UserBlockCommand userBlockCommand = new UserBlockCommand();
    viewCommands.beforeApply(userBlockCommand);

    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel arg0, String arg1) {
    // The two-argument overload gets its own command class, and the queued command keeps both the
    // profile and the text.
    OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(arg0, arg1);
    viewCommands.beforeApply(openSupportChatWithProfileCommand);

    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.openSupportChat(arg0, arg1);
    }

    viewCommands.afterApply(openSupportChatWithProfileCommand);
  }

  @Override
  public void showError(String arg0) {
    // Same "showError" tag as the Response overload but a separate command class, so each replay
    // calls its own overload.
    ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(arg0);
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) return;

    for (GuidePageView view : views) {
      view.showError(arg0);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  public class ShowErrorMessageCommand extends ViewCommand<GuidePageView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.showError(message);
    }
  }

  public class DismissProgressCommand extends ViewCommand<GuidePageView> {
    DismissProgressCommand() {
      // Dismiss and show progress both use the tag "TAG_PROGRESS" and ReplaceByTagStrategy, unlike
      // the other commands here.
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<GuidePageView> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.showProgress(progress);
    }
  }

  public class OpenSupportChatWithProfileCommand extends ViewCommand<GuidePageView> {
    public final ProfileModel profile;

    /**
     * The text passed alongside the profile; apply forwards both to the two-argument overload.
     */
    public final String message;

    OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profile = profile;
      this.message = message;
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.openSupportChat(profile, message);
    }
  }

  public class OpenSupportChatCommand extends ViewCommand<GuidePageView> {
    public final String message;

    OpenSupportChatCommand(String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.openSupportChat(message);
    }
  }

  public class ShowTechnicalScreenCommand extends ViewCommand<GuidePageView> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AccountDeletedCommand extends ViewCommand<GuidePageView> {
    AccountDeletedCommand() {
      // Under OneExecutionStateStrategy the command is queued if no view is attached, then dropped
      // by afterApply once the views have received it.
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class UserBlockCommand extends ViewCommand<GuidePageView> {
    UserBlockCommand() {
      // Carries no payload; like the other one-shot commands, it is removed after one delivery.
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.userBlock();
    }
  }

  public class RequestUpdateCommand extends ViewCommand<GuidePageView> {
    RequestUpdateCommand() {
      // Carries no arguments, so apply simply calls requestUpdate when the queue is replayed.
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class ShowErrorCommand extends ViewCommand<GuidePageView> {
    public final Response<?> error;

    ShowErrorCommand(Response<?> error) {
      // The error is kept as Response<?> and forwarded unchanged when the command is applied.
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.showError(error);
    }
  }

  public class InitCommand extends ViewCommand<GuidePageView> {
    /**
     * The latest page given to init; apply passes it back on each replay.
     */
    public final GuidePageModel page;

    InitCommand(GuidePageModel page) {
      // AddToEndSingleStrategy removes any earlier command of the same class before appending and
      // keeps the command after apply, so the queue holds at most one InitCommand. For example,
      // init(A) then init(B) while no view is attached leaves only init(B), and a reattach replays
      // init(B).
      super("init", AddToEndSingleStrategy.class);
      this.page = page;
    }

    @Override
    public void apply(GuidePageView mvpView) {
      mvpView.init(page);
    }
  }
}
