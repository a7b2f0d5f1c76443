/*
 * Queues and forwards calls made on a ConfigAlertView, covering init with config and profile, an
 * alert, progress, errors, support chat and account events. Each method wraps its arguments in a
 * command, lets viewCommands.beforeApply queue it by strategy, calls the same method on each
 * attached view, and then calls afterApply. With no view attached it returns after queuing, and
 * Moxy replays the command when a view attaches. init and showAlert use AddToEndSingleStrategy and
 * stay queued for later views, progress commands share a tag under ReplaceByTagStrategy, and the
 * rest are one-shot under OneExecutionStateStrategy.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.ConfigModel;
import com.mellavex.android.model.user.ProfileModel;

import app.error.Response;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * viewCommands and views are inherited from MvpViewState; implementing ConfigAlertView lets the
 * presenter call this object as if it were the view itself.
 */
public class TransferView$$State extends MvpViewState<ConfigAlertView> implements ConfigAlertView {

    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // Queuing comes first so the call is kept even when no view is attached; the one-shot
        // strategy then hands it to the first view that attaches.
        viewCommands.beforeApply(accountDeletedCommand);

        // Skipping afterApply when nothing is attached keeps the command queued instead of letting
        // its strategy remove it.
        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.accountDeleted();
        }

        viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    @Override
    public void init(ConfigModel config, ProfileModel profileModel) {
        // InitCommand keeps config and profile together, so a replay passes the pair from the
        // latest init call; AddToEndSingleStrategy removes any older InitCommand before appending
        // this one.
        InitCommand initCommand = new InitCommand(config, profileModel);
        viewCommands.beforeApply(initCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.init(config, profileModel);
        }

        // The init strategy leaves the command in the queue after this, so a view attached
        // afterwards is initialised with the same config and profile.
        viewCommands.afterApply(initCommand);
    }

    @Override
    public void openSupportChat(String chatID) {
        // openSupportChat(String) is recorded with its own command class so that a replay calls
        // this overload and not the one taking a profile.
        OpenSupportChatTextCommand openSupportChatCommand = new OpenSupportChatTextCommand(chatID);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.openSupportChat(chatID);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    @Override
    public void showAlert() {
        // Unlike the one-shot commands here, ShowAlertCommand uses AddToEndSingleStrategy.
        // Example: calling showAlert twice leaves a single ShowAlertCommand queued, and it is
        // replayed to each view that attaches, not only the first.
        ShowAlertCommand showAlertCommand = new ShowAlertCommand();
        viewCommands.beforeApply(showAlertCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.showAlert();
        }

        viewCommands.afterApply(showAlertCommand);
    }

    @Override
    public void showError(Response<?> error) {
        // Kept apart from the String overload as ShowErrorResultCommand so that replay calls
        // showError(Response).
        ShowErrorResultCommand showErrorCommand = new ShowErrorResultCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProgress(LoaderMode progress) {
        // Show and dismiss progress share one tag, so ReplaceByTagStrategy handles them as a
        // single group.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    @Override
    public void openSupportChat(ProfileModel user, String chatID) {
        // Stores the profile along with the chat ID so a replayed call receives both.
        OpenSupportChatWithProfileCommand openSupportChatCommand = new OpenSupportChatWithProfileCommand(user, chatID);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.openSupportChat(user, chatID);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }

    @Override
    public void showError(String message) {
        ShowErrorMessageCommand showErrorCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for ( ConfigAlertView view: views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Each nested command stores its call's arguments in final fields, so the queue can replay the
     * call with the same values.
     */
    public class ShowErrorMessageCommand extends ViewCommand<ConfigAlertView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.showError(message);
        }
    }

    public class DismissProgressCommand extends ViewCommand<ConfigAlertView> {
        DismissProgressCommand() {
            // Shares TAG_PROGRESS with ShowProgressCommand.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ConfigAlertView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    public class OpenSupportChatWithProfileCommand extends ViewCommand<ConfigAlertView> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
            // The field named message holds the chat ID given to openSupportChat.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.openSupportChat(profile, message);
        }
    }

    public class OpenSupportChatTextCommand extends ViewCommand<ConfigAlertView> {
        public final String message;

        OpenSupportChatTextCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.openSupportChat(message);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<ConfigAlertView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<ConfigAlertView> {
        AccountDeletedCommand() {
            // OneExecutionStateStrategy removes this command from the queue after its first
            // delivery.
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<ConfigAlertView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<ConfigAlertView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.requestUpdate();
        }
    }

    public class ShowErrorResultCommand extends ViewCommand<ConfigAlertView> {
        public final Response<?> error;

        ShowErrorResultCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowAlertCommand extends ViewCommand<ConfigAlertView> {
        ShowAlertCommand() {
            // Stays queued after apply because AddToEndSingleStrategy does nothing in afterApply.
            super("showAlert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.showAlert();
        }
    }

    public class InitCommand extends ViewCommand<ConfigAlertView> {
        public final ConfigModel config;
        public final ProfileModel profile;

        InitCommand(ConfigModel config, ProfileModel profile) {
            // AddToEndSingleStrategy keeps only the newest InitCommand in the queue and replays it
            // to each view that attaches.
            super("init", AddToEndSingleStrategy.class);
            this.config = config;
            this.profile = profile;
        }

        @Override
        public void apply(ConfigAlertView mvpView) {
            mvpView.init(config, profile);
        }
    }
}
