/*
 * Records each view call as a command and replays it to attached views, so a view that attaches
 * later can catch up. Each method builds its command and passes it to viewCommands.beforeApply. It
 * then forwards the call to every attached view and finally calls afterApply. With no view
 * attached it returns right after beforeApply. Progress commands share the TAG_PROGRESS tag under
 * ReplaceByTagStrategy, so at most one show or dismiss stays queued. Both showError overloads use
 * the showError tag with OneExecutionStateStrategy.
 */
package com.briletec.mvp;

import app.error.Response;

import com.briletec.ui.controls.LoaderMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BaseView$$State extends MvpViewState<BaseMvpView> implements BaseMvpView {

    //region Commands
    public class DismissProgressCommand extends ViewCommand<BaseMvpView> {
        
        DismissProgressCommand() {
            // The shared TAG_PROGRESS tag means the strategy drops any queued show or dismiss
            // before adding this command.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }
        public void apply(BaseMvpView value) {
            value.dismissProgress();
        }
       
    }

    public class ShowErrorCommand extends ViewCommand<BaseMvpView> {
        
        /**
         * Kept so apply can repeat the call with the same argument for a view that attaches later.
         */
        public final String message;

        ShowErrorCommand(String message) {
            // Both error overloads share this tag and strategy, so they are queued alike.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        public void apply(BaseMvpView value) {
            value.showError(this.message);
        }
       
    }

    public class ShowErrorThrowableCommand extends ViewCommand<BaseMvpView> {
        
        public final Response<?> error;

        ShowErrorThrowableCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        public void apply(BaseMvpView value) {
            value.showError(this.error);
        }
       
    }

    public class ShowProgressCommand extends ViewCommand<BaseMvpView> {
        
        /**
         * Stored so a replay shows the same loader mode that was first requested.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        public void apply(BaseMvpView value) {
            value.showProgress(this.progress);
        }
       
    }

    //endregion


	@Override
    public void dismissProgress() {
        DismissProgressCommand command = new DismissProgressCommand();
        // beforeApply runs first so the strategy records the command even when no view is
        // attached.
        viewCommands.beforeApply(command);
        
        // Without views the method ends here and afterApply is skipped.
        if (hasNotView()) return;
        
        for(BaseMvpView v : views)
        {
            v.dismissProgress();
        }
        
        // afterApply lets the strategy adjust the queue once every view has received the call, and
        // ReplaceByTagStrategy leaves the queue unchanged.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorThrowableCommand command = new ShowErrorThrowableCommand(error);
        viewCommands.beforeApply(command);
        
        if (hasNotView()) return;
        
        for(BaseMvpView v : views)
        {
            v.showError(error);
        }
        
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);
        
        if (hasNotView()) return;
        
        for(BaseMvpView v : views)
        {
            v.showError(message);
        }
        
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(LoaderMode progress) {
        ShowProgressCommand command = new ShowProgressCommand(progress);
        // The ReplaceByTagStrategy drops a pending dismiss here, so a later view sees this
        // progress state instead.
        viewCommands.beforeApply(command);
        
        if (hasNotView()) return;
        
        for(BaseMvpView v : views)
        {
            v.showProgress(progress);
        }
        
        viewCommands.afterApply(command);
    }

    }
