/*
 * Records each call made on the CountryListView interface as a Moxy view command and forwards it
 * to every attached view, so a view that attaches later can still receive what it missed. Each
 * interface method builds its matching command, passes it to viewCommands.beforeApply so the
 * strategy can queue it, then calls the same method on each view in views, and only after that
 * calls afterApply. Country loading, errors, support chat requests, account events and update
 * requests all use OneExecutionStateStrategy. The progress show and dismiss commands share the
 * TAG_PROGRESS tag under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;
import com.mellavex.android.model.utils.CountryModel;

import java.util.List;

import app.error.Response;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OfficeCountryView$$State extends MvpViewState<CountryListView> implements CountryListView {
    @Override
    public void accountDeleted() {
        AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
        // beforeApply runs before the view check on purpose, so the command is queued even when no
        // view is attached and is applied once the first view attaches.
        viewCommands.beforeApply(accountDeletedCommand);
        // With no attached view the method stops here and afterApply is skipped, which leaves the
        // queued command waiting for the next attach instead of being marked as delivered.
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.accountDeleted();
        }
        // Under OneExecutionStateStrategy, afterApply drops the command from the queue, so a view
        // that detaches and re-attaches does not see the account-deleted event a second time.
        viewCommands.afterApply(accountDeletedCommand);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.dismissProgress();
        }
        viewCommands.afterApply(dismissProgressCommand);
    }

    @Override
    public void init(List<CountryModel> countries) {
        // The command stores the caller's list itself, not a copy, so any change made to that list
        // before a queued command is applied is what the view receives.
        InitCommand initCommand = new InitCommand(countries);
        viewCommands.beforeApply(initCommand);
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.init(countries);
        }
        viewCommands.afterApply(initCommand);
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand but is a separate class whose apply calls
     * the String overload of showError. Both are one-shot, so a message and a Response error
     * queued while detached are each delivered once, in call order.
     */
    public  class ShowErrorMessageCommand extends ViewCommand<CountryListView> {
        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public final String message;

        @Override
        public void apply(CountryListView viewState) {
            viewState.showError(message);
        }
    }

    @Override
    public void openSupportChat(String chatType) {
        // Builds the single-argument command. The two openSupportChat overloads each have their
        // own command class, so a queued call is replayed with the same overload it was made with.
        OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(chatType);
        viewCommands.beforeApply(openSupportChatCommand);
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.openSupportChat(chatType);
        }
        viewCommands.afterApply(openSupportChatCommand);
    }

    /**
     * Uses the same TAG_PROGRESS tag and the same ReplaceByTagStrategy as ShowProgressCommand, so
     * both progress commands are keyed on one tag. Keep the two tags identical if either one
     * changes.
     */
    public  class DismissProgressCommand extends ViewCommand<CountryListView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(CountryListView viewState) {
            viewState.dismissProgress();
        }
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
        viewCommands.beforeApply(requestUpdateCommand);
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.requestUpdate();
        }
        viewCommands.afterApply(requestUpdateCommand);
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.showError(error);
        }
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProgress(LoaderMode backGround) {
        // The LoaderMode argument is passed through unchanged, both to the attached views and to
        // the command kept for replay.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(backGround);
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.showProgress(backGround);
        }
        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(showTechnicalScreenCommand);
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.showTechnicalScreen();
        }
        viewCommands.afterApply(showTechnicalScreenCommand);
    }

    @Override
    public void userBlock() {
        UserBlockCommand userBlockCommand = new UserBlockCommand();
        viewCommands.beforeApply(userBlockCommand);
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.userBlock();
        }
        viewCommands.afterApply(userBlockCommand);
    }

    public  class ShowProgressCommand extends ViewCommand<CountryListView> {
        ShowProgressCommand(LoaderMode progress) {
            // Uses the same tag and strategy as DismissProgressCommand, so showing and hiding
            // progress are handled as a pair.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        public final LoaderMode progress;

        @Override
        public void apply(CountryListView viewState) {
            viewState.showProgress(progress);
        }
    }

    public  class InitCommand extends ViewCommand<CountryListView> {
        InitCommand(List<CountryModel> countries) {
            // The country list is one-shot here. Once afterApply has run, a view that re-attaches
            // does not get the list again from this state and has to be sent init again.
            super("init", OneExecutionStateStrategy.class);
            this.countries = countries;
        }

        public final List<CountryModel> countries;

        @Override
        public void apply(CountryListView viewState) {
            viewState.init(countries);
        }
    }

    public  class ShowErrorCommand extends ViewCommand<CountryListView> {
        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        public final Response<?> error;

        @Override
        public void apply(CountryListView viewState) {
            viewState.showError(error);
        }
    }

    public  class ShowTechnicalScreenCommand extends ViewCommand<CountryListView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountryListView viewState) {
            viewState.showTechnicalScreen();
        }
    }

    public  class RequestUpdateCommand extends ViewCommand<CountryListView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountryListView viewState) {
            viewState.requestUpdate();
        }
    }

    /**
     * Uses the same "openSupportChat" tag as OpenSupportChatWithProfileCommand. Replay tells the
     * two apart by class, not by tag.
     */
    public  class OpenSupportChatCommand extends ViewCommand<CountryListView> {
        OpenSupportChatCommand(String chatType) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.chatType = chatType;
        }

        public final String chatType;

        @Override
        public void apply(CountryListView viewState) {
            viewState.openSupportChat(chatType);
        }
    }

    public  class UserBlockCommand extends ViewCommand<CountryListView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountryListView viewState) {
            viewState.userBlock();
        }
    }

    @Override
    public void openSupportChat(ProfileModel profile, String chatType) {
        // Profile and chat type are kept together in one command, so a replay passes both to the
        // two-argument overload exactly as given.
        OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new OpenSupportChatWithProfileCommand(profile, chatType);
        viewCommands.beforeApply(openSupportChatWithProfileCommand);
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.openSupportChat(profile, chatType);
        }
        viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    @Override
    public void showError(String message) {
        // Wraps the plain message in its own command type so that, when it is replayed, the String
        // overload is called rather than the Response one.
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);
        if (hasNotView()) return;
        for (CountryListView viewState : views) {
            viewState.showError(message);
        }
        viewCommands.afterApply(showErrorMessageCommand);
    }

    public  class OpenSupportChatWithProfileCommand extends ViewCommand<CountryListView> {
        OpenSupportChatWithProfileCommand(ProfileModel profile, String chatType) {
            // Same tag as the single-argument support chat command. Its apply calls the overload
            // that takes a ProfileModel, so the profile is never dropped on replay.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.chatType = chatType;
        }

        public final ProfileModel profile;

        public final String chatType;

        @Override
        public void apply(CountryListView viewState) {
            viewState.openSupportChat(profile, chatType);
        }
    }

    public  class AccountDeletedCommand extends ViewCommand<CountryListView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CountryListView viewState) {
            viewState.accountDeleted();
        }
    }
}
