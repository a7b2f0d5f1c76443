/*
 * Queues and forwards the four BaseProgressView calls through Moxy's view state, so progress and
 * error updates reach a view even if it attaches after they are issued. Each override builds a
 * ViewCommand, registers it with beforeApply, and stops if no view is attached; otherwise it calls
 * every view and then afterApply. The shared queue and the set of views come from MvpViewState.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlightTicketView$$State extends MvpViewState<BaseProgressView> implements BaseProgressView {
  @Override
  public void dismissProgress() {
    DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
    viewCommands.beforeApply(dismissProgressCommand);

    // With no view attached, the dismiss stays queued under its strategy instead of being lost,
    // and afterApply is not reached.
    if (hasNotView()) return;

    for (BaseProgressView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void showError(Response<?> arg0) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(arg0);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (BaseProgressView view : views) {
      view.showError(arg0);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode arg0) {
    // The mode is stored in the command, so a replay shows the same loader mode that was
    // requested.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(arg0);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (BaseProgressView view : views) {
      view.showProgress(arg0);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showError(String arg0) {
    // String errors go through ShowErrorMessageCommand, a class separate from the Response-based
    // ShowErrorCommand; both are tagged "showError".
    ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(arg0);
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) return;

    for (BaseProgressView view : views) {
      view.showError(arg0);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  public class ShowErrorMessageCommand extends ViewCommand<BaseProgressView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BaseProgressView mvpView) {
      mvpView.showError(message);
    }
  }

  public class ShowErrorCommand extends ViewCommand<BaseProgressView> {
    public final Response<?> error;

    ShowErrorCommand(Response<?> error) {
      // The error is kept as Response<?> and passed unchanged to showError on replay.
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BaseProgressView mvpView) {
      mvpView.showError(error);
    }
  }

  public class DismissProgressCommand extends ViewCommand<BaseProgressView> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(BaseProgressView mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<BaseProgressView> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      // Same tag and ReplaceByTagStrategy as DismissProgressCommand; the error commands use
      // OneExecutionStateStrategy instead.
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(BaseProgressView mvpView) {
      mvpView.showProgress(progress);
    }
  }
}
