/*
 * Records each call made on GuideView as a command object and forwards it to every attached view,
 * so a presenter can call view methods whether or not a screen is attached. Each public method
 * builds its command and passes it to the shared viewCommands queue through beforeApply. Only when
 * at least one view is in views does it then invoke the same method on each view and call
 * afterApply. The strategy class given to each command decides whether it stays queued for later
 * views: init is kept as the latest state, one-shot events are dropped once delivered, and the two
 * progress commands share one tag.
 */
package com.mellavex.android.views;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Extends Moxy's MvpViewState, which supplies the views collection and the viewCommands queue
 * every method below reads and writes; when a view attaches later, the base class replays the
 * queued commands on it.
 */
public class GuideView$$State
        extends MvpViewState<com.mellavex.android.views.GuideView>
        implements com.mellavex.android.views.GuideView
{

    /**
     * Like the other event methods here, this queues a OneExecutionStateStrategy command. With no
     * view attached, it waits in the queue. Once it has reached the views, afterApply removes it,
     * so the event is delivered one time rather than on every reattach.
     */
    @Override
    public void accountDeleted() {
        GuideAccountDeletedCommand accountDeletedCommand
                = new GuideAccountDeletedCommand();
        // beforeApply has to run before the view check so the command is recorded even when
        // nothing is attached to receive it.
        viewCommands.beforeApply(accountDeletedCommand);

        // Returning here skips afterApply, which leaves the command queued for whichever view
        // attaches next.
        if (hasNotView ())
            return;

        // Every attached view receives the call, in the iteration order of the inherited views
        // collection; afterApply below runs once after all of them, not once per view.
        for (com.mellavex.android.views.GuideView view : views) {
            view.accountDeleted();
        }

        // Reached only after the views have been called; for this command's strategy, this is the
        // step that takes it back out of the queue.
        viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void dismissProgress() {
        GuideDismissProgressCommand dismissProgressCommand
                = new GuideDismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.GuideView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    /**
     * The GuideModel is stored in the command as the same reference the presenter passed, not a
     * copy, so changes made later to that object are what a replay shows.
     */
    @Override
    public void init(com.mellavex.android.model.banners.GuideModel model) {
        GuideInitCommand initCommand
                = new GuideInitCommand(model);
        viewCommands.beforeApply(initCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.GuideView view : views) {
            view.init(model);
        }

        // For init the strategy leaves the command queued after this call, so a view that attaches
        // afterwards receives the last model again.
        viewCommands.afterApply(initCommand);
    }

    @Override
    public void openSupportChat(java.lang.String message) {
        GuideOpenSupportChatCommand openSupportChatCommand
                = new GuideOpenSupportChatCommand(message);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.GuideView view : views) {
            view.openSupportChat(message);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }

    @Override
    public void requestUpdate() {
        GuideRequestUpdateCommand requestUpdateCommand
                = new GuideRequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.GuideView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    /**
     * There are two showError overloads, and each builds its own command class. Both use the tag
     * showError and the one-shot strategy, so a Response error and a plain message error are
     * queued and delivered independently of each other.
     */
    @Override
    public void showError(app.error.Response<?> error) {
        GuideShowErrorCommand showErrorCommand
                = new GuideShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.GuideView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Uses the same TAG_PROGRESS tag and ReplaceByTagStrategy as dismissProgress, so whatever that
     * strategy does with the tag governs the two progress calls as a pair.
     */
    @Override
    public void showProgress(com.briletec.ui.controls.LoaderMode progress) {
        GuideShowProgressCommand showProgressCommand
                = new GuideShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.GuideView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showTechnicalScreen() {
        GuideShowTechnicalScreenCommand showTechnicalScreenCommand
                = new GuideShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.GuideView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void userBlock() {
        GuideUserBlockCommand userBlockCommand
                = new GuideUserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.GuideView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    /**
     * This overload of openSupportChat also takes a ProfileModel. Its command class differs from
     * the message-only one, so a queue can hold one of each at the same time.
     */
    @Override
    public void openSupportChat(com.mellavex.android.model.user.ProfileModel profile, java.lang.String message) {
        GuideOpenSupportChatProfileCommand openSupportChatProfileCommand
                = new GuideOpenSupportChatProfileCommand(profile, message);
        viewCommands.beforeApply(openSupportChatProfileCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.GuideView view : views) {
            view.openSupportChat(profile, message);
        }

        viewCommands.afterApply(openSupportChatProfileCommand);
    }

    @Override
    public void showError(java.lang.String message) {
        GuideShowErrorStringCommand showErrorStringCommand
                = new GuideShowErrorStringCommand(message);
        viewCommands.beforeApply(showErrorStringCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.GuideView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorStringCommand);
    }


    /**
     * Holds the message for the String overload of showError, so apply repeats exactly the call
     * the presenter made.
     */
    public class GuideShowErrorStringCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {
        public final java.lang.String message;

        GuideShowErrorStringCommand(java.lang.String message) {
            // The tag is the method name. OneExecutionStateStrategy removes this instance after
            // delivery, so an error raised while no view is attached appears once on the next
            // attach.
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.showError(message);
        }
    }


    /**
     * Carries no data; its only link to the progress state is the TAG_PROGRESS tag it shares with
     * GuideShowProgressCommand.
     */
    public class GuideDismissProgressCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {

        GuideDismissProgressCommand() {
            // Unlike most commands in this class, the tag here is not the method name. Keep it
            // identical to the one in GuideShowProgressCommand if either is changed, or the
            // pairing is lost.
            super("TAG_PROGRESS", com.briletec.mvp.ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.dismissProgress();
        }
    }


    public class GuideShowProgressCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {
        /**
         * The LoaderMode that was requested, kept as passed so a replay shows the same mode.
         */
        public final com.briletec.ui.controls.LoaderMode progress;

        GuideShowProgressCommand(com.briletec.ui.controls.LoaderMode progress) {
            super("TAG_PROGRESS", com.briletec.mvp.ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.showProgress(progress);
        }
    }


    /**
     * Both fields are kept so that apply calls the two-argument openSupportChat rather than the
     * message-only overload.
     */
    public class GuideOpenSupportChatProfileCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {
        public final com.mellavex.android.model.user.ProfileModel profile;
        public final java.lang.String message;

        GuideOpenSupportChatProfileCommand(com.mellavex.android.model.user.ProfileModel profile, java.lang.String message) {
            super("openSupportChat", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.openSupportChat(profile, message);
        }
    }


    public class GuideOpenSupportChatCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {
        public final java.lang.String message;

        GuideOpenSupportChatCommand(java.lang.String message) {
            super("openSupportChat", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.openSupportChat(message);
        }
    }


    public class GuideShowTechnicalScreenCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {

        GuideShowTechnicalScreenCommand() {
            super("showTechnicalScreen", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.showTechnicalScreen();
        }
    }


    public class GuideAccountDeletedCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {

        GuideAccountDeletedCommand() {
            super("accountDeleted", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.accountDeleted();
        }
    }


    public class GuideUserBlockCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {

        GuideUserBlockCommand() {
            super("userBlock", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.userBlock();
        }
    }


    public class GuideRequestUpdateCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {

        GuideRequestUpdateCommand() {
            super("requestUpdate", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.requestUpdate();
        }
    }


    public class GuideShowErrorCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {
        public final app.error.Response<?> error;

        GuideShowErrorCommand(app.error.Response<?> error) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.showError(error);
        }
    }


    /**
     * This is the only command here with AddToEndSingleStrategy. Each new init call drops the
     * earlier queued init command of this class and appends the new one. For example, init(a) then
     * init(b) leaves only init(b) queued, and it is replayed on every attach.
     */
    public class GuideInitCommand
            extends ViewCommand<com.mellavex.android.views.GuideView> {
        public final com.mellavex.android.model.banners.GuideModel model;

        GuideInitCommand(com.mellavex.android.model.banners.GuideModel model) {
            super("init", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(com.mellavex.android.views.GuideView view) {
            view.init(model);
        }
    }
}
