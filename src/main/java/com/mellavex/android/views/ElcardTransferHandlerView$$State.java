/*
 * Implements CardRateView as a Moxy view state that records presenter calls and forwards them to
 * attached views. Each method builds a ViewCommand, passes it to viewCommands.beforeApply, calls
 * every attached view, and then calls viewCommands.afterApply, or it returns early when no view is
 * attached so the command stays queued. Step state is kept by two AddToEndSingleStrategy commands,
 * changeStep and changeStepCount, which are replayed to any view that attaches later. The progress
 * pair shares the TAG_PROGRESS tag and ReplaceByTagStrategy. Init, timer, terminate, error and
 * navigation-style calls use OneExecutionStateStrategy and reach a view only once.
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

public class ElcardTransferHandlerView$$State extends MvpViewState<CardRateView> implements CardRateView {

    @Override
    public void accountDeleted() {
        // Every method follows the same order. The command is recorded before the view check so
        // nothing is lost while detached, and afterApply runs only after views received the call.
        AccountDeletedCommand command = new AccountDeletedCommand();
        viewCommands.beforeApply(command);


        // Skipping afterApply here leaves a one-shot command in the queue, so the next view to
        // attach still receives it once.
        if (hasNotView()) {
            return;
        }

        // Views are called directly. The command's apply method is only what queue replay uses
        // when a view attaches.
        for (CardRateView view : views)  {
            view.accountDeleted();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void changeStep(int step, int count) {
        // A new changeStep replaces any earlier ChangeStepCommand and moves to the end of the
        // queue. After changeStep(1,3) then changeStep(2,3), a newly attached view receives only
        // changeStep(2,3).
        ChangeStepCommand command = new ChangeStepCommand(step, count);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.changeStep(step, count);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void changeStepCount(int count) {
        // This has its own command class, so it is kept alongside ChangeStepCommand instead of
        // replacing it. After changeStep(2,3) then changeStepCount(4), a new view gets
        // changeStep(2,3) then changeStepCount(4). If the calls come in the reverse order, the
        // replay order reverses too.
        ChangeStepCountCommand command = new ChangeStepCountCommand(count);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.changeStepCount(count);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void disableTimer() {
        // The timer commands are one-shot. Once delivered they are dropped, so a view that
        // attaches afterwards is not told whether the timer was enabled or disabled.
        DisableTimerCommand command = new DisableTimerCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.disableTimer();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void dismissProgress() {
        // Shares the TAG_PROGRESS tag and ReplaceByTagStrategy with ShowProgressCommand, so that
        // strategy handles show and dismiss by the same tag.
        DismissProgressCommand command = new DismissProgressCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.dismissProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void enableTimer() {
        EnableTimerCommand command = new EnableTimerCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.enableTimer();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void init(CardRateData data) {
        // Here init is one-shot, unlike the view state for CardCheckView, where InitCommand is
        // replayed on every attach. A view that attaches after delivery does not receive rateData
        // again.
        InitCommand command = new InitCommand(data);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.init(data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(String subject) {
        OpenSupportChatCommand command = new OpenSupportChatCommand(subject);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.openSupportChat(subject);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand command = new RequestUpdateCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.requestUpdate();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Response<?> error) {
        // Both showError overloads use the tag "showError" with different command classes. A
        // Response error and a String message are queued as separate one-shot commands.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(LoaderMode progress) {
        ShowProgressCommand command = new ShowProgressCommand(progress);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.showProgress(progress);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand command = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void terminate(String message) {
        // The message is captured in the command, so a terminate issued while no view is attached
        // is still delivered with its text when a view attaches.
        TerminateCommand command = new TerminateCommand(message);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.terminate(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void userBlock() {
        UserBlockCommand command = new UserBlockCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.userBlock();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String subject) {
        OpenSupportChatWithProfileCommand command = new OpenSupportChatWithProfileCommand(profile, subject);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.openSupportChat(profile, subject);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String errorMessage) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorMessage);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardRateView view : views)  {
            view.showError(errorMessage);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Inner command class for the String showError. Like the other commands, each instance holds a
     * reference to this view state.
     */
    public class ShowErrorMessageCommand extends ViewCommand<CardRateView> {
        public final String errorMessage;

        ShowErrorMessageCommand(String errorMessage)  {
            super("showError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showError(errorMessage);
        }
    }

    /**
     * Has no payload; after a replay, its position relative to ShowProgressCommand decides the
     * resulting loader state.
     */
    public class DismissProgressCommand extends ViewCommand<CardRateView> {
        DismissProgressCommand()  {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<CardRateView> {
        /**
         * Loader mode kept for a deferred showProgress.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress)  {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    /**
     * Keeps the profile and subject together so the deferred openSupportChat gets both arguments
     * exactly as passed.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<CardRateView> {
        public final ProfileModel profile;

        public final String subject;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String subject)  {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;

            this.subject = subject;

        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.openSupportChat(profile, subject);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<CardRateView> {
        public final String subject;

        OpenSupportChatCommand(String subject)  {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.subject = subject;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.openSupportChat(subject);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<CardRateView> {
        ShowTechnicalScreenCommand()  {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<CardRateView> {
        AccountDeletedCommand()  {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<CardRateView> {
        UserBlockCommand()  {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<CardRateView> {
        RequestUpdateCommand()  {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.requestUpdate();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CardRateView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error)  {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.showError(error);
        }
    }

    /**
     * Enable and disable are separate one-shot command classes, so both can sit in the queue at
     * once. On replay they are applied in the order they were called.
     */
    public class EnableTimerCommand extends ViewCommand<CardRateView> {
        EnableTimerCommand()  {
            super("enableTimer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.enableTimer();
        }
    }

    public class DisableTimerCommand extends ViewCommand<CardRateView> {
        DisableTimerCommand()  {
            super("disableTimer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.disableTimer();
        }
    }

    /**
     * One-shot command that holds the terminate message until a view can receive it.
     */
    public class TerminateCommand extends ViewCommand<CardRateView> {
        public final String message;

        TerminateCommand(String message)  {
            super("terminate", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.terminate(message);
        }
    }

    /**
     * Only the latest ChangeStepCommand survives in the queue. Its step and count are reapplied to
     * every view that attaches, for example after the screen is recreated.
     */
    public class ChangeStepCommand extends ViewCommand<CardRateView> {
        /**
         * The step passed to changeStep; this code applies no range check to it.
         */
        public final int step;

        public final int count;

        ChangeStepCommand(int step, int count)  {
            super("changeStep", AddToEndSingleStrategy.class);
            this.step = step;

            this.count = count;

        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.changeStep(step, count);
        }
    }

    /**
     * Keeps the latest count from changeStepCount. It is replayed on attach independently of
     * ChangeStepCommand, whose own count may differ.
     */
    public class ChangeStepCountCommand extends ViewCommand<CardRateView> {
        public final int count;

        ChangeStepCountCommand(int count)  {
            super("changeStepCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.changeStepCount(count);
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so after the first delivery rateData is removed from the
     * queue rather than replayed.
     */
    public class InitCommand extends ViewCommand<CardRateView> {
        public final CardRateData rateData;

        InitCommand(CardRateData rateData)  {
            super("init", OneExecutionStateStrategy.class);
            this.rateData = rateData;
        }

        @Override
        public void apply(CardRateView mvpView) {
            mvpView.init(rateData);
        }
    }
}
