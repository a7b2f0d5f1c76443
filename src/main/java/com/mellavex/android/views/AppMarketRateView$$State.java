/*
 * Queues and forwards calls to a ProfileSupportView through Moxy's MvpViewState, so a presenter
 * can call the view at any time in its lifecycle. Every method builds an inner command holding its
 * arguments, registers it with viewCommands before checking for views, sends the call to every
 * attached view, and then signals afterApply. If no view is attached, the command is left in the
 * queue for replay. Each command names its tag and strategy in its constructor:
 * OneExecutionStateStrategy for most, ReplaceByTagStrategy with TAG_PROGRESS for showing and
 * dismissing progress.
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
 * All shared state lives in MvpViewState: views holds the attached ProfileSupportView instances
 * and viewCommands holds the pending commands that every method here updates.
 */
public class AppMarketRateView$$State extends MvpViewState<ProfileSupportView> implements ProfileSupportView {
    @Override
    public void accountDeleted() {
        AppMarketRateView$$State.AccountDeletedCommand command = new AppMarketRateView$$State.AccountDeletedCommand();
        // Queuing first keeps the call even when nothing is attached; if the check came first, an
        // account-deleted call made while detached would never reach the screen.
        this.viewCommands.beforeApply(command);
        // Early return when no view is attached; afterApply is skipped, so the queued command
        // waits for the next attach.
        if(hasNotView()) return;

        // Each attached view gets the direct method call; when several are attached, all of them
        // receive it in the iteration order of views.
        for (ProfileSupportView view : this.views) {
            view.accountDeleted();
        }

        // Runs only after delivery; with OneExecutionStateStrategy it removes the command, so it
        // is not replayed to a view that attaches later.
        this.viewCommands.afterApply(command);
    }
    @Override
    public void dismissProgress() {
        AppMarketRateView$$State.DismissProgressCommand command = new AppMarketRateView$$State.DismissProgressCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (ProfileSupportView view : this.views) {
            view.dismissProgress();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(String message) {
        // message is captured in OpenSupportChatCommand and reused unchanged if the command is
        // replayed.
        AppMarketRateView$$State.OpenSupportChatCommand command = new AppMarketRateView$$State.OpenSupportChatCommand(message);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (ProfileSupportView view : this.views) {
            view.openSupportChat(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void requestUpdate() {
        AppMarketRateView$$State.RequestUpdateCommand command = new AppMarketRateView$$State.RequestUpdateCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (ProfileSupportView view : this.views) {
            view.requestUpdate();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Response<?> error) {
        // ShowErrorCommand stores this Response, so the error shown on a later attach is the same
        // object passed here.
        AppMarketRateView$$State.ShowErrorCommand command = new AppMarketRateView$$State.ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (ProfileSupportView view : this.views) {
            view.showError(error);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(LoaderMode mode) {
        // The progress command is queued under TAG_PROGRESS, the tag that dismissProgress also
        // uses.
        AppMarketRateView$$State.ShowProgressCommand command = new AppMarketRateView$$State.ShowProgressCommand(mode);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (ProfileSupportView view : this.views) {
            view.showProgress(mode);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTechnicalScreen() {
        AppMarketRateView$$State.ShowTechnicalScreenCommand command = new AppMarketRateView$$State.ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (ProfileSupportView view : this.views) {
            view.showTechnicalScreen();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void userBlock() {
        AppMarketRateView$$State.UserBlockCommand command = new AppMarketRateView$$State.UserBlockCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (ProfileSupportView view : this.views) {
            view.userBlock();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String message) {
        // Profile and message both go into OpenSupportChatWithProfileCommand, which is tagged
        // "openSupportChat" like the single-argument form.
        AppMarketRateView$$State.OpenSupportChatWithProfileCommand command = new AppMarketRateView$$State.OpenSupportChatWithProfileCommand(profile, message);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (ProfileSupportView view : this.views) {
            view.openSupportChat(profile, message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        // This String overload has its own command class, ShowErrorMessageCommand, but the same
        // "showError" tag as the Response form.
        AppMarketRateView$$State.ShowErrorMessageCommand command = new AppMarketRateView$$State.ShowErrorMessageCommand(message);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (ProfileSupportView view : this.views) {
            view.showError(message);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * message is final and set only in the constructor, so a queued command replays exactly the
     * text it was created with.
     */
    public class ShowErrorMessageCommand extends ViewCommand<ProfileSupportView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.showError(this.message);
        }
    }

    /**
     * The only no-argument command that uses ReplaceByTagStrategy; it matches ShowProgressCommand
     * in both tag and strategy.
     */
    public class DismissProgressCommand extends ViewCommand<ProfileSupportView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.dismissProgress();
        }
    }

    /**
     * Stores the LoaderMode so that apply reproduces the original showProgress call on any view it
     * is given.
     */
    public class ShowProgressCommand extends ViewCommand<ProfileSupportView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.showProgress(this.progress);
        }
    }

    /**
     * apply calls the two-argument openSupportChat with the stored profile and message, in that
     * order.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<ProfileSupportView> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.openSupportChat(this.profile, this.message);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<ProfileSupportView> {
        public final String message;

        OpenSupportChatCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.openSupportChat(this.message);
        }
    }

    /**
     * No fields; it is queued only so that a view attached after the call still gets
     * showTechnicalScreen.
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<ProfileSupportView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<ProfileSupportView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.accountDeleted();
        }
    }

    /**
     * Plain marker command: its constructor passes just the tag and strategy, and apply calls
     * userBlock.
     */
    public class UserBlockCommand extends ViewCommand<ProfileSupportView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<ProfileSupportView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.requestUpdate();
        }
    }

    /**
     * error keeps the original Response; apply hands it to the view's Response overload of
     * showError.
     */
    public class ShowErrorCommand extends ViewCommand<ProfileSupportView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.showError(this.error);
        }
    }
}
