/*
 * Stands between the confirm-code presenter and its ConfirmCodeView: each view call becomes a
 * command queued in the viewCommands of MvpViewState and is then sent to every attached view. When
 * no view is attached the method returns after queuing, so the command is applied once a view
 * attaches. Each method keeps the same order of beforeApply, the view check, the loop over views
 * and afterApply. Most commands, including finishAction and nextStep, use
 * OneExecutionStateStrategy. init uses AddToEndSingleStrategy and is kept for replay, and the two
 * progress commands share a tag under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.ConfirmCodeModel;
import com.mellavex.android.model.user.LoginModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ConfirmCodeView$$State extends MvpViewState<ConfirmCodeView> implements ConfirmCodeView {

	public ConfirmCodeView$$State() {
		super();
	}

	@Override
	public void accountDeleted() {
		AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
		// Queuing happens first so the command is not dropped when the check below finds no view.
		this.viewCommands.beforeApply(accountDeletedCommand);

		// Leaving here skips afterApply, so a one-execution command stays queued until an
		// attaching view receives it.
		if (hasNotView()) {
			return;
		}

		// Already attached views get the call immediately, and afterApply follows only after every
		// view in the loop.
		for (ConfirmCodeView view : views) {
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

		for (ConfirmCodeView view : views) {
			view.dismissProgress();
		}

		this.viewCommands.afterApply(dismissProgressCommand);
	}

	@Override
	public void finishAction() {
		FinishActionCommand finishActionCommand = new FinishActionCommand();
		// finishAction is one-execution, so it reaches a view once and is not repeated when a view
		// attaches again after receiving it.
		this.viewCommands.beforeApply(finishActionCommand);

		if (hasNotView()) {
			return;
		}

		for (ConfirmCodeView view : views) {
			view.finishAction();
		}

		this.viewCommands.afterApply(finishActionCommand);
	}

	@Override
	public void init(ConfirmCodeModel confirmCodeModel) {
		InitCommand initCommand = new InitCommand(confirmCodeModel);
		// init(a) followed by init(b) leaves only the InitCommand for b queued, and the strategy
		// keeps it after delivery, so later attaches receive b.
		this.viewCommands.beforeApply(initCommand);

		if (hasNotView()) {
			return;
		}

		for (ConfirmCodeView view : views) {
			view.init(confirmCodeModel);
		}

		this.viewCommands.afterApply(initCommand);
	}

	@Override
	public void nextStep(LoginModel loginModel) {
		NextStepCommand nextStepCommand = new NextStepCommand(loginModel);
		// A nextStep call made while no view is attached waits in the queue and is delivered with
		// its LoginModel when a view attaches.
		this.viewCommands.beforeApply(nextStepCommand);

		if (hasNotView()) {
			return;
		}

		for (ConfirmCodeView view : views) {
			view.nextStep(loginModel);
		}

		this.viewCommands.afterApply(nextStepCommand);
	}

	@Override
	public void openSupportChat(String chatGroup) {
		OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(chatGroup);
		this.viewCommands.beforeApply(openSupportChatCommand);

		if (hasNotView()) {
			return;
		}

		for (ConfirmCodeView view : views) {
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

		for (ConfirmCodeView view : views) {
			view.requestUpdate();
		}

		this.viewCommands.afterApply(requestUpdateCommand);
	}

	@Override
	public void showError(Response<?> error) {
		ShowErrorObjectCommand showErrorCommand = new ShowErrorObjectCommand(error);
		// This overload and showError(String) use different command classes under the same
		// "showError" tag so each replays its own overload.
		this.viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (ConfirmCodeView view : views) {
			view.showError(error);
		}

		this.viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showProgress(LoaderMode mode) {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
		// This shares the TAG_PROGRESS tag and ReplaceByTagStrategy with dismissProgress, so the
		// queue handles both progress calls under that one tag.
		this.viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (ConfirmCodeView view : views) {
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

		for (ConfirmCodeView view : views) {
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

		for (ConfirmCodeView view : views) {
			view.userBlock();
		}

		this.viewCommands.afterApply(userBlockCommand);
	}

	@Override
	public void openSupportChat(ProfileModel account, String chatGroup) {
		OpenSupportChatProfileCommand openSupportChatCommand = new OpenSupportChatProfileCommand(account, chatGroup);
		// This overload needs its own command so that apply passes the captured account as well as
		// the chat group.
		this.viewCommands.beforeApply(openSupportChatCommand);

		if (hasNotView()) {
			return;
		}

		for (ConfirmCodeView view : views) {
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

		for (ConfirmCodeView view : views) {
			view.showError(error);
		}

		this.viewCommands.afterApply(showErrorCommand);
	}

	public class ShowErrorStringCommand extends ViewCommand<ConfirmCodeView> {

		public final String error;

		ShowErrorStringCommand(String error) {
			super("showError", OneExecutionStateStrategy.class);
			// The message reference is fixed here; a delayed delivery uses it unchanged.
			this.error = error;
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.showError(error);
		}
	}

	public class DismissProgressCommand extends ViewCommand<ConfirmCodeView> {

		DismissProgressCommand() {
			// This command carries no data; only the tag and strategy it shares with
			// ShowProgressCommand link the two.
			super("TAG_PROGRESS", ReplaceByTagStrategy.class);
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.dismissProgress();
		}
	}

	public class ShowProgressCommand extends ViewCommand<ConfirmCodeView> {

		public final LoaderMode mode;

		ShowProgressCommand(LoaderMode mode) {
			super("TAG_PROGRESS", ReplaceByTagStrategy.class);
			this.mode = mode;
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.showProgress(mode);
		}
	}

	public class OpenSupportChatProfileCommand extends ViewCommand<ConfirmCodeView> {

		public final ProfileModel account;
		public final String chatGroup;

		OpenSupportChatProfileCommand(ProfileModel account, String chatGroup) {
			super("openSupportChat", OneExecutionStateStrategy.class);
			this.account = account;
			this.chatGroup = chatGroup;
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.openSupportChat(account, chatGroup);
		}
	}

	public class OpenSupportChatCommand extends ViewCommand<ConfirmCodeView> {

		public final String chatGroup;

		OpenSupportChatCommand(String chatGroup) {
			super("openSupportChat", OneExecutionStateStrategy.class);
			this.chatGroup = chatGroup;
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.openSupportChat(chatGroup);
		}
	}

	public class ShowTechnicalScreenCommand extends ViewCommand<ConfirmCodeView> {

		ShowTechnicalScreenCommand() {
			super("showTechnicalScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.showTechnicalScreen();
		}
	}

	public class AccountDeletedCommand extends ViewCommand<ConfirmCodeView> {

		AccountDeletedCommand() {
			super("accountDeleted", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.accountDeleted();
		}
	}

	public class UserBlockCommand extends ViewCommand<ConfirmCodeView> {

		UserBlockCommand() {
			super("userBlock", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.userBlock();
		}
	}

	public class RequestUpdateCommand extends ViewCommand<ConfirmCodeView> {

		RequestUpdateCommand() {
			super("requestUpdate", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.requestUpdate();
		}
	}

	public class ShowErrorObjectCommand extends ViewCommand<ConfirmCodeView> {

		public final Response<?> error;

		ShowErrorObjectCommand(Response<?> error) {
			super("showError", OneExecutionStateStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.showError(error);
		}
	}

	public class FinishActionCommand extends ViewCommand<ConfirmCodeView> {

		FinishActionCommand() {
			super("finishAction", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.finishAction();
		}
	}

	public class NextStepCommand extends ViewCommand<ConfirmCodeView> {

		/**
		 * This holds the LoginModel given to nextStep, so a queued command hands the view the same
		 * reference that was passed in.
		 */
		public final LoginModel loginModel;

		NextStepCommand(LoginModel loginModel) {
			super("nextStep", OneExecutionStateStrategy.class);
			this.loginModel = loginModel;
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.nextStep(loginModel);
		}
	}

	public class InitCommand extends ViewCommand<ConfirmCodeView> {

		/**
		 * The queue keeps this reference and passes it to init on each re-attach until a newer
		 * init call replaces the command.
		 */
		public final ConfirmCodeModel confirmCodeModel;

		InitCommand(ConfirmCodeModel confirmCodeModel) {
			// This is the one command in the class using AddToEndSingleStrategy, which keeps it
			// queued after delivery instead of removing it like the one-execution commands.
			super("init", AddToEndSingleStrategy.class);
			this.confirmCodeModel = confirmCodeModel;
		}

		@Override
		public void apply(ConfirmCodeView mvpView) {
			mvpView.init(confirmCodeModel);
		}
	}
}
