/*
 * Records calls made on DisabledFunctionalView as commands in the inherited viewCommands queue and
 * forwards each to every attached view, so a view that attaches later receives what it missed.
 * Only progress and error calls exist here: the two progress calls share the "TAG_PROGRESS" tag,
 * and both error forms are removed once delivered.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state that records commands and forwards them to attached {@link DisabledFunctionalView}s.
 */
public class DisabledFunctionalView$$State extends MvpViewState<DisabledFunctionalView> implements DisabledFunctionalView {
  @Override
  public void dismissProgress() {
    DisabledFunctionalView$$State.DismissProgressCommand dismissProgressCommand = new DisabledFunctionalView$$State.DismissProgressCommand();
    // Uses the same "TAG_PROGRESS" tag and ReplaceByTagStrategy as showProgress, so both loader
    // calls are queued under one tag.
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) return;

    for (DisabledFunctionalView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void showError(Response<?> error) {
    DisabledFunctionalView$$State.ShowErrorCommand showErrorCommand = new DisabledFunctionalView$$State.ShowErrorCommand(error);
    // Queued even when detached; with no view the method returns before afterApply, so the error
    // stays queued until a view attaches.
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (DisabledFunctionalView view : views) {
      view.showError(error);
    }

    // Removes the one-shot error after delivery so it is not shown again on re-attach.
    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode progress) {
    DisabledFunctionalView$$State.ShowProgressCommand showProgressCommand = new DisabledFunctionalView$$State.ShowProgressCommand(progress);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (DisabledFunctionalView view : views) {
      view.showProgress(progress);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showError(String text) {
    DisabledFunctionalView$$State.ShowErrorMessageCommand showErrorMessageCommand = new DisabledFunctionalView$$State.ShowErrorMessageCommand(text);
    // The text overload has its own command class so a replay calls showError(String) with the
    // same text.
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) return;

    for (DisabledFunctionalView view : views) {
      view.showError(text);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  public class ShowErrorMessageCommand extends ViewCommand<DisabledFunctionalView> {
    public final String text;

    ShowErrorMessageCommand(String text) {
      super("showError", OneExecutionStateStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DisabledFunctionalView mvpView) {
      mvpView.showError(text);
    }
  }

  public class ShowErrorCommand extends ViewCommand<DisabledFunctionalView> {
    public final Response<?> error;

    ShowErrorCommand(Response<?> error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(DisabledFunctionalView mvpView) {
      mvpView.showError(error);
    }
  }

  public class DismissProgressCommand extends ViewCommand<DisabledFunctionalView> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(DisabledFunctionalView mvpView) {
      mvpView.dismissProgress();
    }
  }

  /**
   * The LoaderMode is stored as given, null included, and passed unchanged when the command is
   * applied.
   */
  public class ShowProgressCommand extends ViewCommand<DisabledFunctionalView> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(DisabledFunctionalView mvpView) {
      mvpView.showProgress(progress);
    }
  }
}
