/*
 * Records each call made on a card-rate view as a Moxy command object and passes it on to every
 * attached view. Each public method builds a command, gives it to the shared viewCommands queue
 * through beforeApply, calls the same method on each view in views, then calls afterApply so the
 * command's strategy decides whether it stays queued. If no view is attached, the method returns
 * right after beforeApply, which leaves the command queued for a view that attaches later. The
 * nested command classes hold the call arguments together with a tag and a strategy class, and
 * these control how long each command is kept.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.transfer.CardRateData;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * views and viewCommands are inherited from MvpViewState. Every override keeps the same order:
 * queue, check for a view, deliver, then afterApply. Reordering these steps changes what gets
 * replayed to views that attach later.
 */
public class KortiTransferHandlerView$$State extends MvpViewState<CardRateView> implements CardRateView {

    @Override
    public void changeStepCount(int stepCount) {
        // ChangeStepCountCommand uses AddToEndSingleStrategy, so the queue keeps only the newest
        // count. Calling this with 3 and then 5 while no view is attached leaves only the command
        // holding 5 to replay.
        ChangeStepCountCommand changeStepCountCommand = new ChangeStepCountCommand(stepCount);
        // beforeApply runs before the hasNotView check so that the command enters the queue even
        // when no view is listening.
        this.viewCommands.beforeApply(changeStepCountCommand);
        // This early return skips afterApply, so the command stays in the queue and is applied
        // when a view attaches.
        if (this.hasNotView()) {
            return;
        }

        // views can hold more than one view, and each one receives the call.
        for (CardRateView view : this.views) {
            view.changeStepCount(stepCount);
        }

        // afterApply comes only after every view has been called. Under AddToEndSingleStrategy it
        // leaves the command queued, so the count is re-sent to each view that attaches later.
        this.viewCommands.afterApply(changeStepCountCommand);
    }

