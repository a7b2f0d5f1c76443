/*
 * Queues and forwards AviaOrderView calls through Moxy's view state. Each override wraps its
 * arguments in a ViewCommand, registers it with beforeApply, calls every attached view, then calls
 * afterApply. A command issued while no view is attached stays in the inherited queue until one
 * attaches. init and the error commands run once under OneExecutionStateStrategy, while the
 * progress pair uses ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.flights.AviaOrderModel;

import app.error.Response;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlightPaySuccessView$$State extends MvpViewState<AviaOrderView> implements AviaOrderView {
  @Override
  public void dismissProgress() {
    DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) return;

    for (AviaOrderView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void init(AviaOrderModel arg0) {
    InitCommand initCommand = new InitCommand(arg0);
    // The order is captured before the attached-view check, so an init issued before any view
    // attaches is still delivered, once, on attach.
    viewCommands.beforeApply(initCommand);

    if (hasNotView()) return;

    for (AviaOrderView view : views) {
      view.init(arg0);
    }

    // Under OneExecutionStateStrategy, afterApply removes the init command, so a view attaching
    // later does not receive the order again from this queue.
    viewCommands.afterApply(initCommand);
  }

  @Override
  public void showError(Response<?> arg0) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(arg0);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (AviaOrderView view : views) {
      view.showError(arg0);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode arg0) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(arg0);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (AviaOrderView view : views) {
      view.showProgress(arg0);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showError(String arg0) {
    // The message-text form of showError has its own command class but the same "showError" tag as
    // ShowErrorCommand.
    ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(arg0);
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) return;

    for (AviaOrderView view : views) {
      view.showError(arg0);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  public class ShowErrorMessageCommand extends ViewCommand<AviaOrderView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(AviaOrderView mvpView) {
      mvpView.showError(message);
    }
  }

  public class ShowErrorCommand extends ViewCommand<AviaOrderView> {
    public final Response<?> error;

    ShowErrorCommand(Response<?> error) {
      // Response<?> accepts any payload type; apply forwards it to the Response overload of
      // showError.
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(AviaOrderView mvpView) {
      mvpView.showError(error);
    }
  }

  public class DismissProgressCommand extends ViewCommand<AviaOrderView> {
    DismissProgressCommand() {
      // Uses the same tag and strategy as ShowProgressCommand, so both progress commands sit under
      // "TAG_PROGRESS".
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(AviaOrderView mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<AviaOrderView> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(AviaOrderView mvpView) {
      mvpView.showProgress(progress);
    }
  }

  public class InitCommand extends ViewCommand<AviaOrderView> {
    /**
     * The order passed to init, kept so a queued replay calls init with the exact object given.
     */
    public final AviaOrderModel order;

    InitCommand(AviaOrderModel order) {
      super("init", OneExecutionStateStrategy.class);
      this.order = order;
    }

    @Override
    public void apply(AviaOrderView mvpView) {
      mvpView.init(order);
    }
  }
}
