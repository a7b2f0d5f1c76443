/*
 * Keeps a queue of calls made on a SupportView3 and forwards each call to the attached views, so a
 * call made while no view is attached is delivered when one attaches. Every method wraps its
 * arguments in a command and registers it with beforeApply. It stops there if no view is attached;
 * otherwise it calls each view and then afterApply. All commands here run once, except
 * showProgress and dismissProgress, which share the tag TAG_PROGRESS under ReplaceByTagStrategy.
 * MvpViewState replays the queue through each command's apply on attach.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter calls this in place of a SupportView3; views and viewCommands are inherited from
 * MvpViewState.
 */
public class ChangePinView$$State extends MvpViewState<SupportView3> implements SupportView3 {

	@Override
	public void accountDeleted() {
		ChangePinView$$State.AccountDeletedCommand accountDeletedCommand = new ChangePinView$$State.AccountDeletedCommand();
		// Registering before the view check puts the command in the queue even when nothing is
		// attached.
		viewCommands.beforeApply(accountDeletedCommand);

		// Skipping afterApply on this path leaves the one-execution command queued; accountDeleted
		// sent while detached is delivered once when a view attaches.
		if (hasNotView()) {
			return;
		}

		for (SupportView3 view : views) {
			view.accountDeleted();
		}

		// OneExecutionStateStrategy removes the command here, so later attaches do not repeat it.
		viewCommands.afterApply(accountDeletedCommand);
	}

	@Override
	public void dismissProgress() {
		ChangePinView$$State.DismissProgressCommand dismissProgressCommand = new ChangePinView$$State.DismissProgressCommand();
		viewCommands.beforeApply(dismissProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportView3 view : views) {
			view.dismissProgress();
		}

		viewCommands.afterApply(dismissProgressCommand);
	}

	@Override
	public void openSupportChat(String message) {
		ChangePinView$$State.OpenSupportChatCommand openSupportChatCommand = new ChangePinView$$State.OpenSupportChatCommand(message);
		viewCommands.beforeApply(openSupportChatCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportView3 view : views) {
			view.openSupportChat(message);
		}

		viewCommands.afterApply(openSupportChatCommand);
	}

	@Override
	public void requestUpdate() {
		ChangePinView$$State.RequestUpdateCommand requestUpdateCommand = new ChangePinView$$State.RequestUpdateCommand();
		viewCommands.beforeApply(requestUpdateCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportView3 view : views) {
			view.requestUpdate();
		}

		viewCommands.afterApply(requestUpdateCommand);
	}

