/*
 * Records every call a presenter makes on QrCodeScanView and forwards it to each attached view,
 * queuing it as a ViewCommand so a view that attaches later still receives calls it missed. Each
 * method queues its command, returns early when no view is attached, calls the method on every
 * view in views, and then reports delivery to the queue. Here no command uses
 * AddToEndSingleStrategy: all but the two progress commands are one-shot and leave the queue once
 * a view has received them, and the progress pair shares the tag TAG_PROGRESS.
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
 * Repeats the pattern of the other view states; adding a method to QrCodeScanView means adding a
 * method and a command here in the same shape.
 */
public class QrCodeReaderView$$State extends MvpViewState<QrCodeScanView> implements QrCodeScanView {

    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // Queued first so the event survives a moment with no view attached.
        viewCommands.beforeApply(accountDeletedCommand);

        // No view: stop with the command still queued; it is applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call once, in the iteration order of views.
        for (QrCodeScanView view : views) {
            view.accountDeleted();
        }

        // Reached only after the views were called; the one-shot strategy drops the command here.
        viewCommands.afterApply(accountDeletedCommand);
    }

    public class AccountDeletedCommand extends ViewCommand<QrCodeScanView> {

        AccountDeletedCommand() {
            // One-shot, for example: an account deletion reported while the screen has no view is
            // delivered to the next view once and then removed.
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.accountDeleted();
        }
    }


    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    public class DismissProgressCommand extends ViewCommand<QrCodeScanView> {

        DismissProgressCommand() {
            // Uses the shared TAG_PROGRESS tag with ShowProgressCommand instead of a method-name
            // tag, so progress shows and dismissals fall under one key of that strategy.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.dismissProgress();
        }
    }


    @Override
    public void enableQrCodeReader() {
        EnableQrCodeReaderCommand enableQrCodeReaderCommand = new EnableQrCodeReaderCommand();
        // Queued before the view check, as in every method here.
        viewCommands.beforeApply(enableQrCodeReaderCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.enableQrCodeReader();
        }

        viewCommands.afterApply(enableQrCodeReaderCommand);
    }

    public class EnableQrCodeReaderCommand extends ViewCommand<QrCodeScanView> {

        EnableQrCodeReaderCommand() {
            // Enabling the reader is one-shot, so a view that attaches after it has been delivered
            // does not receive it again.
            super("enableQrCodeReader", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.enableQrCodeReader();
        }
    }


    @Override
    public void finishAction() {
        FinishActionCommand finishActionCommand = new FinishActionCommand();
        viewCommands.beforeApply(finishActionCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.finishAction();
        }

        viewCommands.afterApply(finishActionCommand);
    }

    public class FinishActionCommand extends ViewCommand<QrCodeScanView> {

        FinishActionCommand() {
            // One-shot like the other events: finishing the action reaches the views once.
            super("finishAction", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.finishAction();
        }
    }


    @Override
    public void openSupportChat(String email) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(email);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.openSupportChat(email);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }

    public class OpenSupportChatCommand extends ViewCommand<QrCodeScanView> {
        public final String email;

        OpenSupportChatCommand(String email) {
            // Shares the tag openSupportChat with the profile overload; each command class keeps
            // its own arguments for apply.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.openSupportChat(email);
        }
    }


    @Override
    public void openSupportChat(ProfileModel profile, String text) {
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profile, text);
        viewCommands.beforeApply(openSupportChatWithProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.openSupportChat(profile, text);
        }

        viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    public class OpenSupportChatWithProfileCommand extends ViewCommand<QrCodeScanView> {
        public final ProfileModel profile;
        public final String text;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String text) {
            // Holds both the profile and the text so a replay calls the two-argument overload with
            // the same values.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.text = text;
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.openSupportChat(profile, text);
        }
    }


    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    public class RequestUpdateCommand extends ViewCommand<QrCodeScanView> {

        RequestUpdateCommand() {
            // Requesting an update is delivered once; a view attaching later does not receive it
            // again.
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.requestUpdate();
        }
    }


    @Override
    public void showError(Response<?> response) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(response);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.showError(response);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<QrCodeScanView> {
        /**
         * The Response passed to showError(Response), stored as error.
         */
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            // Both showError forms use the tag showError; an error raised with no view attached is
            // shown once on the next view.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.showError(error);
        }
    }


    @Override
    public void showError(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<QrCodeScanView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // The message form of the error, kept for one replay if no view received it directly.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.showError(message);
        }
    }


    @Override
    public void showProgress(LoaderMode mode) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.showProgress(mode);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<QrCodeScanView> {
        /**
         * Named progress while the method parameter is mode; apply passes it back to showProgress.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // Same tag and strategy as DismissProgressCommand; the LoaderMode is kept so apply can
            // pass it on.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.showProgress(progress);
        }
    }


    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<QrCodeScanView> {

        ShowTechnicalScreenCommand() {
            // Delivered once, like the other one-shot events in this class.
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }

        for (QrCodeScanView view : views) {
            view.userBlock();
        }

        // Runs only if a view received the call directly; otherwise the replay after attaching
        // reports the command.
        viewCommands.afterApply(userBlockCommand);
    }

    public class UserBlockCommand extends ViewCommand<QrCodeScanView> {

        UserBlockCommand() {
            // Last command: blocking the user reaches the views once and is then dropped from the
            // queue.
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(QrCodeScanView mvpView) {
            mvpView.userBlock();
        }
    }
}
