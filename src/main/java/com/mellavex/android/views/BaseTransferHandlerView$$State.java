/*
 * Queues and forwards TimedStepView calls: the same screen events as the other views, plus a step
 * counter, a timer switch and termination. Each method builds a command from its arguments and
 * lets viewCommands.beforeApply place it. Only when a view is attached does it call the method on
 * every view and then afterApply. Nested commands store the arguments and replay them through
 * apply. Step and step-count updates use AddToEndSingleStrategy, so only the newest of each stays
 * queued and is replayed to views that attach later; progress uses ReplaceByTagStrategy under
 * TAG_PROGRESS, and all other commands, including the timer switches and terminate, run once under
 * OneExecutionStateStrategy.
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
 * Relies on MvpViewState for the views set and the viewCommands queue; every method follows the
 * same order of beforeApply, view calls, then afterApply.
 */
public class BaseTransferHandlerView$$State extends MvpViewState<TimedStepView> implements TimedStepView {
    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // The command is queued before the attachment check, so an event fired with no view
        // attached is not lost.
        this.viewCommands.beforeApply(accountDeletedCommand);
        // If hasNotView is true, neither the view calls nor afterApply run, and the queued command
        // waits for a view.
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.accountDeleted();
            }
            this.viewCommands.afterApply(accountDeletedCommand);
        }
    }

    @Override
    public void changeStep(int step, int stepCount) {
        // AddToEndSingleStrategy's beforeApply removes any earlier ChangeStepCommand before adding
        // this one; for example changeStep(1, 3) followed by changeStep(2, 3) leaves only (2, 3)
        // queued, so a recreated view is shown step 2 of 3.
        ChangeStepCommand changeStepCommand = new ChangeStepCommand(step, stepCount);
        this.viewCommands.beforeApply(changeStepCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.changeStep(step, stepCount);
            }
            // For AddToEndSingleStrategy afterApply leaves the command in the queue, unlike the
            // one-shot commands, which is why the latest step survives a view reattaching.
            this.viewCommands.afterApply(changeStepCommand);
        }
    }

    @Override
    public void changeStepCount(int stepCount) {
        // Queued independently of ChangeStepCommand: the strategy only replaces commands of the
        // same class, so the newest step and the newest count are both kept.
        ChangeStepCountCommand changeStepCountCommand = new ChangeStepCountCommand(stepCount);
        this.viewCommands.beforeApply(changeStepCountCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.changeStepCount(stepCount);
            }
            this.viewCommands.afterApply(changeStepCountCommand);
        }
    }

    @Override
    public void disableTimer() {
        // disableTimer and enableTimer are one-shot and do not replace each other; if both are
        // issued while detached, both stay queued and are replayed in the order they were called.
        DisableTimerCommand disableTimerCommand = new DisableTimerCommand();
        this.viewCommands.beforeApply(disableTimerCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.disableTimer();
            }
            this.viewCommands.afterApply(disableTimerCommand);
        }
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.dismissProgress();
            }
            this.viewCommands.afterApply(dismissProgressCommand);
        }
    }

    @Override
    public void enableTimer() {
        EnableTimerCommand enableTimerCommand = new EnableTimerCommand();
        this.viewCommands.beforeApply(enableTimerCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.enableTimer();
            }
            this.viewCommands.afterApply(enableTimerCommand);
        }
    }

    @Override
    public void openSupportChat(String str) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(str);
        this.viewCommands.beforeApply(openSupportChatCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.openSupportChat(str);
            }
            this.viewCommands.afterApply(openSupportChatCommand);
        }
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        this.viewCommands.beforeApply(requestUpdateCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.requestUpdate();
            }
            this.viewCommands.afterApply(requestUpdateCommand);
        }
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.showError(error);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showProgress(LoaderMode loaderMode) {
        // Show and dismiss progress are grouped by the shared tag TAG_PROGRESS under
        // ReplaceByTagStrategy, while the step commands are grouped by class.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(loaderMode);
        this.viewCommands.beforeApply(showProgressCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.showProgress(loaderMode);
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(showTechnicalScreenCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.showTechnicalScreen();
            }
            this.viewCommands.afterApply(showTechnicalScreenCommand);
        }
    }

    @Override
    public void terminate(String str) {
        // The termination reason is kept in the command; under OneExecutionStateStrategy it
        // reaches a view once and is then removed.
        TerminateCommand terminateCommand = new TerminateCommand(str);
        this.viewCommands.beforeApply(terminateCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.terminate(str);
            }
            this.viewCommands.afterApply(terminateCommand);
        }
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        this.viewCommands.beforeApply(userBlockCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.userBlock();
            }
            this.viewCommands.afterApply(userBlockCommand);
        }
    }

    @Override
    public void openSupportChat(ProfileModel profileModel, String str) {
        // Uses its own command class so that replay can call the two-argument openSupportChat.
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profileModel, str);
        this.viewCommands.beforeApply(openSupportChatWithProfileCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.openSupportChat(profileModel, str);
            }
            this.viewCommands.afterApply(openSupportChatWithProfileCommand);
        }
    }

    @Override
    public void showError(String str) {
        // Recorded as ShowErrorMessageCommand so replay targets showError(String) and not
        // showError(Response<?>).
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(str);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (!hasNotView()) {
            for (TimedStepView view : this.views) {
                view.showError(str);
            }
            this.viewCommands.afterApply(showErrorMessageCommand);
        }
    }

    /**
     * Replays the String overload of showError once; it shares the tag "showError" with
     * ShowErrorCommand.
     */
    public class ShowErrorMessageCommand extends ViewCommand<TimedStepView> {
        public final String message;

        ShowErrorMessageCommand(String str) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(TimedStepView view) {
            view.showError(this.message);
        }
    }

    /**
     * Only the tag TAG_PROGRESS and the strategy are set; a dismiss has no arguments to store.
     */
    public class DismissProgressCommand extends ViewCommand<TimedStepView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(TimedStepView view) {
            view.dismissProgress();
        }
    }

    /**
     * Stores the LoaderMode in progress and shares TAG_PROGRESS with DismissProgressCommand.
     */
    public class ShowProgressCommand extends ViewCommand<TimedStepView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode loaderMode) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = loaderMode;
        }

        @Override
        public void apply(TimedStepView view) {
            view.showProgress(this.progress);
        }
    }

    public class OpenSupportChatWithProfileCommand extends ViewCommand<TimedStepView> {
        public final String message;
        public final ProfileModel profile;

        OpenSupportChatWithProfileCommand(ProfileModel profileModel, String str) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profileModel;
            this.message = str;
        }

        @Override
        public void apply(TimedStepView view) {
            view.openSupportChat(this.profile, this.message);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<TimedStepView> {
        public final String message;

        OpenSupportChatCommand(String str) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(TimedStepView view) {
            view.openSupportChat(this.message);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<TimedStepView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TimedStepView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<TimedStepView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TimedStepView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<TimedStepView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TimedStepView view) {
            view.userBlock();
        }
    }

    /**
     * Like the other argument-free one-shot commands here, each call queues one, and it is dropped
     * after its first application.
     */
    public class RequestUpdateCommand extends ViewCommand<TimedStepView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TimedStepView view) {
            view.requestUpdate();
        }
    }

    /**
     * Keeps the Response<?> for the showError(Response) overload; replay never calls the String
     * overload from here.
     */
    public class ShowErrorCommand extends ViewCommand<TimedStepView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> response) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = response;
        }

        @Override
        public void apply(TimedStepView view) {
            view.showError(this.error);
        }
    }

    /**
     * Timer switches are one-shot events rather than kept state: a view attached after delivery
     * gets no timer command from this queue.
     */
    public class EnableTimerCommand extends ViewCommand<TimedStepView> {
        EnableTimerCommand() {
            super("enableTimer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TimedStepView view) {
            view.enableTimer();
        }
    }

    /**
     * Same strategy as EnableTimerCommand, but it uses its own tag "disableTimer".
     */
    public class DisableTimerCommand extends ViewCommand<TimedStepView> {
        DisableTimerCommand() {
            super("disableTimer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TimedStepView view) {
            view.disableTimer();
        }
    }

    /**
     * reason is passed unchanged to terminate on replay.
     */
    public class TerminateCommand extends ViewCommand<TimedStepView> {
        public final String reason;

        TerminateCommand(String str) {
            super("terminate", OneExecutionStateStrategy.class);
            this.reason = str;
        }

        @Override
        public void apply(TimedStepView view) {
            view.terminate(this.reason);
        }
    }

    /**
     * Holds step and stepCount together, so a replay restores both in one call.
     */
    public class ChangeStepCommand extends ViewCommand<TimedStepView> {
        public final int step;
        public final int stepCount;

        ChangeStepCommand(int step, int stepCount) {
            // AddToEndSingleStrategy keeps this command after it runs, so the latest step is
            // replayed to each newly attached view.
            super("changeStep", AddToEndSingleStrategy.class);
            this.step = step;
            this.stepCount = stepCount;
        }

        @Override
        public void apply(TimedStepView view) {
            view.changeStep(this.step, this.stepCount);
        }
    }

    /**
     * Sets only the total; it is kept alongside the latest ChangeStepCommand rather than replacing
     * it, because the strategy compares classes.
     */
    public class ChangeStepCountCommand extends ViewCommand<TimedStepView> {
        public final int stepCount;

        ChangeStepCountCommand(int stepCount) {
            super("changeStepCount", AddToEndSingleStrategy.class);
            this.stepCount = stepCount;
        }

        @Override
        public void apply(TimedStepView view) {
            view.changeStepCount(this.stepCount);
        }
    }
}
