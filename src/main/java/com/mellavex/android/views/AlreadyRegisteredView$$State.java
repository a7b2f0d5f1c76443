/*
 * Records and relays calls meant for a SupportActionsView through Moxy's view state, so a
 * presenter can call these methods whether or not a view is attached. Each interface method wraps
 * its arguments in a matching inner ViewCommand and hands it to the inherited viewCommands queue
 * through beforeApply. It then forwards the call to every attached view and finally calls
 * afterApply. With no view attached, a method stops after beforeApply, leaving the command queued
 * so it can be replayed when a view attaches. Most commands use OneExecutionStateStrategy, while
 * the two progress commands share the tag TAG_PROGRESS and ReplaceByTagStrategy.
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
 * The views set, the viewCommands queue and hasNotView all come from MvpViewState; this class
 * declares no fields of its own, so every method works only on that inherited state.
 */
public class AlreadyRegisteredView$$State extends MvpViewState<SupportActionsView> implements SupportActionsView {
    @Override
    public void accountDeleted() {
        AlreadyRegisteredView$$State.AccountDeletedCommand command = new AlreadyRegisteredView$$State.AccountDeletedCommand();
        // beforeApply runs before the view check so the command is queued even while no view is
        // attached; placing it after the early return would lose calls made while detached.
        this.viewCommands.beforeApply(command);
        // With zero attached views the method returns here and skips afterApply, so the strategy
        // keeps the command queued until a view attaches and Moxy replays it.
        if(hasNotView()) return;

        // The call goes straight to each attached view instead of through command.apply; the
        // command object matters only for the queue and later replays.
        for (SupportActionsView view : this.views) {
            view.accountDeleted();
        }

        // Reached only once the views have been called; under OneExecutionStateStrategy this takes
        // the command out of the queue, so a later attach does not run it a second time.
        this.viewCommands.afterApply(command);
    }
    @Override
    public void dismissProgress() {
        AlreadyRegisteredView$$State.DismissProgressCommand command = new AlreadyRegisteredView$$State.DismissProgressCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (SupportActionsView view : this.views) {
            view.dismissProgress();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(String message) {
        // The message is stored in the command, so a replay after a view attaches passes the same
        // string, including null, unchanged.
        AlreadyRegisteredView$$State.OpenSupportChatCommand command = new AlreadyRegisteredView$$State.OpenSupportChatCommand(message);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (SupportActionsView view : this.views) {
            view.openSupportChat(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void requestUpdate() {
        AlreadyRegisteredView$$State.RequestUpdateCommand command = new AlreadyRegisteredView$$State.RequestUpdateCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (SupportActionsView view : this.views) {
            view.requestUpdate();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Response<?> error) {
        // The Response is kept by reference in ShowErrorCommand, so a view that attaches later
        // receives this same object.
        AlreadyRegisteredView$$State.ShowErrorCommand command = new AlreadyRegisteredView$$State.ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (SupportActionsView view : this.views) {
            view.showError(error);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(LoaderMode mode) {
        // mode becomes ShowProgressCommand's progress field, and that command carries the same
        // TAG_PROGRESS tag as DismissProgressCommand.
        AlreadyRegisteredView$$State.ShowProgressCommand command = new AlreadyRegisteredView$$State.ShowProgressCommand(mode);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (SupportActionsView view : this.views) {
            view.showProgress(mode);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTechnicalScreen() {
        AlreadyRegisteredView$$State.ShowTechnicalScreenCommand command = new AlreadyRegisteredView$$State.ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (SupportActionsView view : this.views) {
            view.showTechnicalScreen();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void userBlock() {
        AlreadyRegisteredView$$State.UserBlockCommand command = new AlreadyRegisteredView$$State.UserBlockCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (SupportActionsView view : this.views) {
            view.userBlock();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String message) {
        // This two-argument overload gets its own command class but is registered under the same
        // "openSupportChat" tag as the single-argument form.
        AlreadyRegisteredView$$State.OpenSupportChatWithProfileCommand command = new AlreadyRegisteredView$$State.OpenSupportChatWithProfileCommand(profile, message);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (SupportActionsView view : this.views) {
            view.openSupportChat(profile, message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        AlreadyRegisteredView$$State.ShowErrorMessageCommand command = new AlreadyRegisteredView$$State.ShowErrorMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (SupportActionsView view : this.views) {
            view.showError(message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Command for showError(String); it shares the "showError" tag with ShowErrorCommand, and
     * apply resolves to the String overload because message is typed String.
     */
    public class ShowErrorMessageCommand extends ViewCommand<SupportActionsView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportActionsView view) {
            view.showError(this.message);
        }
    }

    /**
     * Takes no arguments; it uses the same TAG_PROGRESS tag and ReplaceByTagStrategy as
     * ShowProgressCommand, so both progress calls are handled by one strategy under one tag.
     */
    public class DismissProgressCommand extends ViewCommand<SupportActionsView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(SupportActionsView view) {
            view.dismissProgress();
        }
    }

    /**
     * progress keeps the LoaderMode passed to showProgress so that apply can repeat the identical
     * call on a view attached later.
     */
    public class ShowProgressCommand extends ViewCommand<SupportActionsView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(SupportActionsView view) {
            view.showProgress(this.progress);
        }
    }

    /**
     * Keeps both arguments so that a replay calls the two-argument openSupportChat rather than the
     * single-argument one.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<SupportActionsView> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(SupportActionsView view) {
            view.openSupportChat(this.profile, this.message);
        }
    }

    /**
     * Single-argument support chat command; it is queued under the same tag as
     * OpenSupportChatWithProfileCommand.
     */
    public class OpenSupportChatCommand extends ViewCommand<SupportActionsView> {
        public final String message;

        OpenSupportChatCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportActionsView view) {
            view.openSupportChat(this.message);
        }
    }

    /**
     * Carries no data; apply only repeats showTechnicalScreen on the view it is given.
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<SupportActionsView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportActionsView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<SupportActionsView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportActionsView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<SupportActionsView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportActionsView view) {
            view.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<SupportActionsView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportActionsView view) {
            view.requestUpdate();
        }
    }

    /**
     * Holds the Response passed to showError(Response); apply forwards it to the view without
     * reading it.
     */
    public class ShowErrorCommand extends ViewCommand<SupportActionsView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SupportActionsView view) {
            view.showError(this.error);
        }
    }
}
