/*
 * Records every call a presenter makes on ProfileEditView and forwards it to each attached view,
 * so a view that attaches later can be brought up to date. Each interface method wraps its
 * arguments in a ViewCommand, hands it to the inherited viewCommands queue, calls the same method
 * on every view in views, and then reports delivery to the queue. Each command's strategy class
 * decides how it sits in that queue: init keeps its latest command for replay, the progress pair
 * shares one tag, and the rest are one-shot events dropped once delivered.
 */
package com.mellavex.android.views;

import app.error.Response;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Inherits views and viewCommands from MvpViewState; every method below follows the same four
 * steps, so a change to that order has to be made in all of them.
 */
public class ProfileView$$State extends MvpViewState<ProfileEditView> implements ProfileEditView {

    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // Queues the command before checking for views, so the call is not lost when none is
        // attached; the strategy keeps it until a view can receive it.
        viewCommands.beforeApply(accountDeletedCommand);

        // With no view attached the method stops here and skips afterApply, leaving the command
        // queued; Moxy replays queued commands onto a view when it attaches and reports them
        // afterwards.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly, and the command object is not applied here;
        // its apply method serves replay.
        for (ProfileEditView view : views) {
            view.accountDeleted();
        }

        // Runs only after at least one view got the call; for a one-shot strategy this removes the
        // command so a later attach does not receive it again.
        viewCommands.afterApply(accountDeletedCommand);
    }

    public class AccountDeletedCommand extends ViewCommand<ProfileEditView> {

        AccountDeletedCommand() {
            // OneExecutionStateStrategy, for example: if no view is attached when this is called,
            // the command waits in the queue, the next view to attach receives accountDeleted
            // once, and the command is then dropped.
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.accountDeleted();
        }
    }


    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    public class DismissProgressCommand extends ViewCommand<ProfileEditView> {

        DismissProgressCommand() {
            // Shares the tag TAG_PROGRESS and the strategy class with ShowProgressCommand, unlike
            // the other commands whose tag is their method name, so this strategy sees showing and
            // dismissing progress under one key.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.dismissProgress();
        }
    }


    @Override
    public void init(ProfileModel profile) {
        InitCommand initCommand = new InitCommand(profile);
        viewCommands.beforeApply(initCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.init(profile);
        }

        viewCommands.afterApply(initCommand);
    }

    public class InitCommand extends ViewCommand<ProfileEditView> {
        /**
         * Holds the profile passed to init so apply can repeat the call on a view that attaches
         * later.
         */
        public final ProfileModel profile;

        InitCommand(ProfileModel profile) {
            // AddToEndSingleStrategy keeps only the newest InitCommand and does not remove it
            // after delivery: calling init(a) then init(b) leaves just b queued, and each later
            // attach receives init(b) again.
            super("init", AddToEndSingleStrategy.class);
            this.profile = profile;
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.init(profile);
        }
    }


    @Override
    public void openSupportChat(String email) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(email);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.openSupportChat(email);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }

    public class OpenSupportChatCommand extends ViewCommand<ProfileEditView> {
        /**
         * Kept so a queued command can repeat the call with the same email on replay.
         */
        public final String email;

        OpenSupportChatCommand(String email) {
            // Both openSupportChat overloads use the tag openSupportChat; their command classes
            // differ, so each one keeps its own arguments.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.openSupportChat(email);
        }
    }


    @Override
    public void openSupportChat(ProfileModel profile, String text) {
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profile, text);
        viewCommands.beforeApply(openSupportChatWithProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.openSupportChat(profile, text);
        }

        viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    public class OpenSupportChatWithProfileCommand extends ViewCommand<ProfileEditView> {
        public final ProfileModel profile;
        public final String text;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String text) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.text = text;
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.openSupportChat(profile, text);
        }
    }


    @Override
    public void profileSaved() {
        ProfileSavedCommand profileSavedCommand = new ProfileSavedCommand();
        viewCommands.beforeApply(profileSavedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.profileSaved();
        }

        viewCommands.afterApply(profileSavedCommand);
    }

    public class ProfileSavedCommand extends ViewCommand<ProfileEditView> {

        ProfileSavedCommand() {
            super("profileSaved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.profileSaved();
        }
    }


    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    public class RequestUpdateCommand extends ViewCommand<ProfileEditView> {

        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.requestUpdate();
        }
    }


    @Override
    public void scrollToError() {
        ScrollToErrorCommand scrollToErrorCommand = new ScrollToErrorCommand();
        viewCommands.beforeApply(scrollToErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.scrollToError();
        }

        viewCommands.afterApply(scrollToErrorCommand);
    }

    public class ScrollToErrorCommand extends ViewCommand<ProfileEditView> {

        ScrollToErrorCommand() {
            super("scrollToError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.scrollToError();
        }
    }


    @Override
    public void showError(Response<?> response) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(response);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.showError(response);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ProfileEditView> {
        /**
         * The field is named error while the method parameter is response; apply passes it back to
         * showError(Response).
         */
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            // Both showError overloads use the tag showError with one-shot delivery, so an error
            // shown while no view is attached appears once on the next view and not on later
            // attaches.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.showError(error);
        }
    }


    @Override
    public void showError(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<ProfileEditView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.showError(message);
        }
    }


    @Override
    public void showProgress(LoaderMode mode) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.showProgress(mode);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ProfileEditView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // Same tag and strategy as DismissProgressCommand, so show and dismiss calls for
            // progress are queued under one key.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.showProgress(progress);
        }
    }


    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<ProfileEditView> {

        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }


    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileEditView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    public class UserBlockCommand extends ViewCommand<ProfileEditView> {

        UserBlockCommand() {
            // Like the other event commands, blocking the user is reported to a view once and not
            // replayed after that.
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileEditView mvpView) {
            mvpView.userBlock();
        }
    }
}
