/*
 * Records every WizardStepView call a presenter makes and forwards it to the attached views,
 * keeping calls made while no view is attached so they can be handed over later. Each interface
 * method builds a ViewCommand holding its arguments and registers it with the inherited
 * viewCommands queue through beforeApply. The method returns early when no view is attached;
 * otherwise it makes the same call on each attached view and finishes with afterApply. Each
 * command's apply replays the stored call on one view, and its tag string and strategy class
 * decide how long the queue keeps it.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.user.ProfileModel;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Both the type parameter and the implemented interface are WizardStepView, so the presenter can
 * call this object as its view, and the casts inside each loop depend on the inherited views set
 * holding only WizardStepView instances.
 */
public class PersonFlightDataView$$State extends MvpViewState<WizardStepView> implements WizardStepView {

    @Override
    public void accountDeleted() {
        PersonFlightDataView$$State.AccountDeletedCommand accountDeletedCommand = new PersonFlightDataView$$State.AccountDeletedCommand();
        // The command is queued before the attachment check. If no view is attached, the early
        // return skips afterApply, so the command stays in viewCommands until a view attaches and
        // the strategy replays it.
        this.viewCommands.beforeApply(accountDeletedCommand);

        // Returning here instead of running an empty loop matters: calling afterApply on a
        // one-execution command removes it before any view has seen it.
        if (this.hasNotView()) {
            return;
        }

        // A raw Iterator over the inherited views set is used, so each element must be cast back
        // to WizardStepView before the call.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.accountDeleted();
        }

