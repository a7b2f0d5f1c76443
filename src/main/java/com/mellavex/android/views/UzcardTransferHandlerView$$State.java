/*
 * Stands between a presenter and any attached CardRateView: every view call is turned into a
 * ViewCommand, recorded in the Moxy command queue through viewCommands.beforeApply, sent to each
 * attached view, and finished with afterApply. While no view is attached, calls are only queued,
 * and Moxy replays the queue to the next view that attaches. Most commands use
 * OneExecutionStateStrategy and are dropped once delivered; the step commands use
 * AddToEndSingleStrategy, so the newest step and step count stay queued and reach later views too,
 * and the progress pair shares the tag TAG_PROGRESS with ReplaceByTagStrategy.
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
 * Generic parameter and implemented interface are both CardRateView, so this object can be handed
 * to a presenter as its view.
 */
public class UzcardTransferHandlerView$$State extends MvpViewState<CardRateView> implements CardRateView {

    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // Queueing happens before the view check, so a call made with nothing attached is still
        // kept for replay.
        viewCommands.beforeApply(accountDeletedCommand);

        // Returning here skips afterApply, leaving the command in the queue; Moxy applies it and
        // runs afterApply when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call, in the iteration order of the views collection.
        for (CardRateView v : views) {
            v.accountDeleted();
        }

        // For this one-shot command afterApply removes it from the queue, so it is not delivered
        // again to a view attached later.
        viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void changeStep(int step, int percent) {
        ChangeStepCommand changeStepCommand = new ChangeStepCommand(step, percent);
        // AddToEndSingleStrategy drops any queued command of the same class and appends this one,
        // so only the latest step survives. Example: changeStep(1, 30) then changeStep(2, 60)
        // while no view is attached leaves only the (2, 60) command, which the next view receives.
        viewCommands.beforeApply(changeStepCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.changeStep(step, percent);
        }

        // afterApply does nothing for AddToEndSingleStrategy, so unlike the one-shot calls this
        // command stays queued and is replayed to each view attached afterwards.
        viewCommands.afterApply(changeStepCommand);
    }

    @Override
    public void changeStepCount(int count) {
        // Also AddToEndSingleStrategy: each new count replaces the previous one in the queue, and
        // count is passed on exactly as given with no range check here, so zero or a negative
        // value reaches the view unchanged.
        ChangeStepCountCommand changeStepCountCommand = new ChangeStepCountCommand(count);
        viewCommands.beforeApply(changeStepCountCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.changeStepCount(count);
        }

        viewCommands.afterApply(changeStepCountCommand);
    }

