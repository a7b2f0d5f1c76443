/*
 * Records the calls made on DatePeriodView as commands in the inherited viewCommands queue and
 * forwards each to every attached view, replaying the queue to a view that attaches later. The
 * OperationFilter passed to init is kept as the one latest entry, the progress calls share the
 * "TAG_PROGRESS" tag, and the two error calls are dropped after delivery.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.OperationFilter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state that records commands and forwards them to attached {@link DatePeriodView}s.
 */
public class DatePeriodView$$State extends MvpViewState<DatePeriodView> implements DatePeriodView {
  @Override
  public void dismissProgress() {
    DatePeriodView$$State.DismissProgressCommand dismissProgressCommand = new DatePeriodView$$State.DismissProgressCommand();
    // ReplaceByTagStrategy with the shared "TAG_PROGRESS" tag groups this with showProgress in the
    // queue.
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) return;

    for (DatePeriodView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void init(OperationFilter filter) {
    DatePeriodView$$State.InitCommand initCommand = new DatePeriodView$$State.InitCommand(filter);
    // A second init replaces the first in the queue, since AddToEndSingleStrategy removes any
    // queued command of the same class before adding this one.
    viewCommands.beforeApply(initCommand);

    if (hasNotView()) return;

    for (DatePeriodView view : views) {
      view.init(filter);
    }

    // The filter command stays queued after delivery, so a re-attached view is initialised with
    // the last filter again.
    viewCommands.afterApply(initCommand);
  }

  @Override
  public void showError(Response<?> error) {
    DatePeriodView$$State.ShowErrorCommand showErrorCommand = new DatePeriodView$$State.ShowErrorCommand(error);
    // Queued before the view check; if no view is attached the error waits and is shown once on
    // attach.
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (DatePeriodView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode progress) {
    DatePeriodView$$State.ShowProgressCommand showProgressCommand = new DatePeriodView$$State.ShowProgressCommand(progress);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (DatePeriodView view : views) {
      view.showProgress(progress);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showError(String text) {
    DatePeriodView$$State.ShowErrorMessageCommand showErrorMessageCommand = new DatePeriodView$$State.ShowErrorMessageCommand(text);
    // Separate from the Response form so the replay calls showError(String).
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) return;

    for (DatePeriodView view : views) {
      view.showError(text);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  public class ShowErrorMessageCommand extends ViewCommand<DatePeriodView> {
    public final String text;

    ShowErrorMessageCommand(String text) {
      super("showError", OneExecutionStateStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DatePeriodView mvpView) {
      mvpView.showError(text);
    }
  }

  public class ShowErrorCommand extends ViewCommand<DatePeriodView> {
    public final Response<?> error;

    ShowErrorCommand(Response<?> error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(DatePeriodView mvpView) {
      mvpView.showError(error);
    }
  }

  public class DismissProgressCommand extends ViewCommand<DatePeriodView> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(DatePeriodView mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<DatePeriodView> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(DatePeriodView mvpView) {
      mvpView.showProgress(progress);
    }
  }

  /**
   * Keeps the filter reference itself, so changes made to that object before a replay reach the
   * view.
   */
  public class InitCommand extends ViewCommand<DatePeriodView> {
    public final OperationFilter filter;

    InitCommand(OperationFilter filter) {
      super("init", AddToEndSingleStrategy.class);
      this.filter = filter;
    }

    @Override
    public void apply(DatePeriodView mvpView) {
      mvpView.init(filter);
    }
  }
}
