/*
 * Records each call made on an AmountView and forwards it to the views currently attached, so
 * calls made while no view is attached are not lost. Each interface method wraps its arguments in
 * a command, passes it to the inherited command queue through beforeApply, calls the same method
 * on every attached view, and only then calls afterApply. Each command's strategy class decides
 * whether it stays queued. When a view attaches later, MvpViewState replays whatever is still
 * queued through each command's apply. Most commands run once, init is kept for replay, and the
 * progress show and dismiss commands share one tag.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.transfer.ValueModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Acts as the AmountView the presenter talks to; views and viewCommands are inherited from
 * MvpViewState and hold the attached views and the queue of pending commands.
 */
public class CardValueView$$State extends MvpViewState<AmountView> implements AmountView {

	@Override
	public void accountDeleted() {
		CardValueView$$State.AccountDeletedCommand accountDeletedCommand = new CardValueView$$State.AccountDeletedCommand();
		// beforeApply runs ahead of the view check so the command enters the queue even while no
		// view is attached; OneExecutionStateStrategy appends it there.
		viewCommands.beforeApply(accountDeletedCommand);

		// Returning here skips afterApply, so the queued one-execution command survives; for
		// example, accountDeleted called while the screen is detached runs once when a view next
		// attaches and the state is restored.
		if (hasNotView()) {
			return;
		}

		// Attached views get the call directly; the queued command is only kept for views that
		// attach later.
		for (AmountView view : views) {
			view.accountDeleted();
		}

		// afterApply after the loop lets OneExecutionStateStrategy remove the command, so a view
		// attaching later does not receive accountDeleted a second time.
		viewCommands.afterApply(accountDeletedCommand);
	}

	@Override
	public void dismissProgress() {
		CardValueView$$State.DismissProgressCommand dismissProgressCommand = new CardValueView$$State.DismissProgressCommand();
		viewCommands.beforeApply(dismissProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.dismissProgress();
		}

		viewCommands.afterApply(dismissProgressCommand);
	}

	@Override
	public void init(ValueModel valueModel) {
		CardValueView$$State.InitCommand initCommand = new CardValueView$$State.InitCommand(valueModel);
		// InitCommand uses AddToEndSingleStrategy, which removes any earlier queued command of the
		// same class before appending, so only the latest init is kept; calls with models A then B
		// leave only B to replay.
		viewCommands.beforeApply(initCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.init(valueModel);
		}

		// With AddToEndSingleStrategy, afterApply leaves the command queued, so init is replayed
		// to every view that attaches after this call.
		viewCommands.afterApply(initCommand);
	}

	@Override
	public void openSupportChat(String message) {
		CardValueView$$State.OpenSupportChatCommand openSupportChatCommand = new CardValueView$$State.OpenSupportChatCommand(message);
		viewCommands.beforeApply(openSupportChatCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.openSupportChat(message);
		}

		viewCommands.afterApply(openSupportChatCommand);
	}

	@Override
	public void requestUpdate() {
		CardValueView$$State.RequestUpdateCommand requestUpdateCommand = new CardValueView$$State.RequestUpdateCommand();
		viewCommands.beforeApply(requestUpdateCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.requestUpdate();
		}

		viewCommands.afterApply(requestUpdateCommand);
	}

