/*
 * Implements CardCheckView as a Moxy view state that the presenter talks to instead of the real
 * screen. Each method wraps its arguments in a ViewCommand, records it with
 * viewCommands.beforeApply, calls every attached view directly, then calls
 * viewCommands.afterApply. When no view is attached, the method returns after recording, so the
 * queue keeps the command for a view that attaches later. InitCommand uses AddToEndSingleStrategy,
 * so the latest model is replayed on each attach. The two progress commands share the TAG_PROGRESS
 * tag and ReplaceByTagStrategy, and the other commands use OneExecutionStateStrategy, which
 * delivers them once.
 */
package com.mellavex.android.views;

import app.error.Response;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.transfer.CardDataCheckingModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ElcardDataCheckingView$$State extends MvpViewState<CardCheckView> implements CardCheckView {

    @Override
    public void accountDeleted() {
        // The same four steps repeat in every method below. A new command object is built on each
        // call, because the queue holds instances and the strategy decides which ones survive.
        AccountDeletedCommand command = new AccountDeletedCommand();
        // Recording happens before the view check. Otherwise a call made while no view is attached
        // would be lost instead of kept for the next attach.
        viewCommands.beforeApply(command);


        // This return skips afterApply. Under OneExecutionStateStrategy the command therefore
        // stays queued and reaches the next view that attaches exactly once.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly rather than through command.apply. The command's
        // apply method is used when the queue is replayed to a newly attached view.
        for (CardCheckView view : views)  {
            view.accountDeleted();
        }

        // For OneExecutionStateStrategy this removes the command just delivered, so it is not
        // replayed. For AddToEndSingleStrategy the command stays queued.
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissProgress() {
        // DismissProgressCommand and ShowProgressCommand share the TAG_PROGRESS tag and
        // ReplaceByTagStrategy, so that strategy handles show and dismiss by one common tag.
        DismissProgressCommand command = new DismissProgressCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardCheckView view : views)  {
            view.dismissProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void init(CardDataCheckingModel model) {
        // A newer init drops any earlier InitCommand from the queue before being appended. For
        // example, init(a) then init(b) leaves only b to replay to views that attach afterwards.
        InitCommand command = new InitCommand(model);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardCheckView view : views)  {
            view.init(model);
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

        for (CardCheckView view : views)  {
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

        for (CardCheckView view : views)  {
            view.requestUpdate();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Response<?> error) {
        // Both showError overloads use the tag "showError" but separate command classes. A
        // Response and a plain message are each queued as their own one-shot command.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (CardCheckView view : views)  {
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

        for (CardCheckView view : views)  {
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

        for (CardCheckView view : views)  {
            view.showTechnicalScreen();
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

        for (CardCheckView view : views)  {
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

        for (CardCheckView view : views)  {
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

        for (CardCheckView view : views)  {
            view.showError(errorMessage);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command for the String overload of showError. Like every command class here it is an inner
     * class, so each instance holds a reference to this view state.
     */
    public class ShowErrorMessageCommand extends ViewCommand<CardCheckView> {
        /**
         * Stored so the queued command can replay the same message when it is finally delivered.
         */
        public final String errorMessage;

        ShowErrorMessageCommand(String errorMessage)  {
            super("showError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.showError(errorMessage);
        }
    }

    /**
     * Dismiss carries no data, so after the queue is replayed its order relative to
     * ShowProgressCommand decides whether a loader ends up visible.
     */
    public class DismissProgressCommand extends ViewCommand<CardCheckView> {
        DismissProgressCommand()  {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<CardCheckView> {
        /**
         * The requested loader mode, kept so a deferred showProgress shows the same mode.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress)  {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    /**
     * Profile and subject are captured together, so the deferred call receives the pair exactly as
     * it was passed.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<CardCheckView> {
        public final ProfileModel profile;

        public final String subject;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String subject)  {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;

            this.subject = subject;

        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.openSupportChat(profile, subject);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<CardCheckView> {
        public final String subject;

        OpenSupportChatCommand(String subject)  {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.subject = subject;
        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.openSupportChat(subject);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<CardCheckView> {
        ShowTechnicalScreenCommand()  {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<CardCheckView> {
        AccountDeletedCommand()  {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<CardCheckView> {
        UserBlockCommand()  {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<CardCheckView> {
        RequestUpdateCommand()  {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.requestUpdate();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CardCheckView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error)  {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.showError(error);
        }
    }

    /**
     * Unlike the other commands here, this one stays queued after delivery. Every view that
     * attaches, for example after a configuration change, gets init with the last model.
     */
    public class InitCommand extends ViewCommand<CardCheckView> {
        /**
         * Holds the last model passed to init. It is replayed to each view that attaches.
         */
        public final CardDataCheckingModel model;

        InitCommand(CardDataCheckingModel model)  {
            super("init", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(CardCheckView mvpView) {
            mvpView.init(model);
        }
    }
}
