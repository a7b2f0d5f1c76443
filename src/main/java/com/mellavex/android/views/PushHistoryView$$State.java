/*
 * Records calls a presenter makes on MessagesView and forwards them to every attached view,
 * queuing each as a ViewCommand so a view that attaches later can be brought up to date. Each
 * method queues its command, returns early when no view is attached, calls the method on each
 * view, and then reports delivery. The message list from init stays queued for replay, errors are
 * one-shot, and the progress pair shares one tag.
 */
package com.mellavex.android.views;

import app.error.Response;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.MessageModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Same four-step pattern as the other view states: queue, check for views, call each view, report
 * delivery.
 */
public class PushHistoryView$$State extends MvpViewState<MessagesView> implements MessagesView {

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        // Queued before the view check so a dismiss issued while no view is attached is still
        // recorded.
        viewCommands.beforeApply(dismissProgressCommand);

        // Returning here skips afterApply; Moxy replays the queued commands when a view attaches
        // and reports them then.
        if (hasNotView()) {
            return;
        }

        for (MessagesView view : views) {
            view.dismissProgress();
        }

        viewCommands.afterApply(dismissProgressCommand);
    }

    public class DismissProgressCommand extends ViewCommand<MessagesView> {

        DismissProgressCommand() {
            // TAG_PROGRESS is shared with ShowProgressCommand, so the strategy handles both under
            // one key.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(MessagesView mvpView) {
            mvpView.dismissProgress();
        }
    }


    @Override
    public void init(List<MessageModel> messages) {
        InitCommand initCommand = new InitCommand(messages);
        viewCommands.beforeApply(initCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesView view : views) {
            view.init(messages);
        }

        viewCommands.afterApply(initCommand);
    }

    public class InitCommand extends ViewCommand<MessagesView> {
        /**
         * Holds the list passed to init so apply can give it to a view that attaches later.
         */
        public final List<MessageModel> messages;

        InitCommand(List<MessageModel> messages) {
            // AddToEndSingleStrategy keeps only the newest InitCommand and leaves it queued after
            // delivery, so each later attach receives the latest list.
            super("init", AddToEndSingleStrategy.class);
            this.messages = messages;
        }

        @Override
        public void apply(MessagesView mvpView) {
            mvpView.init(messages);
        }
    }


    @Override
    public void showError(Response<?> response) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(response);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesView view : views) {
            view.showError(response);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<MessagesView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            // One-shot: delivered once to the views present or to the next one to attach, then
            // removed.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MessagesView mvpView) {
            mvpView.showError(error);
        }
    }


    @Override
    public void showProgress(LoaderMode mode) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesView view : views) {
            view.showProgress(mode);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<MessagesView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(MessagesView mvpView) {
            mvpView.showProgress(progress);
        }
    }


    @Override
    public void showError(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<MessagesView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Same tag as ShowErrorCommand; only the message form of the error differs.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MessagesView mvpView) {
            mvpView.showError(message);
        }
    }
}
