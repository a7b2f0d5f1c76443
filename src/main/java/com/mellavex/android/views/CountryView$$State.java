/*
 * Records each call made to an AccountView as a Moxy command and forwards it at once to the views
 * currently attached. The type parameter and the implemented interface are both AccountView, so
 * this state serves that interface. Each method builds its matching inner command and hands it to
 * viewCommands.beforeApply. It then stops if no view is attached; otherwise it calls the method on
 * each attached view and then calls afterApply. Every command here uses OneExecutionStateStrategy
 * except the two progress commands, which share TAG_PROGRESS under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CountryView$$State extends MvpViewState<AccountView> implements AccountView {

    @Override
    public void accountDeleted() {
        AccountDeletedCommand command = new AccountDeletedCommand();
        // Recorded before the view check, so the event is kept while no AccountView is attached.
        viewCommands.beforeApply(command);

        // The early return leaves the command queued and skips afterApply, so the next attached
        // view receives it once.
        if (hasNotView()) return;

        for (AccountView view : views) {
            view.accountDeleted();
        }

        // Removes the now-delivered one-shot command, so accountDeleted is not replayed on a later
        // attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissProgress() {
        // Goes into the queue under TAG_PROGRESS, the same tag ShowProgressCommand uses.
        DismissProgressCommand command = new DismissProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(String error) {
        OpenSupportChatMessageCommand command = new OpenSupportChatMessageCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.openSupportChat(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand command = new RequestUpdateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorDetailsCommand command = new ShowErrorDetailsCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(LoaderMode progress) {
        // The LoaderMode is captured in the command, so a replay passes the same mode to the view.
        ShowProgressCommand command = new ShowProgressCommand(progress);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand command = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void userBlock() {
        UserBlockCommand command = new UserBlockCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String error) {
        // Profile and error are both captured, and a replay calls the two-argument overload.
        OpenSupportChatProfileCommand command = new OpenSupportChatProfileCommand(profile, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.openSupportChat(profile, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        // Builds ShowErrorMessageCommand, not ShowErrorDetailsCommand, so a replay reaches the
        // String overload.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot: removed from the queue after it has run on the attached views.
     */
    public class RequestUpdateCommand extends ViewCommand<AccountView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.requestUpdate();
        }
    }

    /**
     * Holds the Response passed to showError and hands it back unchanged on apply.
     */
    public class ShowErrorDetailsCommand extends ViewCommand<AccountView> {
        public final Response<?> error;

        ShowErrorDetailsCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.showError(error);
        }
    }

    public class UserBlockCommand extends ViewCommand<AccountView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.userBlock();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<AccountView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<AccountView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    /**
     * Keeps the LoaderMode given to showProgress; a replay passes it to the view unchanged.
     */
    public class ShowProgressCommand extends ViewCommand<AccountView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    /**
     * Payload-free counterpart of ShowProgressCommand under the same tag and strategy.
     */
    public class DismissProgressCommand extends ViewCommand<AccountView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.dismissProgress();
        }
    }

    /**
     * Stores the string given to the one-argument openSupportChat in the field error and passes it
     * back on apply.
     */
    public class OpenSupportChatMessageCommand extends ViewCommand<AccountView> {
        public final String error;

        OpenSupportChatMessageCommand(String error) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.openSupportChat(error);
        }
    }

    public class OpenSupportChatProfileCommand extends ViewCommand<AccountView> {
        public final ProfileModel profile;
        public final String error;

        OpenSupportChatProfileCommand(ProfileModel profile, String error) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.error = error;
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.openSupportChat(profile, error);
        }
    }

    /**
     * The String form of showError; it shares the showError tag with ShowErrorDetailsCommand but
     * remains a separate class.
     */
    public class ShowErrorMessageCommand extends ViewCommand<AccountView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AccountView mvpView) {
            mvpView.showError(message);
        }
    }
}
