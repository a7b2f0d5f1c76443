/*
 * Records the calls made on an order-detail view and forwards them to whichever views are
 * attached, so that a view attaching later can still receive what it missed. Each interface method
 * wraps its arguments in a ViewCommand and hands it to viewCommands.beforeApply. If any views are
 * attached, it then calls the same method on each of them and finishes with afterApply. The
 * strategy class given to each command decides whether that command stays queued for replay or is
 * dropped once delivered. Calls are queued in the order they are made, and a newly attached view
 * receives them in that order.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.flights.AviaOrderModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements AviaOrderDetailView itself, so a presenter can call it exactly like a real view while
 * it buffers and fans out each call.
 */
public class MyTicketView$$State extends MvpViewState<AviaOrderDetailView> implements AviaOrderDetailView {

    /**
     * Command for a one-time account-deleted event with no arguments.
     */
    public class AccountDeletedCommand extends ViewCommand<AviaOrderDetailView> {
        AccountDeletedCommand() {
            // With OneExecutionStateStrategy the command is queued in beforeApply and removed in
            // afterApply, so a view sees it once; if no view is attached it waits in the queue for
            // the next one.
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.accountDeleted();
        }
    }

    @Override
    public void accountDeleted() {
        AccountDeletedCommand command = new AccountDeletedCommand();
        // The command is recorded before checking for views, so the call is not lost when nothing
        // is attached yet.
        this.viewCommands.beforeApply(command);

        // Returning here skips afterApply, which is what leaves a one-time command queued until a
        // view attaches and the queue is replayed.
        if (this.hasNotView()) return;

        // Attached views get the method called directly rather than through command.apply; both
        // paths end in the same view call.
        for (AviaOrderDetailView view : this.views) {
            view.accountDeleted();
        }

        // Gives the strategy its chance to drop the command now that every attached view has
        // received it.
        this.viewCommands.afterApply(command);
    }

    public class DismissProgressCommand extends ViewCommand<AviaOrderDetailView> {
        DismissProgressCommand() {
            // Shares the TAG_PROGRESS tag with ShowProgressCommand, so ReplaceByTagStrategy
            // receives the same tag for showing and hiding the loader.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.dismissProgress();
        }
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand command = new DismissProgressCommand();
        // Queued under the shared progress tag even when no view is attached, so a later view
        // learns the latest loader state.
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.dismissProgress();
        }

        this.viewCommands.afterApply(command);
    }

    public class ExitCommand extends ViewCommand<AviaOrderDetailView> {
        ExitCommand() {
            // Exit is a one-time event: once delivered it is removed, so a view attached
            // afterwards does not close again.
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.exit();
        }
    }

    @Override
    public void exit() {
        ExitCommand command = new ExitCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.exit();
        }

        this.viewCommands.afterApply(command);
    }

    public class InitCommand extends ViewCommand<AviaOrderDetailView> {
        /**
         * Holds the order by reference; replaying the command passes that same object to a newly
         * attached view.
         */
        public final AviaOrderModel order;

        InitCommand(AviaOrderModel order) {
            // AddToEndSingleStrategy removes any earlier InitCommand before appending this one.
            // For example, init(a) followed by init(b) leaves only b, which is what a view
            // attaching later is given.
            super("init", AddToEndSingleStrategy.class);
            this.order = order;
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.init(order);
        }
    }

    @Override
    public void init(AviaOrderModel order) {
        InitCommand command = new InitCommand(order);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.init(order);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenSupportChatCommand extends ViewCommand<AviaOrderDetailView> {
        public final String subject;

        OpenSupportChatCommand(String subject) {
            // Uses the same openSupportChat tag as the profile overload; both are one-time, so
            // each call is delivered once whatever the tag.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.subject = subject;
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.openSupportChat(subject);
        }
    }

    @Override
    public void openSupportChat(String subject) {
        OpenSupportChatCommand command = new OpenSupportChatCommand(subject);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.openSupportChat(subject);
        }

        this.viewCommands.afterApply(command);
    }

    public class OpenSupportChatWithProfileCommand extends ViewCommand<AviaOrderDetailView> {
        /**
         * Profile and subject are captured together so that a replay calls the two-argument
         * overload with both values.
         */
        public final ProfileModel profile;

        public final String subject;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String subject) {
            // Kept as a distinct command class from OpenSupportChatCommand because the view has
            // two openSupportChat overloads.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.subject = subject;
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.openSupportChat(profile, subject);
        }
    }

    @Override
    public void openSupportChat(ProfileModel profile, String subject) {
        OpenSupportChatWithProfileCommand command = new OpenSupportChatWithProfileCommand(profile, subject);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.openSupportChat(profile, subject);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<AviaOrderDetailView> {
        public final String message;

        ShowErrorCommand(String message) {
            // Plain-text error shown once; a view attaching after delivery will not see it again.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.showError(message);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorDataCommand extends ViewCommand<AviaOrderDetailView> {
        /**
         * The response is stored as given and handed unchanged to showError(Response) on delivery.
         */
        public final Response<?> error;

        ShowErrorDataCommand(Response<?> error) {
            // Shares the showError tag with the String overload; as a one-time command it is
            // removed after delivery, like that overload.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(Response<?> response) {
        ShowErrorDataCommand command = new ShowErrorDataCommand(response);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.showError(response);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<AviaOrderDetailView> {
        /**
         * LoaderMode passed through to the view unchanged; this class never reads it.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // Same TAG_PROGRESS tag as DismissProgressCommand, so show and dismiss calls are
            // grouped by that tag in the queue.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    @Override
    public void showProgress(LoaderMode progress) {
        ShowProgressCommand command = new ShowProgressCommand(progress);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.showProgress(progress);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<AviaOrderDetailView> {
        ShowTechnicalScreenCommand() {
            // Technical screen is requested once per call and not replayed after it has been
            // delivered.
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand command = new ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.showTechnicalScreen();
        }

        this.viewCommands.afterApply(command);
    }

    public class RequestUpdateCommand extends ViewCommand<AviaOrderDetailView> {
        RequestUpdateCommand() {
            // Update request delivered once; with no view attached it is held until one attaches.
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.requestUpdate();
        }
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand command = new RequestUpdateCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.requestUpdate();
        }

        this.viewCommands.afterApply(command);
    }

    public class UserBlockCommand extends ViewCommand<AviaOrderDetailView> {
        UserBlockCommand() {
            // User-block event with no arguments, delivered once and then dropped from the queue.
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AviaOrderDetailView mvpView) {
            mvpView.userBlock();
        }
    }

    @Override
    public void userBlock() {
        UserBlockCommand command = new UserBlockCommand();
        this.viewCommands.beforeApply(command);

        // A blocked-user event raised while no view is attached stays queued, so the next attached
        // view still reacts to it.
        if (this.hasNotView()) return;

        for (AviaOrderDetailView view : this.views) {
            view.userBlock();
        }

        this.viewCommands.afterApply(command);
    }
}
