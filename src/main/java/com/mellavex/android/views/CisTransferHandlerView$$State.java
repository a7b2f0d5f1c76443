/*
 * Queues and forwards calls for a step-and-timer screen through Moxy by implementing
 * TimedStepView2 and recording each call as a ViewCommand before passing it to every attached
 * view. Each method creates its command and registers it with viewCommands.beforeApply. When no
 * view is attached it returns early, so the queued command waits for one; otherwise it calls each
 * view and then afterApply. Most commands use OneExecutionStateStrategy, but ChangeStepCommand and
 * ChangeStepCountCommand use AddToEndSingleStrategy, so the latest step state survives for views
 * attached later, and the two progress commands share TAG_PROGRESS under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The generic parameter and the implemented interface are both TimedStepView2, so the views set
 * and every command class below are typed to that interface.
 */
public class CisTransferHandlerView$$State extends MvpViewState<TimedStepView2> implements TimedStepView2 {
  @Override
  public void accountDeleted() {
    AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
    // The command is queued before the view check, so the call is kept for a view that attaches
    // later.
    viewCommands.beforeApply(accountDeletedCommand);

    // Returning here skips afterApply, so a one-execution command stays queued until a view
    // attaches and receives it once.
    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.accountDeleted();
    }

    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void changeStep(int step, int random) {
    // ChangeStepCommand uses AddToEndSingleStrategy: beforeApply removes any earlier
    // ChangeStepCommand and appends this one, and afterApply keeps it, so each view attached later
    // gets the latest step. For example, changeStep(1, 7) followed by changeStep(2, 4) leaves only
    // the command with step 2 and random 4 in the queue.
    ChangeStepCommand changeStepCommand = new ChangeStepCommand(step, random);
    viewCommands.beforeApply(changeStepCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.changeStep(step, random);
    }

    viewCommands.afterApply(changeStepCommand);
  }

  @Override
  public void changeStepCount(int stepCount) {
    // As with changeStep, the latest step count stays queued after delivery, so a view attached
    // afterwards still receives it, and a second call replaces the first rather than adding to it.
    ChangeStepCountCommand changeStepCountCommand = new ChangeStepCountCommand(stepCount);
    viewCommands.beforeApply(changeStepCountCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.changeStepCount(stepCount);
    }

    viewCommands.afterApply(changeStepCountCommand);
  }

  @Override
  public void disableTimer() {
    // disableTimer and enableTimer are separate one-execution commands, each delivered once; a
    // view attached after both were applied to earlier views receives neither.
    DisableTimerCommand disableTimerCommand = new DisableTimerCommand();
    viewCommands.beforeApply(disableTimerCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.disableTimer();
    }

    viewCommands.afterApply(disableTimerCommand);
  }

