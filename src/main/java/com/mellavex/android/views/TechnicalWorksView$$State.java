/*
 * Lets a presenter drive a ProfileView3 through Moxy's view state, so that calls made while no
 * screen is attached are kept rather than lost. Each interface method wraps its arguments in a
 * matching nested ViewCommand and hands it to the inherited command queue through beforeApply. It
 * then forwards the call to every attached view and finally calls afterApply. With no view
 * attached, the method returns right after queuing, and Moxy later delivers the command through
 * its apply method. The tag and strategy class given in each command's constructor decide how long
 * it stays queued.
 */
package com.mellavex.android.views;

import app.error.Response;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TechnicalWorksView$$State extends MvpViewState<ProfileView3> implements ProfileView3 {
    /**
     * The event carries no data, yet it is still wrapped in a command so that a presenter call
     * made while the screen is detached can be delivered later.
     */
    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // beforeApply has to come before the view check because it is the step that queues the
        // command; done the other way round, a call made with no view attached would simply
        // vanish.
        this.viewCommands.beforeApply(accountDeletedCommand);
        // Returning here skips afterApply and leaves the command queued. A
        // OneExecutionStateStrategy command is only dropped after it has been applied to a view.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly; the queued command object is only applied to views
        // that attach later.
        for (ProfileView3 profileView3 : this.views) {
            profileView3.accountDeleted();
        }
        // afterApply runs once every attached view has handled the call, and for one-execution
        // commands it removes the command so that a later attach does not repeat it.
        this.viewCommands.afterApply(accountDeletedCommand);
    }

    /**
     * Dismiss and show progress are the only commands in this class that use ReplaceByTagStrategy,
     * and both pass the tag TAG_PROGRESS, so their queue handling is keyed on that one shared tag.
     */
    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView3 profileView3 : this.views) {
            profileView3.dismissProgress();
        }
        this.viewCommands.afterApply(dismissProgressCommand);
    }

    /**
     * The string is captured in the command, so a delivery at attach time gives the view the same
     * value the presenter passed, null included.
     */
    @Override
    public void openSupportChat(String str) {
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(str);
        this.viewCommands.beforeApply(openSupportChatCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView3 profileView3 : this.views) {
            profileView3.openSupportChat(str);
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
        for (ProfileView3 profileView3 : this.views) {
            profileView3.requestUpdate();
        }
        this.viewCommands.afterApply(requestUpdateCommand);
    }

    @Override
    public void showError(Response<?> response) {
        ShowErrorDetailsCommand showErrorDetailsCommand = new ShowErrorDetailsCommand(response);
        this.viewCommands.beforeApply(showErrorDetailsCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView3 profileView3 : this.views) {
            profileView3.showError(response);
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
        for (ProfileView3 profileView3 : this.views) {
            profileView3.showProgress(loaderMode);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Like the other no-argument events here, it reaches a view once per call: directly if a view
     * is present, otherwise at the next attach.
     */
    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(showTechnicalScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView3 profileView3 : this.views) {
            profileView3.showTechnicalScreen();
        }
        this.viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        this.viewCommands.beforeApply(userBlockCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView3 profileView3 : this.views) {
            profileView3.userBlock();
        }
        this.viewCommands.afterApply(userBlockCommand);
    }

    /**
     * This overload has its own command class but the same "openSupportChat" tag as the one-string
     * form. Under OneExecutionStateStrategy each call is queued and removed on its own, so one
     * does not cancel the other.
     */
    @Override
    public void openSupportChat(ProfileModel profileModel, String str) {
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profileModel, str);
        this.viewCommands.beforeApply(openSupportChatWithProfileCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView3 profileView3 : this.views) {
            profileView3.openSupportChat(profileModel, str);
        }
        this.viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    /**
     * It shares the "showError" tag with the Response overload; each call is still delivered once,
     * independently.
     */
    @Override
    public void showError(String str) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(str);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView3 profileView3 : this.views) {
            profileView3.showError(str);
        }
        this.viewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * Queued when no view is present and run through apply when one attaches; it holds no state.
     */
    public class AccountDeletedCommand extends ViewCommand<ProfileView3> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView3 profileView3) {
            profileView3.accountDeleted();
        }
    }

    public class DismissProgressCommand extends ViewCommand<ProfileView3> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(ProfileView3 profileView3) {
            profileView3.dismissProgress();
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<ProfileView3> {
        /**
         * Final, so the text applied later is the one captured when the presenter made the call.
         */
        public final String message;

        OpenSupportChatCommand(String str) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(ProfileView3 profileView3) {
            profileView3.openSupportChat(this.message);
        }
    }

    public class RequestUpdateCommand extends ViewCommand<ProfileView3> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView3 profileView3) {
            profileView3.requestUpdate();
        }
    }

    public class ShowErrorDetailsCommand extends ViewCommand<ProfileView3> {
        public final Response<?> error;

        ShowErrorDetailsCommand(Response<?> response) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = response;
        }

        @Override
        public void apply(ProfileView3 profileView3) {
            profileView3.showError(this.error);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ProfileView3> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode loaderMode) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = loaderMode;
        }

        @Override
        public void apply(ProfileView3 profileView3) {
            profileView3.showProgress(this.progress);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<ProfileView3> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView3 profileView3) {
            profileView3.showTechnicalScreen();
        }
    }

    public class UserBlockCommand extends ViewCommand<ProfileView3> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView3 profileView3) {
            profileView3.userBlock();
        }
    }

    public class OpenSupportChatWithProfileCommand extends ViewCommand<ProfileView3> {
        public final String message;
        public final ProfileModel profile;

        OpenSupportChatWithProfileCommand(ProfileModel profileModel, String str) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profileModel;
            this.message = str;
        }

        @Override
        public void apply(ProfileView3 profileView3) {
            profileView3.openSupportChat(this.profile, this.message);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<ProfileView3> {
        public final String message;

        ShowErrorMessageCommand(String str) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(ProfileView3 profileView3) {
            profileView3.showError(this.message);
        }
    }
}
