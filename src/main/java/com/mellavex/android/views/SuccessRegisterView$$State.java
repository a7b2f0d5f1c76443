/*
 * Records and relays calls made on a SupportView. Each method wraps its arguments in a ViewCommand
 * and queues it through the inherited viewCommands.beforeApply. It then forwards the call to each
 * attached view and calls afterApply. If no view is attached the method stops after queuing, and
 * the command reaches the view later through its apply method. showProgress and dismissProgress
 * share the TAG_PROGRESS tag under ReplaceByTagStrategy; every other command uses
 * OneExecutionStateStrategy and is dropped once delivered.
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
 * Typed on SupportView in both the superclass and the interface, so views holds SupportView
 * instances and only SupportView methods are recorded here.
 */
public class SuccessRegisterView$$State extends MvpViewState<SupportView> implements SupportView {

    /**
     * ViewCommand для метода showProgress
     */
    public class ShowProgressCommand extends ViewCommand<SupportView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // TAG_PROGRESS is shared with DismissProgressCommand, so a tag-keyed strategy can let
            // the newer of the two stand for the progress state.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    @Override
    public void showProgress(LoaderMode progress) {
        ShowProgressCommand command = new ShowProgressCommand(progress);
        // Recording happens before the view check, so a call made while detached is not lost.
        viewCommands.beforeApply(command);

        // Returning here leaves afterApply uncalled; the queued command is delivered through apply
        // when a SupportView attaches.
        if (hasNotView()) return;

        for (SupportView mvpView : views) {
            mvpView.showProgress(progress);
        }

        // Runs the strategy's post-delivery step; one-shot commands leave the queue here.
        viewCommands.afterApply(command);
    }


    /**
     * ViewCommand для метода dismissProgress
     */
    public class DismissProgressCommand extends ViewCommand<SupportView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.dismissProgress();
        }
    }

    @Override
    public void dismissProgress() {
        // Dismiss goes through the same queue, so it can supersede a show recorded while no view
        // was attached.
        DismissProgressCommand command = new DismissProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportView mvpView : views) {
            mvpView.dismissProgress();
        }

        viewCommands.afterApply(command);
    }


    /**
     * ViewCommand для метода showError
     */
    public class ShowErrorMessageCommand extends ViewCommand<SupportView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Shares the showError tag with ShowErrorDetailCommand; the one-shot strategy stores
            // each command object separately, so both kinds can be queued at once.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportView mvpView : views) {
            mvpView.showError(message);
        }

        viewCommands.afterApply(command);
    }


    /**
     * ViewCommand для метода openSupportChat с двумя аргументами
     */
    public class OpenSupportChatProfileCommand extends ViewCommand<SupportView> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatProfileCommand(ProfileModel profile, String message) {
            // Keeps both the profile and the message, so a replay calls the two-argument overload
            // with the same references.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.openSupportChat(profile, message);
        }
    }

    @Override
    public void openSupportChat(ProfileModel profile, String message) {
        OpenSupportChatProfileCommand command = new OpenSupportChatProfileCommand(profile, message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportView mvpView : views) {
            mvpView.openSupportChat(profile, message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * ViewCommand для метода openSupportChat с одним аргументом
     */
    public class OpenSupportChatMessageCommand extends ViewCommand<SupportView> {
        public final String message;

        OpenSupportChatMessageCommand(String message) {
            // Separate class from the profile variant so apply picks the one-argument
            // openSupportChat; the tag alone does not distinguish them.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.openSupportChat(message);
        }
    }

    @Override
    public void openSupportChat(String message) {
        OpenSupportChatMessageCommand command = new OpenSupportChatMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportView mvpView : views) {
            mvpView.openSupportChat(message);
        }

        viewCommands.afterApply(command);
    }


    /**
     * ViewCommand для метода showTechnicalScreen
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<SupportView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand command = new ShowTechnicalScreenCommand();
        // A technical-screen request made while detached stays queued until the first attach, then
        // is dropped.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportView mvpView : views) {
            mvpView.showTechnicalScreen();
        }

        viewCommands.afterApply(command);
    }


    public class AccountDeletedCommand extends ViewCommand<SupportView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.accountDeleted();
        }
    }

    @Override
    public void accountDeleted() {
        // Qualified and unqualified names refer to the same nested class; the command records only
        // that accountDeleted happened.
        SuccessRegisterView$$State.AccountDeletedCommand command = new SuccessRegisterView$$State.AccountDeletedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportView mvpView : views) {
            mvpView.accountDeleted();
        }

        viewCommands.afterApply(command);
    }




    public class UserBlockCommand extends ViewCommand<SupportView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.userBlock();
        }
    }

    @Override
    public void userBlock() {
        SuccessRegisterView$$State.UserBlockCommand command = new SuccessRegisterView$$State.UserBlockCommand();
        viewCommands.beforeApply(command);



        // No view attached: the block notice waits in the queue for the next attach.
        if (hasNotView()) return;

        for (SupportView mvpView : views) {
            mvpView.userBlock();
        }

        viewCommands.afterApply(command);
    }

    public class RequestUpdateCommand extends ViewCommand<SupportView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.requestUpdate();
        }
    }

    @Override
    public void requestUpdate() {
        SuccessRegisterView$$State.RequestUpdateCommand command = new SuccessRegisterView$$State.RequestUpdateCommand();
        // An update request follows the same one-shot path: queued first, delivered now or on the
        // next attach, then removed.
        viewCommands.beforeApply(command);



        if (hasNotView()) return;

        for (SupportView mvpView : views) {
            mvpView.requestUpdate();
        }

        viewCommands.afterApply(command);
    }


    /**
     * ViewCommand для метода showError
     */
    public class ShowErrorDetailCommand extends ViewCommand<SupportView> {

        /**
         * Stored as the given Response reference, so a replay shows the view the object's state at
         * replay time.
         */
        public final Response<?> error;

        ShowErrorDetailCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SupportView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(Response<?> error) {
        SuccessRegisterView$$State.ShowErrorDetailCommand command = new SuccessRegisterView$$State.ShowErrorDetailCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        // Each attached SupportView receives the detailed error; afterApply then removes the
        // command.
        for (SupportView mvpView : views) {
            mvpView.showError(error);
        }

        viewCommands.afterApply(command);
    }




}
