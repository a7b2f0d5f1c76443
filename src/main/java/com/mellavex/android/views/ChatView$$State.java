/*
 * Records each chat-screen call as a Moxy ViewCommand and forwards it to every attached ChatView2,
 * so calls made while no view is attached are kept rather than dropped. Each interface method
 * builds a command that holds its arguments and hands it to viewCommands.beforeApply so the
 * command's strategy can queue it. If views exist, the method then calls the same method on each
 * one and lets afterApply settle the queue. The nested command classes carry those arguments with
 * a tag and a strategy class, and their apply method repeats the call on a view that attaches
 * later. Almost all of them use OneExecutionStateStrategy, while the two progress commands share
 * the TAG_PROGRESS tag under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.chat.ChatModel;
import com.mellavex.android.model.chat.ScrollBehavior;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set and the viewCommands queue are both inherited from MvpViewState, which also
 * replays queued commands to a view when it attaches; this class only feeds them.
 */
public class ChatView$$State extends MvpViewState<ChatView2> implements ChatView2 {
  @Override
  public void accountDeleted() {
    AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
    // beforeApply runs before the view check, so the command enters the queue even with no view
    // attached; a view that attaches later then receives accountDeleted through
    // AccountDeletedCommand.apply.
    viewCommands.beforeApply(accountDeletedCommand);

    // With no view attached the method returns before afterApply, leaving the command queued;
    // under OneExecutionStateStrategy it is then delivered once, to the next view that attaches.
    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.accountDeleted();
    }

    // afterApply lets the strategy drop or keep the command now that every current view has it;
    // for a one-execution command this removes it, so a view attached afterwards does not see it
    // again.
    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void addNewMessage(ChatModel model) {
    // The command keeps the ChatModel reference passed here, so a view attached later is given
    // that same object.
    AddNewMessageCommand addNewMessageCommand = new AddNewMessageCommand(model);
    viewCommands.beforeApply(addNewMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.addNewMessage(model);
    }

    viewCommands.afterApply(addNewMessageCommand);
  }

  @Override
  public void dismissConnectionError() {
    DismissConnectionErrorCommand dismissConnectionErrorCommand = new DismissConnectionErrorCommand();
    viewCommands.beforeApply(dismissConnectionErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.dismissConnectionError();
    }

    viewCommands.afterApply(dismissConnectionErrorCommand);
  }

  @Override
  public void dismissConnectionProgress() {
    DismissConnectionProgressCommand dismissConnectionProgressCommand = new DismissConnectionProgressCommand();
    viewCommands.beforeApply(dismissConnectionProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.dismissConnectionProgress();
    }

    viewCommands.afterApply(dismissConnectionProgressCommand);
  }