        // This runs only after every attached view has had the call. Under
        // OneExecutionStateStrategy it removes the command, so a view attaching later does not
        // receive accountDeleted again.
        this.viewCommands.afterApply(accountDeletedCommand);
    }

    /**
     * Replays accountDeleted on a view that attaches after the call was made; its tag is the
     * method name.
     */
    public class AccountDeletedCommand extends ViewCommand<WizardStepView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final WizardStepView view) {
            view.accountDeleted();
        }
    }

    @Override
    public void dismissProgress() {
        PersonFlightDataView$$State.DismissProgressCommand dismissProgressCommand = new PersonFlightDataView$$State.DismissProgressCommand();
        // Unlike most commands in this class, DismissProgressCommand is handled by
        // ReplaceByTagStrategy, so that strategy decides how it is queued, not the one-execution
        // strategy.
        this.viewCommands.beforeApply(dismissProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.dismissProgress();
        }

        this.viewCommands.afterApply(dismissProgressCommand);
    }

    public class DismissProgressCommand extends ViewCommand<WizardStepView> {
        DismissProgressCommand() {
            // The tag TAG_PROGRESS is also used by ShowProgressCommand, so showProgress and
            // dismissProgress are filed under one shared key instead of one tag per method.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(final WizardStepView view) {
            view.dismissProgress();
        }
    }

    @Override
    public void nextStep() {
        PersonFlightDataView$$State.NextStepCommand nextStepCommand = new PersonFlightDataView$$State.NextStepCommand();
        // nextStep has no arguments, so the command carries no fields. Called with no view
        // attached, it waits in the queue and is replayed once, on the first view that attaches.
        this.viewCommands.beforeApply(nextStepCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.nextStep();
        }

        this.viewCommands.afterApply(nextStepCommand);
    }

    /**
     * Replays nextStep on a late-attaching view; as a one-execution command it is delivered once
     * and then removed by afterApply.
     */
    public class NextStepCommand extends ViewCommand<WizardStepView> {
        NextStepCommand() {
            super("nextStep", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final WizardStepView view) {
            view.nextStep();
        }
    }

    @Override
    public void openSupportChat(final String reason) {
        // reason is stored as passed, null included, and the same string goes to every attached
        // view and to any later replay.
        PersonFlightDataView$$State.OpenSupportChatCommand openSupportChatCommand = new PersonFlightDataView$$State.OpenSupportChatCommand(reason);
        this.viewCommands.beforeApply(openSupportChatCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.openSupportChat(reason);
        }

        this.viewCommands.afterApply(openSupportChatCommand);
    }

    public class OpenSupportChatCommand extends ViewCommand<WizardStepView> {

        public final String reason;

        OpenSupportChatCommand(String reason) {
            // This shares the tag openSupportChat with OpenSupportChatWithProfileCommand, so both
            // overloads are filed under one tag name.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.reason = reason;
        }

        @Override
        public void apply(final WizardStepView view) {
            view.openSupportChat(reason);
        }
    }

    @Override
    public void requestUpdate() {
        PersonFlightDataView$$State.RequestUpdateCommand requestUpdateCommand = new PersonFlightDataView$$State.RequestUpdateCommand();
        // requestUpdate is queued first, so the request is not lost if it is made while no view is
        // attached.
        this.viewCommands.beforeApply(requestUpdateCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.requestUpdate();
        }

        this.viewCommands.afterApply(requestUpdateCommand);
    }

    public class RequestUpdateCommand extends ViewCommand<WizardStepView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final WizardStepView view) {
            view.requestUpdate();
        }
    }

    @Override
    public void scrollToPosition(final int position, final int offset) {
        // Both ints are copied into the command as they are, with no range check. For example,
        // scrollToPosition(3, 40) is stored as position 3 and offset 40 and replayed as
        // scrollToPosition(3, 40).
        PersonFlightDataView$$State.ScrollToPositionCommand scrollToPositionCommand = new PersonFlightDataView$$State.ScrollToPositionCommand(position, offset);
        this.viewCommands.beforeApply(scrollToPositionCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.scrollToPosition(position, offset);
        }

        this.viewCommands.afterApply(scrollToPositionCommand);
    }

    /**
     * Its tag is the method name scrollToPosition, and it uses the one-execution strategy, so each
     * scroll request reaches a view once.
     */
    public class ScrollToPositionCommand extends ViewCommand<WizardStepView> {

        /**
         * Holds the position and offset from the call, in the same order the view method takes
         * them.
         */
        public final int position;
        public final int offset;

        ScrollToPositionCommand(int position, int offset) {
            super("scrollToPosition", OneExecutionStateStrategy.class);
            this.position = position;
            this.offset = offset;
        }

        @Override
        public void apply(final WizardStepView view) {
            view.scrollToPosition(position, offset);
        }
    }

    @Override
    public void showError(final Response<?> error) {
        // The command holds the Response by reference, so a replay gives the view the same object
        // the presenter passed.
        PersonFlightDataView$$State.ShowErrorCommand showErrorCommand = new PersonFlightDataView$$State.ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<WizardStepView> {

        public final Response<?> error;

        ShowErrorCommand(Response<?> error) {
            // The tag showError is shared with ShowErrorMessageCommand, so the Response and String
            // overloads are filed under one tag.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(final WizardStepView view) {
            view.showError(error);
        }
    }

    @Override
    public void showProgress(final LoaderMode loaderMode) {
        // This command uses ReplaceByTagStrategy under TAG_PROGRESS, the same tag as
        // dismissProgress, so the two progress calls are queued under one key.
        PersonFlightDataView$$State.ShowProgressCommand showProgressCommand = new PersonFlightDataView$$State.ShowProgressCommand(loaderMode);
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.showProgress(loaderMode);
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<WizardStepView> {

        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // progress holds the LoaderMode passed to showProgress, and apply hands it back
            // unchanged.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(final WizardStepView view) {
            view.showProgress(progress);
        }
    }

    @Override
    public void showTechnicalScreen() {
        PersonFlightDataView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new PersonFlightDataView$$State.ShowTechnicalScreenCommand();
        // This follows the same sequence as the other no-argument methods: queue, forward to each
        // attached view, then release through afterApply.
        this.viewCommands.beforeApply(showTechnicalScreenCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.showTechnicalScreen();
        }

        this.viewCommands.afterApply(showTechnicalScreenCommand);
    }

    public class ShowTechnicalScreenCommand extends ViewCommand<WizardStepView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final WizardStepView view) {
            view.showTechnicalScreen();
        }
    }

    @Override
    public void updateAll() {
        // updateAll carries no data. Called while detached, it is replayed once to the first view
        // that attaches.
        PersonFlightDataView$$State.UpdateAllCommand updateAllCommand = new PersonFlightDataView$$State.UpdateAllCommand();
        this.viewCommands.beforeApply(updateAllCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.updateAll();
        }

        this.viewCommands.afterApply(updateAllCommand);
    }

    /**
     * Replays updateAll; its tag is the method name, unlike the progress commands, which share a
     * common tag.
     */
    public class UpdateAllCommand extends ViewCommand<WizardStepView> {
        UpdateAllCommand() {
            super("updateAll", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final WizardStepView view) {
            view.updateAll();
        }
    }

    @Override
    public void userBlock() {
        PersonFlightDataView$$State.UserBlockCommand userBlockCommand = new PersonFlightDataView$$State.UserBlockCommand();
        // When no view is attached, the one-execution command stays queued, so userBlock still
        // reaches the next attached view exactly once.
        this.viewCommands.beforeApply(userBlockCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.userBlock();
        }

        this.viewCommands.afterApply(userBlockCommand);
    }

    public class UserBlockCommand extends ViewCommand<WizardStepView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final WizardStepView view) {
            view.userBlock();
        }
    }

    @Override
    public void openSupportChat(final ProfileModel profile, final String reason) {
        // Both arguments are stored in the command before forwarding, so a replay passes the same
        // profile and reason.
        PersonFlightDataView$$State.OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new PersonFlightDataView$$State.OpenSupportChatWithProfileCommand(profile, reason);
        this.viewCommands.beforeApply(openSupportChatWithProfileCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.openSupportChat(profile, reason);
        }

        this.viewCommands.afterApply(openSupportChatWithProfileCommand);
    }

    public class OpenSupportChatWithProfileCommand extends ViewCommand<WizardStepView> {

        public final ProfileModel profile;
        public final String reason;

        OpenSupportChatWithProfileCommand(ProfileModel profile, String reason) {
            // This has its own class, separate from OpenSupportChatCommand, because this overload
            // takes two arguments; the tag openSupportChat is shared between them.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.reason = reason;
        }

        @Override
        public void apply(final WizardStepView view) {
            view.openSupportChat(profile, reason);
        }
    }

    @Override
    public void showError(final String error) {
        // The variable name repeats the Response overload's, but this builds
        // ShowErrorMessageCommand, which replays showError(String).
        PersonFlightDataView$$State.ShowErrorMessageCommand showErrorCommand = new PersonFlightDataView$$State.ShowErrorMessageCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            WizardStepView view = (WizardStepView)iterator.next();
            view.showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * message holds the String argument, so at compile time apply resolves to the String overload
     * of showError, not the Response one.
     */
    public class ShowErrorMessageCommand extends ViewCommand<WizardStepView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(WizardStepView view) {
            view.showError(message);
        }
    }
}
