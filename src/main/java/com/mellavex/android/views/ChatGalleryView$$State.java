/*
 * Stands in for the chat gallery view: every view call is wrapped in a command object, handed to
 * viewCommands, and forwarded to each view in views. Each method builds its command and passes it
 * to beforeApply. It returns early if no view is attached; otherwise it calls the same method on
 * every attached view and then passes the command to afterApply. Commands left in the queue are
 * replayed through their apply method when a view attaches. All commands use Moxy's
 * OneExecutionStateStrategy except the two under tag TAG_PROGRESS, which use ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.chat.ChatFileModel;
import com.mellavex.android.model.user.ProfileModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Inherits the command queue viewCommands and the attached-view set views from MvpViewState, and
 * implements the view interface so a presenter can call it as if it were the view.
 */
public class ChatGalleryView$$State extends MvpViewState<com.mellavex.android.views.ChatGalleryView> implements com.mellavex.android.views.ChatGalleryView {
    @Override
    public void accountDeleted() {
        // Built before the attach check so beforeApply always sees the call. Example: called with
        // no view attached, the one-execution strategy leaves the command queued; when a view
        // attaches, apply calls accountDeleted on it once and the command is then dropped.
        ChatGalleryView$$State.AccountDeletedCommand accountDeletedCommand = new ChatGalleryView$$State.AccountDeletedCommand();
        viewCommands.beforeApply(accountDeletedCommand);

        // Returning here skips afterApply, which is what keeps the command queued until a view
        // attaches.
        if (hasNotView()) {
            return;
        }


        // Each attached view gets the call directly, not through the command's apply; the result
        // is the same call with the same arguments.
        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.accountDeleted();
        }