  @Override
  public void dismissProgress() {
    DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void init(ChatModel model, ScrollBehavior behavior) {
    // Both arguments are held in InitCommand; because it is one-execution, init reaches a later
    // view only if no view was attached when this call ran.
    InitCommand initCommand = new InitCommand(model, behavior);
    viewCommands.beforeApply(initCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.init(model, behavior);
    }

    viewCommands.afterApply(initCommand);
  }

  @Override
  public void openSupportChat(String link) {
    // The link is stored in the command's message field and replayed through the one-argument
    // openSupportChat overload.
    OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(link);
    viewCommands.beforeApply(openSupportChatCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.openSupportChat(link);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void requestUpdate() {
    RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
    viewCommands.beforeApply(requestUpdateCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showAgentWritingStatus(String agentStatus) {
    // The status string is passed unchanged to each view and kept in the command for replay if no
    // view is present.
    ShowAgentWritingStatusCommand showAgentWritingStatusCommand = new ShowAgentWritingStatusCommand(agentStatus);
    viewCommands.beforeApply(showAgentWritingStatusCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.showAgentWritingStatus(agentStatus);
    }

    viewCommands.afterApply(showAgentWritingStatusCommand);
  }

  @Override
  public void showConnectionError() {
    ShowConnectionErrorCommand showConnectionErrorCommand = new ShowConnectionErrorCommand();
    viewCommands.beforeApply(showConnectionErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.showConnectionError();
    }

    viewCommands.afterApply(showConnectionErrorCommand);
  }

  @Override
  public void showConnectionProgress(boolean scrollToPosition) {
    // scrollToPosition goes unchanged to every view and is also stored in the command, so a view
    // that attaches later gets the same flag.
    ShowConnectionProgressCommand showConnectionProgressCommand = new ShowConnectionProgressCommand(scrollToPosition);
    viewCommands.beforeApply(showConnectionProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.showConnectionProgress(scrollToPosition);
    }

    viewCommands.afterApply(showConnectionProgressCommand);
  }

  @Override
  public void showError(Response<?> error) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode progress) {
    // ShowProgressCommand and DismissProgressCommand both pass the tag TAG_PROGRESS with
    // ReplaceByTagStrategy, so how showing and hiding progress are queued is decided by that
    // strategy for the shared tag, not for each command separately.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(progress);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.showProgress(progress);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showTechnicalScreen() {
    ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
    viewCommands.beforeApply(showTechnicalScreenCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void showUploadingProgress(int progress) {
    // The int is copied into the command, so a reattached view receives exactly the value given on
    // this call.
    ShowUploadingProgressCommand showUploadingProgressCommand = new ShowUploadingProgressCommand(progress);
    viewCommands.beforeApply(showUploadingProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.showUploadingProgress(progress);
    }

    viewCommands.afterApply(showUploadingProgressCommand);
  }

  @Override
  public void userBlock() {
    UserBlockCommand userBlockCommand = new UserBlockCommand();
    viewCommands.beforeApply(userBlockCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel profile, String link) {
    // This overload records OpenSupportChatWithProfileCommand, a different class from the
    // one-argument overload, although both carry the tag openSupportChat.
    OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profile, link);
    viewCommands.beforeApply(openSupportChatWithProfileCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.openSupportChat(profile, link);
    }

    viewCommands.afterApply(openSupportChatWithProfileCommand);
  }

  @Override
  public void showError(String error) {
    // The String overload of showError is recorded as ShowErrorMessageCommand, while the Response
    // overload uses ShowErrorCommand; both report the tag showError.
    ShowErrorMessageCommand showErrorCommand = new ShowErrorMessageCommand(error);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(ChatView2 view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  /**
   * Holds plain error text, and its apply calls the String overload of showError rather than the
   * Response one.
   */
  public class ShowErrorMessageCommand extends ViewCommand<ChatView2> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * Carries no data; it uses the same tag and strategy as ShowProgressCommand.
   */
  public class DismissProgressCommand extends ViewCommand<ChatView2> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.dismissProgress();
    }
  }

  /**
   * Holds the LoaderMode that is shown again when the command is replayed.
   */
  public class ShowProgressCommand extends ViewCommand<ChatView2> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.showProgress(progress);
    }
  }

  /**
   * The link argument is kept in the field named message and passed back as the second argument of
   * openSupportChat.
   */
  public class OpenSupportChatWithProfileCommand extends ViewCommand<ChatView2> {
    public final ProfileModel profile;

    public final String message;

    OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profile = profile;
      this.message = message;
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.openSupportChat(profile, message);
    }
  }

  /**
   * Stores the link in message for the one-argument openSupportChat overload.
   */
  public class OpenSupportChatCommand extends ViewCommand<ChatView2> {
    public final String message;

    OpenSupportChatCommand(String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.openSupportChat(message);
    }
  }

  public class ShowTechnicalScreenCommand extends ViewCommand<ChatView2> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AccountDeletedCommand extends ViewCommand<ChatView2> {
    AccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class UserBlockCommand extends ViewCommand<ChatView2> {
    UserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.userBlock();
    }
  }

  public class RequestUpdateCommand extends ViewCommand<ChatView2> {
    RequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.requestUpdate();
    }
  }

  /**
   * Keeps the Response object so apply calls the Response overload of showError.
   */
  public class ShowErrorCommand extends ViewCommand<ChatView2> {
    public final Response<?> error;

    ShowErrorCommand(Response<?> error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.showError(error);
    }
  }

  public class ShowAgentWritingStatusCommand extends ViewCommand<ChatView2> {
    public final String agentStatus;

    ShowAgentWritingStatusCommand(String agentStatus) {
      super("showAgentWritingStatus", OneExecutionStateStrategy.class);
      this.agentStatus = agentStatus;
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.showAgentWritingStatus(agentStatus);
    }
  }

  public class ShowUploadingProgressCommand extends ViewCommand<ChatView2> {
    public final int progress;

    ShowUploadingProgressCommand(int progress) {
      super("showUploadingProgress", OneExecutionStateStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.showUploadingProgress(progress);
    }
  }

  public class DismissConnectionProgressCommand extends ViewCommand<ChatView2> {
    DismissConnectionProgressCommand() {
      super("dismissConnectionProgress", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.dismissConnectionProgress();
    }
  }

  /**
   * Replays showConnectionProgress with the saved scrollToPosition flag.
   */
  public class ShowConnectionProgressCommand extends ViewCommand<ChatView2> {
    public final boolean scrollToPosition;

    ShowConnectionProgressCommand(boolean scrollToPosition) {
      super("showConnectionProgress", OneExecutionStateStrategy.class);
      this.scrollToPosition = scrollToPosition;
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.showConnectionProgress(scrollToPosition);
    }
  }

  public class DismissConnectionErrorCommand extends ViewCommand<ChatView2> {
    DismissConnectionErrorCommand() {
      super("dismissConnectionError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.dismissConnectionError();
    }
  }

  public class ShowConnectionErrorCommand extends ViewCommand<ChatView2> {
    ShowConnectionErrorCommand() {
      super("showConnectionError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.showConnectionError();
    }
  }

  /**
   * Every addNewMessage call makes its own command, and one-execution commands are appended
   * without removing earlier ones, so several messages queued while detached are delivered in call
   * order.
   */
  public class AddNewMessageCommand extends ViewCommand<ChatView2> {
    public final ChatModel model;

    AddNewMessageCommand(ChatModel model) {
      super("addNewMessage", OneExecutionStateStrategy.class);
      this.model = model;
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.addNewMessage(model);
    }
  }

  /**
   * Holds the model and ScrollBehavior for init; apply passes them in the same order as the
   * original call.
   */
  public class InitCommand extends ViewCommand<ChatView2> {
    public final ChatModel model;

    public final ScrollBehavior behavior;

    InitCommand(ChatModel model, ScrollBehavior behavior) {
      super("init", OneExecutionStateStrategy.class);
      this.model = model;
      this.behavior = behavior;
    }

    @Override
    public void apply(ChatView2 mvpView) {
      mvpView.init(model, behavior);
    }
  }
}
