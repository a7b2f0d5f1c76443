/*
 * Queues and forwards calls from a presenter to document-scan views. Each interface method wraps
 * its arguments in a nested command object, registers it with the inherited command queue, and
 * then invokes the same method on every attached view. The queue (viewCommands) and the
 * attached-view set (views) are inherited from Moxy's MvpViewState and shared by all methods. If
 * no view is attached, the command only sits in the queue, and Moxy replays it through the
 * command's apply method when a view attaches. All commands use OneExecutionStateStrategy except
 * the show and dismiss progress commands, which share the tag TAG_PROGRESS and
 * ReplaceByTagStrategy.
 */
package com.mellavex.android.views;

import biz.garretec.smartid.swig.RecognitionResult;

import app.error.Response;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters hold this object in place of the real view. It adds no fields of its own, so all
 * state lives in the inherited queue and view set.
 */
public class ReadDocumentView$$State extends MvpViewState<DocumentScanView> implements DocumentScanView {
    /**
     * Every method below follows the same order: create the command, call beforeApply so the queue
     * records the call before anything is delivered, send it directly only when a view is
     * attached, and call afterApply last, which for the one-shot strategy removes the command
     * again. Example: with one view attached, the view runs accountDeleted now and the queue ends
     * without the command; with none attached, the command stays queued for the next view.
     */
    @Override
    public void accountDeleted() {
        ReadDocumentView$$State.AccountDeletedCommand accountDeletedCommand = new ReadDocumentView$$State.AccountDeletedCommand();
        this.viewCommands.beforeApply(accountDeletedCommand);
        // hasNotView is true when the view set is null or empty. Skipping this block also skips
        // afterApply, which is what leaves the command waiting in the queue.
        if (!this.hasNotView()) {
            // The raw Iterator yields Object, hence the cast. Each attached view gets the call
            // once, in the set's iteration order.
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).accountDeleted();
            }

