/*
 * Relays presenter calls for the payment flow to every attached PaymentView through Moxy's
 * MvpViewState command queue. Each method wraps its arguments in a command and hands it to
 * beforeApply. When no view is attached it returns early, so the command waits in the queue;
 * otherwise it calls each view and then afterApply. The inner command classes replay the stored
 * arguments through apply for views that attach later. All except the two TAG_PROGRESS commands
 * use OneExecutionStateStrategy, so those are delivered once rather than on every attach.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Both the MvpViewState type parameter and the implemented interface are PaymentView, so the views
 * it iterates and the commands it stores all target PaymentView.
 */
public class TransferPaymentView$$State extends MvpViewState<PaymentView> implements PaymentView {

    /**
     * Every method here records the command, delivers it to attached views if there are any, and
     * then marks it applied; that order is what lets a call survive while no view is attached.
     */
    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand
                = new AccountDeletedCommand();
        // Recording comes first, so a call made while no view is attached still reaches the next
        // view to attach.
        viewCommands.beforeApply(accountDeletedCommand);

        // The early return skips afterApply, and that is what keeps the command pending.
        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.accountDeleted();
        }

        // After the views have run the call, afterApply removes the one-execution command, so
        // reattaching does not repeat it.
        viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand
                = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    /**
     * Carries the TransferModel reference; a finish issued while no view is attached is applied
     * once, when a view attaches.
     */
    @Override
    public void finish(com.mellavex.android.model.transfer.TransferModel model) {
        FinishCommand finishCommand
                = new FinishCommand(model);
        viewCommands.beforeApply(finishCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.finish(model);
        }

        viewCommands.afterApply(finishCommand);
    }

    @Override
    public void openSupportChat(java.lang.String message) {
        OpenSupportChatMessageCommand openSupportChatMessageCommand
                = new OpenSupportChatMessageCommand(message);
        viewCommands.beforeApply(openSupportChatMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.openSupportChat(message);
        }

        viewCommands.afterApply(openSupportChatMessageCommand);
    }

    /**
     * Takes the same model type as finish, but uses its own command and proceedTransfer tag, so
     * both can be pending at once.
     */
    @Override
    public void proceedTransfer(com.mellavex.android.model.transfer.TransferModel model) {
        ProceedTransferCommand proceedTransferCommand
                = new ProceedTransferCommand(model);
        viewCommands.beforeApply(proceedTransferCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.proceedTransfer(model);
        }

        viewCommands.afterApply(proceedTransferCommand);
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand
                = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    /**
     * The command class name differs from the method name; its tag is the method name,
     * showCurrencyRateIsExpired.
     */
    @Override
    public void showCurrencyRateIsExpired() {
        ShowCurrencyRateExpiredCommand showCurrencyRateExpiredCommand
                = new ShowCurrencyRateExpiredCommand();
        viewCommands.beforeApply(showCurrencyRateExpiredCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showCurrencyRateIsExpired();
        }

        viewCommands.afterApply(showCurrencyRateExpiredCommand);
    }

    @Override
    public void showError(app.error.Response<?> error) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Uses its own showErrorScreen tag, separate from both showError overloads, so a screen-level
     * error and an inline error are queued independently.
     */
    @Override
    public void showErrorScreen(java.lang.String message) {
        ShowErrorScreenCommand showErrorScreenCommand
                = new ShowErrorScreenCommand(message);
        viewCommands.beforeApply(showErrorScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showErrorScreen(message);
        }

        viewCommands.afterApply(showErrorScreenCommand);
    }

    /**
     * The card list and the title are kept together in one command, so a deferred apply shows the
     * same pairing.
     */
    @Override
    public void showPaymentMethods(java.util.List<com.mellavex.android.model.transfer.PaymentCardModel> cards, java.lang.String title) {
        ShowPaymentMethodsCommand showPaymentMethodsCommand
                = new ShowPaymentMethodsCommand(cards, title);
        viewCommands.beforeApply(showPaymentMethodsCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showPaymentMethods(cards, title);
        }

        viewCommands.afterApply(showPaymentMethodsCommand);
    }

    /**
     * Uses the TAG_PROGRESS command with ReplaceByTagStrategy, the same group as dismissProgress
     * above.
     */
    @Override
    public void showProgress(com.briletec.ui.controls.LoaderMode progress) {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand
                = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    /**
     * The payment parameters are passed through unchanged; the view decides what to do with them.
     */
    @Override
    public void showUrl(com.mellavex.android.model.utils.PaymentParamsModel params) {
        ShowUrlCommand showUrlCommand
                = new ShowUrlCommand(params);
        viewCommands.beforeApply(showUrlCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showUrl(params);
        }

        viewCommands.afterApply(showUrlCommand);
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand
                = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    /**
     * Profile and message are queued as a pair, so a deferred apply calls the two-argument
     * overload.
     */
    @Override
    public void openSupportChat(com.mellavex.android.model.user.ProfileModel profile, java.lang.String message) {
        OpenSupportChatProfileCommand openSupportChatProfileCommand
                = new OpenSupportChatProfileCommand(profile, message);
        viewCommands.beforeApply(openSupportChatProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.openSupportChat(profile, message);
        }

        viewCommands.afterApply(openSupportChatProfileCommand);
    }

    /**
     * A plain-text error goes through ShowErrorMessageCommand, which is separate from the
     * Response-based ShowErrorCommand that shares its tag.
     */
    @Override
    public void showError(java.lang.String error) {
        ShowErrorMessageCommand showErrorMessageCommand
                = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * Holds the text for showError(String); under OneExecutionStateStrategy each instance is
     * queued and removed on its own despite the shared tag.
     */
    public class ShowErrorMessageCommand extends ViewCommand<PaymentView> {
        public final java.lang.String error;

        ShowErrorMessageCommand(java.lang.String error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        /**
         * The queue calls this when replaying, using the error captured at call time.
         */
        @Override
        public void apply(PaymentView view) {
            view.showError(error);
        }
    }

    /**
     * Carries no data. Its handling in the queue follows ReplaceByTagStrategy under TAG_PROGRESS,
     * shared with ShowProgressCommand.
     */
    public class DismissProgressCommand extends ViewCommand<PaymentView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(PaymentView view) {
            view.dismissProgress();
        }
    }

    /**
     * Stores the LoaderMode so that a replay shows the loader mode that was last requested through
     * this command.
     */
    public class ShowProgressCommand extends ViewCommand<PaymentView> {
        public final com.briletec.ui.controls.LoaderMode progress;

        ShowProgressCommand(com.briletec.ui.controls.LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(PaymentView view) {
            view.showProgress(progress);
        }
    }

    /**
     * Both fields are final and set once, so apply always uses the pair captured when the call was
     * made.
     */
    public class OpenSupportChatProfileCommand extends ViewCommand<PaymentView> {
        public final com.mellavex.android.model.user.ProfileModel profile;
        public final java.lang.String message;

        OpenSupportChatProfileCommand(com.mellavex.android.model.user.ProfileModel profile, java.lang.String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(PaymentView view) {
            view.openSupportChat(profile, message);
        }
    }

    public class OpenSupportChatMessageCommand extends ViewCommand<PaymentView> {
        public final java.lang.String message;

        OpenSupportChatMessageCommand(java.lang.String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentView view) {
            view.openSupportChat(message);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<PaymentView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<PaymentView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<PaymentView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentView view) {
            view.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<PaymentView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentView view) {
            view.requestUpdate();
        }
    }

    /**
     * The Response is stored with a wildcard type and forwarded without inspection.
     */
    public class ShowErrorCommand extends ViewCommand<PaymentView> {
        public final app.error.Response<?> error;

        ShowErrorCommand(app.error.Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PaymentView view) {
            view.showError(error);
        }
    }

    /**
     * Stores the list reference as given, with no copy and no null check, so later changes to that
     * list are visible when the command is replayed.
     */
    public class ShowPaymentMethodsCommand extends ViewCommand<PaymentView> {
        public final java.util.List<com.mellavex.android.model.transfer.PaymentCardModel> cards;
        public final java.lang.String title;

        ShowPaymentMethodsCommand(java.util.List<com.mellavex.android.model.transfer.PaymentCardModel> cards, java.lang.String title) {
            super("showPaymentMethods", OneExecutionStateStrategy.class);
            this.cards = cards;
            this.title = title;
        }

        @Override
        public void apply(PaymentView view) {
            view.showPaymentMethods(cards, title);
        }
    }

    /**
     * Carries no data, and its tag matches the interface method name rather than the class name.
     */
    public class ShowCurrencyRateExpiredCommand extends ViewCommand<PaymentView> {
        ShowCurrencyRateExpiredCommand() {
            super("showCurrencyRateIsExpired", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentView view) {
            view.showCurrencyRateIsExpired();
        }
    }

    /**
     * Holds a reference to the transfer model for a deferred proceedTransfer call.
     */
    public class ProceedTransferCommand extends ViewCommand<PaymentView> {
        public final com.mellavex.android.model.transfer.TransferModel model;

        ProceedTransferCommand(com.mellavex.android.model.transfer.TransferModel model) {
            super("proceedTransfer", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(PaymentView view) {
            view.proceedTransfer(model);
        }
    }

    /**
     * Holds the parameters object by reference until apply passes it to showUrl.
     */
    public class ShowUrlCommand extends ViewCommand<PaymentView> {
        public final com.mellavex.android.model.utils.PaymentParamsModel params;

        ShowUrlCommand(com.mellavex.android.model.utils.PaymentParamsModel params) {
            super("showUrl", OneExecutionStateStrategy.class);
            this.params = params;
        }

        @Override
        public void apply(PaymentView view) {
            view.showUrl(params);
        }
    }

    /**
     * Stores the message for showErrorScreen under its own tag.
     */
    public class ShowErrorScreenCommand extends ViewCommand<PaymentView> {
        public final java.lang.String message;

        ShowErrorScreenCommand(java.lang.String message) {
            super("showErrorScreen", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentView view) {
            view.showErrorScreen(message);
        }
    }

    /**
     * Holds a reference to the transfer model; once applied to a view, the one-execution strategy
     * drops it from the queue.
     */
    public class FinishCommand extends ViewCommand<PaymentView> {
        public final com.mellavex.android.model.transfer.TransferModel model;

        FinishCommand(com.mellavex.android.model.transfer.TransferModel model) {
            super("finish", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(PaymentView view) {
            view.finish(model);
        }
    }
}
