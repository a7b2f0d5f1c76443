/*
 * Turns each call on the BankView interface into a Moxy command, queues it through viewCommands
 * and forwards it to every attached view, so later attaches can catch up. Methods build the
 * command, call beforeApply, return if no view is attached, invoke the method on each view, then
 * call afterApply. The bank list sent by init is the one piece of lasting state: it uses
 * AddToEndSingleStrategy and stays queued for replay. Errors, chat requests and account events use
 * OneExecutionStateStrategy, and the progress pair shares the TAG_PROGRESS tag under
 * ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.info.BankModel;
import com.mellavex.android.model.user.ProfileModel;

import java.util.List;

import app.error.Response;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OfficesView$$State extends MvpViewState<BankView> implements BankView {
    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // beforeApply comes first so the event is queued whether or not a view is attached. A
        // detached screen receives it when a view attaches.
        viewCommands.beforeApply(accountDeletedCommand);
        // Returning early leaves afterApply uncalled, so a one-shot command stays queued until a
        // view is present to run it.
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.accountDeleted();
        }
        viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.dismissProgress();
        }
        viewCommands.afterApply(dismissProgressCommand);
    }

    @Override
    public void init(List<BankModel> bankModels) {
        InitCommand initCommand = new InitCommand(bankModels);
        // AddToEndSingleStrategy removes any earlier InitCommand from the queue and appends this
        // one. For example, init(A) then init(B) while detached leaves only B queued, and the
        // attaching view is given B.
        viewCommands.beforeApply(initCommand);
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.init(bankModels);
        }
        // afterApply does not remove an AddToEndSingleStrategy command, so the latest bank list is
        // replayed to every view that attaches or re-attaches, unlike the one-shot commands.
        viewCommands.afterApply(initCommand);
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand. It stays a separate class so that replay
     * calls showError(String) and not showError(Response).
     */
    public  class ShowErrorMessageCommand extends ViewCommand<BankView> {
        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public final String message;

        @Override
        public void apply(BankView viewState) {
            viewState.showError(message);
        }
    }

    @Override
    public void openSupportChat(String chatType) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(chatType);
        viewCommands.beforeApply(openSupportChatCommand);
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.openSupportChat(chatType);
        }
        viewCommands.afterApply(openSupportChatCommand);
    }

    public  class DismissProgressCommand extends ViewCommand<BankView> {
        /**
         * Hiding and showing progress share TAG_PROGRESS and ReplaceByTagStrategy. Changing one
         * tag without the other would split them under different keys.
         */
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(BankView viewState) {
            viewState.dismissProgress();
        }
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.requestUpdate();
        }
        viewCommands.afterApply(requestUpdateCommand);
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.showError(error);
        }
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProgress(LoaderMode backGround) {
        // backGround goes both to the command and to each view, so the same LoaderMode is used for
        // live delivery and for replay.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(backGround);
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.showProgress(backGround);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.showTechnicalScreen();
        }
        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.userBlock();
        }
        viewCommands.afterApply(userBlockCommand);
    }

    public  class ShowProgressCommand extends ViewCommand<BankView> {
        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        public final LoaderMode progress;

        @Override
        public void apply(BankView viewState) {
            viewState.showProgress(progress);
        }
    }

    public  class InitCommand extends ViewCommand<BankView> {
        InitCommand(List<BankModel> bankModels) {
            // Unlike the one-shot commands here, this one stays in the queue after delivery and
            // holds the caller's list itself. Changes made to that list later are visible on each
            // replay.
            super("init", AddToEndSingleStrategy.class);
            this.bankModels = bankModels;
        }

        /**
         * The same list reference is passed to init on every replay for as long as this command
         * stays queued.
         */
        public final List<BankModel> bankModels;

        @Override
        public void apply(BankView viewState) {
            viewState.init(bankModels);
        }
    }

    public  class ShowErrorCommand extends ViewCommand<BankView> {
        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        public final Response<?> error;

        @Override
        public void apply(BankView viewState) {
            viewState.showError(error);
        }
    }

    public  class ShowTechnicalScreenCommand extends ViewCommand<BankView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankView viewState) {
            viewState.showTechnicalScreen();
        }
    }

    public  class RequestUpdateCommand extends ViewCommand<BankView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankView viewState) {
            viewState.requestUpdate();
        }
    }

    /**
     * One-shot command for the single-argument chat overload. It shares the "openSupportChat" tag
     * with the profile variant but replays through its own apply.
     */
    public  class OpenSupportChatCommand extends ViewCommand<BankView> {
        OpenSupportChatCommand(String chatType) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.chatType = chatType;
        }

        public final String chatType;

        @Override
        public void apply(BankView viewState) {
            viewState.openSupportChat(chatType);
        }
    }

    public  class UserBlockCommand extends ViewCommand<BankView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankView viewState) {
            viewState.userBlock();
        }
    }

    @Override
    public void openSupportChat(ProfileModel profile, String chatType) {
        // Bundles the profile with the chat type so a replay passes both to the two-argument
        // overload. Neither value is checked, so a null is forwarded as it is.
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profile, chatType);
        viewCommands.beforeApply(openSupportChatWithProfileCommand);
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.openSupportChat(profile, chatType);
        }
        viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    @Override
    public void showError(String message) {
        // A plain-text error gets its own command so it is delivered once through the String
        // overload, separate from Response errors.
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);
        if (hasNotView()) return;
        for (BankView viewState : views) {
            viewState.showError(message);
        }
        viewCommands.afterApply(showErrorMessageCommand);
    }

    public  class OpenSupportChatWithProfileCommand extends ViewCommand<BankView> {
        OpenSupportChatWithProfileCommand(ProfileModel profile, String chatType) {
            // Same tag as OpenSupportChatCommand. The class difference is what sends a replay to
            // openSupportChat(ProfileModel, String).
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.chatType = chatType;
        }

        public final ProfileModel profile;

        public final String chatType;

        @Override
        public void apply(BankView viewState) {
            viewState.openSupportChat(profile, chatType);
        }
    }

    public  class AccountDeletedCommand extends ViewCommand<BankView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankView viewState) {
            viewState.accountDeleted();
        }
    }
}
