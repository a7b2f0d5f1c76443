/*
 * Relays receiver-screen calls from a presenter to attached ReceiverView instances through Moxy's
 * command queue. Each method builds a command holding its arguments and registers it with
 * beforeApply on the inherited viewCommands. It then calls the same method on each view in the
 * inherited views set, if any exist, and finishes with afterApply. With no view attached, nothing
 * is delivered and afterApply is skipped, so the command waits in the queue until Moxy replays it
 * via apply on a newly attached view. Commands are one-shot under OneExecutionStateStrategy apart
 * from the progress pair, which share TAG_PROGRESS and ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.ReceiverModel;
import com.mellavex.android.model.user.ProfileModel;

import app.error.Response;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter sees this class as its ReceiverView. Beyond the common screen calls, init and
 * nextStep carry a ReceiverModel to the view.
 */
public class ReceiverView$$State extends MvpViewState<ReceiverView> implements ReceiverView {
    /**
     * Order matters in each method: beforeApply first so the call is recorded even when no view
     * exists, delivery second, and afterApply last so a one-shot command leaves the queue only
     * after every view has run it. Trace with two views attached: both run accountDeleted, then
     * afterApply drops the command, leaving nothing for a third view attached later.
     */
    @Override
    public void accountDeleted() {
        ReceiverView$$State.AccountDeletedCommand accountDeletedCommand = new ReceiverView$$State.AccountDeletedCommand();
        this.viewCommands.beforeApply(accountDeletedCommand);
        // The true branch runs only when at least one view is attached. Otherwise the queued
        // command is kept for replay.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).accountDeleted();
            }

