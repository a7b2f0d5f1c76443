/*
 * Implements AviaOrderView2 by recording each call as a Moxy command before delivering it, so
 * order and payment results reach a view even when none is attached at call time. Every public
 * method creates its nested command and calls beforeApply on the shared viewCommands queue. It
 * stops there if views is empty; otherwise it calls the same method on each attached view and then
 * calls afterApply. When Moxy attaches a view, it replays the commands still queued through their
 * apply methods, in queue order. All commands here are one-shot except the two progress commands,
 * which share a tag-based strategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.flights.AviaOrderModel;
import com.mellavex.android.model.transfer.PaymentCardModel;
import com.mellavex.android.model.user.ProfileModel;
import com.mellavex.android.model.utils.PaymentParamsModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BuyTicketsView$$State extends MvpViewState<AviaOrderView2> implements AviaOrderView2 {
  /**
   * With OneExecutionStateStrategy, the command leaves the queue in afterApply. Each such call
   * reaches a view once, either now or on the next attach.
   */
  public class AccountDeletedCommand extends ViewCommand<AviaOrderView2> {
    AccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.accountDeleted();
    }
  }

  /**
   * Same TAG_PROGRESS tag and ReplaceByTagStrategy as ShowProgressCommand, so both progress
   * commands fall into one tagged group for that strategy. Changing one tag alone separates them.
   */
  public class DismissProgressCommand extends ViewCommand<AviaOrderView2> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.dismissProgress();
    }
  }

  /**
   * finish and showPaymentSuccessful both carry an AviaOrderModel but are distinct one-shot
   * commands with their own tags, so queuing one never removes the other. With no view attached,
   * both wait and are replayed in call order.
   */
  public class FinishCommand extends ViewCommand<AviaOrderView2> {
    /**
     * Holds the order reference given to finish, not a copy; a replay passes that same object to
     * the view.
     */
    public final AviaOrderModel order;

    FinishCommand(AviaOrderModel order) {
      super("finish", OneExecutionStateStrategy.class);
      this.order = order;
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.finish(order);
    }
  }

  public class OpenSupportChatCommand extends ViewCommand<AviaOrderView2> {
    public final String message;

    OpenSupportChatCommand(String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.openSupportChat(message);
    }
  }

  /**
   * Uses the same openSupportChat tag as OpenSupportChatCommand. The class, not the tag, decides
   * that apply calls the overload taking a ProfileModel.
   */
  public class OpenSupportChatWithProfileCommand extends ViewCommand<AviaOrderView2> {
    public final ProfileModel profile;

    public final String message;

    OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profile = profile;
      this.message = message;
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.openSupportChat(profile, message);
    }
  }

  public class RequestUpdateCommand extends ViewCommand<AviaOrderView2> {
    RequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class ShowErrorDetailsCommand extends ViewCommand<AviaOrderView2> {
    public final Response<?> details;

    ShowErrorDetailsCommand(Response<?> details) {
      super("showError", OneExecutionStateStrategy.class);
      this.details = details;
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.showError(details);
    }
  }

  public class ShowErrorMessageCommand extends ViewCommand<AviaOrderView2> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * Unlike the two showError commands, this one has its own tag and passes both a message and a
   * code to the view in one call.
   */
  public class ShowErrorScreenCommand extends ViewCommand<AviaOrderView2> {
    public final String message;

    /**
     * A boxed Integer, so null can be stored. It is handed to the view as is; the command neither
     * checks nor unboxes it.
     */
    public final Integer errorCode;

    ShowErrorScreenCommand(String message, Integer errorCode) {
      super("showErrorScreen", OneExecutionStateStrategy.class);
      this.message = message;
      this.errorCode = errorCode;
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.showErrorScreen(message, errorCode);
    }
  }

  public class ShowPaymentMethodCommand extends ViewCommand<AviaOrderView2> {
    /**
     * Keeps the list reference given to showPaymentMethod, not a copy. If the caller changes that
     * list before a queued command is replayed, the view sees the changed contents.
     */
    public final List<PaymentCardModel> paymentCards;

    ShowPaymentMethodCommand(List<PaymentCardModel> paymentCards) {
      super("showPaymentMethod", OneExecutionStateStrategy.class);
      this.paymentCards = paymentCards;
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.showPaymentMethod(paymentCards);
    }
  }

  /**
   * One-shot: a success notice made while detached is shown on the next attach and then removed,
   * so a later re-attach does not show it twice.
   */
  public class ShowPaymentSuccessfulCommand extends ViewCommand<AviaOrderView2> {
    public final AviaOrderModel order;

    ShowPaymentSuccessfulCommand(AviaOrderModel order) {
      super("showPaymentSuccessful", OneExecutionStateStrategy.class);
      this.order = order;
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.showPaymentSuccessful(order);
    }
  }

  public class ShowProgressCommand extends ViewCommand<AviaOrderView2> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.showProgress(progress);
    }
  }

  public class ShowTechnicalScreenCommand extends ViewCommand<AviaOrderView2> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  /**
   * The PaymentParamsModel reaches the first view attached after the call and is not offered again
   * to later attaches.
   */
  public class ShowUrlCommand extends ViewCommand<AviaOrderView2> {
    public final PaymentParamsModel paymentParams;

    ShowUrlCommand(PaymentParamsModel paymentParams) {
      super("showUrl", OneExecutionStateStrategy.class);
      this.paymentParams = paymentParams;
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.showUrl(paymentParams);
    }
  }

  public class UserBlockCommand extends ViewCommand<AviaOrderView2> {
    UserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AviaOrderView2 mvpView) {
      mvpView.userBlock();
    }
  }

  /**
   * beforeApply runs first so that the command is queued even when no view is attached. The early
   * return then skips afterApply, leaving it queued. Example: accountDeleted with views empty
   * stays queued, then is applied and removed when a view attaches.
   */
  @Override
  public void accountDeleted() {
    ViewCommand<AviaOrderView2> viewCommand = new AccountDeletedCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.accountDeleted();
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void dismissProgress() {
    ViewCommand<AviaOrderView2> viewCommand = new DismissProgressCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.dismissProgress();
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * Each attached view gets finish with the same order object before afterApply removes the
   * command. If a view throws, afterApply is skipped and the command remains queued.
   */
  @Override
  public void finish(AviaOrderModel order) {
    ViewCommand<AviaOrderView2> viewCommand = new FinishCommand(order);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.finish(order);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void openSupportChat(String message) {
    ViewCommand<AviaOrderView2> viewCommand = new OpenSupportChatCommand(message);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.openSupportChat(message);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void openSupportChat(ProfileModel profile, String message) {
    ViewCommand<AviaOrderView2> viewCommand = new OpenSupportChatWithProfileCommand(profile, message);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.openSupportChat(profile, message);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void requestUpdate() {
    ViewCommand<AviaOrderView2> viewCommand = new RequestUpdateCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.requestUpdate();
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * Which showError overload the caller picks sets which command class is queued. Both share the
   * showError tag but replay through different view methods.
   */
  @Override
  public void showError(Response<?> details) {
    ViewCommand<AviaOrderView2> viewCommand = new ShowErrorDetailsCommand(details);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.showError(details);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void showError(String message) {
    ViewCommand<AviaOrderView2> viewCommand = new ShowErrorMessageCommand(message);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.showError(message);
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * message and errorCode are passed through unchanged, including a null errorCode, to every
   * attached view and to the queued command.
   */
  @Override
  public void showErrorScreen(String message, Integer errorCode) {
    ViewCommand<AviaOrderView2> viewCommand = new ShowErrorScreenCommand(message, errorCode);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.showErrorScreen(message, errorCode);
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * Every attached view receives the same list reference, and no copy is taken for either delivery
   * or replay.
   */
  @Override
  public void showPaymentMethod(List<PaymentCardModel> paymentCards) {
    ViewCommand<AviaOrderView2> viewCommand = new ShowPaymentMethodCommand(paymentCards);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.showPaymentMethod(paymentCards);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void showPaymentSuccessful(AviaOrderModel order) {
    ViewCommand<AviaOrderView2> viewCommand = new ShowPaymentSuccessfulCommand(order);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.showPaymentSuccessful(order);
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * Shares the TAG_PROGRESS group with dismissProgress, and while a view is attached the two reach
   * it in call order.
   */
  @Override
  public void showProgress(LoaderMode progress) {
    ViewCommand<AviaOrderView2> viewCommand = new ShowProgressCommand(progress);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.showProgress(progress);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void showTechnicalScreen() {
    ViewCommand<AviaOrderView2> viewCommand = new ShowTechnicalScreenCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.showTechnicalScreen();
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * One-shot like the other payment commands: delivered to attached views now, or once on the next
   * attach if none are attached.
   */
  @Override
  public void showUrl(PaymentParamsModel paymentParams) {
    ViewCommand<AviaOrderView2> viewCommand = new ShowUrlCommand(paymentParams);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.showUrl(paymentParams);
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * The loop stops at the first view that throws, and afterApply is then skipped, so the command
   * stays queued for replay.
   */
  @Override
  public void userBlock() {
    ViewCommand<AviaOrderView2> viewCommand = new UserBlockCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (AviaOrderView2 v : views) {
      v.userBlock();
    }
    viewCommands.afterApply(viewCommand);
  }
}
