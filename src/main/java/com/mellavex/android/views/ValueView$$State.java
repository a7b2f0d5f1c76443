/*
 * Mediates every call a presenter makes on an AmountView: each call becomes a ViewCommand that
 * viewCommands.beforeApply queues, is sent to all attached views, and is then passed to
 * afterApply. While no view is attached, commands wait in the Moxy queue and are replayed when one
 * attaches. init uses AddToEndSingleStrategy, so the newest ValueModel stays queued and reaches
 * each later view, while the other calls are one-shot except the progress pair, which shares the
 * tag TAG_PROGRESS under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.transfer.ValueModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * AmountView is both the type parameter and the implemented interface, so a presenter can hold
 * this object in place of a real view.
 */
public class ValueView$$State extends MvpViewState<AmountView> implements AmountView {

    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // Recording the command before checking for a view means a call made while detached is
        // queued rather than lost.
        viewCommands.beforeApply(accountDeletedCommand);

        // Leaving here skips both delivery and afterApply; the queued command is applied, and
        // afterApply runs, when a view later attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call, so several views sharing this state all stay in
        // step.
        for (AmountView v : views) {
            v.accountDeleted();
        }

        // For a one-shot command, afterApply removes it from the queue so later views do not see
        // accountDeleted again.
        viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView v : views) {
            v.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    @Override
    public void init(ValueModel model) {
        // AddToEndSingleStrategy removes any queued InitValueCommand and appends this one.
        // Example: init(a) then init(b) before any view attaches leaves only b queued, and the
        // first view to attach is initialised with b alone.
        InitValueCommand initValueCommand = new InitValueCommand(model);
        viewCommands.beforeApply(initValueCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView v : views) {
            v.init(model);
        }

        // afterApply is a no-op for AddToEndSingleStrategy, so the model stays queued and a view
        // that attaches later is initialised with it too.
        viewCommands.afterApply(initValueCommand);
    }

    @Override
    public void openSupportChat(String error) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(error);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView v : views) {
            v.openSupportChat(error);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }

    @Override
    public void requestUpdate() {
        // One-shot like the other calls without arguments: it is queued if no view is attached and
        // removed once delivered.
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView v : views) {
            v.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    @Override
    public void showError(Response<?> error) {
        // Response overload of showError, paired with ShowErrorDetailsCommand; the String overload
        // uses ShowErrorMessageCommand under the same tag.
        ShowErrorDetailsCommand showErrorDetailsCommand = new ShowErrorDetailsCommand(error);
        viewCommands.beforeApply(showErrorDetailsCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView v : views) {
            v.showError(error);
        }

        viewCommands.afterApply(showErrorDetailsCommand);
    }

    @Override
    public void showKeyboard() {
        // showKeyboard is one-shot, so a view attached after the keyboard request has been
        // delivered does not receive it again.
        ShowKeyboardCommand showKeyboardCommand = new ShowKeyboardCommand();
        viewCommands.beforeApply(showKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView v : views) {
            v.showKeyboard();
        }

        viewCommands.afterApply(showKeyboardCommand);
    }

    @Override
    public void showProgress(LoaderMode mode) {
        // The LoaderMode is stored under TAG_PROGRESS, the tag that DismissProgressCommand also
        // uses.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView v : views) {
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

        for (AmountView v : views) {
            v.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView v : views) {
            v.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String error) {
        // Both arguments are captured so a delayed delivery passes the same profile and error
        // given at call time.
        OpenSupportChatForProfileCommand openSupportChatForProfileCommand = new OpenSupportChatForProfileCommand(profile, error);
        viewCommands.beforeApply(openSupportChatForProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView v : views) {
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

        for (AmountView v : views) {
            v.showError(error);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * Every command class below holds the call's arguments and repeats the call on one view in
     * apply; the constructor's tag and strategy govern its life in the queue.
     */
    public class AccountDeletedCommand extends ViewCommand<AmountView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class DismissProgressCommand extends ViewCommand<AmountView> {
        DismissProgressCommand() {
            // TAG_PROGRESS must stay equal to the tag in ShowProgressCommand so both progress
            // commands fall under one tag for ReplaceByTagStrategy.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.dismissProgress();
        }
    }

    public class InitValueCommand extends ViewCommand<AmountView> {
        /**
         * The field is named value but holds the model argument of init, passed back unchanged by
         * apply.
         */
        public final ValueModel value;

        InitValueCommand(ValueModel value) {
            // AddToEndSingleStrategy matches by command class, so at most one InitValueCommand is
            // queued at a time, and it is kept after delivery.
            super("init", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.init(value);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<AmountView> {
        public final String error;

        OpenSupportChatCommand(String error) {
            // One-shot, tagged openSupportChat like the two-argument command further down.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.openSupportChat(error);
        }
    }

    public class RequestUpdateCommand extends ViewCommand<AmountView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.requestUpdate();
        }
    }

    public class ShowErrorDetailsCommand extends ViewCommand<AmountView> {
        public final Response<?> error;

        ShowErrorDetailsCommand(Response<?> error) {
            // The tag showError is shared with ShowErrorMessageCommand, but each one-shot command
            // is queued and removed on its own.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowKeyboardCommand extends ViewCommand<AmountView> {
        ShowKeyboardCommand() {
            // Takes no arguments, so apply only repeats the showKeyboard call on the given view.
            super("showKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showKeyboard();
        }
    }

    public class ShowProgressCommand extends ViewCommand<AmountView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // The same tag and strategy as DismissProgressCommand; progress keeps the mode for
            // replay.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<AmountView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class UserBlockCommand extends ViewCommand<AmountView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.userBlock();
        }
    }

    public class OpenSupportChatForProfileCommand extends ViewCommand<AmountView> {
        public final ProfileModel profile;
        public final String error;

        OpenSupportChatForProfileCommand(ProfileModel profile, String error) {
            // Same tag as OpenSupportChatCommand; apply calls the two-argument overload with the
            // stored profile and error.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.error = error;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.openSupportChat(profile, error);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<AmountView> {
        public final String error;

        ShowErrorMessageCommand(String error) {
            // With a String field, apply resolves to the String overload of showError, while
            // ShowErrorDetailsCommand carries the Response form under the same tag.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showError(error);
        }
    }
}
