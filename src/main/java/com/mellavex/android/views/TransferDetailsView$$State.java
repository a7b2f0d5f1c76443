/*
 * Lets a presenter drive a TransferView through Moxy's view state, so calls made while the screen
 * is detached are queued and delivered later. Every method follows one sequence: create the
 * matching nested command with its arguments, pass it to beforeApply, call each attached view,
 * then pass it to afterApply. With no view attached, the method returns right after beforeApply.
 * Every command here except the two progress ones uses OneExecutionStateStrategy, including init
 * and initConfig, so each call reaches the views once and is then removed. The progress pair uses
 * ReplaceByTagStrategy with the shared tag TAG_PROGRESS instead.
 */
package com.mellavex.android.views;

import app.error.Response;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.ConfigModel;
import com.mellavex.android.model.transfer.TransferModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransferDetailsView$$State extends MvpViewState<TransferView> implements TransferView {
    /**
     * Order matters here: beforeApply queues the command first, so a call arriving with no view
     * attached is held rather than lost.
     */
    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        this.viewCommands.beforeApply(accountDeletedCommand);
        // Skipping afterApply leaves the command queued until a view attaches and Moxy applies it.
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.accountDeleted();
        }
        // Once the views have run the call, afterApply lets the one-execution strategy drop the
        // command, so a reattach does not deliver accountDeleted again.
        this.viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.dismissProgress();
        }
        this.viewCommands.afterApply(dismissProgressCommand);
    }

    /**
     * The exit string travels in ExitCommand. With OneExecutionStateStrategy, an exit requested
     * while detached is carried out by the next view to attach, and not again.
     */
    @Override
    public void exit(String str) {
        ExitCommand exitCommand = new ExitCommand(str);
        this.viewCommands.beforeApply(exitCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.exit(str);
        }
        this.viewCommands.afterApply(exitCommand);
    }

    /**
     * init is one-execution here, so the TransferModel is not kept for later attaches. For
     * example, init(model) with a view attached calls init on that view, afterApply removes the
     * command, and a view attaching afterwards gets nothing replayed for it.
     */
    @Override
    public void init(TransferModel transferModel) {
        InitCommand initCommand = new InitCommand(transferModel);
        this.viewCommands.beforeApply(initCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.init(transferModel);
        }
        this.viewCommands.afterApply(initCommand);
    }

    /**
     * initConfig follows the same one-time rule as init but with its own command class and tag, so
     * the two are queued and removed independently.
     */
    @Override
    public void initConfig(ConfigModel configModel) {
        InitConfigCommand initConfigCommand = new InitConfigCommand(configModel);
        this.viewCommands.beforeApply(initConfigCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.initConfig(configModel);
        }
        this.viewCommands.afterApply(initConfigCommand);
    }

    /**
     * The message is saved in the command, so a deferred delivery hands the view the exact string
     * passed here, null included.
     */
    @Override
    public void openSupportChat(String str) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(str);
        this.viewCommands.beforeApply(openSupportChatCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.openSupportChat(str);
        }
        this.viewCommands.afterApply(openSupportChatCommand);
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        this.viewCommands.beforeApply(requestUpdateCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.requestUpdate();
        }
        this.viewCommands.afterApply(requestUpdateCommand);
    }

    /**
     * The error Response waits in the queue only until it has been applied once.
     */
    @Override
    public void showError(Response<?> response) {
        ShowErrorDetailsCommand showErrorDetailsCommand = new ShowErrorDetailsCommand(response);
        this.viewCommands.beforeApply(showErrorDetailsCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.showError(response);
        }
        this.viewCommands.afterApply(showErrorDetailsCommand);
    }

    /**
     * showProgress and dismissProgress are the only methods here whose commands use
     * ReplaceByTagStrategy, and both use the tag TAG_PROGRESS rather than their method names.
     */
    @Override
    public void showProgress(LoaderMode loaderMode) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(loaderMode);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.showProgress(loaderMode);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * As with the other no-argument events, the command carries nothing but its tag and strategy.
     */
    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(showTechnicalScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.showTechnicalScreen();
        }
        this.viewCommands.afterApply(showTechnicalScreenCommand);
    }

    /**
     * A block raised while detached is still shown once, by whichever view attaches next.
     */
    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        this.viewCommands.beforeApply(userBlockCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.userBlock();
        }
        this.viewCommands.afterApply(userBlockCommand);
    }

    /**
     * This has its own command class but the same "openSupportChat" tag as the single-string
     * overload; under one-execution handling, each call is removed on its own after delivery.
     */
    @Override
    public void openSupportChat(ProfileModel profileModel, String str) {
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profileModel, str);
        this.viewCommands.beforeApply(openSupportChatWithProfileCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.openSupportChat(profileModel, str);
        }
        this.viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    /**
     * It shares the "showError" tag and strategy with the Response overload.
     */
    @Override
    public void showError(String str) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(str);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (TransferView transferView : this.views) {
            transferView.showError(str);
        }
        this.viewCommands.afterApply(showErrorMessageCommand);
    }

    public class AccountDeletedCommand extends ViewCommand<TransferView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.accountDeleted();
        }
    }

    public class DismissProgressCommand extends ViewCommand<TransferView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.dismissProgress();
        }
    }

    public class ExitCommand extends ViewCommand<TransferView> {
        /**
         * apply reads this final field, so a deferred delivery passes the view the same message
         * the presenter gave to exit.
         */
        public final String message;

        ExitCommand(String str) {
            super("exit", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.exit(this.message);
        }
    }

    public class InitCommand extends ViewCommand<TransferView> {
        /**
         * The model is held by reference, and apply passes this same object to the view.
         */
        public final TransferModel transfer;

        InitCommand(TransferModel transferModel) {
            super("init", OneExecutionStateStrategy.class);
            this.transfer = transferModel;
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.init(this.transfer);
        }
    }

    public class InitConfigCommand extends ViewCommand<TransferView> {
        /**
         * Kept only until the command has been applied once.
         */
        public final ConfigModel config;

        InitConfigCommand(ConfigModel configModel) {
            super("initConfig", OneExecutionStateStrategy.class);
            this.config = configModel;
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.initConfig(this.config);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<TransferView> {
        public final String message;

        OpenSupportChatCommand(String str) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.openSupportChat(this.message);
        }
    }

    /**
     * apply repeats the call on the view Moxy passes in; no data is stored.
     */
    public class RequestUpdateCommand extends ViewCommand<TransferView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.requestUpdate();
        }
    }

    public class ShowErrorDetailsCommand extends ViewCommand<TransferView> {
        public final Response<?> error;

        ShowErrorDetailsCommand(Response<?> response) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = response;
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.showError(this.error);
        }
    }

    public class ShowProgressCommand extends ViewCommand<TransferView> {
        /**
         * The LoaderMode handed to the view if it attaches while this command is still queued.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode loaderMode) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = loaderMode;
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.showProgress(this.progress);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<TransferView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.showTechnicalScreen();
        }
    }

    public class UserBlockCommand extends ViewCommand<TransferView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.userBlock();
        }
    }

    /**
     * Stores profile and message so that a deferred delivery calls the two-argument
     * openSupportChat overload.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<TransferView> {
        public final String message;
        public final ProfileModel profile;

        OpenSupportChatWithProfileCommand(ProfileModel profileModel, String str) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profileModel;
            this.message = str;
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.openSupportChat(this.profile, this.message);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<TransferView> {
        public final String message;

        ShowErrorMessageCommand(String str) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(TransferView transferView) {
            transferView.showError(this.message);
        }
    }
}
