/*
 * Queues and forwards every call made on a CardCheckView2 so that calls made while no view is
 * attached still reach a view later. Each method builds a command from its arguments, registers it
 * through beforeApply, returns early if no view is attached, and otherwise calls each attached
 * view before afterApply. Strategies chosen per command control the queue: init stays for replay,
 * nextStep and most other commands run once, and progress show and dismiss share the tag
 * TAG_PROGRESS. On attach, MvpViewState replays the remaining commands through their apply
 * methods.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.CardCheckResult;
import com.mellavex.android.model.transfer.BaseCardModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * views and viewCommands come from MvpViewState; the presenter calls these methods instead of a
 * concrete CardCheckView2.
 */
public class CardView$$State extends MvpViewState<CardCheckView2> implements CardCheckView2 {

	@Override
	public void accountDeleted() {
		CardView$$State.AccountDeletedCommand accountDeletedCommand = new CardView$$State.AccountDeletedCommand();
		// Queuing first means the command is pending even when no view is attached; the order
		// matters because the check below may return.
		viewCommands.beforeApply(accountDeletedCommand);

		// The early return skips afterApply, so a one-execution command stays queued;
		// accountDeleted sent while detached is delivered once on the next attach.
		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.accountDeleted();
		}

		// Here OneExecutionStateStrategy removes the command, so it is not replayed to views
		// attaching afterwards.
		viewCommands.afterApply(accountDeletedCommand);
	}

	@Override
	public void dismissProgress() {
		CardView$$State.DismissProgressCommand dismissProgressCommand = new CardView$$State.DismissProgressCommand();
		viewCommands.beforeApply(dismissProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.dismissProgress();
		}

		viewCommands.afterApply(dismissProgressCommand);
	}

	@Override
	public void init(BaseCardModel model) {
		CardView$$State.InitCommand initCommand = new CardView$$State.InitCommand(model);
		// AddToEndSingleStrategy first removes any queued InitCommand, then appends this one, so
		// repeated init calls leave only the newest model.
		viewCommands.beforeApply(initCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.init(model);
		}

		// For this strategy afterApply leaves the queue as it is, so the model is re-sent on every
		// later attach.
		viewCommands.afterApply(initCommand);
	}

	@Override
	public void nextStep(BaseCardModel model, CardCheckResult result) {
		CardView$$State.NextStepCommand nextStepCommand = new CardView$$State.NextStepCommand(model, result);
		// NextStepCommand is one-execution; if no view is attached, the model and result wait in
		// the queue and are delivered once on attach, then removed.
		viewCommands.beforeApply(nextStepCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.nextStep(model, result);
		}

		// Removing it here keeps a view that attaches later from advancing a second time with the
		// same result.
		viewCommands.afterApply(nextStepCommand);
	}

	@Override
	public void openSupportChat(String message) {
		CardView$$State.OpenSupportChatCommand openSupportChatCommand = new CardView$$State.OpenSupportChatCommand(message);
		viewCommands.beforeApply(openSupportChatCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.openSupportChat(message);
		}

		viewCommands.afterApply(openSupportChatCommand);
	}

	@Override
	public void requestUpdate() {
		CardView$$State.RequestUpdateCommand requestUpdateCommand = new CardView$$State.RequestUpdateCommand();
		viewCommands.beforeApply(requestUpdateCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.requestUpdate();
		}

		viewCommands.afterApply(requestUpdateCommand);
	}

	@Override
	public void showError(Response<?> error) {
		CardView$$State.ShowErrorCommand showErrorCommand = new CardView$$State.ShowErrorCommand(error);
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.showError(error);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showProgress(LoaderMode progress) {
		CardView$$State.ShowProgressCommand showProgressCommand = new CardView$$State.ShowProgressCommand(progress);
		// ShowProgressCommand and DismissProgressCommand both use the tag TAG_PROGRESS and
		// ReplaceByTagStrategy, so the queued progress state after a mix of these calls is
		// whatever that strategy keeps for the tag.
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.showProgress(progress);
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showTechnicalScreen() {
		CardView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new CardView$$State.ShowTechnicalScreenCommand();
		viewCommands.beforeApply(showTechnicalScreenCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.showTechnicalScreen();
		}

		viewCommands.afterApply(showTechnicalScreenCommand);
	}

	@Override
	public void userBlock() {
		CardView$$State.UserBlockCommand userBlockCommand = new CardView$$State.UserBlockCommand();
		viewCommands.beforeApply(userBlockCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.userBlock();
		}

		viewCommands.afterApply(userBlockCommand);
	}

	@Override
	public void openSupportChat(ProfileModel profileModel, String text) {
		// This overload's command is a different class from OpenSupportChatCommand, though both
		// use the tag openSupportChat; since OneExecutionStateStrategy ignores tags, both can be
		// queued at once.
		CardView$$State.OpenSupportChatWithProfileCommand openSupportChatCommand = new CardView$$State.OpenSupportChatWithProfileCommand(profileModel, text);
		viewCommands.beforeApply(openSupportChatCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.openSupportChat(profileModel, text);
		}

		viewCommands.afterApply(openSupportChatCommand);
	}

	@Override
	public void showError(String message) {
		// ShowErrorMessageCommand is queued apart from ShowErrorCommand even though both carry the
		// tag showError.
		CardView$$State.ShowErrorMessageCommand showErrorCommand = new CardView$$State.ShowErrorMessageCommand(message);
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (CardCheckView2 view : views) {
			view.showError(message);
		}

		viewCommands.afterApply(showErrorCommand);
	}

    /**
     * Replayed through apply when a view attaches; afterApply then removes it, so each call is
     * delivered once.
     */
    public class AccountDeletedCommand extends ViewCommand<CardCheckView2> {
		AccountDeletedCommand() {
			super("accountDeleted", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.accountDeleted();
		}
	}

    /**
     * Carries no payload; its tag equals ShowProgressCommand's, grouping the two for
     * ReplaceByTagStrategy.
     */
    public class DismissProgressCommand extends ViewCommand<CardCheckView2> {
		DismissProgressCommand() {
			super("TAG_PROGRESS", ReplaceByTagStrategy.class);
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.dismissProgress();
		}
	}

    public class InitCommand extends ViewCommand<CardCheckView2> {
		/**
		 * The model passed to init, held by reference and handed unchanged to each view that
		 * attaches later.
		 */
		public final BaseCardModel model;

        InitCommand(BaseCardModel model) {
			super("init", AddToEndSingleStrategy.class);
			this.model = model;
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.init(model);
		}
	}

    public class NextStepCommand extends ViewCommand<CardCheckView2> {
		/**
		 * Model and result are both kept so a delayed nextStep reaches the view with the same pair
		 * it was called with.
		 */
		public final BaseCardModel model;

		public final CardCheckResult result;

        NextStepCommand(BaseCardModel model, CardCheckResult result) {
			super("nextStep", OneExecutionStateStrategy.class);
			this.model = model;
			this.result = result;
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.nextStep(model, result);
		}
	}

    public class OpenSupportChatCommand extends ViewCommand<CardCheckView2> {
		public final String message;

        OpenSupportChatCommand(String message) {
			super("openSupportChat", OneExecutionStateStrategy.class);
			this.message = message;
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.openSupportChat(message);
		}
	}

    public class RequestUpdateCommand extends ViewCommand<CardCheckView2> {
		RequestUpdateCommand() {
			super("requestUpdate", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.requestUpdate();
		}
	}

    public class ShowErrorCommand extends ViewCommand<CardCheckView2> {
		/**
		 * The response passed to showError, kept until the command is applied once.
		 */
		public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
			super("showError", OneExecutionStateStrategy.class);
			this.error = error;
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.showError(error);
		}
	}

    public class ShowProgressCommand extends ViewCommand<CardCheckView2> {
		/**
		 * The LoaderMode passed to showProgress, so the replayed command shows the same mode.
		 */
		public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
			super("TAG_PROGRESS", ReplaceByTagStrategy.class);
			this.progress = progress;
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.showProgress(progress);
		}
	}

    public class ShowTechnicalScreenCommand extends ViewCommand<CardCheckView2> {
		ShowTechnicalScreenCommand() {
			super("showTechnicalScreen", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.showTechnicalScreen();
		}
	}

    public class UserBlockCommand extends ViewCommand<CardCheckView2> {
		UserBlockCommand() {
			super("userBlock", OneExecutionStateStrategy.class);
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.userBlock();
		}
	}

    public class OpenSupportChatWithProfileCommand extends ViewCommand<CardCheckView2> {
		/**
		 * Stores both arguments of the two-argument openSupportChat for a delayed, single
		 * delivery.
		 */
		public final ProfileModel profileModel;

		public final String text;

        OpenSupportChatWithProfileCommand(ProfileModel profileModel, String text) {
			super("openSupportChat", OneExecutionStateStrategy.class);
			this.profileModel = profileModel;
			this.text = text;
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.openSupportChat(profileModel, text);
		}
	}

    public class ShowErrorMessageCommand extends ViewCommand<CardCheckView2> {
		/**
		 * Plain text for showError(String), distinct from ShowErrorCommand's Response field.
		 */
		public final String message;

        ShowErrorMessageCommand(String message) {
			super("showError", OneExecutionStateStrategy.class);
			this.message = message;
		}

        @Override
		public void apply(CardCheckView2 view) {
			view.showError(message);
		}
	}
}
