/*
 * Records every call made to a contacts view as a Moxy command, so views attached later can be
 * brought up to date, and forwards each call at once to any views already attached. Each interface
 * method builds its matching inner command and passes it to viewCommands.beforeApply, so the
 * command's strategy can add it to or prune the stored queue. It then returns early when no view
 * is attached; otherwise it invokes the same method on every attached view and finally calls
 * afterApply. Most commands use OneExecutionStateStrategy and so run once, init keeps only its
 * latest call, and the two progress commands share one tag.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;
import com.mellavex.android.model.utils.Contact;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ContactsView$$State extends MvpViewState<ContactsView> implements ContactsView {

    @Override
    public void accountDeleted() {
        AccountDeletedCommand command = new AccountDeletedCommand();
        // Queued before the view check, so a call made while no view is attached is still recorded
        // and can be replayed when one attaches.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a one-shot command stays in the queue until a view
        // attaches and receives it.
        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.accountDeleted();
        }

        // Under OneExecutionStateStrategy this removes the command from the queue, because every
        // current view has already run it.
        viewCommands.afterApply(command);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand command = new DismissProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void init(List<Contact> contacts) {
        // AddToEndSingleStrategy drops any earlier init command before adding this one:
        // init(listA) then init(listB) with no view attached leaves only the listB command, so a
        // view attaching later is set up once, with listB.
        InitContactsCommand command = new InitContactsCommand(contacts);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.init(contacts);
        }

        // Unlike the one-shot commands, the init command stays queued after this call and is
        // replayed to each view that attaches later.
        viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(String error) {
        OpenSupportChatMessageCommand command = new OpenSupportChatMessageCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.openSupportChat(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void requestPermission() {
        RequestPermissionCommand command = new RequestPermissionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.requestPermission();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand command = new RequestUpdateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.requestUpdate();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorDetailsCommand command = new ShowErrorDetailsCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(LoaderMode progress) {
        // ShowProgressCommand and DismissProgressCommand are both built with the tag TAG_PROGRESS
        // and ReplaceByTagStrategy, so that strategy sees show and dismiss as entries with one
        // shared tag.
        ShowProgressCommand command = new ShowProgressCommand(progress);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand command = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.showTechnicalScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void userBlock() {
        UserBlockCommand command = new UserBlockCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.userBlock();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openSupportChat(ProfileModel profile, String error) {
        // Each openSupportChat overload queues its own command class, so a replay calls the same
        // overload that was called originally.
        OpenSupportChatProfileCommand command = new OpenSupportChatProfileCommand(profile, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.openSupportChat(profile, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String error) {
        // Builds ShowErrorMessageCommand rather than ShowErrorDetailsCommand, so a replay calls
        // the String overload of showError.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ContactsView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replayed init call; it is kept in the queue after it runs, so every newly attached view gets
     * the latest contact list.
     */
    public class InitContactsCommand extends ViewCommand<ContactsView> {
        /**
         * Holds the caller's list reference, not a copy, so changes made to that list before a
         * replay are what the view receives.
         */
        public final List<Contact> contacts;

        InitContactsCommand(List<Contact> contacts) {
            super("init", AddToEndSingleStrategy.class);
            this.contacts = contacts;
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.init(contacts);
        }
    }

    /**
     * One-shot command: it stays queued only until it has run on the attached views, so a later
     * attach does not request the permission again.
     */
    public class RequestPermissionCommand extends ViewCommand<ContactsView> {
        RequestPermissionCommand() {
            super("requestPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.requestPermission();
        }
    }

    /**
     * Carries the Response form of an error; its tag matches ShowErrorMessageCommand, but the two
     * are separate classes that call different overloads on apply.
     */
    public class ShowErrorDetailsCommand extends ViewCommand<ContactsView> {
        public final Response<?> error;

        ShowErrorDetailsCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showError(error);
        }
    }

    public class RequestUpdateCommand extends ViewCommand<ContactsView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.requestUpdate();
        }
    }

    public class UserBlockCommand extends ViewCommand<ContactsView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.userBlock();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<ContactsView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<ContactsView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    /**
     * The LoaderMode given to showProgress is stored here and passed back unchanged when the
     * command is applied.
     */
    public class ShowProgressCommand extends ViewCommand<ContactsView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    /**
     * Has no payload and shares TAG_PROGRESS and ReplaceByTagStrategy with ShowProgressCommand.
     */
    public class DismissProgressCommand extends ViewCommand<ContactsView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.dismissProgress();
        }
    }

    public class OpenSupportChatMessageCommand extends ViewCommand<ContactsView> {
        public final String message;

        OpenSupportChatMessageCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.openSupportChat(message);
        }
    }

    /**
     * Stores both profile and message, so a replay calls the two-argument openSupportChat.
     */
    public class OpenSupportChatProfileCommand extends ViewCommand<ContactsView> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatProfileCommand(ProfileModel profile, String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.openSupportChat(profile, message);
        }
    }

    /**
     * String counterpart of ShowErrorDetailsCommand; it has the same tag and strategy but calls a
     * different overload on apply.
     */
    public class ShowErrorMessageCommand extends ViewCommand<ContactsView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ContactsView mvpView) {
            mvpView.showError(message);
        }
    }
}
