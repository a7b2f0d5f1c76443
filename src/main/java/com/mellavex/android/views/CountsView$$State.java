/*
 * Records each call made to a FlightSearchView as a Moxy command and forwards it straight to any
 * attached views, so a view that attaches later can be replayed the calls it missed. Every method
 * builds its inner command and passes it to viewCommands.beforeApply. It then returns early if no
 * view is attached; otherwise it calls the same method on each attached view and then calls
 * afterApply. The search model from init is queued under AddToEndSingleStrategy, so only its
 * latest value is kept and replayed to each new view. Most other commands are one-shot, and the
 * two progress commands share TAG_PROGRESS under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.flights.SearchTicketsModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CountsView$$State extends MvpViewState<FlightSearchView> implements FlightSearchView {

    @Override
    public void accountDeleted() {
        AccountDeletedCommand command = new AccountDeletedCommand();
        // beforeApply runs before hasNotView, so the call is stored even when nothing is attached.
        viewCommands.beforeApply(command);

        // With no view, the one-shot command stays queued and afterApply is skipped until a view
        // attaches and runs it.
        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.accountDeleted();
        }

        // OneExecutionStateStrategy drops the command here, after every attached view has handled
        // it.
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand command = new DismissProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void init(SearchTicketsModel model) {
        // Any earlier InitSearchTicketsCommand is dropped from the queue first: init(modelA) then
        // init(modelB) leaves only the modelB command, so a new view is initialised once, with
        // modelB.
        InitSearchTicketsCommand command = new InitSearchTicketsCommand(model);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.init(model);
        }

        // Unlike the one-shot commands, the init command is left in the queue after this call, so
        // each view attaching later is initialised again.
        viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(String error) {
        OpenSupportChatMessageCommand command = new OpenSupportChatMessageCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.openSupportChat(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand command = new RequestUpdateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorDetailsCommand command = new ShowErrorDetailsCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(LoaderMode progress) {
        // Filed under TAG_PROGRESS like DismissProgressCommand, so show and dismiss share one tag
        // in the queue.
        ShowProgressCommand command = new ShowProgressCommand(progress);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand command = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void userBlock() {
        UserBlockCommand command = new UserBlockCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String error) {
        // Uses a separate command class from the one-argument overload, so a replay calls
        // openSupportChat with both profile and error.
        OpenSupportChatProfileCommand command = new OpenSupportChatProfileCommand(profile, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.openSupportChat(profile, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        // Uses ShowErrorMessageCommand, so a replay reaches the String overload rather than the
        // Response one.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (FlightSearchView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    public class RequestUpdateCommand extends ViewCommand<FlightSearchView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.requestUpdate();
        }
    }

    /**
     * Holds the Response given to showError and hands it back unchanged on apply.
     */
    public class ShowErrorDetailsCommand extends ViewCommand<FlightSearchView> {
        public final Response<?> error;

        ShowErrorDetailsCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.showError(error);
        }
    }

    /**
     * Replayed init call; AddToEndSingleStrategy keeps only the newest instance of this class in
     * the queue.
     */
    public class InitSearchTicketsCommand extends ViewCommand<FlightSearchView> {
        /**
         * A reference to the caller's model, not a copy, so its state at replay time is what the
         * view sees.
         */
        public final SearchTicketsModel model;

        InitSearchTicketsCommand(SearchTicketsModel model) {
            super("init", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.init(model);
        }
    }

    /**
     * One-shot command, removed once it has run on the attached views.
     */
    public class UserBlockCommand extends ViewCommand<FlightSearchView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.userBlock();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<FlightSearchView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<FlightSearchView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    /**
     * Stores the LoaderMode from showProgress for replay.
     */
    public class ShowProgressCommand extends ViewCommand<FlightSearchView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    /**
     * Has no payload and reuses TAG_PROGRESS and ReplaceByTagStrategy from ShowProgressCommand.
     */
    public class DismissProgressCommand extends ViewCommand<FlightSearchView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.dismissProgress();
        }
    }

    /**
     * Holds the string from the one-argument openSupportChat and passes it back on apply.
     */
    public class OpenSupportChatMessageCommand extends ViewCommand<FlightSearchView> {
        public final String message;

        OpenSupportChatMessageCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.openSupportChat(message);
        }
    }

    public class OpenSupportChatProfileCommand extends ViewCommand<FlightSearchView> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatProfileCommand(ProfileModel profile, String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.openSupportChat(profile, message);
        }
    }

    /**
     * String counterpart of ShowErrorDetailsCommand, with the same tag and strategy.
     */
    public class ShowErrorMessageCommand extends ViewCommand<FlightSearchView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FlightSearchView mvpView) {
            mvpView.showError(message);
        }
    }
}
