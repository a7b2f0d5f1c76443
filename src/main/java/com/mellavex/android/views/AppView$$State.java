/*
 * Lets presenters drive a BaseUserView through Moxy's view state, buffering calls while no view is
 * attached. For each interface method, an inner ViewCommand captures the arguments and goes to
 * viewCommands.beforeApply, then the same call goes to every view in views, and afterApply closes
 * the step. A method returns right after beforeApply when hasNotView is true, so the command
 * remains queued for replay. The two progress commands share TAG_PROGRESS and
 * ReplaceByTagStrategy, and every other command uses OneExecutionStateStrategy.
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
 * Relies entirely on MvpViewState for its state: the attached views, the command queue and the
 * hasNotView check.
 */
public class AppView$$State extends MvpViewState<BaseUserView> implements BaseUserView {
    @Override
    public void accountDeleted() {
        AppView$$State.AccountDeletedCommand command = new AppView$$State.AccountDeletedCommand();
        // The command is queued before the check so that a call arriving with no attached view is
        // still kept for replay.
        this.viewCommands.beforeApply(command);
        // When no BaseUserView is attached, delivery and afterApply are both skipped and the
        // command stays queued.
        if(hasNotView()) return;

        // Each attached view is called directly with the same arguments; command.apply is used
        // only when queued commands are replayed.
        for (BaseUserView view : this.views) {
            view.accountDeleted();
        }

        // After a live delivery, OneExecutionStateStrategy removes the command here, so a later
        // attach does not show it again.
        this.viewCommands.afterApply(command);
    }
    @Override
    public void dismissProgress() {
        AppView$$State.DismissProgressCommand command = new AppView$$State.DismissProgressCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (BaseUserView view : this.views) {
            view.dismissProgress();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(String message) {
        AppView$$State.OpenSupportChatCommand command = new AppView$$State.OpenSupportChatCommand(message);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (BaseUserView view : this.views) {
            view.openSupportChat(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void requestUpdate() {
        AppView$$State.RequestUpdateCommand command = new AppView$$State.RequestUpdateCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (BaseUserView view : this.views) {
            view.requestUpdate();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Response<?> error) {
        // The Response is stored by reference in the command and is the object any later replay
        // passes on.
        AppView$$State.ShowErrorCommand command = new AppView$$State.ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (BaseUserView view : this.views) {
            view.showError(error);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(LoaderMode mode) {
        // Queued with the TAG_PROGRESS tag, which dismissProgress uses as well.
        AppView$$State.ShowProgressCommand command = new AppView$$State.ShowProgressCommand(mode);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (BaseUserView view : this.views) {
            view.showProgress(mode);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTechnicalScreen() {
        AppView$$State.ShowTechnicalScreenCommand command = new AppView$$State.ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (BaseUserView view : this.views) {
            view.showTechnicalScreen();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void userBlock() {
        AppView$$State.UserBlockCommand command = new AppView$$State.UserBlockCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (BaseUserView view : this.views) {
            view.userBlock();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String message) {
        // A separate command class for the overload, still tagged "openSupportChat".
        AppView$$State.OpenSupportChatWithProfileCommand command = new AppView$$State.OpenSupportChatWithProfileCommand(profile, message);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (BaseUserView view : this.views) {
            view.openSupportChat(profile, message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // Wrapped in ShowErrorMessageCommand, which shares the "showError" tag with the Response
        // variant.
        AppView$$State.ShowErrorMessageCommand command = new AppView$$State.ShowErrorMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (BaseUserView view : this.views) {
            view.showError(message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The String typing of message makes apply call showError(String), not the Response overload.
     */
    public class ShowErrorMessageCommand extends ViewCommand<BaseUserView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BaseUserView view) {
            view.showError(this.message);
        }
    }

    /**
     * Same tag and strategy as ShowProgressCommand, so both progress calls are handled together
     * under TAG_PROGRESS.
     */
    public class DismissProgressCommand extends ViewCommand<BaseUserView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(BaseUserView view) {
            view.dismissProgress();
        }
    }

    /**
     * progress holds the exact LoaderMode so that a replay shows the same kind of loader.
     */
    public class ShowProgressCommand extends ViewCommand<BaseUserView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(BaseUserView view) {
            view.showProgress(this.progress);
        }
    }

    /**
     * Keeps profile and message together so that apply repeats the two-argument call.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<BaseUserView> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(BaseUserView view) {
            view.openSupportChat(this.profile, this.message);
        }
    }

    /**
     * The message is fixed at construction and passed unchanged to openSupportChat(String).
     */
    public class OpenSupportChatCommand extends ViewCommand<BaseUserView> {
        public final String message;

        OpenSupportChatCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BaseUserView view) {
            view.openSupportChat(this.message);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<BaseUserView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseUserView view) {
            view.showTechnicalScreen();
        }
    }

    /**
     * Stateless command; apply simply repeats accountDeleted on the given view.
     */
    public class AccountDeletedCommand extends ViewCommand<BaseUserView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseUserView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<BaseUserView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseUserView view) {
            view.userBlock();
        }
    }

    /**
     * Stateless command; OneExecutionStateStrategy lets it run once, either immediately or on the
     * next attach.
     */
    public class RequestUpdateCommand extends ViewCommand<BaseUserView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseUserView view) {
            view.requestUpdate();
        }
    }

    /**
     * Holds the Response for showError; apply forwards it without inspecting its type argument.
     */
    public class ShowErrorCommand extends ViewCommand<BaseUserView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BaseUserView view) {
            view.showError(this.error);
        }
    }
}