  @Override
  public void dismissProgress() {
    DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void enableTimer() {
    EnableTimerCommand enableTimerCommand = new EnableTimerCommand();
    viewCommands.beforeApply(enableTimerCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.enableTimer();
    }

    viewCommands.afterApply(enableTimerCommand);
  }

  @Override
  public void init() {
    // InitCommand carries no arguments and is one-execution, so init reaches a later view only
    // when it was called with no view attached.
    InitCommand initCommand = new InitCommand();
    viewCommands.beforeApply(initCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.init();
    }

    viewCommands.afterApply(initCommand);
  }

  @Override
  public void openSupportChat(String link) {
    OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(link);
    viewCommands.beforeApply(openSupportChatCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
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

    for(TimedStepView2 view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showError(Response<?> error) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode progress) {
    // Shares the TAG_PROGRESS tag with dismissProgress, so ReplaceByTagStrategy handles both
    // progress calls under one tag.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(progress);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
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

    for(TimedStepView2 view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void terminate(String reason) {
    // The reason string is stored in TerminateCommand and passed unchanged to every view.
    TerminateCommand terminateCommand = new TerminateCommand(reason);
    viewCommands.beforeApply(terminateCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.terminate(reason);
    }

    viewCommands.afterApply(terminateCommand);
  }

  @Override
  public void userBlock() {
    UserBlockCommand userBlockCommand = new UserBlockCommand();
    viewCommands.beforeApply(userBlockCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel profile, String link) {
    OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profile, link);
    viewCommands.beforeApply(openSupportChatWithProfileCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.openSupportChat(profile, link);
    }

    viewCommands.afterApply(openSupportChatWithProfileCommand);
  }

  @Override
  public void showError(String error) {
    // This String overload records a ShowErrorMessageCommand, which is distinct from the
    // ShowErrorCommand used for a Response.
    ShowErrorMessageCommand showErrorCommand = new ShowErrorMessageCommand(error);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(TimedStepView2 view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  public class ShowErrorMessageCommand extends ViewCommand<TimedStepView2> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.showError(message);
    }
  }

  public class DismissProgressCommand extends ViewCommand<TimedStepView2> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<TimedStepView2> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.showProgress(progress);
    }
  }

  /**
   * Saves the link in the field named message and passes it as the second argument of
   * openSupportChat.
   */
  public class OpenSupportChatWithProfileCommand extends ViewCommand<TimedStepView2> {
    public final ProfileModel profile;

    public final String message;

    OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profile = profile;
      this.message = message;
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.openSupportChat(profile, message);
    }
  }

  public class OpenSupportChatCommand extends ViewCommand<TimedStepView2> {
    public final String message;

    OpenSupportChatCommand(String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.openSupportChat(message);
    }
  }

  public class ShowTechnicalScreenCommand extends ViewCommand<TimedStepView2> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AccountDeletedCommand extends ViewCommand<TimedStepView2> {
    AccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class UserBlockCommand extends ViewCommand<TimedStepView2> {
    UserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.userBlock();
    }
  }

  public class RequestUpdateCommand extends ViewCommand<TimedStepView2> {
    RequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class ShowErrorCommand extends ViewCommand<TimedStepView2> {
    public final Response<?> error;

    ShowErrorCommand(Response<?> error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.showError(error);
    }
  }

  public class EnableTimerCommand extends ViewCommand<TimedStepView2> {
    EnableTimerCommand() {
      super("enableTimer", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.enableTimer();
    }
  }

  public class DisableTimerCommand extends ViewCommand<TimedStepView2> {
    DisableTimerCommand() {
      super("disableTimer", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.disableTimer();
    }
  }

  /**
   * Replays terminate with the saved reason string.
   */
  public class TerminateCommand extends ViewCommand<TimedStepView2> {
    public final String reason;

    TerminateCommand(String reason) {
      super("terminate", OneExecutionStateStrategy.class);
      this.reason = reason;
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.terminate(reason);
    }
  }

  /**
   * AddToEndSingleStrategy keeps this command in the queue after delivery and removes any older
   * ChangeStepCommand when a new one is added.
   */
  public class ChangeStepCommand extends ViewCommand<TimedStepView2> {
    public final int step;

    /**
     * Second argument of changeStep, passed through unchanged on replay.
     */
    public final int random;

    ChangeStepCommand(int step, int random) {
      super("changeStep", AddToEndSingleStrategy.class);
      this.step = step;
      this.random = random;
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.changeStep(step, random);
    }
  }

  /**
   * Holds the total step count for replay; a newer ChangeStepCountCommand removes this one from
   * the queue.
   */
  public class ChangeStepCountCommand extends ViewCommand<TimedStepView2> {
    public final int stepCount;

    ChangeStepCountCommand(int stepCount) {
      super("changeStepCount", AddToEndSingleStrategy.class);
      this.stepCount = stepCount;
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.changeStepCount(stepCount);
    }
  }

  public class InitCommand extends ViewCommand<TimedStepView2> {
    InitCommand() {
      super("init", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TimedStepView2 mvpView) {
      mvpView.init();
    }
  }
}