        // Called only after every attached view has handled the call; for one-execution commands
        // it takes the command out of the queue so a view attaching later does not see it again.
        viewCommands.afterApply(accountDeletedCommand);
    }
     @Override
    public void dismissGalleryProgress() {
        // Has its own tag and OneExecutionStateStrategy, so it is queued and replayed apart from
        // the TAG_PROGRESS pair used by dismissProgress and showProgress.
        ChatGalleryView$$State.DismissGalleryProgressCommand dismissGalleryProgressCommand = new ChatGalleryView$$State.DismissGalleryProgressCommand();
        viewCommands.beforeApply(dismissGalleryProgressCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.dismissGalleryProgress();
        }

        viewCommands.afterApply(dismissGalleryProgressCommand);
    }
     @Override
    public void dismissProgress() {
        ChatGalleryView$$State.DismissProgressCommand dismissProgressCommand = new ChatGalleryView$$State.DismissProgressCommand();
        // The command is tagged TAG_PROGRESS under ReplaceByTagStrategy, the same tag as
        // showProgress, so how it affects queued progress calls is decided by that strategy.
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }
     @Override
    public void init(List<ChatFileModel> files) {
        // The command stores the caller's list reference, not a copy, so changes made to that list
        // before a replay are what a newly attached view receives.
        ChatGalleryView$$State.InitCommand initCommand = new ChatGalleryView$$State.InitCommand(files);
        viewCommands.beforeApply(initCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.init(files);
        }

        viewCommands.afterApply(initCommand);
    }
     @Override
    public void openSupportChat(String phone) {
        // Shares the tag openSupportChat with the overload taking a ProfileModel; the command
        // class, not the tag, decides which overload is replayed.
        ChatGalleryView$$State.OpenSupportChatCommand openSupportChatCommand = new ChatGalleryView$$State.OpenSupportChatCommand(phone);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.openSupportChat(phone);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }
     @Override
    public void requestUpdate() {
        ChatGalleryView$$State.RequestUpdateCommand requestUpdateCommand = new ChatGalleryView$$State.RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }


        // Example: with two views attached, each receives requestUpdate once, in the iteration
        // order of views, and afterApply then runs once for the single command.
        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }
     @Override
    public void showError(Response<?> error) {
        // The Response is kept as is in the command; nothing here inspects or unwraps it.
        ChatGalleryView$$State.ShowErrorCommand showErrorCommand = new ChatGalleryView$$State.ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }
     @Override
    public void showGalleryProgress() {
        ChatGalleryView$$State.ShowGalleryProgressCommand showGalleryProgressCommand = new ChatGalleryView$$State.ShowGalleryProgressCommand();
        viewCommands.beforeApply(showGalleryProgressCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.showGalleryProgress();
        }

        viewCommands.afterApply(showGalleryProgressCommand);
    }
     @Override
    public void showProgress(LoaderMode progress) {
        // progress is captured in the command so a replay shows the same LoaderMode the presenter
        // asked for.
        ChatGalleryView$$State.ShowProgressCommand showProgressCommand = new ChatGalleryView$$State.ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }
     @Override
    public void showTechnicalScreen() {
        ChatGalleryView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new ChatGalleryView$$State.ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }
     @Override
    public void userBlock() {
        ChatGalleryView$$State.UserBlockCommand userBlockCommand = new ChatGalleryView$$State.UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }
     @Override
    public void openSupportChat(ProfileModel profileModel, String message) {
        // Both arguments travel in one command, so a replay passes the same profile and message
        // pair to the two-argument overload.
        ChatGalleryView$$State.OpenSupportChatProfileCommand openSupportChatProfileCommand = new ChatGalleryView$$State.OpenSupportChatProfileCommand(profileModel, message);
        viewCommands.beforeApply(openSupportChatProfileCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.openSupportChat(profileModel, message);
        }

        viewCommands.afterApply(openSupportChatProfileCommand);
    }
     @Override
    public void showError(String message) {
        // Uses the same tag showError as the Response overload, but a separate command class keeps
        // the String and calls the String overload on replay.
        ChatGalleryView$$State.ShowErrorMessageCommand showErrorMessageCommand = new ChatGalleryView$$State.ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }


        for(com.mellavex.android.views.ChatGalleryView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }
    /**
     * Non-static inner class, so each command also holds a reference to this state object; the
     * public final field exposes the captured message.
     */
    public class ShowErrorMessageCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // The tag comes first and the strategy class second; the strategy class decides how
            // beforeApply and afterApply treat this command in the queue.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.showError(message);
        }
    }

    public class DismissProgressCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        DismissProgressCommand() {
            // No argument is stored, so every replay of this command does the same thing.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // Same tag as DismissProgressCommand; the two are the only commands in this class that
            // use ReplaceByTagStrategy.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.showProgress(progress);
        }
    }

    public class OpenSupportChatProfileCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        public final ProfileModel profileModel;
        public final String message;

        OpenSupportChatProfileCommand(ProfileModel profileModel, String message) {
            // Same tag string as OpenSupportChatCommand; since apply is fixed per class, the tag
            // does not affect which overload runs.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profileModel = profileModel;
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.openSupportChat(profileModel, message);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        public final String phone;

        OpenSupportChatCommand(String phone) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.openSupportChat(phone);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.userBlock();
        }
    }

    /**
     * Argument-free one-execution command: a call made while detached stays queued until a view
     * attaches and receives it.
     */
    public class RequestUpdateCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.requestUpdate();
        }
    }

    public class ShowErrorCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            // error may be a Response of any type argument; apply forwards it without a cast.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.showError(error);
        }
    }

    public class DismissGalleryProgressCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        DismissGalleryProgressCommand() {
            // dismissGalleryProgress and showGalleryProgress each use their own tag with
            // OneExecutionStateStrategy, so both can sit in the queue at once and replay in the
            // order they were called.
            super("dismissGalleryProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.dismissGalleryProgress();
        }
    }

    public class ShowGalleryProgressCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        ShowGalleryProgressCommand() {
            super("showGalleryProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.showGalleryProgress();
        }
    }

    public class InitCommand extends ViewCommand<com.mellavex.android.views.ChatGalleryView> {
        public final List<ChatFileModel> files;

        InitCommand(List<ChatFileModel> files) {
            // Tag init with OneExecutionStateStrategy: a files list sent while detached is
            // delivered to the next attached view and then removed.
            super("init", OneExecutionStateStrategy.class);
            this.files = files;
        }

        @Override
        public void apply(com.mellavex.android.views.ChatGalleryView view) {
            view.init(files);
        }
    }
}