            // Reached only after every attached view has handled the call. If a view throws, this
            // line is never reached and the command remains in the queue.
            this.viewCommands.afterApply(accountDeletedCommand);
        }
    }

    @Override
    public void dismissProgress() {
        ReadDocumentView$$State.DismissProgressCommand dismissProgressCommand = new ReadDocumentView$$State.DismissProgressCommand();
        this.viewCommands.beforeApply(dismissProgressCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).dismissProgress();
            }

            this.viewCommands.afterApply(dismissProgressCommand);
        }
    }

    /**
     * This is the single-argument overload. Its command shares the openSupportChat tag with the
     * two-argument form at the end of the class, but the two are distinct command classes that
     * replay different overloads.
     */
    @Override
    public void openSupportChat(String s) {
        ReadDocumentView$$State.OpenSupportChatCommand openSupportChatCommand = new ReadDocumentView$$State.OpenSupportChatCommand(s);
        this.viewCommands.beforeApply(openSupportChatCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).openSupportChat(s);
            }

            this.viewCommands.afterApply(openSupportChatCommand);
        }
    }

    @Override
    public void requestUpdate() {
        ReadDocumentView$$State.RequestUpdateCommand requestUpdateCommand = new ReadDocumentView$$State.RequestUpdateCommand();
        this.viewCommands.beforeApply(requestUpdateCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).requestUpdate();
            }

            this.viewCommands.afterApply(requestUpdateCommand);
        }
    }

    /**
     * The command keeps the ProfileModel reference as given, without copying. A replay on a later
     * view therefore passes the same object, including any changes made to it since.
     */
    @Override
    public void setResult(ProfileModel profileModel) {
        ReadDocumentView$$State.SetResultCommand setResultCommand = new ReadDocumentView$$State.SetResultCommand(profileModel);
        this.viewCommands.beforeApply(setResultCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).setResult(profileModel);
            }

            this.viewCommands.afterApply(setResultCommand);
        }
    }

    /**
     * The RecognitionResult is stored by reference in ShowDocumentCommand, which holds it for as
     * long as the command stays queued.
     */
    @Override
    public void showDocument(RecognitionResult recognitionResult) {
        ReadDocumentView$$State.ShowDocumentCommand showDocumentCommand = new ReadDocumentView$$State.ShowDocumentCommand(recognitionResult);
        this.viewCommands.beforeApply(showDocumentCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).showDocument(recognitionResult);
            }

            this.viewCommands.afterApply(showDocumentCommand);
        }
    }

    /**
     * Response-based error. The String overload further down queues a different command under the
     * same showError tag.
     */
    @Override
    public void showError(Response<?> response) {
        ReadDocumentView$$State.ShowErrorCommand showErrorCommand = new ReadDocumentView$$State.ShowErrorCommand(response);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).showError(response);
            }

            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    /**
     * The progress commands are the ones not using OneExecutionStateStrategy. This command and
     * DismissProgressCommand both pass TAG_PROGRESS and ReplaceByTagStrategy, so that strategy
     * sees them under one shared tag.
     */
    @Override
    public void showProgress(LoaderMode loaderMode) {
        ReadDocumentView$$State.ShowProgressCommand showProgressCommand = new ReadDocumentView$$State.ShowProgressCommand(loaderMode);
        this.viewCommands.beforeApply(showProgressCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).showProgress(loaderMode);
            }

            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public void showTechnicalScreen() {
        ReadDocumentView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new ReadDocumentView$$State.ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(showTechnicalScreenCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).showTechnicalScreen();
            }

            this.viewCommands.afterApply(showTechnicalScreenCommand);
        }
    }

    @Override
    public void userBlock() {
        ReadDocumentView$$State.UserBlockCommand userBlockCommand = new ReadDocumentView$$State.UserBlockCommand();
        this.viewCommands.beforeApply(userBlockCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).userBlock();
            }

            this.viewCommands.afterApply(userBlockCommand);
        }
    }

    /**
     * Overload carrying a ProfileModel alongside the message. Both values are stored in
     * OpenSupportChatWithModelCommand and passed back in the same order on replay.
     */
    @Override
    public void openSupportChat(ProfileModel profileModel, String s) {
        ReadDocumentView$$State.OpenSupportChatWithModelCommand openSupportChatWithModelCommand = new ReadDocumentView$$State.OpenSupportChatWithModelCommand(profileModel, s);
        this.viewCommands.beforeApply(openSupportChatWithModelCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).openSupportChat(profileModel, s);
            }

            this.viewCommands.afterApply(openSupportChatWithModelCommand);
        }
    }

    /**
     * Same tag as showError(Response), but replay calls the String overload because
     * ShowErrorMessageCommand stores only the text.
     */
    @Override
    public void showError(String s) {
        ReadDocumentView$$State.ShowErrorMessageCommand showErrorMessageCommand = new ReadDocumentView$$State.ShowErrorMessageCommand(s);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                ((DocumentScanView)iterator.next()).showError(s);
            }

            this.viewCommands.afterApply(showErrorMessageCommand);
        }
    }

    /**
     * Nested commands: each stores the call's arguments in final fields, and apply repeats the
     * matching view call on whichever view the queue passes in.
     */
    public class ShowErrorMessageCommand extends ViewCommand<DocumentScanView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // The first argument is the tag; the second is the strategy class the queue consults
            // in beforeApply and afterApply.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DocumentScanView view) {
            view.showError(this.message);
        }
    }

    /**
     * Carries no data. Only its TAG_PROGRESS tag and strategy link it to ShowProgressCommand.
     */
    public class DismissProgressCommand extends ViewCommand<DocumentScanView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(DocumentScanView view) {
            view.dismissProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<DocumentScanView> {
        /**
         * The LoaderMode passed to showProgress, stored and forwarded as is, including null.
         */
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(DocumentScanView view) {
            view.showProgress(this.progress);
        }
    }

    public class OpenSupportChatWithModelCommand extends ViewCommand<DocumentScanView> {
        public final ProfileModel model;
        public final String message;

        OpenSupportChatWithModelCommand(ProfileModel model, String message) {
            // Tag matches OpenSupportChatCommand. apply picks the two-argument overload because
            // both fields are stored.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.model = model;
            this.message = message;
        }

        @Override
        public void apply(DocumentScanView view) {
            view.openSupportChat(this.model, this.message);
        }
    }

    public class OpenSupportChatCommand extends ViewCommand<DocumentScanView> {
        public final String message;

        OpenSupportChatCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DocumentScanView view) {
            view.openSupportChat(this.message);
        }
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<DocumentScanView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentScanView view) {
            view.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<DocumentScanView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentScanView view) {
            view.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<DocumentScanView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentScanView view) {
            view.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<DocumentScanView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentScanView view) {
            view.requestUpdate();
        }
    }

    public class ShowErrorCommand extends ViewCommand<DocumentScanView> {
        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(DocumentScanView view) {
            view.showError(this.error);
        }
    }

    public class SetResultCommand extends ViewCommand<DocumentScanView> {
        public final ProfileModel model;

        SetResultCommand(ProfileModel model) {
            super("setResult", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(DocumentScanView view) {
            view.setResult(this.model);
        }
    }

    public class ShowDocumentCommand extends ViewCommand<DocumentScanView> {
        public final RecognitionResult result;

        ShowDocumentCommand(RecognitionResult result) {
            // The showDocument tag is unique in this class, unlike showError and openSupportChat,
            // which each name two command classes.
            super("showDocument", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(DocumentScanView view) {
            view.showDocument(this.result);
        }
    }
}
