/*
 * Implements CardPreOrderView by turning each call into a Moxy ViewCommand, so a presenter can
 * call view methods whether or not a view is attached. Each public method queues its command
 * through viewCommands.beforeApply and returns early when hasNotView() is true. Otherwise it calls
 * the same method on every attached view and then passes the command to afterApply. Every command
 * except the two TAG_PROGRESS ones uses OneExecutionStateStrategy, which drops a command after
 * delivery. The card order and the citizenship list are therefore each handed to a view once.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.CardPreOrderCreate;
import com.mellavex.android.model.user.ProfileModel;
import com.mellavex.android.model.utils.CountryModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The generic type and the implemented interface are CardPreOrderView, so this.views holds
 * CardPreOrderView instances and every command is applied to that type.
 */
public class SalamCardPreOrderView$$State extends MvpViewState<CardPreOrderView> implements CardPreOrderView {
    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // Queued before the view check so that a call made with no view attached is kept for
        // replay.
        this.viewCommands.beforeApply(accountDeletedCommand);

        // Skipping afterApply here keeps the one-shot command queued until a view attaches and
        // receives it.
        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.accountDeleted();
        }

        // Removes the command once every attached view has received it.
        this.viewCommands.afterApply(accountDeletedCommand);
    }

    public class AccountDeletedCommand extends ViewCommand<CardPreOrderView> {
        AccountDeletedCommand() { super("accountDeleted", OneExecutionStateStrategy.class); }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.accountDeleted();
        }
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.dismissProgress();
        }

        this.viewCommands.afterApply(dismissProgressCommand);
    }

    public class DismissProgressCommand extends ViewCommand<CardPreOrderView> {
        /**
         * Shares TAG_PROGRESS with ShowProgressCommand, so ReplaceByTagStrategy sees showing and
         * dismissing progress under one tag.
         */
        DismissProgressCommand() { super("TAG_PROGRESS", ReplaceByTagStrategy.class); }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.dismissProgress();
        }
    }

    @Override
    public void init(CardPreOrderCreate order) {
        // The order is wrapped in a one-shot command. A view that attaches after delivery does not
        // receive init again, and a call made while detached is delivered on attach.
        InitCommand initCommand = new InitCommand(order);
        this.viewCommands.beforeApply(initCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.init(order);
        }

        this.viewCommands.afterApply(initCommand);
    }

    public class InitCommand extends ViewCommand<CardPreOrderView> {
        public final CardPreOrderCreate order;
        InitCommand(CardPreOrderCreate order) {
            // OneExecutionStateStrategy is removed by instance after delivery. Two init calls made
            // while detached are therefore both replayed, in order, when a view attaches.
            super("init", OneExecutionStateStrategy.class);
            this.order = order;
        }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.init(this.order);
        }
    }

    @Override
    public void openSupportChat(String tag) {
        // The tag argument is stored as message and replayed unchanged.
        OpenSupportChatMessageCommand openSupportChatMessageCommand = new OpenSupportChatMessageCommand(tag);
        this.viewCommands.beforeApply(openSupportChatMessageCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.openSupportChat(tag);
        }

        this.viewCommands.afterApply(openSupportChatMessageCommand);
    }

    public class OpenSupportChatMessageCommand extends ViewCommand<CardPreOrderView> {
        public final String message;

        OpenSupportChatMessageCommand(String message) {
            // Shares the openSupportChat tag with the profile overload. Queuing is per instance,
            // so neither overload replaces the other.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.openSupportChat(this.message);
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view : this.views) {
            view.showTechnicalScreen();
        }

        this.viewCommands.afterApply(showTechnicalScreenCommand);
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<CardPreOrderView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    @Override
    public void showProgress(LoaderMode loaderMode) {
        // The loader mode is kept in the command so a replay shows the same mode.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(loaderMode);
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view : this.views) {
            view.showProgress(loaderMode);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<CardPreOrderView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.showProgress(this.progress);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<CardPreOrderView> {
        public final String message;
        /**
         * Same showError tag as ShowErrorCommand, and both are one-shot. An error queued while
         * detached is shown once on attach.
         */
        ShowErrorMessageCommand(String message) { super("showError", OneExecutionStateStrategy.class); this.message = message; }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.showError(this.message);
        }
    }

    @Override
    public void showError(String message){
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        this.viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.showError(message);
        }

        this.viewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String tag) {
        // Both arguments are captured so a later view receives the same profile and tag together.
        OpenSupportChatProfileCommand openSupportChatProfileCommand = new OpenSupportChatProfileCommand(profile, tag);
        this.viewCommands.beforeApply(openSupportChatProfileCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.openSupportChat(profile, tag);
        }

        this.viewCommands.afterApply(openSupportChatProfileCommand);
    }

    public class OpenSupportChatProfileCommand extends ViewCommand<CardPreOrderView> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatProfileCommand(ProfileModel profile, String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.openSupportChat(this.profile, this.message);
        }
    }

    @Override
    public void userBlock() {
        // Delivered once and then removed from the queue.
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        this.viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.userBlock();
        }

        this.viewCommands.afterApply(userBlockCommand);
    }

    public class UserBlockCommand extends ViewCommand<CardPreOrderView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<CardPreOrderView> {
        RequestUpdateCommand() { super("requestUpdate", OneExecutionStateStrategy.class); }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.requestUpdate();
        }
    }

    @Override
    public void requestUpdate(){
        // Queued, delivered to each attached view and then dropped.
        RequestUpdateCommand showErrorCommand = new RequestUpdateCommand();
        this.viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.requestUpdate();
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<CardPreOrderView> {
        /**
         * A wildcard Response lets any error response be replayed without knowing its type
         * parameter.
         */
        public final Response<?> error;
        ShowErrorCommand(Response<?> error) { super("showError", OneExecutionStateStrategy.class); this.error = error; }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.showError(this.error);
        }
    }

    @Override
    public void showError(Response<?> error){
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    public class ShowPreOrderSuccessfulCommand extends ViewCommand<CardPreOrderView> {
        /**
         * The command is one-shot, so the success result reaches a view once and is not shown
         * again to a view that reattaches.
         */
        ShowPreOrderSuccessfulCommand() { super("showPreOrderSuccessful", OneExecutionStateStrategy.class); }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.showPreOrderSuccessful();
        }
    }

    @Override
    public void showPreOrderSuccessful(){
        ShowPreOrderSuccessfulCommand showPreOrderSuccessfulCommand = new ShowPreOrderSuccessfulCommand();
        this.viewCommands.beforeApply(showPreOrderSuccessfulCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.showPreOrderSuccessful();
        }

        this.viewCommands.afterApply(showPreOrderSuccessfulCommand);
    }

    public class ShowCitizenshipListCommand extends ViewCommand<CardPreOrderView> {
        /**
         * The list reference is stored as passed. Changes made to that list before a view attaches
         * are visible when the command is replayed.
         */
        public final List<CountryModel> countries;
        ShowCitizenshipListCommand(List<CountryModel> countries) { super("showCitizenshipList", OneExecutionStateStrategy.class); this.countries = countries; }

        @Override
        public void apply(CardPreOrderView mvpView) {
            mvpView.showCitizenshipList(this.countries);
        }
    }

    @Override
    public void showCitizenshipList(List<CountryModel> countryModels){
        // Each call queues its own command. Two calls while detached give two showCitizenshipList
        // deliveries, in order, when a view attaches.
        ShowCitizenshipListCommand showCitizenshipListCommand = new ShowCitizenshipListCommand(countryModels);
        this.viewCommands.beforeApply(showCitizenshipListCommand);

        if (hasNotView()) return;

        for (CardPreOrderView view: this.views) {
            view.showCitizenshipList(countryModels);
        }

        // The delivered list command is removed here, so a reattached view does not receive the
        // same countries again.
        this.viewCommands.afterApply(showCitizenshipListCommand);
    }
}
