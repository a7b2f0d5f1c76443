/*
 * Forwards the filter screen's calls to every attached OperationFilterView2 and records each one
 * in the inherited viewCommands queue, so a view that attaches later can be caught up. Each method
 * builds a command, passes it to beforeApply, and then, only if a view is attached, calls every
 * view and afterApply. The filter passed to init is kept and replayed on attach, errors are
 * delivered once, and the progress pair shares the TAG_PROGRESS tag.
 */
package com.mellavex.android.views;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * The type parameter and the interface are OperationFilterView2, so the views collection holds
 * views of that type.
 */
public class HistoryFilterView$$State
        extends MvpViewState<com.mellavex.android.views.OperationFilterView2>
        implements com.mellavex.android.views.OperationFilterView2
{

    /**
     * Like showProgress, this is tagged TAG_PROGRESS under ReplaceByTagStrategy, so the two
     * progress calls are queued as one tagged pair.
     */
    @Override
    public void dismissProgress() {
        HistoryFilterDismissProgressCommand dismissProgressCommand
                = new HistoryFilterDismissProgressCommand();
        // Recorded first, so the call is queued even when no view is present.
        viewCommands.beforeApply(dismissProgressCommand);

        // Returning before afterApply leaves the command queued for the view that attaches next.
        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationFilterView2 view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    /**
     * The OperationFilter is stored in the command as the same reference the caller passed,
     * without a copy.
     */
    @Override
    public void init(com.mellavex.android.model.user.OperationFilter filter) {
        HistoryFilterInitCommand initCommand
                = new HistoryFilterInitCommand(filter);
        viewCommands.beforeApply(initCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationFilterView2 view : views) {
            view.init(filter);
        }

        // For init this step leaves the command queued, so the filter is replayed on each attach.
        viewCommands.afterApply(initCommand);
    }

    /**
     * Errors given as a Response and errors given as a String use separate command classes. Both
     * are one-shot and both are tagged showError.
     */
    @Override
    public void showError(app.error.Response<?> error) {
        HistoryFilterShowErrorCommand showErrorCommand
                = new HistoryFilterShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationFilterView2 view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProgress(com.briletec.ui.controls.LoaderMode progress) {
        HistoryFilterShowProgressCommand showProgressCommand
                = new HistoryFilterShowProgressCommand(progress);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationFilterView2 view : views) {
            view.showProgress(progress);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * With no view attached, the message waits in the queue and is shown once when a view
     * attaches.
     */
    @Override
    public void showError(java.lang.String message) {
        HistoryFilterShowErrorStringCommand showErrorStringCommand
                = new HistoryFilterShowErrorStringCommand(message);
        viewCommands.beforeApply(showErrorStringCommand);

        if (hasNotView ())
            return;

        for (com.mellavex.android.views.OperationFilterView2 view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorStringCommand);
    }


    /**
     * Holds the String message for replay of the matching showError overload.
     */
    public class HistoryFilterShowErrorStringCommand
            extends ViewCommand<com.mellavex.android.views.OperationFilterView2> {
        public final java.lang.String message;

        HistoryFilterShowErrorStringCommand(java.lang.String message) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationFilterView2 view) {
            view.showError(message);
        }
    }


    /**
     * Holds the Response so apply calls the Response overload of showError.
     */
    public class HistoryFilterShowErrorCommand
            extends ViewCommand<com.mellavex.android.views.OperationFilterView2> {
        public final app.error.Response<?> error;

        HistoryFilterShowErrorCommand(app.error.Response<?> error) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationFilterView2 view) {
            view.showError(error);
        }
    }


    /**
     * Has no data; it is linked to the progress state only through its tag.
     */
    public class HistoryFilterDismissProgressCommand
            extends ViewCommand<com.mellavex.android.views.OperationFilterView2> {

        HistoryFilterDismissProgressCommand() {
            // Keep this tag identical to the one in HistoryFilterShowProgressCommand, or the two
            // progress commands stop being paired.
            super("TAG_PROGRESS", com.briletec.mvp.ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(com.mellavex.android.views.OperationFilterView2 view) {
            view.dismissProgress();
        }
    }


    public class HistoryFilterShowProgressCommand
            extends ViewCommand<com.mellavex.android.views.OperationFilterView2> {
        public final com.briletec.ui.controls.LoaderMode progress;

        HistoryFilterShowProgressCommand(com.briletec.ui.controls.LoaderMode progress) {
            super("TAG_PROGRESS", com.briletec.mvp.ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationFilterView2 view) {
            view.showProgress(progress);
        }
    }


    /**
     * AddToEndSingleStrategy drops the earlier init command of this class before appending. For
     * example, init(f1) then init(f2) leaves only f2 to replay.
     */
    public class HistoryFilterInitCommand
            extends ViewCommand<com.mellavex.android.views.OperationFilterView2> {
        public final com.mellavex.android.model.user.OperationFilter filter;

        HistoryFilterInitCommand(com.mellavex.android.model.user.OperationFilter filter) {
            super("init", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.filter = filter;
        }

        @Override
        public void apply(com.mellavex.android.views.OperationFilterView2 view) {
            view.init(filter);
        }
    }
}
