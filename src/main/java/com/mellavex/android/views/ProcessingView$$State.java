/*
 * Records each ProcessingView call as a Moxy ViewCommand and forwards it to every view currently
 * attached. Each wrapper method builds its command, passes it to viewCommands.beforeApply so the
 * command's strategy can update the stored queue, calls the same method on each view in views, and
 * then calls afterApply. If no view is attached, the loop and afterApply are skipped, so the
 * command waits in the queue for the base class to replay. The two progress commands use
 * ReplaceByTagStrategy under the shared tag TAG_PROGRESS, and every other command uses
 * OneExecutionStateStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.flights.AviaOrderModel;
import com.mellavex.android.model.transfer.TransferModel;
import com.mellavex.android.model.user.ProfileModel;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Two pairs of overloads, showError and openSupportChat, plus the showSuccess pair, each map to
 * separate command classes that share one tag per pair.
 */
public class ProcessingView$$State extends MvpViewState<ProcessingView> implements ProcessingView {
    /**
     * The order is beforeApply, then the view loop, then afterApply. afterApply is reached only
     * when some view received the call, so a one-execution command leaves the queue only after
     * delivery.
     */
    @Override
    public void accountDeleted() {
        AccountDeletedCommand command = new AccountDeletedCommand();
        this.viewCommands.beforeApply(command);
        // hasNotView is true when views is empty. The command then stays queued until a view
        // attaches.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.accountDeleted();
            }

            // Runs once per call, after the call has been delivered to every attached view.
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Uses the TAG_PROGRESS tag that ShowProgressCommand also uses, so ReplaceByTagStrategy treats
     * the two as one group.
     */
    @Override
    public void dismissProgress() {
        DismissProgressCommand command = new DismissProgressCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.dismissProgress();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The one-argument form shares the openSupportChat tag with the profile overload but uses its
     * own command class.
     */
    @Override
    public void openSupportChat(String tokenUrl) {
        OpenSupportChatCommand command = new OpenSupportChatCommand(tokenUrl);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.openSupportChat(tokenUrl);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand command = new RequestUpdateCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.requestUpdate();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The Response overload of showError is kept in ShowErrorThrowableCommand's error field until
     * it is applied.
     */
    @Override
    public void showError(Response<?> throwable) {
        ShowErrorThrowableCommand command = new ShowErrorThrowableCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.showError(throwable);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The mode is stored in the command's progress field and handed unchanged to each view.
     */
    @Override
    public void showProgress(LoaderMode mode) {
        ShowProgressCommand command = new ShowProgressCommand(mode);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.showProgress(mode);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The transfer overload of showSuccess. It shares the showSuccess tag with the AviaOrderModel
     * overload, and each overload replays only its own argument type.
     */
    @Override
    public void showSuccess(TransferModel transfer) {
        ShowSuccessTransferCommand command = new ShowSuccessTransferCommand(transfer);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.showSuccess(transfer);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand command = new ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.showTechnicalScreen();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * userBlock carries no data and is one-execution.
     */
    @Override
    public void userBlock() {
        UserBlockCommand command = new UserBlockCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.userBlock();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Both the profile and the tokenUrl are held in the command, so a replay calls the
     * two-argument overload with the same pair.
     */
    @Override
    public void openSupportChat(ProfileModel profile, String tokenUrl) {
        ProcessingView$$State.OpenSupportChatProfileCommand command = new ProcessingView$$State.OpenSupportChatProfileCommand(profile, tokenUrl);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.openSupportChat(profile, tokenUrl);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(String message) {
        ProcessingView$$State.ShowErrorCommand command = new ProcessingView$$State.ShowErrorCommand(message);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.showError(message);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The order overload of showSuccess. If it is called with no view attached, the AviaOrderModel
     * is held in ShowSuccessOrderCommand until a view attaches.
     */
    @Override
    public void showSuccess(AviaOrderModel order) {
        ProcessingView$$State.ShowSuccessOrderCommand command = new ProcessingView$$State.ShowSuccessOrderCommand(order);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ProcessingView view = (ProcessingView)iterator.next();
                view.showSuccess(order);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The constructor's first argument is the command's tag and the second is the strategy class
     * Moxy uses to keep or drop it.
     */
    public class ShowErrorCommand extends ViewCommand<ProcessingView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * Has no fields; it is told apart from ShowProgressCommand only by class, since the tag is
     * shared.
     */
    public class DismissProgressCommand extends ViewCommand<ProcessingView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.dismissProgress();
        }
    }

    /**
     * Carries the LoaderMode for showProgress under TAG_PROGRESS.
     */
    public class ShowProgressCommand extends ViewCommand<ProcessingView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode mode) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = mode;
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.showProgress(this.progress);
        }
    }

    /**
     * Holds both arguments, so apply picks the two-argument openSupportChat overload.
     */
    public class OpenSupportChatProfileCommand extends ViewCommand<ProcessingView> {
        public final ProfileModel profile;
        public final String tokenUrl;

        OpenSupportChatProfileCommand(ProfileModel profile, String tokenUrl) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.tokenUrl = tokenUrl;
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.openSupportChat(this.profile, this.tokenUrl);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<ProcessingView> {
        public final String tokenUrl;

        OpenSupportChatCommand(String tokenUrl) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.tokenUrl = tokenUrl;
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.openSupportChat(this.tokenUrl);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<ProcessingView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<ProcessingView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<ProcessingView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<ProcessingView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.requestUpdate();
        }
    }

    /**
     * Field error carries the Response passed to showError. The String form is kept apart in
     * ShowErrorCommand.
     */
    public class ShowErrorThrowableCommand extends ViewCommand<ProcessingView> {
        public final Response<?> error;

        ShowErrorThrowableCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.showError(this.error);
        }
    }

    /**
     * Holds the AviaOrderModel, and its apply calls the order overload of showSuccess.
     */
    public class ShowSuccessOrderCommand extends ViewCommand<ProcessingView> {
        public final AviaOrderModel order;

        ShowSuccessOrderCommand(AviaOrderModel order) {
            super("showSuccess", OneExecutionStateStrategy.class);
            this.order = order;
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.showSuccess(this.order);
        }
    }

    /**
     * Holds the TransferModel. Its apply calls the transfer overload, so the two showSuccess
     * commands cannot be swapped even though they share a tag.
     */
    public class ShowSuccessTransferCommand extends ViewCommand<ProcessingView> {
        public final TransferModel transfer;

        ShowSuccessTransferCommand(TransferModel transfer) {
            super("showSuccess", OneExecutionStateStrategy.class);
            this.transfer = transfer;
        }

        @Override
        public void apply(ProcessingView mvpView) {
            mvpView.showSuccess(this.transfer);
        }
    }
}
