/*
 * Records each call made on a HelpView2 as a command object and forwards it to every attached
 * view, so that a view attaching later can be brought up to date. Each interface method follows
 * the same steps. It builds its command and passes it to the inherited viewCommands queue through
 * beforeApply. It returns early when no view is attached. Otherwise it calls the same method on
 * each view in the inherited views collection and then calls afterApply. The strategy class given
 * to each command decides what stays queued: init and initCard keep only their newest call for
 * replay, the other commands here use OneExecutionStateStrategy except the progress pair, and both
 * progress commands share the TAG_PROGRESS tag under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.HelpModel;
import com.mellavex.android.model.user.CardModel;
import com.mellavex.android.model.user.ProfileModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call this object as if it were the view, and it keeps the command queue that is
 * replayed to each view when that view attaches.
 */
public class SalamCardView$$State extends MvpViewState<HelpView2> implements HelpView2 {

    /**
     * Holds the help list for replay. Under AddToEndSingleStrategy, beforeApply removes any queued
     * command of this same class before adding the new one. For example, init(a) then init(b)
     * while detached leaves only the command holding b, and a view that attaches later receives
     * init(b) once.
     */
    public class InitCommand extends ViewCommand<HelpView2> {
        /**
         * The list is stored by reference with no copy, so a replay passes the same list object
         * the caller gave.
         */
        public final List<HelpModel> helpModels;

        InitCommand(List<HelpModel> helpModels) {
            super("init", AddToEndSingleStrategy.class);
            this.helpModels = helpModels;
        }

        @Override
        public void apply(HelpView2 mvpView) {
            // The queue calls this when replaying to a newly attached view, passing the list
            // captured at the original call.
            mvpView.init(helpModels);
        }
    }

    @Override
    public void init(List<HelpModel> helpModels) {
        InitCommand initCommand = new InitCommand(helpModels);
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept and can reach the first view to attach.
        viewCommands.beforeApply(initCommand);

        // With no attached view the method ends here and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly, not through apply, with the same argument.
        for (HelpView2 view : views) {
            view.init(helpModels);
        }

        // AddToEndSingleStrategy does nothing in afterApply, so the command stays queued for views
        // that attach later.
        viewCommands.afterApply(initCommand);
    }
    /**
     * Same replay rule as InitCommand but on its own class, so the latest card and the latest help
     * list are each kept in the queue without replacing the other.
     */
    public class InitCardCommand extends ViewCommand<HelpView2> {
        public final CardModel card;

        InitCardCommand(CardModel card) {
            super("initCard", AddToEndSingleStrategy.class);
            this.card = card;
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.initCard(card);
        }
    }

    @Override
    public void initCard(CardModel card) {
        InitCardCommand initCardCommand = new InitCardCommand(card);
        viewCommands.beforeApply(initCardCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.initCard(card);
        }

        viewCommands.afterApply(initCardCommand);
    }
    /**
     * One-shot error command. OneExecutionStateStrategy adds it to the queue in beforeApply and
     * removes it in afterApply. It therefore runs once on the views attached now, or once on the
     * next view to attach if none are.
     */
    public class ShowErrorCommand extends ViewCommand<HelpView2> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        // Returning here skips afterApply, which leaves the error queued. Two calls made while
        // detached queue two commands, and the attaching view gets both in call order.
        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.showError(error);
        }

        // Removes the delivered command so a view that reattaches does not see the error again.
        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Carries no data; its presence in the queue only records that the request is still
     * undelivered.
     */
    public class RequestUpdateCommand extends ViewCommand<HelpView2> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.requestUpdate();
        }
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }
    /**
     * One-shot like ShowErrorCommand; it is kept only while no view has received it.
     */
    public class UserBlockCommand extends ViewCommand<HelpView2> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.userBlock();
        }
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }
    /**
     * No payload; it is queued if no view is attached and dropped once delivered.
     */
    public class AccountDeletedCommand extends ViewCommand<HelpView2> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.accountDeleted();
        }
    }

    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        viewCommands.beforeApply(accountDeletedCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.accountDeleted();
        }

        viewCommands.afterApply(accountDeletedCommand);
    }
    /**
     * One-shot signal with no arguments, handled the same way as the other
     * OneExecutionStateStrategy commands.
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<HelpView2> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }
    /**
     * Shares the tag openSupportChat with OpenSupportChatProfileCommand. The two are separate
     * classes, and each apply calls a different overload.
     */
    public class OpenSupportChatCommand extends ViewCommand<HelpView2> {
        public final String message;

        OpenSupportChatCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.openSupportChat(message);
        }
    }

    @Override
    public void openSupportChat(String message) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(message);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.openSupportChat(message);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }
    /**
     * Replays the two-argument overload with both the profile and the message captured at call
     * time.
     */
    public class OpenSupportChatProfileCommand extends ViewCommand<HelpView2> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatProfileCommand(ProfileModel profile, String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.openSupportChat(profile, message);
        }
    }

    @Override
    public void openSupportChat(ProfileModel profile, String message) {
        OpenSupportChatProfileCommand openSupportChatCommand = new OpenSupportChatProfileCommand(profile, message);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.openSupportChat(profile, message);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }
    /**
     * Uses the tag TAG_PROGRESS, the same one DismissProgressCommand uses, and is queued through
     * ReplaceByTagStrategy. This makes a show and a later dismiss fall under one tag in the queue.
     */
    public class ShowProgressCommand extends ViewCommand<HelpView2> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.showProgress(progress);
        }
    }

    @Override
    public void showProgress(LoaderMode progress) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }
    /**
     * Has no payload; its link to ShowProgressCommand is the shared TAG_PROGRESS tag passed to the
     * same strategy.
     */
    public class DismissProgressCommand extends ViewCommand<HelpView2> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.dismissProgress();
        }
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }
    /**
     * String overload of showError. It reuses the showError tag of ShowErrorCommand, but it is its
     * own class and its apply calls the String overload.
     */
    public class ShowErrorMessageCommand extends ViewCommand<HelpView2> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HelpView2 mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        // With no view attached the message stays queued until one attaches, since afterApply is
        // not reached.
        if (hasNotView()) {
            return;
        }

        for (HelpView2 view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }
}
