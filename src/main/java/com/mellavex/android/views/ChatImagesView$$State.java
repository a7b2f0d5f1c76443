/*
 * Acts as the chat images view for a presenter: each view call becomes a command that is queued
 * through viewCommands and forwarded to every view in views. A call first goes to beforeApply. If
 * no view is attached, the method returns and the command stays queued for replay through its
 * apply method; otherwise every attached view gets the call and afterApply follows. Only
 * showProgress and dismissProgress use ReplaceByTagStrategy with the shared tag TAG_PROGRESS; all
 * other commands use OneExecutionStateStrategy.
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
 * MvpViewState supplies viewCommands and views; implementing the view interface lets this object
 * be passed wherever the view type is expected.
 */
public class ChatImagesView$$State extends MvpViewState<com.mellavex.android.views.ChatImagesView> implements com.mellavex.android.views.ChatImagesView {
    @Override
    public void accountDeleted() {
        // Example: accountDeleted() called while no view is attached queues the command and
        // returns; the next view to attach receives accountDeleted once through apply.
        ChatImagesView$$State.AccountDeletedCommand accountDeletedCommand = new ChatImagesView$$State.AccountDeletedCommand();
        viewCommands.beforeApply(accountDeletedCommand);

        // Returning before afterApply leaves the command queued for the next view that attaches.
        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatImagesView view : views) {
            view.accountDeleted();
        }

        // Runs after the loop has reached every view; for a one-execution command this drops it
        // from the queue.
        viewCommands.afterApply(accountDeletedCommand);
    }
     @Override
    public void dismissProgress() {
        ChatImagesView$$State.DismissProgressCommand dismissProgressCommand = new ChatImagesView$$State.DismissProgressCommand();
        // Goes through beforeApply under tag TAG_PROGRESS with ReplaceByTagStrategy, so its effect
        // on an earlier queued showProgress depends on that strategy.
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatImagesView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }
     @Override
    public void openSupportChat(String phone) {
        // The phone string is kept in the command unchanged; this layer never checks it for null
        // or empty.
        ChatImagesView$$State.OpenSupportChatCommand openSupportChatCommand = new ChatImagesView$$State.OpenSupportChatCommand(phone);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatImagesView view : views) {
            view.openSupportChat(phone);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }
     @Override
    public void requestUpdate() {
        ChatImagesView$$State.RequestUpdateCommand requestUpdateCommand = new ChatImagesView$$State.RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }


        // With no views this loop is not reached because of the check above; with several, each
        // gets the call once before afterApply.
        for(com.mellavex.android.views.ChatImagesView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }
     @Override
    public void showError(Response<?> error) {
        // The two showError overloads build different command classes but share the tag showError.
        ChatImagesView$$State.ShowErrorCommand showErrorCommand = new ChatImagesView$$State.ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatImagesView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }
     @Override
    public void showProgress(LoaderMode progress) {
        // The LoaderMode value is passed through unchanged to the command and to each view.
        ChatImagesView$$State.ShowProgressCommand showProgressCommand = new ChatImagesView$$State.ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatImagesView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }
     @Override
    public void showTechnicalScreen() {
        ChatImagesView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new ChatImagesView$$State.ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatImagesView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }
     @Override
    public void userBlock() {
        ChatImagesView$$State.UserBlockCommand userBlockCommand = new ChatImagesView$$State.UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatImagesView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }
     @Override
    public void openSupportChat(ProfileModel profileModel, String message) {
        // Profile and message are captured together so a replay calls the two-argument
        // openSupportChat with both.
        ChatImagesView$$State.OpenSupportChatProfileCommand openSupportChatProfileCommand = new ChatImagesView$$State.OpenSupportChatProfileCommand(profileModel, message);
        viewCommands.beforeApply(openSupportChatProfileCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatImagesView view : views) {
            view.openSupportChat(profileModel, message);
        }

        viewCommands.afterApply(openSupportChatProfileCommand);
    }
     @Override
    public void showError(String message) {
        // A String error goes into ShowErrorMessageCommand, which replays through the String
        // overload of showError.
        ChatImagesView$$State.ShowErrorMessageCommand showErrorMessageCommand = new ChatImagesView$$State.ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatImagesView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }
    /**
     * Inner, non-static command class: it keeps a reference to this state object alongside the
     * public final message field.
     */
    public class ShowErrorMessageCommand extends ViewCommand<com.mellavex.android.views.ChatImagesView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // The tag and strategy class given here are what viewCommands uses to decide how the
            // command is queued.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatImagesView view) {
            view.showError(message);
        }
    }

    public class DismissProgressCommand extends ViewCommand<com.mellavex.android.views.ChatImagesView> {
        DismissProgressCommand() {
            // Pairs with ShowProgressCommand through the shared tag TAG_PROGRESS.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatImagesView view) {
            view.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.mellavex.android.views.ChatImagesView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // progress is stored before any view is known, so replay uses the value from the
            // original call.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatImagesView view) {
            view.showProgress(progress);
        }
    }

    public class OpenSupportChatProfileCommand extends ViewCommand<com.mellavex.android.views.ChatImagesView> {
        public final ProfileModel profileModel;
        public final String message;

        OpenSupportChatProfileCommand(ProfileModel profileModel, String message) {
            // Tag matches OpenSupportChatCommand; apply, fixed per class, decides which overload
            // runs.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profileModel = profileModel;
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatImagesView view) {
            view.openSupportChat(profileModel, message);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<com.mellavex.android.views.ChatImagesView> {
        public final String phone;

        OpenSupportChatCommand(String phone) {
            // Captures only the phone argument; replay calls the one-argument overload.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatImagesView view) {
            view.openSupportChat(phone);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<com.mellavex.android.views.ChatImagesView> {
        ShowTechnicalScreenCommand() {
            // Replayed on attach like the other one-execution commands; carries no state of its
            // own.
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatImagesView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<com.mellavex.android.views.ChatImagesView> {
        AccountDeletedCommand() {
            // No fields: replaying on a newly attached view calls accountDeleted with nothing
            // captured.
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatImagesView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<com.mellavex.android.views.ChatImagesView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatImagesView view) {
            view.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<com.mellavex.android.views.ChatImagesView> {
        RequestUpdateCommand() {
            // Argument-free one-execution command: queued while detached, removed after a view has
            // received it.
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatImagesView view) {
            view.requestUpdate();
        }
    }

    public class ShowErrorCommand extends ViewCommand<com.mellavex.android.views.ChatImagesView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            // error keeps its wildcard type; apply forwards it without a cast or check.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatImagesView view) {
            view.showError(error);
        }
    }
}
