/*
 * Relays SendClaimView calls from a presenter to every attached view and queues them for views not
 * yet attached. Each method creates a command and queues it with beforeApply. It returns if no
 * view is attached, and otherwise calls every view in views and then calls afterApply. No command
 * here uses AddToEndSingleStrategy. All commands except the progress pair use
 * OneExecutionStateStrategy, so they wait while no view is attached and leave the queue once
 * delivered. The progress pair shares TAG_PROGRESS under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Serves as the view for presenters and keeps the command queue that an attaching view is replayed
 * from.
 */
public class SendClaimView$$State extends MvpViewState<SendClaimView> implements SendClaimView {

    /**
     * One-shot success signal. If no view is attached it waits in the queue, and the first view to
     * attach receives it once.
     */
    public class ShowSuccessCommand extends ViewCommand<SendClaimView> {
        ShowSuccessCommand() {
            super("showSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.showSuccess();
        }
    }

    @Override
    public void showSuccess() {
        ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand();
        // Queued before checking for views, so a success reported while detached is not lost.
        viewCommands.beforeApply(showSuccessCommand);

        // Returning here skips afterApply and leaves the command pending.
        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.showSuccess();
        }

        // OneExecutionStateStrategy removes the command here, so a view that reattaches does not
        // see the success again.
        viewCommands.afterApply(showSuccessCommand);
    }
    /**
     * Delivers a Response error once. It is added to the queue in beforeApply and removed in
     * afterApply.
     */
    public class ShowErrorCommand extends ViewCommand<SendClaimView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        // Errors raised while detached stay queued. Two such calls leave two commands, which the
        // next attached view receives in call order.
        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * No data; its queue entry only marks the request as undelivered.
     */
    public class RequestUpdateCommand extends ViewCommand<SendClaimView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.requestUpdate();
        }
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }
    /**
     * One-shot command, pending only until a view receives it.
     */
    public class UserBlockCommand extends ViewCommand<SendClaimView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.userBlock();
        }
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }
    /**
     * Same one-shot handling, with no arguments.
     */
    public class AccountDeletedCommand extends ViewCommand<SendClaimView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.accountDeleted();
        }
    }

    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        viewCommands.beforeApply(accountDeletedCommand);

        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.accountDeleted();
        }

        viewCommands.afterApply(accountDeletedCommand);
    }
    /**
     * One-shot screen switch; removed from the queue after delivery.
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<SendClaimView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }
    /**
     * Uses the same openSupportChat tag as OpenSupportChatProfileCommand, but it is its own class,
     * and apply calls the single-argument overload.
     */
    public class OpenSupportChatCommand extends ViewCommand<SendClaimView> {
        public final String message;

        OpenSupportChatCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.openSupportChat(message);
        }
    }

    @Override
    public void openSupportChat(String message) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(message);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.openSupportChat(message);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }
    /**
     * Keeps both values from the call so that replay uses the two-argument overload with the
     * original profile and message.
     */
    public class OpenSupportChatProfileCommand extends ViewCommand<SendClaimView> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatProfileCommand(ProfileModel profile, String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.openSupportChat(profile, message);
        }
    }

    @Override
    public void openSupportChat(ProfileModel profile, String message) {
        OpenSupportChatProfileCommand openSupportChatCommand = new OpenSupportChatProfileCommand(profile, message);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.openSupportChat(profile, message);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }
    /**
     * Shares TAG_PROGRESS with DismissProgressCommand, and both go through ReplaceByTagStrategy,
     * so show and dismiss are queued under one tag.
     */
    public class ShowProgressCommand extends ViewCommand<SendClaimView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    @Override
    public void showProgress(LoaderMode progress) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }
    /**
     * Carries nothing; it relates to ShowProgressCommand only through the shared tag and strategy.
     */
    public class DismissProgressCommand extends ViewCommand<SendClaimView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.dismissProgress();
        }
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }
    /**
     * String overload of showError. It reuses the showError tag, but it is a different class from
     * ShowErrorCommand, and its apply calls the String variant.
     */
    public class ShowErrorMessageCommand extends ViewCommand<SendClaimView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SendClaimView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        // While detached the message stays queued, since afterApply below is not reached.
        if (hasNotView()) {
            return;
        }

        for (SendClaimView view : views) {
            view.showError(message);
        }

        // Drops the delivered message so it appears only once.
        viewCommands.afterApply(showErrorMessageCommand);
    }
}
