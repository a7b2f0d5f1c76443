/*
 * Records each call made on a HomeView2 as a Moxy command and forwards it to every attached view,
 * so that calls made while no view is attached can be replayed later. Each interface method builds
 * its command and hands it to viewCommands.beforeApply so the command's strategy can queue it. It
 * returns early when no view is attached; otherwise it calls the same method on each view in views
 * and then calls afterApply so the strategy can drop commands that must not be replayed. The
 * nested command classes hold the call's arguments and re-issue the call in apply when Moxy
 * replays the queue onto a newly attached view.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.banners.BannerModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * MvpViewState owns the views collection and the viewCommands queue that every method below uses;
 * the class both implements HomeView2 and forwards to instances of it.
 */
public class MainView$$State extends MvpViewState<HomeView2> implements HomeView2 {
  @Override
  public void accountDeleted() {
    AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
    // beforeApply runs before the view check so the command is queued even when nothing is
    // attached; under OneExecutionStateStrategy it is appended to the end of the queue.
    viewCommands.beforeApply(accountDeletedCommand);

    // Returning here skips afterApply, so the queued command stays until a view attaches and Moxy
    // replays it through apply.
    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.accountDeleted();
    }

    // For OneExecutionStateStrategy commands, afterApply removes the command from the queue, so a
    // view attached later does not receive accountDeleted a second time.
    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void dismissProgress() {
    DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
    // DismissProgressCommand and ShowProgressCommand share the tag TAG_PROGRESS and
    // ReplaceByTagStrategy, so that strategy handles this command against any queued progress
    // command in beforeApply.
    viewCommands.beforeApply(dismissProgressCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void openSupportChat(String text) {
    // The text is captured in the command so that a replay to a view attached later passes the
    // same argument.
    OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(text);
    viewCommands.beforeApply(openSupportChatCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.openSupportChat(text);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void requestUpdate() {
    RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
    viewCommands.beforeApply(requestUpdateCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showBanner(BannerModel banner) {
    ShowBannerCommand showBannerCommand = new ShowBannerCommand(banner);
    viewCommands.beforeApply(showBannerCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.showBanner(banner);
    }

    viewCommands.afterApply(showBannerCommand);
  }

  @Override
  public void showError(app.error.Response<?> response) {
    // The Response is stored as given and is not read here; the view decides what to show from it.
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(response);
    viewCommands.beforeApply(showErrorCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.showError(response);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode mode) {
    // The chosen LoaderMode travels in the command, so a view that attaches while the command is
    // still queued gets the same mode.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
    viewCommands.beforeApply(showProgressCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.showProgress(mode);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showRateDialog() {
    ShowRateDialogCommand showRateDialogCommand = new ShowRateDialogCommand();
    viewCommands.beforeApply(showRateDialogCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.showRateDialog();
    }

    viewCommands.afterApply(showRateDialogCommand);
  }

  @Override
  public void showTechnicalScreen() {
    ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
    viewCommands.beforeApply(showTechnicalScreenCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void updateUnreadMessagesBadge(int count) {
    // Each call queues its own command with its own count. For example, calls with 3 and then 5
    // while no view is attached leave two commands, replayed in order as 3 and then 5, each
    // removed once applied.
    UpdateUnreadMessagesBadgeCommand updateUnreadMessagesBadgeCommand = new UpdateUnreadMessagesBadgeCommand(count);
    viewCommands.beforeApply(updateUnreadMessagesBadgeCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.updateUnreadMessagesBadge(count);
    }

    viewCommands.afterApply(updateUnreadMessagesBadgeCommand);
  }

  @Override
  public void userBlock() {
    UserBlockCommand userBlockCommand = new UserBlockCommand();
    viewCommands.beforeApply(userBlockCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel profile, String text) {
    // The variable reuses the name openSupportChatCommand but holds the two-argument
    // OpenSupportChatWithProfileCommand, so a replay calls the profile overload and not
    // openSupportChat(String).
    OpenSupportChatWithProfileCommand openSupportChatCommand = new OpenSupportChatWithProfileCommand(profile, text);
    viewCommands.beforeApply(openSupportChatCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.openSupportChat(profile, text);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void showError(String error) {
    // The String overload uses ShowErrorMessageCommand, a separate class from ShowErrorCommand, so
    // a replay calls showError(String) rather than showError(Response).
    ShowErrorMessageCommand showErrorCommand = new ShowErrorMessageCommand(error);
    viewCommands.beforeApply(showErrorCommand);

    if(hasNotView()) return;

    for(HomeView2 view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  /**
   * Both showError commands pass the tag "showError" to ViewCommand; OneExecutionStateStrategy
   * does not match on tags, so each is queued and removed on its own.
   */
  public class ShowErrorMessageCommand extends ViewCommand<HomeView2> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(HomeView2 mvpView) {
      // Moxy calls apply when it replays the queue onto a view and passes back the message stored
      // at construction.
      mvpView.showError(message);
    }
  }

  public class DismissProgressCommand extends ViewCommand<HomeView2> {
    DismissProgressCommand() {
      // Carries no data, so a replay only repeats the dismiss call; the shared TAG_PROGRESS tag
      // ties it to ShowProgressCommand.
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<HomeView2> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.showProgress(progress);
    }
  }

  /**
   * Shares the "openSupportChat" tag with OpenSupportChatCommand but keeps both the profile and
   * the text for replay.
   */
  public class OpenSupportChatWithProfileCommand extends ViewCommand<HomeView2> {
    public final ProfileModel profile;

    public final String text;

    OpenSupportChatWithProfileCommand(ProfileModel profile,
                                      String text) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profile = profile;
      this.text = text;
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.openSupportChat(profile, text);
    }
  }

  public class OpenSupportChatCommand extends ViewCommand<HomeView2> {
    public final String message;

    OpenSupportChatCommand(String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.openSupportChat(message);
    }
  }

  /**
   * Like the other argument-less commands below, this holds no fields; apply only repeats the
   * call, and the one-execution strategy drops it after it reaches a view.
   */
  public class ShowTechnicalScreenCommand extends ViewCommand<HomeView2> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AccountDeletedCommand extends ViewCommand<HomeView2> {
    AccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class UserBlockCommand extends ViewCommand<HomeView2> {
    UserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.userBlock();
    }
  }

  public class RequestUpdateCommand extends ViewCommand<HomeView2> {
    RequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class ShowErrorCommand extends ViewCommand<HomeView2> {
    public final app.error.Response<?> error;

    ShowErrorCommand(app.error.Response<?> error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.showError(error);
    }
  }

  public class UpdateUnreadMessagesBadgeCommand extends ViewCommand<HomeView2> {
    /**
     * Stored as a primitive, so the replayed value cannot change after the call, whatever happens
     * to the caller's variables.
     */
    public final int unreadCount;

    UpdateUnreadMessagesBadgeCommand(int unreadCount) {
      super("updateUnreadMessagesBadge", OneExecutionStateStrategy.class);
      this.unreadCount = unreadCount;
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.updateUnreadMessagesBadge(unreadCount);
    }
  }

  public class ShowRateDialogCommand extends ViewCommand<HomeView2> {
    ShowRateDialogCommand() {
      super("showRateDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.showRateDialog();
    }
  }

  public class ShowBannerCommand extends ViewCommand<HomeView2> {
    /**
     * The banner reference is kept as passed and given to the view on replay; later changes to
     * that object are seen at replay time.
     */
    public final BannerModel banner;

    ShowBannerCommand(BannerModel banner) {
      super("showBanner", OneExecutionStateStrategy.class);
      this.banner = banner;
    }

    @Override
    public void apply(HomeView2 mvpView) {
      mvpView.showBanner(banner);
    }
  }
}
