/*
 * Queues and forwards progress and error calls for a ProgressErrorView through Moxy's view state.
 * Each method wraps its arguments in a command, queues it with viewCommands.beforeApply, calls the
 * same method on each attached view, and finishes with afterApply. With no view attached it
 * returns after queuing, so the command is delivered when a view attaches. Both showError
 * overloads are one-shot under OneExecutionStateStrategy, and the show and dismiss progress
 * commands share TAG_PROGRESS under ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;

import app.error.Response;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TransferUiSelectorView$$State extends MvpViewState<ProgressErrorView> implements ProgressErrorView {

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        viewCommands.beforeApply(dismissProgressCommand);

        // Leaving before afterApply keeps the dismiss command queued for a view that attaches
        // later.
        if (hasNotView()) return;

        for ( ProgressErrorView view: views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    @Override
    public void showError(Response<?> error) {
        // An error raised while no view is attached waits in the queue; the first view to attach
        // gets it, and OneExecutionStateStrategy then removes it so later views do not show it
        // again.
        ShowErrorResultCommand showErrorCommand = new ShowErrorResultCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for ( ProgressErrorView view: views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProgress(LoaderMode progress) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for ( ProgressErrorView view: views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showError(String message) {
        ShowErrorMessageCommand showErrorCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for ( ProgressErrorView view: views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The String and Response overloads of showError need separate command classes because apply
     * must call the matching overload.
     */
    public class ShowErrorMessageCommand extends ViewCommand<ProgressErrorView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProgressErrorView mvpView) {
            mvpView.showError(message);
        }
    }

    public class DismissProgressCommand extends ViewCommand<ProgressErrorView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(ProgressErrorView mvpView) {
            mvpView.dismissProgress();
        }
    }

    public class ShowErrorResultCommand extends ViewCommand<ProgressErrorView> {
        public final Response<?> error;

        ShowErrorResultCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProgressErrorView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ProgressErrorView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // Sharing TAG_PROGRESS with DismissProgressCommand lets ReplaceByTagStrategy deal with
            // both progress states under one tag.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(ProgressErrorView mvpView) {
            mvpView.showProgress(progress);
        }
    }
}