	@Override
	public void showError(Response<?> error) {
		CardValueView$$State.ShowErrorCommand showErrorCommand = new CardValueView$$State.ShowErrorCommand(error);
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.showError(error);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showKeyboard() {
		CardValueView$$State.ShowKeyboardCommand showKeyboardCommand = new CardValueView$$State.ShowKeyboardCommand();
		viewCommands.beforeApply(showKeyboardCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.showKeyboard();
		}

		viewCommands.afterApply(showKeyboardCommand);
	}

	@Override
	public void showProgress(LoaderMode progress) {
		CardValueView$$State.ShowProgressCommand showProgressCommand = new CardValueView$$State.ShowProgressCommand(progress);
		// Queued under the tag TAG_PROGRESS with ReplaceByTagStrategy, the same tag and strategy
		// that dismissProgress uses, so that strategy decides which progress state a reattached
		// view receives.
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.showProgress(progress);
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showTechnicalScreen() {
		CardValueView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new CardValueView$$State.ShowTechnicalScreenCommand();
		viewCommands.beforeApply(showTechnicalScreenCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.showTechnicalScreen();
		}

		viewCommands.afterApply(showTechnicalScreenCommand);
	}

	@Override
	public void userBlock() {
		CardValueView$$State.UserBlockCommand userBlockCommand = new CardValueView$$State.UserBlockCommand();
		viewCommands.beforeApply(userBlockCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.userBlock();
		}

		viewCommands.afterApply(userBlockCommand);
	}

	@Override
	public void openSupportChat(ProfileModel profileModel, String text) {
		CardValueView$$State.OpenSupportChatWithProfileCommand openSupportChatCommand = new CardValueView$$State.OpenSupportChatWithProfileCommand(profileModel, text);
		// OpenSupportChatWithProfileCommand is a different class from OpenSupportChatCommand,
		// though both use the tag openSupportChat; OneExecutionStateStrategy appends without
		// looking at tags, so one of each can be pending together and both run on attach.
		viewCommands.beforeApply(openSupportChatCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.openSupportChat(profileModel, text);
		}

		viewCommands.afterApply(openSupportChatCommand);
	}

	@Override
	public void showError(String message) {
		CardValueView$$State.ShowErrorMessageCommand showErrorCommand = new CardValueView$$State.ShowErrorMessageCommand(message);
		// ShowErrorMessageCommand and ShowErrorCommand share the tag showError but still queue
		// independently, and each runs once.
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (AmountView view : views) {
			view.showError(message);
		}

		viewCommands.afterApply(showErrorCommand);
	}

    /**
     * apply is what the base class calls when it replays the queue to a newly attached view, and
     * afterApply then drops this command.
     */
    public class AccountDeletedCommand extends ViewCommand<AmountView> {
		AccountDeletedCommand() {
			super("accountDeleted", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(AmountView view) {
			view.accountDeleted();
		}
	}

    /**
     * Has no payload; its TAG_PROGRESS tag matches ShowProgressCommand's, tying the two to one
     * key.
     */
    public class DismissProgressCommand extends ViewCommand<AmountView> {
		DismissProgressCommand() {
			super("TAG_PROGRESS", ReplaceByTagStrategy.class);
		}

        @Override
		public void apply(AmountView view) {
			view.dismissProgress();
		}
	}

    public class InitCommand extends ViewCommand<AmountView> {
		/**
		 * Holds the reference passed to init, so replay hands the view this same object.
		 */
		public final ValueModel valueModel;

        InitCommand(ValueModel valueModel) {
			super("init", AddToEndSingleStrategy.class);
			this.valueModel = valueModel;
		}

        @Override
		public void apply(AmountView view) {
			view.init(valueModel);
		}
	}

    public class OpenSupportChatCommand extends ViewCommand<AmountView> {
		public final String message;

        OpenSupportChatCommand(String message) {
			super("openSupportChat", OneExecutionStateStrategy.class);
			this.message = message;
		}

        @Override
		public void apply(AmountView view) {
			view.openSupportChat(message);
		}
	}

    public class RequestUpdateCommand extends ViewCommand<AmountView> {
		RequestUpdateCommand() {
			super("requestUpdate", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(AmountView view) {
			view.requestUpdate();
		}
	}

    public class ShowErrorCommand extends ViewCommand<AmountView> {
		/**
		 * The response given to showError, kept only until the command has been applied once.
		 */
		public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
			super("showError", OneExecutionStateStrategy.class);
			this.error = error;
		}

        @Override
		public void apply(AmountView view) {
			view.showError(error);
		}
	}

    public class ShowKeyboardCommand extends ViewCommand<AmountView> {
		ShowKeyboardCommand() {
			super("showKeyboard", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(AmountView view) {
			view.showKeyboard();
		}
	}

    public class ShowProgressCommand extends ViewCommand<AmountView> {
		/**
		 * The LoaderMode given to showProgress, replayed unchanged so a reattached view shows the
		 * same mode.
		 */
		public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
			super("TAG_PROGRESS", ReplaceByTagStrategy.class);
			this.progress = progress;
		}

        @Override
		public void apply(AmountView view) {
			view.showProgress(progress);
		}
	}

    public class ShowTechnicalScreenCommand extends ViewCommand<AmountView> {
		ShowTechnicalScreenCommand() {
			super("showTechnicalScreen", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(AmountView view) {
			view.showTechnicalScreen();
		}
	}

    public class UserBlockCommand extends ViewCommand<AmountView> {
		UserBlockCommand() {
			super("userBlock", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(AmountView view) {
			view.userBlock();
		}
	}

    public class OpenSupportChatWithProfileCommand extends ViewCommand<AmountView> {
		/**
		 * Both arguments are stored so the two-argument openSupportChat can be replayed as called.
		 */
		public final ProfileModel profileModel;

		public final String text;

        OpenSupportChatWithProfileCommand(ProfileModel profileModel, String text) {
			super("openSupportChat", OneExecutionStateStrategy.class);
			this.profileModel = profileModel;
			this.text = text;
		}

        @Override
		public void apply(AmountView view) {
			view.openSupportChat(profileModel, text);
		}
	}

    public class ShowErrorMessageCommand extends ViewCommand<AmountView> {
		/**
		 * The plain text for showError(String), separate from ShowErrorCommand's Response field.
		 */
		public final String message;

        ShowErrorMessageCommand(String message) {
			super("showError", OneExecutionStateStrategy.class);
			this.message = message;
		}

        @Override
		public void apply(AmountView view) {
			view.showError(message);
		}
	}
}
