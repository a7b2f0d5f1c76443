/*
 * Lets a presenter drive SupportView2 screens through Moxy's queued view state. Every method packs
 * its arguments into a nested command and passes it to beforeApply on the inherited viewCommands.
 * When at least one view is attached, it calls the same method on each view in the inherited views
 * set, then finishes with afterApply. Without an attached view only the queue is touched, so the
 * command survives until Moxy applies it to the next view that attaches. OneExecutionStateStrategy
 * governs every command except show and dismiss progress, which both use ReplaceByTagStrategy with
 * the tag TAG_PROGRESS.
 */
package com.mellavex.android.views;

import app.error.Response;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Typed to SupportView2, so each view pulled from the set is cast to that interface before the
 * call.
 */
public class RefundView$$State extends MvpViewState<SupportView2> implements SupportView2 {
    /**
     * beforeApply runs before any view is touched and afterApply after all of them, so under the
     * one-shot strategy the command sits in the queue while delivery is pending. Example: while
     * detached, accountDeleted leaves one queued command; when attached to one view, the view runs
     * it and afterApply removes it again.
     */
    @Override
    public void accountDeleted() {
        RefundView$$State.AccountDeletedCommand accountDeletedCommand = new RefundView$$State.AccountDeletedCommand();
        this.viewCommands.beforeApply(accountDeletedCommand);
        // Skips delivery and afterApply together when no view is attached, which is what leaves a
        // one-shot command queued.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((SupportView2)iterator.next()).accountDeleted();
            }

            // Only reached when every view returned normally. An exception from a view leaves the
            // command queued.
            this.viewCommands.afterApply(accountDeletedCommand);
        }
    }

    @Override
    public void dismissProgress() {
        RefundView$$State.DismissProgressCommand dismissProgressCommand = new RefundView$$State.DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((SupportView2)iterator.next()).dismissProgress();
            }

            this.viewCommands.afterApply(dismissProgressCommand);
        }
    }

    /**
     * Message-only support chat. It is replayed by OpenSupportChatCommand, which shares its tag
     * with the ProfileModel variant.
     */
    @Override
    public void openSupportChat(String s) {
        RefundView$$State.OpenSupportChatCommand openSupportChatCommand = new RefundView$$State.OpenSupportChatCommand(s);
        this.viewCommands.beforeApply(openSupportChatCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((SupportView2)iterator.next()).openSupportChat(s);
            }

            this.viewCommands.afterApply(openSupportChatCommand);
        }
    }

    @Override
    public void requestUpdate() {
        RefundView$$State.RequestUpdateCommand requestUpdateCommand = new RefundView$$State.RequestUpdateCommand();
        this.viewCommands.beforeApply(requestUpdateCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((SupportView2)iterator.next()).requestUpdate();
            }

            this.viewCommands.afterApply(requestUpdateCommand);
        }
    }

    /**
     * The Response is kept by reference in ShowErrorCommand. The String overload at the end of the
     * class uses a separate command with the same showError tag.
     */
    @Override
    public void showError(Response<?> response) {
        RefundView$$State.ShowErrorCommand showErrorCommand = new RefundView$$State.ShowErrorCommand(response);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((SupportView2)iterator.next()).showError(response);
            }

            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    /**
     * Shares TAG_PROGRESS and ReplaceByTagStrategy with dismissProgress. These are the one pair of
     * calls here not using the one-shot strategy.
     */
    @Override
    public void showProgress(LoaderMode loaderMode) {
        RefundView$$State.ShowProgressCommand showProgressCommand = new RefundView$$State.ShowProgressCommand(loaderMode);
        this.viewCommands.beforeApply(showProgressCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((SupportView2)iterator.next()).showProgress(loaderMode);
            }

            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void showTechnicalScreen() {
        RefundView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new RefundView$$State.ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(showTechnicalScreenCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((SupportView2)iterator.next()).showTechnicalScreen();
            }

            this.viewCommands.afterApply(showTechnicalScreenCommand);
        }
    }

    @Override
    public void userBlock() {
        // No payload. It is queued under its own userBlock tag with the one-shot strategy, like
        // accountDeleted and requestUpdate.
        RefundView$$State.UserBlockCommand userBlockCommand = new RefundView$$State.UserBlockCommand();
        this.viewCommands.beforeApply(userBlockCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((SupportView2)iterator.next()).userBlock();
            }

            this.viewCommands.afterApply(userBlockCommand);
        }
    }

    /**
     * Both values are stored in one command and passed back in the same order on replay. Null in
     * either is forwarded unchanged.
     */
    @Override
    public void openSupportChat(ProfileModel profileModel, String s) {
        RefundView$$State.OpenSupportChatWithModelCommand openSupportChatWithModelCommand = new RefundView$$State.OpenSupportChatWithModelCommand(profileModel, s);
        this.viewCommands.beforeApply(openSupportChatWithModelCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((SupportView2)iterator.next()).openSupportChat(profileModel, s);
            }

            this.viewCommands.afterApply(openSupportChatWithModelCommand);
        }
    }

    /**
     * Replay goes to the String overload since the command holds only the text.
     */
    @Override
    public void showError(String s) {
        RefundView$$State.ShowErrorMessageCommand showErrorMessageCommand = new RefundView$$State.ShowErrorMessageCommand(s);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((SupportView2)iterator.next()).showError(s);
            }

            this.viewCommands.afterApply(showErrorMessageCommand);
        }
    }

    /**
     * Nested commands: each stores one call's arguments in public final fields, and apply repeats
     * that call on the view handed in by the queue.
     */
    public class ShowErrorMessageCommand extends ViewCommand<SupportView2> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // The tag comes first, then the strategy class that the queue consults in beforeApply
            // and afterApply.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportView2 view) {
            view.showError(this.message);
        }
    }

    /**
     * Carries no data. The shared TAG_PROGRESS tag and strategy are all that relate it to
     * ShowProgressCommand.
     */
    public class DismissProgressCommand extends ViewCommand<SupportView2> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(SupportView2 view) {
            view.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<SupportView2> {
        /**
         * The LoaderMode from the showProgress call, forwarded unchanged on replay.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(SupportView2 view) {
            view.showProgress(this.progress);
        }
    }

    /**
     * Same openSupportChat tag as OpenSupportChatCommand. The class, not the tag, decides which
     * overload apply calls.
     */
    public class OpenSupportChatWithModelCommand extends ViewCommand<SupportView2> {
        public final ProfileModel model;
        public final String message;

        OpenSupportChatWithModelCommand(ProfileModel model, String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.model = model;
            this.message = message;
        }

        @Override
        public void apply(SupportView2 view) {
            view.openSupportChat(this.model, this.message);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<SupportView2> {
        public final String message;

        OpenSupportChatCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SupportView2 view) {
            view.openSupportChat(this.message);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<SupportView2> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView2 view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<SupportView2> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView2 view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<SupportView2> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView2 view) {
            view.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<SupportView2> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportView2 view) {
            view.requestUpdate();
        }
    }

    /**
     * Holds the Response for the showError(Response) overload, while ShowErrorMessageCommand
     * covers the String form under the same tag.
     */
    public class ShowErrorCommand extends ViewCommand<SupportView2> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SupportView2 view) {
            view.showError(this.error);
        }
    }
}
