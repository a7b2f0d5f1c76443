/*
 * Passes presenter calls on to any number of attached TransferHelperView instances through Moxy's
 * MvpViewState command queue. Each view method wraps its arguments in a command object, offers it
 * to the queue, calls each attached view, and then tells the queue the command was applied. The
 * inner command classes hold the captured arguments and replay the same call through apply when
 * the queue hands them to a view that attaches later. All commands use OneExecutionStateStrategy
 * except the two progress commands, which share the TAG_PROGRESS tag and ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements the view interface itself, so a presenter can hold this object as its view; the views
 * set and the viewCommands queue used below come from MvpViewState.
 */
public class TransferHelperView$$State extends MvpViewState<com.mellavex.android.views.TransferHelperView> implements com.mellavex.android.views.TransferHelperView {

    /**
     * Every method below follows the same steps: build the command, call beforeApply, return if no
     * view is attached, call each attached view, then call afterApply. With
     * OneExecutionStateStrategy, beforeApply adds the command to the queue and afterApply removes
     * it, so the command is delivered once, either now or to the next view that attaches, and is
     * not replayed on later attaches.
     */
    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand
                = new AccountDeletedCommand();
        // This must run before the no-view check, so that a call made while no view is attached is
        // still recorded instead of being dropped.
        viewCommands.beforeApply(accountDeletedCommand);

