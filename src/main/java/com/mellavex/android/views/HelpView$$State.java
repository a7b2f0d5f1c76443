/*
 * Records each call made on HelpView as a command and forwards it to every attached view, keeping
 * the commands in the inherited viewCommands queue so that views attaching later can be brought up
 * to date. Every method follows the same order: build the command, pass it to beforeApply, stop if
 * no view is attached, otherwise call each view and then afterApply. The strategy named in each
 * command's constructor decides its life in the queue: the help list from init persists, the
 * single-shot events go once delivered, and progress show and dismiss share one tag.
 */
package com.mellavex.android.views;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Both the views collection and the viewCommands queue come from MvpViewState; this class adds
 * only the per-method commands and the order in which they are queued and applied.
 */
public class HelpView$$State
        extends MvpViewState<com.mellavex.android.views.HelpView>
        implements com.mellavex.android.views.HelpView
{

    /**
     * The command is built before any view check, so it exists for the queue even when no view
     * will see it now.
     */
    @Override
    public void accountDeleted() {
        HelpAccountDeletedCommand accountDeletedCommand
                = new HelpAccountDeletedCommand();
        // Queueing first means a detached presenter's call is not lost: it sits in viewCommands
        // until a view attaches.
        viewCommands.beforeApply(accountDeletedCommand);

        // With no view attached, the method ends here and afterApply is never called, so a
        // one-shot command remains queued for the next view.
        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.accountDeleted();
        }

        // For OneExecutionStateStrategy, this removes the command that was just delivered, so a
        // later attach does not show the event a second time.
        viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void dismissProgress() {
        HelpDismissProgressCommand dismissProgressCommand
                = new HelpDismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    /**
     * The list is kept as the same reference the caller passed, not copied; changes made
     * afterwards to that list are what a later replay hands to the view.
     */
    @Override
    public void init(java.util.List<com.mellavex.android.model.HelpModel> models) {
        HelpInitCommand initCommand
                = new HelpInitCommand(models);
        viewCommands.beforeApply(initCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.init(models);
        }

        // The init command survives this call under its strategy and is replayed each time a view
        // attaches.
        viewCommands.afterApply(initCommand);
    }

    @Override
    public void openSupportChat(java.lang.String message) {
        HelpOpenSupportChatCommand openSupportChatCommand
                = new HelpOpenSupportChatCommand(message);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.openSupportChat(message);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }

    @Override
    public void requestUpdate() {
        HelpRequestUpdateCommand requestUpdateCommand
                = new HelpRequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    /**
     * The Response overload of showError. It is queued as HelpShowErrorCommand, a different class
     * from the String overload's command, though both carry the tag showError.
     */
    @Override
    public void showError(app.error.Response<?> error) {
        HelpShowErrorCommand showErrorCommand
                = new HelpShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Progress calls are tagged TAG_PROGRESS with ReplaceByTagStrategy in both directions, so show
     * and dismiss are handled as one tagged pair by that strategy.
     */
    @Override
    public void showProgress(com.briletec.ui.controls.LoaderMode progress) {
        HelpShowProgressCommand showProgressCommand
                = new HelpShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showTechnicalScreen() {
        HelpShowTechnicalScreenCommand showTechnicalScreenCommand
                = new HelpShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void userBlock() {
        HelpUserBlockCommand userBlockCommand
                = new HelpUserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    /**
     * The two-argument openSupportChat gets its own command class, so it is queued and replayed
     * separately from the message-only overload.
     */
    @Override
    public void openSupportChat(com.mellavex.android.model.user.ProfileModel profile, java.lang.String message) {
        HelpOpenSupportChatProfileCommand openSupportChatProfileCommand
                = new HelpOpenSupportChatProfileCommand(profile, message);
        viewCommands.beforeApply(openSupportChatProfileCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.openSupportChat(profile, message);
        }

        viewCommands.afterApply(openSupportChatProfileCommand);
    }

    /**
     * A message-only error takes the same path as the other one-shot events: queued, delivered to
     * each attached view, then removed by afterApply.
     */
    @Override
    public void showError(java.lang.String message) {
        HelpShowErrorStringCommand showErrorStringCommand
                = new HelpShowErrorStringCommand(message);
        viewCommands.beforeApply(showErrorStringCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.HelpView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorStringCommand);
    }


    /**
     * Stores the message so apply can repeat the String overload of showError on a view that
     * attaches after the call.
     */
    public class HelpShowErrorStringCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {
        public final java.lang.String message;

        HelpShowErrorStringCommand(java.lang.String message) {
            // The tag is the method name, and the strategy drops the command after its first
            // delivery.
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.showError(message);
        }
    }


    /**
     * Has no fields; dismissing progress carries no data, only the shared TAG_PROGRESS tag.
     */
    public class HelpDismissProgressCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {

        HelpDismissProgressCommand() {
            // Must use the same tag string as HelpShowProgressCommand so that both commands fall
            // under the same tagged entry.
            super("TAG_PROGRESS", com.briletec.mvp.ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.dismissProgress();
        }
    }


    /**
     * Keeps the LoaderMode so a replay restores the mode the presenter asked for.
     */
    public class HelpShowProgressCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {
        public final com.briletec.ui.controls.LoaderMode progress;

        HelpShowProgressCommand(com.briletec.ui.controls.LoaderMode progress) {
            super("TAG_PROGRESS", com.briletec.mvp.ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.showProgress(progress);
        }
    }


    /**
     * Holds both the profile and the message, so apply calls the two-argument openSupportChat.
     */
    public class HelpOpenSupportChatProfileCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {
        public final com.mellavex.android.model.user.ProfileModel profile;
        public final java.lang.String message;

        HelpOpenSupportChatProfileCommand(com.mellavex.android.model.user.ProfileModel profile, java.lang.String message) {
            super("openSupportChat", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.openSupportChat(profile, message);
        }
    }


    /**
     * The message-only variant; it shares the tag openSupportChat with the profile variant, but
     * its class is distinct.
     */
    public class HelpOpenSupportChatCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {
        public final java.lang.String message;

        HelpOpenSupportChatCommand(java.lang.String message) {
            super("openSupportChat", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.openSupportChat(message);
        }
    }


    public class HelpShowTechnicalScreenCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {

        HelpShowTechnicalScreenCommand() {
            super("showTechnicalScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.showTechnicalScreen();
        }
    }


    public class HelpAccountDeletedCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {

        HelpAccountDeletedCommand() {
            super("accountDeleted", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.accountDeleted();
        }
    }


    public class HelpUserBlockCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {

        HelpUserBlockCommand() {
            super("userBlock", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.userBlock();
        }
    }


    /**
     * A one-shot request with no arguments. Once afterApply has run, it is gone from the queue.
     */
    public class HelpRequestUpdateCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {

        HelpRequestUpdateCommand() {
            super("requestUpdate", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.requestUpdate();
        }
    }


    public class HelpShowErrorCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {
        public final app.error.Response<?> error;

        HelpShowErrorCommand(app.error.Response<?> error) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.showError(error);
        }
    }


    /**
     * The one command here that is meant to persist.
     */
    public class HelpInitCommand
            extends ViewCommand<com.mellavex.android.views.HelpView> {
        /**
         * The list reference as received. The command neither copies nor checks it, so a null or
         * empty list is replayed as it is.
         */
        public final java.util.List<com.mellavex.android.model.HelpModel> models;

        HelpInitCommand(java.util.List<com.mellavex.android.model.HelpModel> models) {
            // AddToEndSingleStrategy removes the earlier HelpInitCommand before appending this
            // one. For example, two init calls leave only the second list queued.
            super("init", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.models = models;
        }

        @Override
        public void apply(com.mellavex.android.views.HelpView view) {
            view.init(models);
        }
    }
}
