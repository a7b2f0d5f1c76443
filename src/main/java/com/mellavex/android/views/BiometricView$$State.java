/*
 * Records each HomeView call as a Moxy command and forwards it to every attached view, so that
 * calls made while no view is attached are not lost. Each public method builds the matching nested
 * command and hands it to the shared viewCommands queue through beforeApply. It returns early if
 * no view is attached; otherwise it calls the same method on each view in views and then lets the
 * command's strategy finish through afterApply. When Moxy later attaches a view, it replays
 * whatever the queue still holds by calling each command's apply. The strategy class and tag
 * passed to each command constructor decide what stays in that queue.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BiometricView$$State extends MvpViewState<HomeView> implements HomeView {
  /**
   * Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it. The
   * view therefore gets it once: right away if one is attached, otherwise on the next attach,
   * after which it is gone.
   */
  public class AccountDeletedCommand extends ViewCommand<HomeView> {
    AccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.accountDeleted();
    }
  }

  /**
   * Uses the same TAG_PROGRESS tag and the same strategy as ShowProgressCommand, so
   * ReplaceByTagStrategy treats both progress commands as one tagged group. Changing either tag
   * splits them apart.
   */
  public class DismissProgressCommand extends ViewCommand<HomeView> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class OpenSupportChatCommand extends ViewCommand<HomeView> {
    public final String message;

    OpenSupportChatCommand(String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.openSupportChat(message);
    }
  }

  /**
   * Carries the same openSupportChat tag as OpenSupportChatCommand. The two are kept apart by
   * class, and apply picks the two-argument overload.
   */
  public class OpenSupportChatWithProfileCommand extends ViewCommand<HomeView> {
    public final ProfileModel profile;

    public final String message;

    OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profile = profile;
      this.message = message;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.openSupportChat(profile, message);
    }
  }

  public class RequestUpdateCommand extends ViewCommand<HomeView> {
    RequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class ShowErrorDetailsCommand extends ViewCommand<HomeView> {
    public final Response<?> details;

    ShowErrorDetailsCommand(Response<?> details) {
      super("showError", OneExecutionStateStrategy.class);
      this.details = details;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.showError(details);
    }
  }

  public class ShowErrorMessageCommand extends ViewCommand<HomeView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.showError(message);
    }
  }

  public class ShowProgressCommand extends ViewCommand<HomeView> {
    /**
     * The LoaderMode given to showProgress, passed to the view unchanged both on direct delivery
     * and on replay.
     */
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.showProgress(progress);
    }
  }

  public class ShowTechnicalScreenCommand extends ViewCommand<HomeView> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class UserBlockCommand extends ViewCommand<HomeView> {
    UserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.userBlock();
    }
  }

  /**
   * Every method below follows this order. beforeApply runs before the hasNotView check so that a
   * call made with no view attached is still queued. The early return then skips afterApply, which
   * keeps the command there until a view attaches. Example: accountDeleted with views empty is
   * queued, then applied once and dropped when a view attaches.
   */
  @Override
  public void accountDeleted() {
    ViewCommand<HomeView> viewCommand = new AccountDeletedCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (HomeView v : views) {
      v.accountDeleted();
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * Each attached view's dismissProgress runs before afterApply. If a view throws, the remaining
   * views are not called, afterApply is skipped, and the command stays queued.
   */
  @Override
  public void dismissProgress() {
    ViewCommand<HomeView> viewCommand = new DismissProgressCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (HomeView v : views) {
      v.dismissProgress();
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void openSupportChat(String message) {
    ViewCommand<HomeView> viewCommand = new OpenSupportChatCommand(message);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (HomeView v : views) {
      v.openSupportChat(message);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void openSupportChat(ProfileModel profile, String message) {
    ViewCommand<HomeView> viewCommand = new OpenSupportChatWithProfileCommand(profile, message);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (HomeView v : views) {
      v.openSupportChat(profile, message);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void requestUpdate() {
    ViewCommand<HomeView> viewCommand = new RequestUpdateCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (HomeView v : views) {
      v.requestUpdate();
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * The two showError overloads map to two command classes that share one tag. The argument's
   * compile-time type picks which command is queued and which view overload it later calls.
   */
  @Override
  public void showError(Response<?> details) {
    ViewCommand<HomeView> viewCommand = new ShowErrorDetailsCommand(details);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (HomeView v : views) {
      v.showError(details);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void showError(String message) {
    ViewCommand<HomeView> viewCommand = new ShowErrorMessageCommand(message);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (HomeView v : views) {
      v.showError(message);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void showProgress(LoaderMode progress) {
    ViewCommand<HomeView> viewCommand = new ShowProgressCommand(progress);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (HomeView v : views) {
      v.showProgress(progress);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void showTechnicalScreen() {
    ViewCommand<HomeView> viewCommand = new ShowTechnicalScreenCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (HomeView v : views) {
      v.showTechnicalScreen();
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * userBlock is one-shot like accountDeleted, so a view that re-attaches after it was delivered
   * does not receive it again.
   */
  @Override
  public void userBlock() {
    ViewCommand<HomeView> viewCommand = new UserBlockCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (HomeView v : views) {
      v.userBlock();
    }
    viewCommands.afterApply(viewCommand);
  }
}