    @Override
    public void showTechnicalScreen() {
        // This command is one-shot. OneExecutionStateStrategy queues it in beforeApply and removes
        // it in afterApply, so it reaches views once, either now or on the next attach.
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(showTechnicalScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.showTechnicalScreen();
        }

        this.viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void accountDeleted() {
        // With no view attached, the account-deleted event stays in the queue, so it is still
        // delivered later rather than dropped.
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        this.viewCommands.beforeApply(accountDeletedCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.accountDeleted();
        }

        this.viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void userBlock() {
        // A block raised while detached is replayed a single time when a view attaches.
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        this.viewCommands.beforeApply(userBlockCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.userBlock();
        }

        this.viewCommands.afterApply(userBlockCommand);
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        this.viewCommands.beforeApply(requestUpdateCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.requestUpdate();
        }

        this.viewCommands.afterApply(requestUpdateCommand);
    }

    @Override
    public void showError(Response<?> error) {
        // The two showError overloads use different command classes but share the "showError" tag,
        // and both are one-shot. A Response error and a text error raised while detached are each
        // replayed once, in the order they were called.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(String text) {
        // The outer-class qualifier names the same nested ShowErrorMessageCommand that an
        // unqualified reference would.
        KortiTransferHandlerView$$State.ShowErrorMessageCommand showErrorMessageCommand = new KortiTransferHandlerView$$State.ShowErrorMessageCommand(text);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.showError(text);
        }

        this.viewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void openSupportChat(String text) {
        // The text overload and the profile overload of openSupportChat share the
        // "openSupportChat" tag, and both are one-shot.
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(text);
        this.viewCommands.beforeApply(openSupportChatCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.openSupportChat(text);
        }

        this.viewCommands.afterApply(openSupportChatCommand);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String text) {
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profile, text);
        this.viewCommands.beforeApply(openSupportChatWithProfileCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.openSupportChat(profile, text);
        }

        this.viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    @Override
    public void showProgress(LoaderMode loaderMode) {
        // ShowProgressCommand and DismissProgressCommand both carry "TAG_PROGRESS" with
        // ReplaceByTagStrategy, so that strategy sees show and dismiss under a single tag.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(loaderMode);
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.showProgress(loaderMode);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.dismissProgress();
        }

        this.viewCommands.afterApply(dismissProgressCommand);
    }

    @Override
    public void disableTimer() {
        // disableTimer and enableTimer are separate one-shot commands. If both are called while
        // detached, both replay on attach in call order, so the view ends in the state set by the
        // later call.
        DisableTimerCommand disableTimerCommand = new DisableTimerCommand();
        this.viewCommands.beforeApply(disableTimerCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.disableTimer();
        }

        this.viewCommands.afterApply(disableTimerCommand);
    }

    @Override
    public void enableTimer() {
        EnableTimerCommand enableTimerCommand = new EnableTimerCommand();
        this.viewCommands.beforeApply(enableTimerCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.enableTimer();
        }

        this.viewCommands.afterApply(enableTimerCommand);
    }

    @Override
    public void init(CardRateData data) {
        // init is one-shot here, unlike changeStep and changeStepCount. A view that attaches after
        // init has been delivered and removed does not receive the data again.
        InitCommand initCommand = new InitCommand(data);
        this.viewCommands.beforeApply(initCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.init(data);
        }

        this.viewCommands.afterApply(initCommand);
    }

    @Override
    public void terminate(String message) {
        // The message is stored inside the command, so a deferred replay passes the same string
        // that terminate received.
        TerminateCommand terminateCommand = new TerminateCommand(message);
        this.viewCommands.beforeApply(terminateCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.terminate(message);
        }

        this.viewCommands.afterApply(terminateCommand);
    }

    @Override
    public void changeStep(int id, int total) {
        // ChangeStepCommand uses AddToEndSingleStrategy. Calling (1, 4) and then (2, 4) keeps only
        // the (2, 4) command, and because afterApply does not drop it, it is applied again
        // whenever a view attaches.
        ChangeStepCommand changeStepCommand = new ChangeStepCommand(id, total);
        this.viewCommands.beforeApply(changeStepCommand);
        if (this.hasNotView()) {
            return;
        }

        for (CardRateView view : this.views) {
            view.changeStep(id, total);
        }

        this.viewCommands.afterApply(changeStepCommand);
    }

    /**
     * Replays the String overload of showError. message is final and captured at call time, so a
     * later replay shows the same text.
     */
    public class ShowErrorMessageCommand extends ViewCommand<CardRateView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * Holds no arguments. It shares its tag and strategy with ShowProgressCommand, so in the queue
     * it is matched against progress commands by that tag.
     */
    public class DismissProgressCommand extends ViewCommand<CardRateView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.dismissProgress();
        }
    }

    /**
     * loaderMode is kept so that a replay passes the same mode the presenter requested.
     */
    public class ShowProgressCommand extends ViewCommand<CardRateView> {
        public final LoaderMode loaderMode;

        ShowProgressCommand(LoaderMode loaderMode) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.loaderMode = loaderMode;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showProgress(this.loaderMode);
        }
    }

    /**
     * Keeps both arguments so that apply calls the two-argument openSupportChat overload rather
     * than the text-only one.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<CardRateView> {
        public final ProfileModel profile;
        public final String text;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String text) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.text = text;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.openSupportChat(this.profile, this.text);
        }
    }

    /**
     * Replays the text-only openSupportChat once, with the string captured when it was called.
     */
    public class OpenSupportChatCommand extends ViewCommand<CardRateView> {
        public final String text;

        OpenSupportChatCommand(String text) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.openSupportChat(this.text);
        }
    }

    /**
     * Has no fields; all it records is that the technical screen was requested.
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<CardRateView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<CardRateView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<CardRateView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.userBlock();
        }
    }

    /**
     * Has no arguments and is one-shot, so each requestUpdate call produces one replay at most.
     */
    public class RequestUpdateCommand extends ViewCommand<CardRateView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.requestUpdate();
        }
    }

    /**
     * Stores the Response<?> exactly as it was passed. The wildcard allows a response of any
     * payload type.
     */
    public class ShowErrorCommand extends ViewCommand<CardRateView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showError(this.error);
        }
    }

    /**
     * Is one-shot under its own "enableTimer" tag, so it is tracked apart from
     * DisableTimerCommand.
     */
    public class EnableTimerCommand extends ViewCommand<CardRateView> {
        EnableTimerCommand() {
            super("enableTimer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.enableTimer();
        }
    }

    public class DisableTimerCommand extends ViewCommand<CardRateView> {
        DisableTimerCommand() {
            super("disableTimer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.disableTimer();
        }
    }

    /**
     * Is removed from the queue after its first successful apply, so the termination message is
     * never shown twice.
     */
    public class TerminateCommand extends ViewCommand<CardRateView> {
        public final String message;

        TerminateCommand(String message) {
            super("terminate", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.terminate(this.message);
        }
    }

    /**
     * Keeps both id and total, so a replay restores the step position and the step count together.
     */
    public class ChangeStepCommand extends ViewCommand<CardRateView> {
        public final int id;
        public final int total;

        ChangeStepCommand(int id, int total) {
            super("changeStep", AddToEndSingleStrategy.class);
            this.id = id;
            this.total = total;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.changeStep(this.id, this.total);
        }
    }

    /**
     * Replays only the latest count, because AddToEndSingleStrategy removes any older
     * ChangeStepCountCommand from the queue.
     */
    public class ChangeStepCountCommand extends ViewCommand<CardRateView> {
        public final int stepCount;

        ChangeStepCountCommand(int stepCount) {
            super("changeStepCount", AddToEndSingleStrategy.class);
            this.stepCount = stepCount;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.changeStepCount(this.stepCount);
        }
    }

    /**
     * Holds the CardRateData reference until its one-shot delivery, after which afterApply removes
     * it.
     */
    public class InitCommand extends ViewCommand<CardRateView> {
        public final CardRateData data;

        InitCommand(CardRateData data) {
            super("init", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.init(this.data);
        }
    }

}
