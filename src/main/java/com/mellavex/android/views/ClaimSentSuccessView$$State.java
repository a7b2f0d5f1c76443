/*
 * Queues each SupportChatView4 call as a command and forwards it to the attached views through the
 * MvpViewState base class. A call made with no view attached stays in viewCommands and is applied
 * when a view attaches. Each public method follows the same order: build the command, call
 * beforeApply, stop if no view is attached, call the method on every view, then call afterApply.
 * None of the commands uses AddToEndSingleStrategy. Apart from the two progress commands, which
 * use ReplaceByTagStrategy, each uses OneExecutionStateStrategy and is meant to reach a view once
 * rather than be replayed on every attach.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ClaimSentSuccessView$$State extends MvpViewState<SupportChatView4> implements SupportChatView4 {

	public ClaimSentSuccessView$$State() {
		super();
	}

	@Override
	public void accountDeleted() {
		AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
		// The command enters the queue before the check below, so the call survives a period with
		// no view attached.
		this.viewCommands.beforeApply(accountDeletedCommand);

		// With no view, afterApply is skipped too, which leaves this one-execution command queued
		// for the next attaching view.
		if (hasNotView()) {
			return;
		}

		// Each attached view gets the call at once; afterApply runs only after all of them have
		// it.
		for (SupportChatView4 view : views) {
			view.accountDeleted();
		}

		this.viewCommands.afterApply(accountDeletedCommand);
	}

	@Override
	public void dismissProgress() {
		DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
		this.viewCommands.beforeApply(dismissProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportChatView4 view : views) {
			view.dismissProgress();
		}

		this.viewCommands.afterApply(dismissProgressCommand);
	}

	@Override
	public void openSupportChat(String chatGroup) {
		OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(chatGroup);
		// The single-argument openSupportChat and the overload below both use the
		// "openSupportChat" tag but separate command classes, so apply can call the matching
		// overload.
		this.viewCommands.beforeApply(openSupportChatCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportChatView4 view : views) {
			view.openSupportChat(chatGroup);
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

		for (SupportChatView4 view : views) {
			view.requestUpdate();
		}

		this.viewCommands.afterApply(requestUpdateCommand);
	}

	@Override
	public void showError(Response<?> error) {
		// The Response and String forms of showError each keep their own argument type in their
		// own command class under the shared "showError" tag.
		ShowErrorObjectCommand showErrorCommand = new ShowErrorObjectCommand(error);
		this.viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportChatView4 view : views) {
			view.showError(error);
		}

		this.viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showProgress(LoaderMode mode) {
		// Show and dismiss progress share the TAG_PROGRESS tag and ReplaceByTagStrategy, so the
		// queue handles them together under that one tag.
		ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
		this.viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportChatView4 view : views) {
			view.showProgress(mode);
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

		for (SupportChatView4 view : views) {
			view.showTechnicalScreen();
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

		for (SupportChatView4 view : views) {
			view.userBlock();
		}

		this.viewCommands.afterApply(userBlockCommand);
	}

	@Override
	public void openSupportChat(ProfileModel account, String chatGroup) {
		OpenSupportChatProfileCommand openSupportChatCommand = new OpenSupportChatProfileCommand(account, chatGroup);
		this.viewCommands.beforeApply(openSupportChatCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportChatView4 view : views) {
			view.openSupportChat(account, chatGroup);
		}

		this.viewCommands.afterApply(openSupportChatCommand);
	}

	@Override
	public void showError(String error) {
		ShowErrorStringCommand showErrorCommand = new ShowErrorStringCommand(error);
		this.viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (SupportChatView4 view : views) {
			view.showError(error);
		}

		this.viewCommands.afterApply(showErrorCommand);
	}

	public class ShowErrorStringCommand extends ViewCommand<SupportChatView4> {

		/**
		 * The message is captured when showError is called, and a delayed delivery passes this
		 * same reference to the view.
		 */
		public final String error;

		ShowErrorStringCommand(String error) {
			super("showError", OneExecutionStateStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(SupportChatView4 mvpView) {
			mvpView.showError(error);
		}
	}

	public class DismissProgressCommand extends ViewCommand<SupportChatView4> {

		DismissProgressCommand() {
			// Without any fields, this command is tied to ShowProgressCommand only by the shared
			// tag and strategy.
			super("TAG_PROGRESS", ReplaceByTagStrategy.class);
		}

		@Override
		public void apply(SupportChatView4 mvpView) {
			mvpView.dismissProgress();
		}
	}

	public class ShowProgressCommand extends ViewCommand<SupportChatView4> {

		public final LoaderMode mode;

		ShowProgressCommand(LoaderMode mode) {
			super("TAG_PROGRESS", ReplaceByTagStrategy.class);
			this.mode = mode;
		}

		@Override
		public void apply(SupportChatView4 mvpView) {
			mvpView.showProgress(mode);
		}
	}

	/**
	 * The account and chat group are stored together so that a delayed delivery reproduces the
	 * two-argument call exactly.
	 */
	public class OpenSupportChatProfileCommand extends ViewCommand<SupportChatView4> {

		public final ProfileModel account;
		public final String chatGroup;

		OpenSupportChatProfileCommand(ProfileModel account, String chatGroup) {
			super("openSupportChat", OneExecutionStateStrategy.class);
			this.account = account;
			this.chatGroup = chatGroup;
		}

		@Override
		public void apply(SupportChatView4 mvpView) {
			mvpView.openSupportChat(account, chatGroup);
		}
	}

	public class OpenSupportChatCommand extends ViewCommand<SupportChatView4> {

		public final String chatGroup;

		OpenSupportChatCommand(String chatGroup) {
			super("openSupportChat", OneExecutionStateStrategy.class);
			this.chatGroup = chatGroup;
		}

		@Override
		public void apply(SupportChatView4 mvpView) {
			mvpView.openSupportChat(chatGroup);
		}
	}

	public class ShowTechnicalScreenCommand extends ViewCommand<SupportChatView4> {

		ShowTechnicalScreenCommand() {
			// As with the other one-execution commands, a call made before any view attaches is
			// still delivered once a view arrives.
			super("showTechnicalScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SupportChatView4 mvpView) {
			mvpView.showTechnicalScreen();
		}
	}

	public class AccountDeletedCommand extends ViewCommand<SupportChatView4> {

		AccountDeletedCommand() {
			super("accountDeleted", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SupportChatView4 mvpView) {
			mvpView.accountDeleted();
		}
	}

	public class UserBlockCommand extends ViewCommand<SupportChatView4> {

		UserBlockCommand() {
			super("userBlock", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SupportChatView4 mvpView) {
			mvpView.userBlock();
		}
	}

	public class RequestUpdateCommand extends ViewCommand<SupportChatView4> {

		RequestUpdateCommand() {
			super("requestUpdate", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(SupportChatView4 mvpView) {
			mvpView.requestUpdate();
		}
	}

	public class ShowErrorObjectCommand extends ViewCommand<SupportChatView4> {

		public final Response<?> error;

		ShowErrorObjectCommand(Response<?> error) {
			super("showError", OneExecutionStateStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(SupportChatView4 mvpView) {
			mvpView.showError(error);
		}
	}
}