            // Not reached if any view throws during the loop, in which case the command stays in
            // the queue.
            this.viewCommands.afterApply(accountDeletedCommand);
        }
    }

    @Override
    public void dismissProgress() {
        ReceiverView$$State.DismissProgressCommand dismissProgressCommand = new ReceiverView$$State.DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).dismissProgress();
            }

            this.viewCommands.afterApply(dismissProgressCommand);
        }
    }

    /**
     * init and nextStep are separate commands with their own tags. Queuing both while detached
     * keeps both, and they replay in the order they were queued.
     */
    @Override
    public void init(ReceiverModel receiverModel) {
        // The ReceiverModel is stored by reference. A replay after the model object has changed
        // passes its current contents, not a snapshot.
        ReceiverView$$State.InitCommand initCommand = new ReceiverView$$State.InitCommand(receiverModel);
        this.viewCommands.beforeApply(initCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).init(receiverModel);
            }

            this.viewCommands.afterApply(initCommand);
        }
    }

    /**
     * Like init, this passes the ReceiverModel straight through. Nothing here checks for null, so
     * null reaches the view both now and on replay.
     */
    @Override
    public void nextStep(ReceiverModel receiverModel) {
        ReceiverView$$State.NextStepCommand nextStepCommand = new ReceiverView$$State.NextStepCommand(receiverModel);
        this.viewCommands.beforeApply(nextStepCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).nextStep(receiverModel);
            }

            this.viewCommands.afterApply(nextStepCommand);
        }
    }

    /**
     * String-only support chat. Its command shares the openSupportChat tag with the ProfileModel
     * overload near the end of the class.
     */
    @Override
    public void openSupportChat(String s) {
        ReceiverView$$State.OpenSupportChatCommand openSupportChatCommand = new ReceiverView$$State.OpenSupportChatCommand(s);
        this.viewCommands.beforeApply(openSupportChatCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).openSupportChat(s);
            }

            this.viewCommands.afterApply(openSupportChatCommand);
        }
    }

    @Override
    public void requestUpdate() {
        ReceiverView$$State.RequestUpdateCommand requestUpdateCommand = new ReceiverView$$State.RequestUpdateCommand();
        this.viewCommands.beforeApply(requestUpdateCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).requestUpdate();
            }

            this.viewCommands.afterApply(requestUpdateCommand);
        }
    }

    /**
     * Error as a Response object. The String overload queues ShowErrorMessageCommand under the
     * same showError tag.
     */
    @Override
    public void showError(Response<?> response) {
        ReceiverView$$State.ShowErrorCommand showErrorCommand = new ReceiverView$$State.ShowErrorCommand(response);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).showError(response);
            }

            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    /**
     * One of the two progress calls that use TAG_PROGRESS with ReplaceByTagStrategy rather than
     * the one-shot strategy. dismissProgress uses the same pair, so both are queued under one tag.
     */
    @Override
    public void showProgress(LoaderMode loaderMode) {
        ReceiverView$$State.ShowProgressCommand showProgressCommand = new ReceiverView$$State.ShowProgressCommand(loaderMode);
        this.viewCommands.beforeApply(showProgressCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).showProgress(loaderMode);
            }

            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void showTechnicalScreen() {
        ReceiverView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new ReceiverView$$State.ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(showTechnicalScreenCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).showTechnicalScreen();
            }

            this.viewCommands.afterApply(showTechnicalScreenCommand);
        }
    }

    @Override
    public void userBlock() {
        ReceiverView$$State.UserBlockCommand userBlockCommand = new ReceiverView$$State.UserBlockCommand();
        this.viewCommands.beforeApply(userBlockCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).userBlock();
            }

            this.viewCommands.afterApply(userBlockCommand);
        }
    }

    /**
     * Both arguments go into one command and come back in the same order when apply runs.
     */
    @Override
    public void openSupportChat(ProfileModel profileModel, String s) {
        ReceiverView$$State.OpenSupportChatWithModelCommand openSupportChatWithModelCommand = new ReceiverView$$State.OpenSupportChatWithModelCommand(profileModel, s);
        this.viewCommands.beforeApply(openSupportChatWithModelCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).openSupportChat(profileModel, s);
            }

            this.viewCommands.afterApply(openSupportChatWithModelCommand);
        }
    }

    /**
     * Replays through the String overload because the command stores only the message text.
     */
    @Override
    public void showError(String s) {
        ReceiverView$$State.ShowErrorMessageCommand showErrorMessageCommand = new ReceiverView$$State.ShowErrorMessageCommand(s);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((ReceiverView)iterator.next()).showError(s);
            }

            this.viewCommands.afterApply(showErrorMessageCommand);
        }
    }

    /**
     * Nested command classes each hold the arguments of one call in public final fields. In apply,
     * each repeats that call on the view the queue supplies.
     */
    public class ShowErrorMessageCommand extends ViewCommand<ReceiverView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // The tag and strategy class passed here decide how the inherited queue treats the
            // command before and after delivery.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ReceiverView view) {
            view.showError(this.message);
        }
    }

    /**
     * No payload. It is linked to ShowProgressCommand only through the shared TAG_PROGRESS tag and
     * strategy.
     */
    public class DismissProgressCommand extends ViewCommand<ReceiverView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(ReceiverView view) {
            view.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ReceiverView> {
        /**
         * The LoaderMode given to showProgress, kept unchanged for replay.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(ReceiverView view) {
            view.showProgress(this.progress);
        }
    }

    /**
     * Shares the openSupportChat tag with OpenSupportChatCommand. Which overload runs depends on
     * the class, not the tag.
     */
    public class OpenSupportChatWithModelCommand extends ViewCommand<ReceiverView> {
        public final ProfileModel model;
        public final String message;

        OpenSupportChatWithModelCommand(ProfileModel model, String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.model = model;
            this.message = message;
        }

        @Override
        public void apply(ReceiverView view) {
            view.openSupportChat(this.model, this.message);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<ReceiverView> {
        public final String message;

        OpenSupportChatCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ReceiverView view) {
            view.openSupportChat(this.message);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<ReceiverView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReceiverView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<ReceiverView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReceiverView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<ReceiverView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReceiverView view) {
            view.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<ReceiverView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReceiverView view) {
            view.requestUpdate();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ReceiverView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ReceiverView view) {
            view.showError(this.error);
        }
    }

    /**
     * Holds the ReceiverModel for nextStep. Its tag, nextStep, differs from InitCommand's, so the
     * two commands never share a tag.
     */
    public class NextStepCommand extends ViewCommand<ReceiverView> {
        public final ReceiverModel model;

        NextStepCommand(ReceiverModel model) {
            super("nextStep", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(ReceiverView view) {
            view.nextStep(this.model);
        }
    }

    public class InitCommand extends ViewCommand<ReceiverView> {
        public final ReceiverModel model;

        /**
         * The init tag is used by no other command in this class.
         */
        InitCommand(ReceiverModel model) {
            super("init", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(ReceiverView view) {
            view.init(this.model);
        }
    }
}
