/*
 * Lets the presenter of the chat search screen call view methods at any time. Each call is wrapped
 * in a command and given to viewCommands.beforeApply; when views holds at least one view, the call
 * is sent to every one of them before viewCommands.afterApply. When no view is attached, the
 * method stops after beforeApply, so queued commands are later replayed through their apply
 * methods. Besides the calls shared with the other chat views, init delivers a list of
 * ChatMessageModel. Progress show and dismiss share TAG_PROGRESS with ReplaceByTagStrategy; the
 * rest use OneExecutionStateStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.chat.ChatMessageModel;
import com.mellavex.android.model.user.ProfileModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Extends MvpViewState for the queue and the attached views, and implements ChatSearchView so the
 * presenter can address this object as the view.
 */
public class ChatSearchView$$State extends MvpViewState<com.mellavex.android.views.ChatSearchView> implements com.mellavex.android.views.ChatSearchView {
    @Override
    public void accountDeleted() {
        // Example: with one view attached, accountDeleted() calls it on that view and afterApply
        // then drops the command, so a second view attaching afterwards does not receive it.
        ChatSearchView$$State.AccountDeletedCommand accountDeletedCommand = new ChatSearchView$$State.AccountDeletedCommand();
        viewCommands.beforeApply(accountDeletedCommand);

        // Stopping here, before afterApply, is what keeps the command queued for a view that
        // attaches later.
        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.accountDeleted();
        }

        // Only reached once every attached view has handled the call.
        viewCommands.afterApply(accountDeletedCommand);
    }
     @Override
    public void dismissProgress() {
        ChatSearchView$$State.DismissProgressCommand dismissProgressCommand = new ChatSearchView$$State.DismissProgressCommand();
        // Tagged TAG_PROGRESS with ReplaceByTagStrategy, like showProgress, so the two share one
        // tag in the queue.
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }
     @Override
    public void init(List<ChatMessageModel> messages) {
        // The command holds the caller's messages list itself, not a copy; edits to that list
        // before a replay reach the attaching view. An empty or null list is passed on unchanged.
        ChatSearchView$$State.InitCommand initCommand = new ChatSearchView$$State.InitCommand(messages);
        viewCommands.beforeApply(initCommand);

        if (hasNotView()) {
            return;
        }


        // Example: two attached views each receive init with the same list instance, then
        // afterApply runs once.
        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.init(messages);
        }

        viewCommands.afterApply(initCommand);
    }
     @Override
    public void openSupportChat(String phone) {
        // Shares the tag openSupportChat with the ProfileModel overload; each has its own command
        // class.
        ChatSearchView$$State.OpenSupportChatCommand openSupportChatCommand = new ChatSearchView$$State.OpenSupportChatCommand(phone);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.openSupportChat(phone);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }
     @Override
    public void requestUpdate() {
        ChatSearchView$$State.RequestUpdateCommand requestUpdateCommand = new ChatSearchView$$State.RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }
     @Override
    public void showError(Response<?> error) {
        // The Response is captured as is; this class does not read it.
        ChatSearchView$$State.ShowErrorCommand showErrorCommand = new ChatSearchView$$State.ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }
     @Override
    public void showProgress(LoaderMode progress) {
        // The chosen LoaderMode is captured so a replay shows the same mode.
        ChatSearchView$$State.ShowProgressCommand showProgressCommand = new ChatSearchView$$State.ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }
     @Override
    public void showTechnicalScreen() {
        ChatSearchView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new ChatSearchView$$State.ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }
     @Override
    public void userBlock() {
        // Argument-free like accountDeleted: a queued call replays as a plain userBlock() on the
        // next attached view.
        ChatSearchView$$State.UserBlockCommand userBlockCommand = new ChatSearchView$$State.UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }
     @Override
    public void openSupportChat(ProfileModel profileModel, String message) {
        // Profile and message travel together in one command and replay through the two-argument
        // overload.
        ChatSearchView$$State.OpenSupportChatProfileCommand openSupportChatProfileCommand = new ChatSearchView$$State.OpenSupportChatProfileCommand(profileModel, message);
        viewCommands.beforeApply(openSupportChatProfileCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.openSupportChat(profileModel, message);
        }

        viewCommands.afterApply(openSupportChatProfileCommand);
    }
     @Override
    public void showError(String message) {
        // A String message uses ShowErrorMessageCommand, separate from the Response form, though
        // both use the tag showError.
        ChatSearchView$$State.ShowErrorMessageCommand showErrorMessageCommand = new ChatSearchView$$State.ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatSearchView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }
    /**
     * Non-static inner class, so every command also keeps a reference to this state object; its
     * message field is public and final.
     */
    public class ShowErrorMessageCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Tag first, strategy class second; viewCommands reads both when queuing the command.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            view.showError(message);
        }
    }

    public class DismissProgressCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        DismissProgressCommand() {
            // Counterpart of ShowProgressCommand under the shared tag TAG_PROGRESS.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            view.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // Only the progress commands use ReplaceByTagStrategy; every other command here uses
            // OneExecutionStateStrategy.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            view.showProgress(progress);
        }
    }

    public class OpenSupportChatProfileCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        public final ProfileModel profileModel;
        public final String message;

        OpenSupportChatProfileCommand(ProfileModel profileModel, String message) {
            // Same tag as OpenSupportChatCommand; apply fixes which overload is replayed.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profileModel = profileModel;
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            view.openSupportChat(profileModel, message);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        public final String phone;

        OpenSupportChatCommand(String phone) {
            // Keeps only the phone string; replay calls the one-argument overload.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            view.openSupportChat(phone);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        ShowTechnicalScreenCommand() {
            // No fields: replay calls showTechnicalScreen with nothing captured.
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        AccountDeletedCommand() {
            // Replayed once on attach if queued; there are no arguments to capture.
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            view.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        RequestUpdateCommand() {
            // Queued only while no view is attached, and removed after a view receives it.
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            view.requestUpdate();
        }
    }

    public class ShowErrorCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            // error keeps its wildcard type and is forwarded as is by apply.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            view.showError(error);
        }
    }

    public class InitCommand extends ViewCommand<com.mellavex.android.views.ChatSearchView> {
        public final List<ChatMessageModel> messages;

        InitCommand(List<ChatMessageModel> messages) {
            // Tag init with OneExecutionStateStrategy: a messages list sent while detached reaches
            // the next view that attaches.
            super("init", OneExecutionStateStrategy.class);
            this.messages = messages;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatSearchView view) {
            // Hands the attaching view the exact list instance captured when init was called.
            view.init(messages);
        }
    }
}
