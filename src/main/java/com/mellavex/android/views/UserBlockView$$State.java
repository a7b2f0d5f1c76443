/*
 * Records each call made on an AccountView2 as a ViewCommand and forwards it to the views
 * currently attached, so the Moxy MvpViewState base can keep a queue of commands and replay them
 * to a view that attaches later. Every interface method follows the same order: build its command,
 * pass it to viewCommands.beforeApply so the command's strategy can place it in the queue, call
 * the same method on each attached view, then call afterApply. Which commands survive for replay
 * depends only on the tag and strategy class each command hands to its ViewCommand constructor.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The type parameter and the implemented interface are both AccountView2, so a presenter can use
 * this object as its view and each call it makes passes through here before reaching a real view.
 */
public class UserBlockView$$State extends MvpViewState<AccountView2> implements AccountView2 {

    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // beforeApply runs first and unconditionally, so the strategy records the command even
        // when no view is attached and the method returns early just below.
        viewCommands.beforeApply(accountDeletedCommand);

        // With no view attached the method stops here and afterApply is skipped; in Moxy the
        // queued command then waits until a view attaches, when the queue is replayed and
        // afterApply runs for it.
        if (hasNotView()) {
            return;
        }

        // The same call reaches every attached view in turn, so two views sharing this state both
        // receive it.
        for (AccountView2 v : views) {
            v.accountDeleted();
        }

        // For a OneExecutionStateStrategy command such as this one, afterApply takes it back out
        // of the queue, so a view attached later does not get accountDeleted a second time.
        viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void dismissProgress() {
        // Show and dismiss progress both pass the tag TAG_PROGRESS and the ReplaceByTagStrategy
        // class, so that strategy sees the two commands under one tag and whatever it does with a
        // tag applies to both alike.
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView2 v : views) {
            v.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    @Override
    public void openSupportChat(String error) {
        // Single-argument overload; the two-argument openSupportChat further down uses its own
        // command class but the same tag, openSupportChat.
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(error);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView2 v : views) {
            v.openSupportChat(error);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView2 v : views) {
            v.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    @Override
    public void showError(Response<?> error) {
        // Overload taking a Response; it builds ShowErrorDetailsCommand, while the String overload
        // builds ShowErrorMessageCommand, and both carry the tag showError.
        ShowErrorDetailsCommand showErrorDetailsCommand = new ShowErrorDetailsCommand(error);
        viewCommands.beforeApply(showErrorDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView2 v : views) {
            v.showError(error);
        }

        viewCommands.afterApply(showErrorDetailsCommand);
    }

    @Override
    public void showProgress(LoaderMode mode) {
        // The mode is stored in the command, so a replay to a view that attaches later passes the
        // same LoaderMode that was given here.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView2 v : views) {
            v.showProgress(mode);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView2 v : views) {
            v.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void userBlock() {
        // Like the other one-shot calls, the block notice is delivered once: it waits in the queue
        // if no view is attached and is removed after it has been applied.
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView2 v : views) {
            v.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String error) {
        // Both arguments are captured by the command; while no view is attached they are held
        // until replay, and apply passes the same profile object given at call time.
        OpenSupportChatForProfileCommand openSupportChatForProfileCommand = new OpenSupportChatForProfileCommand(profile, error);
        viewCommands.beforeApply(openSupportChatForProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView2 v : views) {
            v.openSupportChat(profile, error);
        }

        viewCommands.afterApply(openSupportChatForProfileCommand);
    }

    @Override
    public void showError(String error) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountView2 v : views) {
            v.showError(error);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * Each inner command class mirrors one interface method: its constructor fixes the tag and
     * strategy, and apply repeats the call on a single view, which is how a queued call reaches a
     * view attached afterwards.
     */
    public class AccountDeletedCommand extends ViewCommand<AccountView2> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView2 mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class DismissProgressCommand extends ViewCommand<AccountView2> {
        DismissProgressCommand() {
            // The literal TAG_PROGRESS must match the one in ShowProgressCommand; changing only
            // one would put the two progress commands under different tags for the tag-based
            // strategy.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(AccountView2 mvpView) {
            mvpView.dismissProgress();
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<AccountView2> {
        /**
         * Public final fields hold the call's arguments for as long as the command stays queued;
         * apply reads them back unchanged.
         */
        public final String error;

        OpenSupportChatCommand(String error) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AccountView2 mvpView) {
            mvpView.openSupportChat(error);
        }
    }

    public class RequestUpdateCommand extends ViewCommand<AccountView2> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView2 mvpView) {
            mvpView.requestUpdate();
        }
    }

    public class ShowErrorDetailsCommand extends ViewCommand<AccountView2> {
        public final Response<?> error;

        ShowErrorDetailsCommand(Response<?> error) {
            // The tag showError is shared with ShowErrorMessageCommand; under
            // OneExecutionStateStrategy each command is still queued and removed on its own.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AccountView2 mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AccountView2> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // Stored under the same TAG_PROGRESS tag as DismissProgressCommand, keeping the
            // progress pair under one tag.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(AccountView2 mvpView) {
            mvpView.showProgress(progress);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<AccountView2> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView2 mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class UserBlockCommand extends ViewCommand<AccountView2> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView2 mvpView) {
            mvpView.userBlock();
        }
    }

    public class OpenSupportChatForProfileCommand extends ViewCommand<AccountView2> {
        public final ProfileModel profile;
        public final String error;

        OpenSupportChatForProfileCommand(ProfileModel profile, String error) {
            // Same tag as OpenSupportChatCommand even though the arguments differ; the two stay
            // distinct classes, and apply calls the two-argument overload.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.error = error;
        }

        @Override
        public void apply(AccountView2 mvpView) {
            mvpView.openSupportChat(profile, error);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<AccountView2> {
        public final String error;

        ShowErrorMessageCommand(String error) {
            // Matches the tag of ShowErrorDetailsCommand, while apply resolves to the String
            // overload of showError because the field is a String.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AccountView2 mvpView) {
            mvpView.showError(error);
        }
    }
}