    @Override
    public void disableTimer() {
        DisableTimerCommand disableTimerCommand = new DisableTimerCommand();
        // disableTimer and enableTimer are separate one-shot commands with their own tags, so if
        // both are called with no view attached both wait in the queue and are replayed in the
        // order they were called.
        viewCommands.beforeApply(disableTimerCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.disableTimer();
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

        for (CardRateView v : views) {
            v.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    @Override
    public void enableTimer() {
        EnableTimerCommand enableTimerCommand = new EnableTimerCommand();
        // Queued at the end of the current queue, after any pending disableTimer, by
        // OneExecutionStateStrategy.
        viewCommands.beforeApply(enableTimerCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.enableTimer();
        }

        viewCommands.afterApply(enableTimerCommand);
    }

    @Override
    public void init(CardRateData cardRateData) {
        // init here is one-shot: the CardRateData is delivered once and removed after it has been
        // applied, so it is not held for a view that attaches afterwards.
        InitCardRateCommand initCardRateCommand = new InitCardRateCommand(cardRateData);
        viewCommands.beforeApply(initCardRateCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.init(cardRateData);
        }

        viewCommands.afterApply(initCardRateCommand);
    }

    @Override
    public void openSupportChat(String error) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(error);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.openSupportChat(error);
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

        for (CardRateView v : views) {
            v.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    @Override
    public void showError(Response<?> error) {
        // Overload taking a Response, paired with ShowErrorDetailsCommand; the String overload at
        // the end uses ShowErrorMessageCommand under the same showError tag.
        ShowErrorDetailsCommand showErrorDetailsCommand = new ShowErrorDetailsCommand(error);
        viewCommands.beforeApply(showErrorDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.showError(error);
        }

        viewCommands.afterApply(showErrorDetailsCommand);
    }

    @Override
    public void showProgress(LoaderMode mode) {
        // Records the LoaderMode in ShowProgressCommand under TAG_PROGRESS, the tag that
        // DismissProgressCommand also uses.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.showProgress(mode);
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

        for (CardRateView v : views) {
            v.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void terminate(String challengeId) {
        // The challengeId is stored in the command, so a delivery delayed until a view attaches
        // passes the value given at call time.
        TerminateCommand terminateCommand = new TerminateCommand(challengeId);
        viewCommands.beforeApply(terminateCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.terminate(challengeId);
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

        for (CardRateView v : views) {
            v.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String error) {
        // Two-argument overload; its command carries both profile and error and shares the
        // openSupportChat tag with the one-argument form.
        OpenSupportChatForProfileCommand openSupportChatForProfileCommand = new OpenSupportChatForProfileCommand(profile, error);
        viewCommands.beforeApply(openSupportChatForProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.openSupportChat(profile, error);
        }

        viewCommands.afterApply(openSupportChatForProfileCommand);
    }

    @Override
    public void showError(String error) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (CardRateView v : views) {
            v.showError(error);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * Each command class below repeats one interface call on a single view in apply; the
     * constructor's tag and strategy decide how long the command stays in the queue.
     */
    public class AccountDeletedCommand extends ViewCommand<CardRateView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class ChangeStepCommand extends ViewCommand<CardRateView> {
        /**
         * step and percent are kept exactly as passed; nothing here checks that percent lies
         * within any range.
         */
        public final int step;
        public final int percent;

        ChangeStepCommand(int step, int percent) {
            // AddToEndSingleStrategy matches queued commands by class rather than by this tag, so
            // one ChangeStepCommand at most is held at a time.
            super("changeStep", AddToEndSingleStrategy.class);
            this.step = step;
            this.percent = percent;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.changeStep(step, percent);
        }
    }

    public class ChangeStepCountCommand extends ViewCommand<CardRateView> {
        public final int count;

        ChangeStepCountCommand(int count) {
            // Same strategy as ChangeStepCommand but a different class, so a queued step count and
            // a queued step do not replace each other.
            super("changeStepCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.changeStepCount(count);
        }
    }

    public class DisableTimerCommand extends ViewCommand<CardRateView> {
        DisableTimerCommand() {
            // One-shot, under its own tag disableTimer.
            super("disableTimer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.disableTimer();
        }
    }

    public class DismissProgressCommand extends ViewCommand<CardRateView> {
        DismissProgressCommand() {
            // TAG_PROGRESS here must stay equal to the tag in ShowProgressCommand to keep the
            // progress pair under one tag for ReplaceByTagStrategy.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.dismissProgress();
        }
    }

    public class EnableTimerCommand extends ViewCommand<CardRateView> {
        EnableTimerCommand() {
            // One-shot, under its own tag enableTimer, so it never replaces a queued disableTimer.
            super("enableTimer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.enableTimer();
        }
    }

    public class InitCardRateCommand extends ViewCommand<CardRateView> {
        public final CardRateData cardRateData;

        InitCardRateCommand(CardRateData cardRateData) {
            // OneExecutionStateStrategy, so the CardRateData held in the field is dropped from the
            // queue once apply has run for it.
            super("init", OneExecutionStateStrategy.class);
            this.cardRateData = cardRateData;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.init(cardRateData);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<CardRateView> {
        public final String error;

        OpenSupportChatCommand(String error) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.openSupportChat(error);
        }
    }

    public class RequestUpdateCommand extends ViewCommand<CardRateView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.requestUpdate();
        }
    }

    public class ShowErrorDetailsCommand extends ViewCommand<CardRateView> {
        public final Response<?> error;

        ShowErrorDetailsCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowProgressCommand extends ViewCommand<CardRateView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // Shares TAG_PROGRESS and ReplaceByTagStrategy with DismissProgressCommand; progress
            // holds the mode to pass back on replay.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<CardRateView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class TerminateCommand extends ViewCommand<CardRateView> {
        public final String challengeId;

        TerminateCommand(String challengeId) {
            // One-shot command; the field keeps the challengeId until apply passes it to the view.
            super("terminate", OneExecutionStateStrategy.class);
            this.challengeId = challengeId;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.terminate(challengeId);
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

    public class OpenSupportChatForProfileCommand extends ViewCommand<CardRateView> {
        public final ProfileModel profile;
        public final String error;

        OpenSupportChatForProfileCommand(ProfileModel profile, String error) {
            // Tag openSupportChat is the same as in OpenSupportChatCommand; the two classes stay
            // separate, and apply calls the two-argument overload.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.error = error;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.openSupportChat(profile, error);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<CardRateView> {
        public final String error;

        ShowErrorMessageCommand(String error) {
            // Tag showError is shared with ShowErrorDetailsCommand; because the field is a String,
            // apply resolves to the String overload of showError.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showError(error);
        }
    }
}