        // Returning here skips afterApply, so the command stays queued for the next view that
        // attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call, so with two views the method runs twice, while the
        // queue is updated only once.
        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.accountDeleted();
        }

        // Runs only after the views have seen the call; for a one-execution command this removes
        // it from the queue, so a later attach does not replay it.
        viewCommands.afterApply(accountDeletedCommand);
    }

    /**
     * The provider reference is queued and forwarded; a deferred apply passes that same object.
     */
    @Override
    public void addItem(com.mellavex.android.model.helper.ScriptTypeProvider provider) {
        AddItemCommand addItemCommand
                = new AddItemCommand(provider);
        viewCommands.beforeApply(addItemCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.addItem(provider);
        }

        viewCommands.afterApply(addItemCommand);
    }

    /**
     * Both arguments travel in one command, so a deferred delivery passes the same create object
     * and confirm flag together.
     */
    @Override
    public void createTransfer(com.mellavex.android.model.transfer.BaseTransferCreate create, boolean confirm) {
        CreateTransferCommand createTransferCommand
                = new CreateTransferCommand(create, confirm);
        viewCommands.beforeApply(createTransferCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.createTransfer(create, confirm);
        }

        viewCommands.afterApply(createTransferCommand);
    }

    @Override
    public void disableEdit() {
        DisableEditCommand disableEditCommand
                = new DisableEditCommand();
        viewCommands.beforeApply(disableEditCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.disableEdit();
        }

        viewCommands.afterApply(disableEditCommand);
    }

    /**
     * Builds a TAG_PROGRESS command with ReplaceByTagStrategy instead of the one-execution
     * strategy, so the queue handles it as part of the same tagged group as showProgress.
     */
    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand
                = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    @Override
    public void doKeyboardHidden() {
        DoKeyboardHiddenCommand doKeyboardHiddenCommand
                = new DoKeyboardHiddenCommand();
        viewCommands.beforeApply(doKeyboardHiddenCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.doKeyboardHidden();
        }

        viewCommands.afterApply(doKeyboardHiddenCommand);
    }

    /**
     * This is the reason-carrying overload of exit(). Its command shares the exit tag with
     * ExitCommand, but under OneExecutionStateStrategy each instance is queued and removed on its
     * own, so a pending exit() and a pending exit(reason) can both be delivered.
     */
    @Override
    public void exit(java.lang.String reason) {
        ExitMessageCommand exitMessageCommand
                = new ExitMessageCommand(reason);
        viewCommands.beforeApply(exitMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.exit(reason);
        }

        viewCommands.afterApply(exitMessageCommand);
    }

    @Override
    public void onTimerComplete() {
        OnTimerCompleteCommand onTimerCompleteCommand
                = new OnTimerCompleteCommand();
        viewCommands.beforeApply(onTimerCompleteCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.onTimerComplete();
        }

        viewCommands.afterApply(onTimerCompleteCommand);
    }

    /**
     * This is the one-argument overload. The profile overload further down uses a separate command
     * class with the same openSupportChat tag, and each of their commands is queued separately.
     */
    @Override
    public void openSupportChat(java.lang.String message) {
        OpenSupportChatMessageCommand openSupportChatMessageCommand
                = new OpenSupportChatMessageCommand(message);
        viewCommands.beforeApply(openSupportChatMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.openSupportChat(message);
        }

        viewCommands.afterApply(openSupportChatMessageCommand);
    }

    /**
     * The field type is passed through unchanged; any removal it drives happens in the view.
     */
    @Override
    public void removeAfter(com.mellavex.android.model.helper.HelperFieldType type) {
        RemoveAfterCommand removeAfterCommand
                = new RemoveAfterCommand(type);
        viewCommands.beforeApply(removeAfterCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.removeAfter(type);
        }

        viewCommands.afterApply(removeAfterCommand);
    }

    @Override
    public void removeFirstItem() {
        RemoveFirstItemCommand removeFirstItemCommand
                = new RemoveFirstItemCommand();
        viewCommands.beforeApply(removeFirstItemCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.removeFirstItem();
        }

        viewCommands.afterApply(removeFirstItemCommand);
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand
                = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    /**
     * Analytics calls are queued like the UI calls, so an event raised while no view is attached
     * is sent through the next view that attaches.
     */
    @Override
    public void sendAnalyticsEvent(java.lang.String eventName) {
        SendAnalyticsEventCommand sendAnalyticsEventCommand
                = new SendAnalyticsEventCommand(eventName);
        viewCommands.beforeApply(sendAnalyticsEventCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.sendAnalyticsEvent(eventName);
        }

        viewCommands.afterApply(sendAnalyticsEventCommand);
    }

    @Override
    public void share(com.mellavex.android.model.transfer.TransferModel model) {
        ShareCommand shareCommand
                = new ShareCommand(model);
        viewCommands.beforeApply(shareCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.share(model);
        }

        viewCommands.afterApply(shareCommand);
    }

    /**
     * This overload takes a Response error. The String overload further down uses
     * ShowErrorMessageCommand under the same showError tag, and both are one-execution commands.
     */
    @Override
    public void showError(app.error.Response<?> error) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The LoaderMode goes into a TAG_PROGRESS command, the same tag dismissProgress uses, so
     * ReplaceByTagStrategy sees both as one tagged group.
     */
    @Override
    public void showProgress(com.briletec.ui.controls.LoaderMode progress) {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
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

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand
                = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    /**
     * The no-argument exit builds ExitCommand; it follows the same record, deliver, remove order
     * as every other call.
     */
    @Override
    public void exit() {
        ExitCommand exitCommand
                = new ExitCommand();
        viewCommands.beforeApply(exitCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.exit();
        }

        viewCommands.afterApply(exitCommand);
    }

    /**
     * Profile and message are kept together in one command, so a deferred apply calls the
     * two-argument overload and not the message-only one.
     */
    @Override
    public void openSupportChat(com.mellavex.android.model.user.ProfileModel profile, java.lang.String message) {
        OpenSupportChatProfileCommand openSupportChatProfileCommand
                = new OpenSupportChatProfileCommand(profile, message);
        viewCommands.beforeApply(openSupportChatProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.openSupportChat(profile, message);
        }

        viewCommands.afterApply(openSupportChatProfileCommand);
    }

    /**
     * A plain-text error goes through ShowErrorMessageCommand, which is separate from the
     * Response-based ShowErrorCommand.
     */
    @Override
    public void showError(java.lang.String error) {
        ShowErrorMessageCommand showErrorMessageCommand
                = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.mellavex.android.views.TransferHelperView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * Holds the text for showError(String). The tag passed to super is the method name, and the
     * strategy class decides how the queue keeps the command.
     */
    public class ShowErrorMessageCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final java.lang.String error;

        ShowErrorMessageCommand(java.lang.String error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        /**
         * The queue calls this when it replays to a newly attached view, using the value captured
         * when the presenter made the call.
         */
        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.showError(error);
        }
    }

    /**
     * Carries no data. Whatever stays queued between this and ShowProgressCommand depends on
     * ReplaceByTagStrategy, under which both register with TAG_PROGRESS.
     */
    public class DismissProgressCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.dismissProgress();
        }
    }

    /**
     * Stores the LoaderMode so that replaying to a late view shows the same loader mode that was
     * requested.
     */
    public class ShowProgressCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final com.briletec.ui.controls.LoaderMode progress;

        ShowProgressCommand(com.briletec.ui.controls.LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.showProgress(progress);
        }
    }

    /**
     * Both fields are final and set once in the constructor, so replay always uses the pair
     * captured at call time.
     */
    public class OpenSupportChatProfileCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final com.mellavex.android.model.user.ProfileModel profile;
        public final java.lang.String message;

        OpenSupportChatProfileCommand(com.mellavex.android.model.user.ProfileModel profile, java.lang.String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.openSupportChat(profile, message);
        }
    }

    public class OpenSupportChatMessageCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final java.lang.String message;

        OpenSupportChatMessageCommand(java.lang.String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.openSupportChat(message);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.requestUpdate();
        }
    }

    /**
     * The Response is stored with a wildcard type, so apply forwards it without needing its
     * payload type.
     */
    public class ShowErrorCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final app.error.Response<?> error;

        ShowErrorCommand(app.error.Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.showError(error);
        }
    }

    /**
     * Carries nothing; its apply calls the no-argument exit, while ExitMessageCommand calls the
     * overload that takes a reason.
     */
    public class ExitCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.exit();
        }
    }

    public class ExitMessageCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final java.lang.String reason;

        ExitMessageCommand(java.lang.String reason) {
            super("exit", OneExecutionStateStrategy.class);
            this.reason = reason;
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.exit(reason);
        }
    }

    /**
     * The timer event is queued like any view call, so if it fires while no view is attached, the
     * next view to attach still receives onTimerComplete.
     */
    public class OnTimerCompleteCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        OnTimerCompleteCommand() {
            super("onTimerComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.onTimerComplete();
        }
    }

    public class DisableEditCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        DisableEditCommand() {
            super("disableEdit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.disableEdit();
        }
    }

    /**
     * Holds a reference to the TransferModel, not a copy, so any change made to that object before
     * a deferred apply is what the view receives.
     */
    public class ShareCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final com.mellavex.android.model.transfer.TransferModel model;

        ShareCommand(com.mellavex.android.model.transfer.TransferModel model) {
            super("share", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.share(model);
        }
    }

    /**
     * The confirm flag is a primitive stored by value, while create is held by reference.
     */
    public class CreateTransferCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final com.mellavex.android.model.transfer.BaseTransferCreate create;
        public final boolean confirm;

        CreateTransferCommand(com.mellavex.android.model.transfer.BaseTransferCreate create, boolean confirm) {
            super("createTransfer", OneExecutionStateStrategy.class);
            this.create = create;
            this.confirm = confirm;
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.createTransfer(create, confirm);
        }
    }

    public class DoKeyboardHiddenCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        DoKeyboardHiddenCommand() {
            super("doKeyboardHidden", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.doKeyboardHidden();
        }
    }

    /**
     * A null type is stored and forwarded as given; this class performs no check.
     */
    public class RemoveAfterCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final com.mellavex.android.model.helper.HelperFieldType type;

        RemoveAfterCommand(com.mellavex.android.model.helper.HelperFieldType type) {
            super("removeAfter", OneExecutionStateStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.removeAfter(type);
        }
    }

    /**
     * Carries no data, so every queued instance makes the same call.
     */
    public class RemoveFirstItemCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        RemoveFirstItemCommand() {
            super("removeFirstItem", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.removeFirstItem();
        }
    }

    /**
     * The provider is kept for a deferred apply; each addItem call queues its own instance.
     */
    public class AddItemCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final com.mellavex.android.model.helper.ScriptTypeProvider provider;

        AddItemCommand(com.mellavex.android.model.helper.ScriptTypeProvider provider) {
            super("addItem", OneExecutionStateStrategy.class);
            this.provider = provider;
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.addItem(provider);
        }
    }

    /**
     * The event name is held as given and passed unchanged to sendAnalyticsEvent on the view.
     */
    public class SendAnalyticsEventCommand extends ViewCommand<com.mellavex.android.views.TransferHelperView> {
        public final java.lang.String eventName;

        SendAnalyticsEventCommand(java.lang.String eventName) {
            super("sendAnalyticsEvent", OneExecutionStateStrategy.class);
            this.eventName = eventName;
        }

        @Override
        public void apply(com.mellavex.android.views.TransferHelperView view) {
            view.sendAnalyticsEvent(eventName);
        }
    }
}
