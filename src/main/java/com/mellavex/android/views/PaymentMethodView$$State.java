/*
 * Records each ProfileSupportView call a presenter makes and forwards it to the attached views, so
 * that calls made while no view is attached are kept and handed over later. Each interface method
 * wraps its arguments in a ViewCommand and passes it to the inherited viewCommands queue through
 * beforeApply. If at least one view is attached, the method makes the same call on every attached
 * view and then calls afterApply. Each command's apply replays the stored call on one view. The
 * commands differ only in their arguments, their tag string and their strategy class.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Both the type parameter and the implemented interface are ProfileSupportView, so this object can
 * stand in for the view in a presenter, and the casts in every loop below depend on the inherited
 * views set holding only ProfileSupportView instances.
 */
public class PaymentMethodView$$State extends MvpViewState<ProfileSupportView> implements ProfileSupportView {

    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // The command is queued before the attachment check. With no view attached, the method
        // returns before afterApply, so the command stays in viewCommands and the one-execution
        // strategy replays it when a view attaches.
        this.viewCommands.beforeApply(accountDeletedCommand);

        // Without this return the loop would do nothing, but afterApply would still run and drop
        // the one-shot command before any view had received it.
        if (this.hasNotView()) {
            return;
        }

        // A raw Iterator walks the inherited views set, and each element is cast back to
        // ProfileSupportView, so every attached view gets the call.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileSupportView view = (ProfileSupportView)iterator.next();
            view.accountDeleted();
        }

        // This runs only after every attached view has had the call. Under
        // OneExecutionStateStrategy it removes the command, so a view attaching later does not
        // receive it a second time.
        this.viewCommands.afterApply(accountDeletedCommand);
    }

    /**
     * Replays accountDeleted on a view that was not attached when the call was made; the tag and
     * strategy class passed to super decide how long it is kept.
     */
    public class AccountDeletedCommand extends ViewCommand<ProfileSupportView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileSupportView view) {
            view.accountDeleted();
        }
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileSupportView view = (ProfileSupportView)iterator.next();
            view.dismissProgress();
        }

        this.viewCommands.afterApply(dismissProgressCommand);
    }

    public class DismissProgressCommand extends ViewCommand<ProfileSupportView> {
        DismissProgressCommand() {
            // This shares the tag TAG_PROGRESS with ShowProgressCommand, so both progress commands
            // are filed under one key and handled by ReplaceByTagStrategy. The other commands use
            // their own method name as the tag.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(final ProfileSupportView view) {
            view.dismissProgress();
        }
    }

    @Override
    public void openSupportChat(final String reason) {
        // reason is stored exactly as passed, null included, and the same value goes to every
        // attached view and to any later replay.
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(reason);
        this.viewCommands.beforeApply(openSupportChatCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileSupportView view = (ProfileSupportView)iterator.next();
            view.openSupportChat(reason);
        }

        this.viewCommands.afterApply(openSupportChatCommand);
    }

    public class OpenSupportChatCommand extends ViewCommand<ProfileSupportView> {

        public final String reason;

        OpenSupportChatCommand(String reason) {
            // The tag openSupportChat is also used by OpenSupportChatWithProfileCommand, so the
            // two overloads are filed under the same tag.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.reason = reason;
        }

        @Override
        public void apply(final ProfileSupportView view) {
            view.openSupportChat(reason);
        }
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        this.viewCommands.beforeApply(requestUpdateCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileSupportView view = (ProfileSupportView)iterator.next();
            view.requestUpdate();
        }

        this.viewCommands.afterApply(requestUpdateCommand);
    }

    public class RequestUpdateCommand extends ViewCommand<ProfileSupportView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileSupportView view) {
            view.requestUpdate();
        }
    }

    @Override
    public void showError(final Response<?> error) {
        // The command holds the Response by reference, so a replayed showError hands the view the
        // same object the presenter passed.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileSupportView view = (ProfileSupportView)iterator.next();
            view.showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ProfileSupportView> {

        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            // The tag showError is shared with ShowErrorMessageCommand, so the Response and String
            // overloads are filed under one tag.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(final ProfileSupportView view) {
            view.showError(error);
        }
    }

    @Override
    public void showProgress(final LoaderMode loaderMode) {
        // Unlike most methods here, this one builds a command with ReplaceByTagStrategy, so that
        // strategy decides how it is queued, under the tag it shares with dismissProgress.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(loaderMode);
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileSupportView view = (ProfileSupportView)iterator.next();
            view.showProgress(loaderMode);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ProfileSupportView> {

        /**
         * Holds the LoaderMode given to showProgress; apply passes it back unchanged.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(final ProfileSupportView view) {
            view.showProgress(progress);
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        // This follows the same sequence as accountDeleted: queue the command, forward it to each
        // attached view, then release it through afterApply.
        this.viewCommands.beforeApply(showTechnicalScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileSupportView view = (ProfileSupportView)iterator.next();
            view.showTechnicalScreen();
        }

        this.viewCommands.afterApply(showTechnicalScreenCommand);
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<ProfileSupportView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileSupportView view) {
            view.showTechnicalScreen();
        }
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        // When no view is attached, the one-execution command stays queued, so a view attaching
        // later still gets userBlock exactly once.
        this.viewCommands.beforeApply(userBlockCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileSupportView view = (ProfileSupportView)iterator.next();
            view.userBlock();
        }

        this.viewCommands.afterApply(userBlockCommand);
    }

    public class UserBlockCommand extends ViewCommand<ProfileSupportView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final ProfileSupportView view) {
            view.userBlock();
        }
    }

    @Override
    public void openSupportChat(final ProfileModel profile, final String reason) {
        // Both arguments are captured in the command before forwarding, so a replay passes the
        // same profile and reason to the view.
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profile, reason);
        this.viewCommands.beforeApply(openSupportChatWithProfileCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileSupportView view = (ProfileSupportView)iterator.next();
            view.openSupportChat(profile, reason);
        }

        this.viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    /**
     * This needs its own class, separate from OpenSupportChatCommand, because the overload takes
     * two arguments; each apply calls the overload whose argument list matches its fields.
     */
    public class OpenSupportChatWithProfileCommand extends ViewCommand<ProfileSupportView> {

        public final ProfileModel profile;
        public final String reason;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String reason) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.reason = reason;
        }

        @Override
        public void apply(final ProfileSupportView view) {
            view.openSupportChat(profile, reason);
        }
    }

    @Override
    public void showError(final String error) {
        // The variable name repeats the one in the Response overload, but the command built here
        // is ShowErrorMessageCommand, which calls showError(String).
        ShowErrorMessageCommand showErrorCommand = new ShowErrorMessageCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileSupportView view = (ProfileSupportView)iterator.next();
            view.showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * message keeps the String argument, so at compile time apply resolves to the String overload
     * of showError and not the Response one.
     */
    public class ShowErrorMessageCommand extends ViewCommand<ProfileSupportView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileSupportView view) {
            view.showError(message);
        }
    }
}
