/*
 * Forwards the operation list screen's calls to every attached OperationListView and records each
 * call in the inherited viewCommands queue, so a view that attaches later can be caught up. Each
 * method builds a command, passes it to beforeApply, returns if no view is attached, and otherwise
 * calls every view and then afterApply. Unlike the other screens, progress show and dismiss are
 * separate AddToEndSingleStrategy commands. Those two, together with the operation list and the
 * filter flag, persist and are replayed on attach, while errors, chat and other events are
 * delivered once.
 */
package com.mellavex.android.views;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Typed on OperationListView, so the inherited views collection and every command below work with
 * that interface.
 */
public class HistoryView$$State
        extends MvpViewState<com.mellavex.android.views.OperationListView>
        implements com.mellavex.android.views.OperationListView
{

    /**
     * A one-shot event: it is queued, delivered to each attached view, and removed by afterApply,
     * so a reattach does not repeat it.
     */
    @Override
    public void accountDeleted() {
        HistoryAccountDeletedCommand accountDeletedCommand
                = new HistoryAccountDeletedCommand();
        viewCommands.beforeApply(accountDeletedCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.accountDeleted();
        }

        viewCommands.afterApply(accountDeletedCommand);
    }

    /**
     * Here dismissProgress is queued under its own tag with AddToEndSingleStrategy, so it stays in
     * the queue after delivery instead of being paired by tag with showProgress.
     */
    @Override
    public void dismissProgress() {
        HistoryDismissProgressCommand dismissProgressCommand
                = new HistoryDismissProgressCommand();
        // Queued before the view check so a dismissal made while detached still reaches the next
        // view.
        viewCommands.beforeApply(dismissProgressCommand);

        // With no view attached, afterApply is skipped; for this strategy that makes no
        // difference, since the command stays queued either way.
        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    /**
     * The operations list is stored as the same reference the caller passed, and a later replay
     * hands that same object to the view.
     */
    @Override
    public void init(java.util.List<com.mellavex.android.model.user.OperationModel> operations) {
        HistoryInitCommand initCommand
                = new HistoryInitCommand(operations);
        viewCommands.beforeApply(initCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.init(operations);
        }

        viewCommands.afterApply(initCommand);
    }

    @Override
    public void openSupportChat(java.lang.String message) {
        HistoryOpenSupportChatCommand openSupportChatCommand
                = new HistoryOpenSupportChatCommand(message);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.openSupportChat(message);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }

    @Override
    public void requestUpdate() {
        HistoryRequestUpdateCommand requestUpdateCommand
                = new HistoryRequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    @Override
    public void showError(app.error.Response<?> error) {
        HistoryShowErrorCommand showErrorCommand
                = new HistoryShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The LoaderMode is kept in a persisting command, so the most recent mode is shown again to
     * any view that attaches.
     */
    @Override
    public void showProgress(com.briletec.ui.controls.LoaderMode progress) {
        HistoryShowProgressCommand showProgressCommand
                = new HistoryShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showTechnicalScreen() {
        HistoryShowTechnicalScreenCommand showTechnicalScreenCommand
                = new HistoryShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    /**
     * Only the latest flag is kept. For example, updateFilterState(true) then
     * updateFilterState(false) leaves just false queued, and false is what a reattached view
     * receives.
     */
    @Override
    public void updateFilterState(boolean filterEnabled) {
        HistoryUpdateFilterStateCommand updateFilterStateCommand
                = new HistoryUpdateFilterStateCommand(filterEnabled);
        viewCommands.beforeApply(updateFilterStateCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.updateFilterState(filterEnabled);
        }

        // The filter flag command stays queued after this call under AddToEndSingleStrategy.
        viewCommands.afterApply(updateFilterStateCommand);
    }

    @Override
    public void userBlock() {
        HistoryUserBlockCommand userBlockCommand
                = new HistoryUserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    /**
     * The profile overload of openSupportChat has its own command class, so it is delivered
     * separately from the message-only call.
     */
    @Override
    public void openSupportChat(com.mellavex.android.model.user.ProfileModel profile, java.lang.String message) {
        HistoryOpenSupportChatProfileCommand openSupportChatProfileCommand
                = new HistoryOpenSupportChatProfileCommand(profile, message);
        viewCommands.beforeApply(openSupportChatProfileCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.openSupportChat(profile, message);
        }

        viewCommands.afterApply(openSupportChatProfileCommand);
    }

    /**
     * String errors are one-shot, the same as Response errors, and use a separate command class.
     */
    @Override
    public void showError(java.lang.String message) {
        HistoryShowErrorStringCommand showErrorStringCommand
                = new HistoryShowErrorStringCommand(message);
        viewCommands.beforeApply(showErrorStringCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationListView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorStringCommand);
    }


    /**
     * Holds the message for replay of the String overload of showError.
     */
    public class HistoryShowErrorStringCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {
        public final java.lang.String message;

        HistoryShowErrorStringCommand(java.lang.String message) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.showError(message);
        }
    }


    /**
     * Keeps both arguments so apply reaches the two-argument openSupportChat.
     */
    public class HistoryOpenSupportChatProfileCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {
        public final com.mellavex.android.model.user.ProfileModel profile;
        public final java.lang.String message;

        HistoryOpenSupportChatProfileCommand(com.mellavex.android.model.user.ProfileModel profile, java.lang.String message) {
            super("openSupportChat", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.openSupportChat(profile, message);
        }
    }


    public class HistoryOpenSupportChatCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {
        public final java.lang.String message;

        HistoryOpenSupportChatCommand(java.lang.String message) {
            super("openSupportChat", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.openSupportChat(message);
        }
    }


    /**
     * A one-shot command with no data; once delivered, it is removed from the queue.
     */
    public class HistoryShowTechnicalScreenCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {

        HistoryShowTechnicalScreenCommand() {
            super("showTechnicalScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.showTechnicalScreen();
        }
    }


    /**
     * Queued once and dropped after reaching the views, so the event is not shown again on
     * reattach.
     */
    public class HistoryAccountDeletedCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {

        HistoryAccountDeletedCommand() {
            super("accountDeleted", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.accountDeleted();
        }
    }


    /**
     * A one-shot command with no arguments, delivered once to whichever views are attached or
     * attach next.
     */
    public class HistoryUserBlockCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {

        HistoryUserBlockCommand() {
            super("userBlock", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.userBlock();
        }
    }


    /**
     * Removed from the queue by its strategy after the views have been called.
     */
    public class HistoryRequestUpdateCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {

        HistoryRequestUpdateCommand() {
            super("requestUpdate", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.requestUpdate();
        }
    }


    public class HistoryShowErrorCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {
        public final app.error.Response<?> error;

        HistoryShowErrorCommand(app.error.Response<?> error) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.showError(error);
        }
    }


    /**
     * Differs from the progress commands on the other screens: its tag is the method name and its
     * strategy is AddToEndSingleStrategy.
     */
    public class HistoryDismissProgressCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {

        HistoryDismissProgressCommand() {
            // AddToEndSingleStrategy removes only a queued command of this same class before
            // appending, so a queued HistoryShowProgressCommand is left in place.
            super("dismissProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.dismissProgress();
        }
    }


    /**
     * Persists in the queue alongside the dismiss command. Their order in the queue decides the
     * final state that a replay leaves on the view.
     */
    public class HistoryShowProgressCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {
        public final com.briletec.ui.controls.LoaderMode progress;

        HistoryShowProgressCommand(com.briletec.ui.controls.LoaderMode progress) {
            // Worked order: showProgress(A) gives [showA]; dismissProgress gives [showA, dismiss];
            // showProgress(B) removes showA and gives [dismiss, showB], so a replay ends with
            // progress shown in mode B.
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.showProgress(progress);
        }
    }


    /**
     * Stores the flag for replay of updateFilterState.
     */
    public class HistoryUpdateFilterStateCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {
        public final boolean filterEnabled;

        HistoryUpdateFilterStateCommand(boolean filterEnabled) {
            // Each call replaces the earlier queued filter state command, so at most one is
            // waiting in the queue.
            super("updateFilterState", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.filterEnabled = filterEnabled;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.updateFilterState(filterEnabled);
        }
    }


    /**
     * Persists under AddToEndSingleStrategy, so the last operations list is replayed on every
     * attach.
     */
    public class HistoryInitCommand
            extends ViewCommand<com.mellavex.android.views.OperationListView> {
        public final java.util.List<com.mellavex.android.model.user.OperationModel> operations;

        HistoryInitCommand(java.util.List<com.mellavex.android.model.user.OperationModel> operations) {
            // A new init removes the queued HistoryInitCommand before appending this one. For
            // example, init(l1) then init(l2) leaves only l2 queued.
            super("init", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.operations = operations;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationListView view) {
            view.init(operations);
        }
    }
}
