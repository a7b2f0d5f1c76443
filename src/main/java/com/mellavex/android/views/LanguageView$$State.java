/*
 * Turns each language-screen view call into a Moxy command, queues it through the shared
 * viewCommands, and applies it to every attached view. Each method queues its command with
 * beforeApply, returns early when hasNotView reports no view, otherwise calls each view, and
 * finishes with afterApply. Most commands are one-shot, so they are delivered once and then
 * dropped. init is kept with AddToEndSingleStrategy, so the language list is applied again to any
 * view that attaches later.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;
import com.mellavex.android.model.utils.LanguageModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Every override queues first and delivers second, so calls made while no view is attached are not
 * lost.
 */
public class LanguageView$$State extends MvpViewState<LanguageView> implements LanguageView {

    @Override
    public void showTechnicalScreen() {

        ShowTechnicalScreenCommand showTechnicalScreenCommand
                = new ShowTechnicalScreenCommand();
        // The command has to be in the queue before the view check, or a call made while detached
        // would be lost.
        viewCommands.beforeApply(showTechnicalScreenCommand);

        // Returning skips afterApply, which keeps this one-shot command queued until a view
        // attaches and it is applied.
        if (hasNotView()) {
            return;
        }

        // Each attached view in views receives the call, one after another.
        for(LanguageView view: views) {
            view.showTechnicalScreen();
        }

        // For OneExecutionStateStrategy, this step removes the command, which prevents a second
        // delivery on a later attach.
        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void accountDeleted() {

        AccountDeletedCommand accountDeletedCommand
                = new AccountDeletedCommand();
        viewCommands.beforeApply(accountDeletedCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.accountDeleted();
        }

        viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void userBlock() {

        UserBlockCommand userBlockCommand
                = new UserBlockCommand();
        // A user block signalled while the screen is detached waits in the queue and fires once.
        viewCommands.beforeApply(userBlockCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.userBlock();
        }

        viewCommands.afterApply(userBlockCommand);
    }

    @Override
    public void requestUpdate() {

        RequestUpdateCommand requestUpdateCommand
                = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(requestUpdateCommand);
    }

    @Override
    public void showError(Response<?> error) {

        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(error);
        // Shares the "showError" tag with the String overload, but each overload builds its own
        // command type.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void init(List<LanguageModel> languages) {

        // AddToEndSingleStrategy replaces any earlier InitCommand. For example, init(listA)
        // followed by init(listB) leaves only listB queued, and that list is re-applied on each
        // attach.
        InitCommand initCommand
                = new InitCommand(languages);
        viewCommands.beforeApply(initCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.init(languages);
        }

        // Under AddToEndSingleStrategy this leaves the command in place, so a recreated view
        // receives the language list again.
        viewCommands.afterApply(initCommand);
    }

    @Override
    public void openNextActivity() {

        // Navigation is one-shot: it is delivered once and then removed, so reattaching a view
        // does not open the next activity a second time.
        OpenNextActivityCommand openNextActivityCommand
                = new OpenNextActivityCommand();
        viewCommands.beforeApply(openNextActivityCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.openNextActivity();
        }

        viewCommands.afterApply(openNextActivityCommand);
    }

    @Override
    public void showError(String message) {

        ShowErrorMessageCommand showErrorMessageCommand
                = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void openSupportChat(String userUUID) {

        // userUUID is stored in the command so that a delayed replay opens the chat with the same
        // value.
        OpenSupportChatCommand openSupportChatCommand
                = new OpenSupportChatCommand(userUUID);
        viewCommands.beforeApply(openSupportChatCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.openSupportChat(userUUID);
        }

        viewCommands.afterApply(openSupportChatCommand);
    }

    @Override
    public void openSupportChat(ProfileModel model, String mail) {

        // The profile and mail values travel together so that apply reaches the two-argument
        // overload.
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand
                = new OpenSupportChatWithProfileCommand(model, mail);
        viewCommands.beforeApply(openSupportChatWithProfileCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.openSupportChat(model, mail);
        }

        viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    @Override
    public void showProgress(LoaderMode progress) {

        // progress is captured in the command, so a replay shows the loader mode that was
        // requested.
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void dismissProgress() {

        DismissProgressCommand dismissProgressCommand
                = new DismissProgressCommand();
        // Uses the same "TAG_PROGRESS" tag and ReplaceByTagStrategy as ShowProgressCommand.
        viewCommands.beforeApply(dismissProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(LanguageView view: views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    /**
     * Shares the tag "TAG_PROGRESS" with DismissProgressCommand, so the strategy handles both
     * progress commands under one tag.
     */
    public class ShowProgressCommand extends ViewCommand<LanguageView> {

        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    /**
     * Has no arguments. Its tag matches ShowProgressCommand.
     */
    public class DismissProgressCommand extends ViewCommand<LanguageView> {

        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.dismissProgress();
        }
    }

    /**
     * A one-shot replay of the single-argument openSupportChat.
     */
    public class OpenSupportChatCommand extends ViewCommand<LanguageView> {

        public final String userUUID;

        OpenSupportChatCommand(String userUUID) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.userUUID = userUUID;
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.openSupportChat(userUUID);
        }
    }

    /**
     * The constructor's first parameter, userUUID, is stored in the profile field, and apply
     * passes it on as the ProfileModel argument.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<LanguageView> {

        public final ProfileModel profile;
        public final String mail;

        OpenSupportChatWithProfileCommand(ProfileModel userUUID, String mail) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = userUUID;
            this.mail = mail;
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.openSupportChat(profile, mail);
        }
    }

    /**
     * Replays showError(String) once with the captured message.
     */
    public class ShowErrorMessageCommand extends ViewCommand<LanguageView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Has no arguments and is one-shot under the "showTechnicalScreen" tag.
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<LanguageView> {

        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<LanguageView> {

        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<LanguageView> {

        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.userBlock();
        }
    }

    /**
     * Has no data and is removed after its first apply.
     */
    public class RequestUpdateCommand extends ViewCommand<LanguageView> {

        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.requestUpdate();
        }
    }

    /**
     * Keeps the Response<?> reference as passed, for a single replay.
     */
    public class ShowErrorCommand extends ViewCommand<LanguageView> {

        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.showError(error);
        }
    }

    /**
     * Has no arguments. OneExecutionStateStrategy ensures the transition runs at most once for
     * each call.
     */
    public class OpenNextActivityCommand extends ViewCommand<LanguageView> {

        OpenNextActivityCommand() {
            super("openNextActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.openNextActivity();
        }
    }

    /**
     * This is the only command in this class kept with AddToEndSingleStrategy, which is why the
     * language list survives a view being recreated.
     */
    public class InitCommand extends ViewCommand<LanguageView> {

        public final List<LanguageModel> languages;

        InitCommand(List<LanguageModel> languages) {
            super("init", AddToEndSingleStrategy.class);
            this.languages = languages;
        }

        @Override
        public void apply(LanguageView mvpView) {
            mvpView.init(languages);
        }
    }
}
