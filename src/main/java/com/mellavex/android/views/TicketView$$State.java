/*
 * Keeps the presenter-to-view calls for an AviaTicketView in Moxy's command queue, so a screen
 * that attaches, detaches or is recreated still receives them. Each method builds a nested
 * ViewCommand holding its arguments, registers it with beforeApply, calls every attached view, and
 * then calls afterApply; with no view attached it stops after registering. The two setup calls,
 * init and initTicket, use AddToEndSingleStrategy and stay queued to be replayed on each attach.
 * The events, such as errors, support chat and account status, use OneExecutionStateStrategy and
 * are delivered once. Show and dismiss progress share the tag TAG_PROGRESS under
 * ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.flights.AviaVariantDescr;
import com.mellavex.android.model.flights.Direction;
import com.mellavex.android.model.user.ProfileModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TicketView$$State extends MvpViewState<AviaTicketView> implements AviaTicketView {
    /**
     * beforeApply must run before the view check, because queuing happens there. Reversing the
     * order would lose any call made while no view is attached.
     */
    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        this.viewCommands.beforeApply(accountDeletedCommand);
        // Leaving before afterApply keeps this one-execution command queued, so the first view to
        // attach receives accountDeleted once through AccountDeletedCommand.apply.
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.accountDeleted();
        }
        this.viewCommands.afterApply(accountDeletedCommand);
    }

    /**
     * Both progress commands pass TAG_PROGRESS with ReplaceByTagStrategy, whereas every other
     * command here uses its method name as the tag.
     */
    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.dismissProgress();
        }
        this.viewCommands.afterApply(dismissProgressCommand);
    }

    /**
     * AddToEndSingleStrategy removes any earlier InitCommand from the queue and appends this one.
     * For example, init(listA) followed by init(listB) while detached leaves only listB, so a view
     * that attaches later gets init once, with listB.
     */
    @Override
    public void init(List<Direction> list) {
        InitCommand initCommand = new InitCommand(list);
        this.viewCommands.beforeApply(initCommand);
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.init(list);
        }
        // With this strategy, afterApply leaves the command in the queue, so the directions are
        // replayed every time a view attaches again, for example after the screen is recreated.
        this.viewCommands.afterApply(initCommand);
    }

    /**
     * Handled like init but with its own command class, so the queue holds at most one InitCommand
     * and one InitTicketCommand, each carrying the latest value.
     */
    @Override
    public void initTicket(AviaVariantDescr aviaVariantDescr) {
        InitTicketCommand initTicketCommand = new InitTicketCommand(aviaVariantDescr);
        this.viewCommands.beforeApply(initTicketCommand);
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.initTicket(aviaVariantDescr);
        }
        this.viewCommands.afterApply(initTicketCommand);
    }

    /**
     * The string is captured in OpenSupportChatCommand, so a deferred delivery passes the view
     * exactly the value given here.
     */
    @Override
    public void openSupportChat(String str) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(str);
        this.viewCommands.beforeApply(openSupportChatCommand);
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.openSupportChat(str);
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
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.requestUpdate();
        }
        this.viewCommands.afterApply(requestUpdateCommand);
    }

    /**
     * The Response stays referenced by the queued command until it has been applied once, after
     * which the one-execution strategy removes it.
     */
    @Override
    public void showError(Response<?> response) {
        ShowErrorDetailsCommand showErrorDetailsCommand = new ShowErrorDetailsCommand(response);
        this.viewCommands.beforeApply(showErrorDetailsCommand);
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.showError(response);
        }
        this.viewCommands.afterApply(showErrorDetailsCommand);
    }

    @Override
    public void showProgress(LoaderMode loaderMode) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(loaderMode);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.showProgress(loaderMode);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(showTechnicalScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.showTechnicalScreen();
        }
        this.viewCommands.afterApply(showTechnicalScreenCommand);
    }

    /**
     * This is one-execution like accountDeleted: a block raised while detached still reaches the
     * next attached view, and only once.
     */
    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        this.viewCommands.beforeApply(userBlockCommand);
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.userBlock();
        }
        this.viewCommands.afterApply(userBlockCommand);
    }

    /**
     * This uses a separate command class from the one-string overload, although both use the
     * "openSupportChat" tag; each queued call is applied and removed independently.
     */
    @Override
    public void openSupportChat(ProfileModel profileModel, String str) {
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profileModel, str);
        this.viewCommands.beforeApply(openSupportChatWithProfileCommand);
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.openSupportChat(profileModel, str);
        }
        this.viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    /**
     * It follows the same "showError" tag and one-execution strategy as the Response overload.
     */
    @Override
    public void showError(String str) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(str);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (AviaTicketView aviaTicketView : this.views) {
            aviaTicketView.showError(str);
        }
        this.viewCommands.afterApply(showErrorMessageCommand);
    }

    public class AccountDeletedCommand extends ViewCommand<AviaTicketView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.accountDeleted();
        }
    }

    public class DismissProgressCommand extends ViewCommand<AviaTicketView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.dismissProgress();
        }
    }

    /**
     * Because this command stays queued, apply may run again for each new view instance with the
     * same directions list.
     */
    public class InitCommand extends ViewCommand<AviaTicketView> {
        /**
         * The list is kept by reference, not copied, so any later change its owner makes to it
         * shows up in a replay.
         */
        public final List<Direction> directions;

        InitCommand(List<Direction> list) {
            super("init", AddToEndSingleStrategy.class);
            this.directions = list;
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.init(this.directions);
        }
    }

    public class InitTicketCommand extends ViewCommand<AviaTicketView> {
        /**
         * Held until a newer InitTicketCommand replaces it in the queue.
         */
        public final AviaVariantDescr variant;

        InitTicketCommand(AviaVariantDescr aviaVariantDescr) {
            super("initTicket", AddToEndSingleStrategy.class);
            this.variant = aviaVariantDescr;
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.initTicket(this.variant);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<AviaTicketView> {
        public final String message;

        OpenSupportChatCommand(String str) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.openSupportChat(this.message);
        }
    }

    /**
     * There are no fields; apply just repeats the call on the view Moxy passes in.
     */
    public class RequestUpdateCommand extends ViewCommand<AviaTicketView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.requestUpdate();
        }
    }

    public class ShowErrorDetailsCommand extends ViewCommand<AviaTicketView> {
        public final Response<?> error;

        ShowErrorDetailsCommand(Response<?> response) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = response;
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.showError(this.error);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AviaTicketView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode loaderMode) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = loaderMode;
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.showProgress(this.progress);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<AviaTicketView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.showTechnicalScreen();
        }
    }

    public class UserBlockCommand extends ViewCommand<AviaTicketView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.userBlock();
        }
    }

    /**
     * Both values are stored so that a replay calls the two-argument openSupportChat, not the
     * one-string form.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<AviaTicketView> {
        public final String message;
        public final ProfileModel profile;

        OpenSupportChatWithProfileCommand(ProfileModel profileModel, String str) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profileModel;
            this.message = str;
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.openSupportChat(this.profile, this.message);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<AviaTicketView> {
        public final String message;

        ShowErrorMessageCommand(String str) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(AviaTicketView aviaTicketView) {
            aviaTicketView.showError(this.message);
        }
    }
}