	@Override
	public void showError(Response<?> error) {
		ChangePinView$$State.ShowErrorCommand showErrorCommand = new ChangePinView$$State.ShowErrorCommand(error);
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportView3 view : views) {
			view.showError(error);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showProgress(LoaderMode progress) {
		ChangePinView$$State.ShowProgressCommand showProgressCommand = new ChangePinView$$State.ShowProgressCommand(progress);
		// The show and dismiss progress commands share the tag TAG_PROGRESS and
		// ReplaceByTagStrategy, so that strategy decides which of them a reattached view receives.
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportView3 view : views) {
			view.showProgress(progress);
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showTechnicalScreen() {
		ChangePinView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new ChangePinView$$State.ShowTechnicalScreenCommand();
		viewCommands.beforeApply(showTechnicalScreenCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportView3 view : views) {
			view.showTechnicalScreen();
		}

		viewCommands.afterApply(showTechnicalScreenCommand);
	}

	@Override
	public void userBlock() {
		ChangePinView$$State.UserBlockCommand userBlockCommand = new ChangePinView$$State.UserBlockCommand();
		viewCommands.beforeApply(userBlockCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportView3 view : views) {
			view.userBlock();
		}

		viewCommands.afterApply(userBlockCommand);
	}

	@Override
	public void openSupportChat(ProfileModel profileModel, String text) {
		ChangePinView$$State.OpenSupportChatWithProfileCommand openSupportChatCommand = new ChangePinView$$State.OpenSupportChatWithProfileCommand(profileModel, text);
		// OpenSupportChatWithProfileCommand and OpenSupportChatCommand share the tag
		// openSupportChat but are separate classes, and OneExecutionStateStrategy ignores tags, so
		// both may be pending at once.
		viewCommands.beforeApply(openSupportChatCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportView3 view : views) {
			view.openSupportChat(profileModel, text);
		}

		viewCommands.afterApply(openSupportChatCommand);
	}

	@Override
	public void showError(String message) {
		ChangePinView$$State.ShowErrorMessageCommand showErrorCommand = new ChangePinView$$State.ShowErrorMessageCommand(message);
		// Queued apart from ShowErrorCommand despite the shared tag showError; each is delivered
		// once.
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportView3 view : views) {
			view.showError(message);
		}

		viewCommands.afterApply(showErrorCommand);
	}

    /**
     * apply runs on a live call's replay to a newly attached view; afterApply then drops the
     * command so it is not delivered again.
     */
    public class AccountDeletedCommand extends ViewCommand<SupportView3> {
		AccountDeletedCommand() {
			super("accountDeleted", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(SupportView3 view) {
			view.accountDeleted();
		}
	}

    /**
     * Has no payload; its tag matches ShowProgressCommand's, linking the two under
     * ReplaceByTagStrategy.
     */
    public class DismissProgressCommand extends ViewCommand<SupportView3> {
		DismissProgressCommand() {
			super("TAG_PROGRESS", ReplaceByTagStrategy.class);
		}

        @Override
		public void apply(SupportView3 view) {
			view.dismissProgress();
		}
	}

    public class OpenSupportChatCommand extends ViewCommand<SupportView3> {
		/**
		 * The message passed to openSupportChat(String), kept until the command has been applied
		 * once.
		 */
		public final String message;

        OpenSupportChatCommand(String message) {
			super("openSupportChat", OneExecutionStateStrategy.class);
			this.message = message;
		}

        @Override
		public void apply(SupportView3 view) {
			view.openSupportChat(message);
		}
	}

    public class RequestUpdateCommand extends ViewCommand<SupportView3> {
		RequestUpdateCommand() {
			super("requestUpdate", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(SupportView3 view) {
			view.requestUpdate();
		}
	}

    public class ShowErrorCommand extends ViewCommand<SupportView3> {
		/**
		 * The response passed to showError, kept for one delayed delivery if no view was attached.
		 */
		public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
			super("showError", OneExecutionStateStrategy.class);
			this.error = error;
		}

        @Override
		public void apply(SupportView3 view) {
			view.showError(error);
		}
	}

    public class ShowProgressCommand extends ViewCommand<SupportView3> {
		/**
		 * The LoaderMode passed to showProgress, reapplied unchanged when the command is replayed.
		 */
		public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
			super("TAG_PROGRESS", ReplaceByTagStrategy.class);
			this.progress = progress;
		}

        @Override
		public void apply(SupportView3 view) {
			view.showProgress(progress);
		}
	}

    public class ShowTechnicalScreenCommand extends ViewCommand<SupportView3> {
		ShowTechnicalScreenCommand() {
			super("showTechnicalScreen", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(SupportView3 view) {
			view.showTechnicalScreen();
		}
	}

    public class UserBlockCommand extends ViewCommand<SupportView3> {
		UserBlockCommand() {
			super("userBlock", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(SupportView3 view) {
			view.userBlock();
		}
	}

    public class OpenSupportChatWithProfileCommand extends ViewCommand<SupportView3> {
		/**
		 * Holds both arguments so the two-argument openSupportChat is replayed with the profile
		 * and text it was called with.
		 */
		public final ProfileModel profileModel;

		public final String text;

        OpenSupportChatWithProfileCommand(ProfileModel profileModel, String text) {
			super("openSupportChat", OneExecutionStateStrategy.class);
			this.profileModel = profileModel;
			this.text = text;
		}

        @Override
		public void apply(SupportView3 view) {
			view.openSupportChat(profileModel, text);
		}
	}

    public class ShowErrorMessageCommand extends ViewCommand<SupportView3> {
		/**
		 * Plain text for showError(String), separate from ShowErrorCommand's Response field.
		 */
		public final String message;

        ShowErrorMessageCommand(String message) {
			super("showError", OneExecutionStateStrategy.class);
			this.message = message;
		}

        @Override
		public void apply(SupportView3 view) {
			view.showError(message);
		}
	}
}
