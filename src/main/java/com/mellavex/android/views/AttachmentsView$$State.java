/*
 * Sends every ChatFilesView call both to Moxy's command queue and to the attached views. Each
 * interface method builds a command that holds its arguments and passes it to
 * viewCommands.beforeApply, so the command's strategy can place it in the queue. Only if a view is
 * attached does the method then call the same method on each view in views, finishing with
 * afterApply. The nested command classes store the arguments and call the matching view method
 * from apply, which is how queued commands reach a view that attaches later. The two progress
 * commands share the tag TAG_PROGRESS under ReplaceByTagStrategy; every other command uses
 * OneExecutionStateStrategy.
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
 * Presenters call this object instead of the views; as an MvpViewState it replays queued commands
 * through their apply methods to views that attach afterwards.
 */
public class AttachmentsView$$State extends MvpViewState<ChatFilesView> implements ChatFilesView {
    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // beforeApply comes before the view check so the command is queued even when nothing is
        // attached; with OneExecutionStateStrategy it then waits until a view can receive it.
        this.viewCommands.beforeApply(accountDeletedCommand);
        // hasNotView is true when no view is attached; the loop and afterApply are then both
        // skipped, and the command stays queued.
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.accountDeleted();
            }
            // afterApply runs only after every attached view has been called; for
            // OneExecutionStateStrategy this is where the command leaves the queue, so the event
            // is not replayed to a view attached later.
            this.viewCommands.afterApply(accountDeletedCommand);
        }
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.dismissProgress();
            }
            this.viewCommands.afterApply(dismissProgressCommand);
        }
    }

    @Override
    public void init(List<ChatFileModel> list) {
        // The command keeps the caller's list reference rather than a copy, so changes made to
        // that list before a delayed replay are what the receiving view gets in init.
        InitCommand initCommand = new InitCommand(list);
        this.viewCommands.beforeApply(initCommand);
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.init(list);
            }
            this.viewCommands.afterApply(initCommand);
        }
    }

    @Override
    public void openSupportChat(String str) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(str);
        this.viewCommands.beforeApply(openSupportChatCommand);
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.openSupportChat(str);
            }
            this.viewCommands.afterApply(openSupportChatCommand);
        }
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        this.viewCommands.beforeApply(requestUpdateCommand);
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.requestUpdate();
            }
            this.viewCommands.afterApply(requestUpdateCommand);
        }
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.showError(error);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showProgress(LoaderMode loaderMode) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(loaderMode);
        // The loader mode is stored in the command's progress field, so a replayed showProgress
        // uses the same mode that was requested here.
        this.viewCommands.beforeApply(showProgressCommand);
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.showProgress(loaderMode);
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(showTechnicalScreenCommand);
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.showTechnicalScreen();
            }
            this.viewCommands.afterApply(showTechnicalScreenCommand);
        }
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        this.viewCommands.beforeApply(userBlockCommand);
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.userBlock();
            }
            this.viewCommands.afterApply(userBlockCommand);
        }
    }

    @Override
    public void openSupportChat(ProfileModel profileModel, String str) {
        // The profile-taking overload needs its own command class, because its apply must call a
        // different openSupportChat signature from the String-only one.
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profileModel, str);
        this.viewCommands.beforeApply(openSupportChatWithProfileCommand);
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.openSupportChat(profileModel, str);
            }
            this.viewCommands.afterApply(openSupportChatWithProfileCommand);
        }
    }

    @Override
    public void showError(String str) {
        // The String overload of showError is recorded as ShowErrorMessageCommand, kept apart from
        // ShowErrorCommand so that replay calls the message overload.
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(str);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (!hasNotView()) {
            for (ChatFilesView view : this.views) {
                view.showError(str);
            }
            this.viewCommands.afterApply(showErrorMessageCommand);
        }
    }

    /**
     * Replays showError with the stored text; its tag "showError" matches ShowErrorCommand's, but
     * the two are separate classes.
     */
    public class ShowErrorMessageCommand extends ViewCommand<ChatFilesView> {
        public final String message;

        ShowErrorMessageCommand(String str) {
            // OneExecutionStateStrategy keeps the command only until it is applied once, so a
            // message raised while detached is shown a single time after a view attaches.
            super("showError", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(ChatFilesView view) {
            view.showError(this.message);
        }
    }

    public class DismissProgressCommand extends ViewCommand<ChatFilesView> {
        DismissProgressCommand() {
            // The tag TAG_PROGRESS given here and in ShowProgressCommand is what ties show and
            // dismiss progress together for ReplaceByTagStrategy.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(ChatFilesView view) {
            view.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ChatFilesView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode loaderMode) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = loaderMode;
        }

        @Override
        public void apply(ChatFilesView view) {
            view.showProgress(this.progress);
        }
    }

    /**
     * Stores the profile and the message together, so a replayed openSupportChat receives the same
     * pair the presenter passed.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<ChatFilesView> {
        public final String message;
        public final ProfileModel profile;

        OpenSupportChatWithProfileCommand(ProfileModel profileModel, String str) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profileModel;
            this.message = str;
        }

        @Override
        public void apply(ChatFilesView view) {
            view.openSupportChat(this.profile, this.message);
        }
    }

    /**
     * String-only counterpart of OpenSupportChatWithProfileCommand; both use tag "openSupportChat"
     * with OneExecutionStateStrategy.
     */
    public class OpenSupportChatCommand extends ViewCommand<ChatFilesView> {
        public final String message;

        OpenSupportChatCommand(String str) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(ChatFilesView view) {
            view.openSupportChat(this.message);
        }
    }

    /**
     * ShowTechnicalScreenCommand, AccountDeletedCommand, UserBlockCommand and RequestUpdateCommand
     * take no arguments; each call queues one, which is dropped after its first application.
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<ChatFilesView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatFilesView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<ChatFilesView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatFilesView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<ChatFilesView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatFilesView view) {
            view.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<ChatFilesView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatFilesView view) {
            view.requestUpdate();
        }
    }

    /**
     * Keeps the Response<?> for the showError(Response) overload; apply calls that overload, not
     * the String one.
     */
    public class ShowErrorCommand extends ViewCommand<ChatFilesView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> response) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = response;
        }

        @Override
        public void apply(ChatFilesView view) {
            view.showError(this.error);
        }
    }

    /**
     * Carries the file list for init; because it is one-shot, the list reaches a view once, and a
     * view attached after delivery gets no init from this queue.
     */
    public class InitCommand extends ViewCommand<ChatFilesView> {
        public final List<ChatFileModel> chatFiles;

        InitCommand(List<ChatFileModel> list) {
            super("init", OneExecutionStateStrategy.class);
            this.chatFiles = list;
        }

        @Override
        public void apply(ChatFilesView view) {
            view.init(this.chatFiles);
        }
    }
}
