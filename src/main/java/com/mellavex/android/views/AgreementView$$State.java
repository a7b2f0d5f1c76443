/*
 * Stands between a presenter and any attached ProfileView. Each call becomes a command object that
 * is offered to the view-state queue and, when views are attached, forwarded to each of them at
 * once. Every method follows one order: build the command, call viewCommands.beforeApply, stop if
 * hasNotView(), call every view in views, then call viewCommands.afterApply. The nested command
 * classes keep the arguments so apply can repeat the call on a view attached after the presenter
 * spoke, and the tag and strategy set in each command's constructor govern what the queue keeps.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AgreementView$$State extends MvpViewState<ProfileView> implements ProfileView {
    @Override
    public void requestUpdate() {
        RequestUpdateCommand command = new RequestUpdateCommand();
        // Queuing happens first so that a call made while no view is attached is not lost.
        viewCommands.beforeApply(command);

        // The early return leaves the queued command untouched; on attach the queue replays it by
        // calling apply.
        if (hasNotView()) {
            return;
        }

        for (ProfileView view: views) {
            view.requestUpdate();
        }

        // Under the one-execution strategy, this is where the command leaves the queue once it has
        // been delivered.
        viewCommands.afterApply(command);
    }


    /**
     * Uses the tag requestUpdate with the one-execution strategy and stores no arguments.
     */
    public class RequestUpdateCommand extends ViewCommand<ProfileView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.requestUpdate();
        }
    }

    @Override
    public void openSupportChat(ProfileModel profile, String userEmail) {
        OpenSupportChatProfileCommand command = new OpenSupportChatProfileCommand(profile, userEmail);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view: views) {
            view.openSupportChat(profile, userEmail);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Stores both arguments; its tag openSupportChat is the same as the one used by the
     * one-argument OpenSupportChatCommand.
     */
    public class OpenSupportChatProfileCommand extends ViewCommand<ProfileView> {
        public final ProfileModel profile;
        public final String userEmail;

        OpenSupportChatProfileCommand(ProfileModel profile, String userEmail) {
            super("openSupportChat", OneExecutionStateStrategy.class);

            this.profile = profile;
            this.userEmail = userEmail;
        }

        @Override
        public void apply(ProfileView view) {
            view.openSupportChat(profile, userEmail);
        }
    }

    @Override
    public void openSupportChat(String userEmail) {
        OpenSupportChatCommand command = new OpenSupportChatCommand(userEmail);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view: views) {
            view.openSupportChat(userEmail);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Only userEmail is captured, so a replay calls the single-argument openSupportChat with that
     * value.
     */
    public class OpenSupportChatCommand extends ViewCommand<ProfileView> {
        public final String userEmail;

        OpenSupportChatCommand(String userEmail) {
            super("openSupportChat", OneExecutionStateStrategy.class);

            this.userEmail = userEmail;
        }

        @Override
        public void apply(ProfileView view) {
            view.openSupportChat(userEmail);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view: views) {
            view.showError(message);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Two commands carry the tag showError: this one with a String message, and
     * ShowErrorCauseCommand with a Response.
     */
    public class ShowErrorCommand extends ViewCommand<ProfileView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(ProfileView view) {
            view.showError(message);
        }
    }

    @Override
    public void showError(Response<?> cause) {
        ShowErrorCauseCommand command = new ShowErrorCauseCommand(cause);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view: views) {
            view.showError(cause);
        }

        viewCommands.afterApply(command);
    }


    /**
     * The field error holds the value that showError received as cause.
     */
    public class ShowErrorCauseCommand extends ViewCommand<ProfileView> {
        public final Response<?> error;

        ShowErrorCauseCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);

            this.error = error;
        }

        @Override
        public void apply(ProfileView view) {
            view.showError(error);
        }
    }

    @Override
    public void showProgress(LoaderMode progressMode) {
        // The progress mode is captured into the command before any view is checked, so a replay
        // shows the same mode.
        ShowProgressCommand command = new ShowProgressCommand(progressMode);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view: views) {
            view.showProgress(progressMode);
        }

        viewCommands.afterApply(command);
    }


    /**
     * TAG_PROGRESS and ReplaceByTagStrategy differ from the method-name tags and one-execution
     * strategy the other commands use; DismissProgressCommand uses the same pair, so both progress
     * calls fall under one tag.
     */
    public class ShowProgressCommand extends ViewCommand<ProfileView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);

            this.progress = progress;
        }

        @Override
        public void apply(ProfileView view) {
            view.showProgress(progress);
        }
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand command = new DismissProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view: views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Has no fields; apply only calls dismissProgress.
     */
    public class DismissProgressCommand extends ViewCommand<ProfileView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.dismissProgress();
        }
    }

    @Override
    public void accountDeleted() {
        AccountDeletedCommand command = new AccountDeletedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view: views) {
            view.accountDeleted();
        }

        viewCommands.afterApply(command);
    }


    /**
     * This is a one-shot command like requestUpdate: if no view is attached, the call waits in the
     * queue and is delivered once.
     */
    public class AccountDeletedCommand extends ViewCommand<ProfileView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.accountDeleted();
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand command = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view: views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Uses the tag showTechnicalScreen with the one-execution strategy and takes no arguments.
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<ProfileView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.showTechnicalScreen();
        }
    }

    @Override
    public void userBlock() {
        UserBlockCommand command = new UserBlockCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view: views) {
            view.userBlock();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Gets the same one-shot handling as AccountDeletedCommand, under its own tag userBlock.
     */
    public class UserBlockCommand extends ViewCommand<ProfileView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView view) {
            view.userBlock();
        }
    }
}
