/*
 * Records the progress and error calls made on a StatusView as Moxy commands and forwards them to
 * each attached view, so calls made while no view is attached are replayed on attach. Each method
 * queues its command through viewCommands.beforeApply, returns if no view is attached, calls the
 * view method on each entry in views and then calls afterApply. The two error commands are
 * one-shot; the two progress commands share the tag TAG_PROGRESS under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * MvpViewState provides the shared views collection and the viewCommands queue used by all four
 * methods.
 */
public class MyTicketDetailsView$$State extends MvpViewState<StatusView> implements StatusView {
  @Override
  public void dismissProgress() {
    DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
    viewCommands.beforeApply(dismissProgressCommand);

    // An early return skips afterApply, so the queued command waits for the next view to attach.
    if(hasNotView()) return;

    for(StatusView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void showError(app.error.Response<?> response) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(response);
    viewCommands.beforeApply(showErrorCommand);

    // The one-execution strategy keeps this command until a view has received it, then afterApply
    // removes it.
    if(hasNotView()) return;

    for(StatusView view : views) {
      view.showError(response);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode mode) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
    viewCommands.beforeApply(showProgressCommand);

    if(hasNotView()) return;

    for(StatusView view : views) {
      view.showProgress(mode);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showError(String error) {
    // Uses ShowErrorMessageCommand so that a replay calls showError(String) and not the Response
    // overload.
    ShowErrorMessageCommand showErrorCommand = new ShowErrorMessageCommand(error);
    viewCommands.beforeApply(showErrorCommand);

    if(hasNotView()) return;

    for(StatusView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  public class ShowErrorMessageCommand extends ViewCommand<StatusView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(StatusView mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * Holds the Response as given; apply passes it back to the view unchanged.
   */
  public class ShowErrorCommand extends ViewCommand<StatusView> {
    public final app.error.Response<?> error;

    ShowErrorCommand(app.error.Response<?> error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(StatusView mvpView) {
      mvpView.showError(error);
    }
  }

  public class DismissProgressCommand extends ViewCommand<StatusView> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(StatusView mvpView) {
      mvpView.dismissProgress();
    }
  }

  /**
   * The LoaderMode is stored so that a replay restores the same mode; the tag matches
   * DismissProgressCommand's.
   */
  public class ShowProgressCommand extends ViewCommand<StatusView> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(StatusView mvpView) {
      mvpView.showProgress(progress);
    }
  }
}
