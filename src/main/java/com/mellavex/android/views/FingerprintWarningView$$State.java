/*
 * Implements AccountSettingsView as a Moxy view state that the presenter calls in place of the
 * real view. Each method wraps the call in a ViewCommand, records it through
 * viewCommands.beforeApply, forwards it to every attached view, and then calls
 * viewCommands.afterApply. If no view is attached, the method returns before afterApply, so the
 * command waits in the queue for the next attach. ShowProgressCommand and DismissProgressCommand
 * share the TAG_PROGRESS tag and ReplaceByTagStrategy. Every other command uses
 * OneExecutionStateStrategy, so no screen state besides progress is replayed to a view that
 * attaches later.
 */
package com.mellavex.android.views;

import app.error.Response;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FingerprintWarningView$$State extends MvpViewState<AccountSettingsView> implements AccountSettingsView {

    @Override
    public void accountDeleted() {
        // The order here is repeated by each method below. Recording first means a call made while
        // detached is queued instead of dropped.
        AccountDeletedCommand command = new AccountDeletedCommand();
        viewCommands.beforeApply(command);


        // Returning here skips afterApply, so a one-shot command stays queued and is delivered
        // once to the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly. The command's apply method is used only when the
        // queue is replayed to a view on attach.
        for (AccountSettingsView view : views)  {
            view.accountDeleted();
        }

        // Under OneExecutionStateStrategy this removes the command just delivered, so it will not
        // reach a view that attaches later.
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissProgress() {
        // Uses the same TAG_PROGRESS tag and ReplaceByTagStrategy as ShowProgressCommand, so that
        // strategy treats show and dismiss under one tag.
        DismissProgressCommand command = new DismissProgressCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (AccountSettingsView view : views)  {
            view.dismissProgress();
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

        for (AccountSettingsView view : views)  {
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

        for (AccountSettingsView view : views)  {
            view.requestUpdate();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Response<?> error) {
        // The two showError overloads share the tag "showError" with separate command classes, so
        // a Response error and a String message are queued independently.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }

        for (AccountSettingsView view : views)  {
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

        for (AccountSettingsView view : views)  {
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

        for (AccountSettingsView view : views)  {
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

        for (AccountSettingsView view : views)  {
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

        for (AccountSettingsView view : views)  {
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

        for (AccountSettingsView view : views)  {
            view.showError(errorMessage);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Inner command class, so each instance holds a reference to this view state. It is used when
     * the queued String showError is replayed.
     */
    public class ShowErrorMessageCommand extends ViewCommand<AccountSettingsView> {
        /**
         * Kept so the deferred showError shows the same text.
         */
        public final String errorMessage;

        ShowErrorMessageCommand(String errorMessage)  {
            super("showError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(AccountSettingsView mvpView) {
            mvpView.showError(errorMessage);
        }
    }

    /**
     * Carries no data. After replay, its position in the queue relative to ShowProgressCommand
     * decides whether a loader remains shown.
     */
    public class DismissProgressCommand extends ViewCommand<AccountSettingsView> {
        DismissProgressCommand()  {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(AccountSettingsView mvpView) {
            mvpView.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<AccountSettingsView> {
        /**
         * The loader mode stored for a deferred showProgress.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress)  {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(AccountSettingsView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    /**
     * Captures profile and subject together so the deferred call receives both arguments exactly
     * as they were passed.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<AccountSettingsView> {
        public final ProfileModel profile;

        public final String subject;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String subject)  {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;

            this.subject = subject;

        }

        @Override
        public void apply(AccountSettingsView mvpView) {
            mvpView.openSupportChat(profile, subject);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<AccountSettingsView> {
        public final String subject;

        OpenSupportChatCommand(String subject)  {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.subject = subject;
        }

        @Override
        public void apply(AccountSettingsView mvpView) {
            mvpView.openSupportChat(subject);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<AccountSettingsView> {
        ShowTechnicalScreenCommand()  {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountSettingsView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<AccountSettingsView> {
        AccountDeletedCommand()  {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountSettingsView mvpView) {
            mvpView.accountDeleted();
        }
    }

    /**
     * One-shot, like the other notification-style commands here: after one delivery it is removed
     * and not repeated on a later attach.
     */
    public class UserBlockCommand extends ViewCommand<AccountSettingsView> {
        UserBlockCommand()  {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountSettingsView mvpView) {
            mvpView.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<AccountSettingsView> {
        RequestUpdateCommand()  {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountSettingsView mvpView) {
            mvpView.requestUpdate();
        }
    }

    /**
     * Holds the Response until a view receives it once. Afterwards afterApply removes it from the
     * queue.
     */
    public class ShowErrorCommand extends ViewCommand<AccountSettingsView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error)  {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AccountSettingsView mvpView) {
            mvpView.showError(error);
        }
    }
}
