/*
 * Records each PinCodeView call as a Moxy ViewCommand and forwards it to every attached view, so
 * that a view attaching later can be brought up to date. Each interface method first builds its
 * command. It then passes the command to viewCommands.beforeApply so the strategy named in the
 * command can update the stored queue. Next it calls the same method on each view in views, and
 * finally reports the command through afterApply. When no view is attached, the loop and
 * afterApply are skipped, which leaves the command for the base class to replay on attach. init
 * uses AddToEndSingleStrategy, the two progress commands use ReplaceByTagStrategy, and every other
 * command uses OneExecutionStateStrategy.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.PinCodeModel;
import com.mellavex.android.model.user.ProfileModel;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The methods are all the same four-step wrapper and differ only in the command class and
 * arguments. A new PinCodeView method needs both a matching wrapper here and a nested command
 * class.
 */
public class PinCodeView$$State extends MvpViewState<PinCodeView> implements PinCodeView {
    /**
     * The order is the same in every method: beforeApply, then the view loop, then afterApply. If
     * afterApply ran before beforeApply, a one-execution command would be queued after its removal
     * and replayed on the next attach.
     */
    @Override
    public void accountDeleted() {
        // A new command object is made on each call, so two calls in a row put two separate
        // entries through the strategy.
        AccountDeletedCommand command = new AccountDeletedCommand();
        this.viewCommands.beforeApply(command);
        // hasNotView is true when views is empty. In that case the command stays wherever
        // beforeApply placed it, and afterApply is never reached.
        if (!this.hasNotView()) {
            // views holds raw references, which is why each element is cast to PinCodeView before
            // the call.
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.accountDeleted();
            }

            // afterApply runs only when at least one view has received the call. This lets a
            // one-execution command be dropped from the queue only after it was actually
            // delivered.
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same flow as accountDeleted. If block is called with no view attached, it waits in the queue
     * until a view attaches.
     */
    @Override
    public void block() {
        BlockCommand command = new BlockCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.block();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Clear, pop and push commands all share one queue. A view that attaches later receives the
     * pending ones in the order they were called.
     */
    @Override
    public void clearMain() {
        ClearMainCommand command = new ClearMainCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.clearMain();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same queue handling as clearMain, with its own tag, clearSecond.
     */
    @Override
    public void clearSecond() {
        ClearSecondCommand command = new ClearSecondCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.clearSecond();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * confirm carries no data; the command only records that the call happened.
     */
    @Override
    public void confirm() {
        ConfirmCommand command = new ConfirmCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.confirm();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The command is tagged TAG_PROGRESS, the same tag ShowProgressCommand uses, so
     * ReplaceByTagStrategy handles show and dismiss as one group.
     */
    @Override
    public void dismissProgress() {
        PinCodeView$$State.DismissProgressCommand command = new PinCodeView$$State.DismissProgressCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.dismissProgress();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * exit is queued once and delivered to each attached view, in the same way as logout below.
     */
    @Override
    public void exit() {
        ExitCommand command = new ExitCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.exit();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier InitCommand from the queue and adds this one at
     * the end. It also keeps the command after it is applied, so every view attaching later gets
     * the latest model.
     */
    @Override
    public void init(PinCodeModel model) {
        // The model reference is held by the command until a newer init replaces it.
        PinCodeView$$State.InitCommand command = new PinCodeView$$State.InitCommand(model);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.init(model);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * logout follows the same one-execution path as exit and carries no arguments.
     */
    @Override
    public void logout() {
        LogoutCommand command = new LogoutCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.logout();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * This one-argument overload and the profile overload below both use the tag openSupportChat,
     * but they build different command classes.
     */
    @Override
    public void openSupportChat(String tokenUrl) {
        PinCodeView$$State.OpenSupportChatCommand command = new PinCodeView$$State.OpenSupportChatCommand(tokenUrl);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.openSupportChat(tokenUrl);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * popMain and popSecond take no index. The view decides what to remove, and this class only
     * relays the call.
     */
    @Override
    public void popMain() {
        PopMainCommand command = new PopMainCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.popMain();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void popSecond() {
        PopSecondCommand command = new PopSecondCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.popSecond();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The argument is stored in the command's index field. For example, pushMain(3) with no view
     * attached is queued with index 3 and replayed as pushMain(3) once a view attaches.
     */
    @Override
    public void pushMain(int value) {
        PinCodeView$$State.PushMainCommand command = new PinCodeView$$State.PushMainCommand(value);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.pushMain(value);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Mirrors pushMain for the second sequence. It stores value as index under the tag pushSecond.
     */
    @Override
    public void pushSecond(int value) {
        PinCodeView$$State.PushSecondCommand command = new PinCodeView$$State.PushSecondCommand(value);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.pushSecond(value);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * requestPinCode takes no arguments and is delivered once per queued call.
     */
    @Override
    public void requestPinCode() {
        RequestPinCodeCommand command = new RequestPinCodeCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.requestPinCode();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * requestUpdate is one-execution, so it is not repeated for later attaches once it has reached
     * a view.
     */
    @Override
    public void requestUpdate() {
        RequestUpdateCommand command = new RequestUpdateCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.requestUpdate();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Wraps the Response overload in ShowErrorThrowableCommand. It shares the showError tag with
     * the String overload further down.
     */
    @Override
    public void showError(Response<?> throwable) {
        ShowErrorThrowableCommand command = new ShowErrorThrowableCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.showError(throwable);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The mode is kept in the command's progress field, so the same LoaderMode reaches the view
     * when the command is replayed.
     */
    @Override
    public void showProgress(LoaderMode mode) {
        ShowProgressCommand command = new ShowProgressCommand(mode);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.showProgress(mode);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * showTechnicalScreen has no arguments and is one-execution.
     */
    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand command = new ShowTechnicalScreenCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.showTechnicalScreen();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * userBlock follows the same path as block but uses a separate command class and tag.
     */
    @Override
    public void userBlock() {
        UserBlockCommand command = new UserBlockCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.userBlock();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * vibrate is one-execution, so it is delivered to the views attached at the time of the call,
     * or once later if none were attached.
     */
    @Override
    public void vibrate() {
        VibrateCommand command = new VibrateCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.vibrate();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Both the profile and the tokenUrl are captured in the command, so they are handed over
     * together on replay.
     */
    @Override
    public void openSupportChat(ProfileModel profile, String tokenUrl) {
        PinCodeView$$State.OpenSupportChatProfileCommand command = new PinCodeView$$State.OpenSupportChatProfileCommand(profile, tokenUrl);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.openSupportChat(profile, tokenUrl);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The String overload of showError. Both overloads go through OneExecutionStateStrategy under
     * the tag showError.
     */
    @Override
    public void showError(String message) {
        PinCodeView$$State.ShowErrorCommand command = new PinCodeView$$State.ShowErrorCommand(message);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                PinCodeView view = (PinCodeView)iterator.next();
                view.showError(message);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The first constructor argument is the command's tag and the second is the strategy class
     * Moxy uses to manage it in the queue.
     */
    public class ShowErrorCommand extends ViewCommand<PinCodeView> {
        /**
         * Public and final, so the queued message cannot change between queuing and replay.
         */
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showError(this.message);
        }
    }

    /**
     * Has no fields; it is told apart from ShowProgressCommand by class, not by tag.
     */
    public class DismissProgressCommand extends ViewCommand<PinCodeView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.dismissProgress();
        }
    }

    /**
     * Carries the LoaderMode under the same TAG_PROGRESS tag as DismissProgressCommand.
     */
    public class ShowProgressCommand extends ViewCommand<PinCodeView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode mode) {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = mode;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showProgress(this.progress);
        }
    }

    /**
     * Holds both arguments of the two-argument openSupportChat, so apply can call the matching
     * overload.
     */
    public class OpenSupportChatProfileCommand extends ViewCommand<PinCodeView> {
        public final ProfileModel profile;
        public final String tokenUrl;

        OpenSupportChatProfileCommand(ProfileModel profile, String tokenUrl) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.tokenUrl = tokenUrl;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.openSupportChat(this.profile, this.tokenUrl);
        }
    }

    /**
     * Uses the same tag as OpenSupportChatProfileCommand, but apply calls the one-argument
     * overload.
     */
    public class OpenSupportChatCommand extends ViewCommand<PinCodeView> {
        public final String tokenUrl;

        OpenSupportChatCommand(String tokenUrl) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.tokenUrl = tokenUrl;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.openSupportChat(this.tokenUrl);
        }
    }

    /**
     * Commands without fields only replay the call; their constructors just set the tag and
     * strategy.
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<PinCodeView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    public class AccountDeletedCommand extends ViewCommand<PinCodeView> {
        AccountDeletedCommand() {
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.accountDeleted();
        }
    }

    public class UserBlockCommand extends ViewCommand<PinCodeView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.userBlock();
        }
    }

    public class RequestUpdateCommand extends ViewCommand<PinCodeView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.requestUpdate();
        }
    }

    /**
     * Carries the Response argument. Its tag, showError, matches ShowErrorCommand's.
     */
    public class ShowErrorThrowableCommand extends ViewCommand<PinCodeView> {
        /**
         * Named error here, while the interface parameter is named throwable; both hold the same
         * Response reference.
         */
        public final Response<?> error;

        ShowErrorThrowableCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.showError(this.error);
        }
    }

    public class BlockCommand extends ViewCommand<PinCodeView> {
        BlockCommand() {
            super("block", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.block();
        }
    }

    /**
     * Tag requestPinCode, one-execution, no payload.
     */
    public class RequestPinCodeCommand extends ViewCommand<PinCodeView> {
        RequestPinCodeCommand() {
            super("requestPinCode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.requestPinCode();
        }
    }

    public class VibrateCommand extends ViewCommand<PinCodeView> {
        VibrateCommand() {
            super("vibrate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.vibrate();
        }
    }

    public class ConfirmCommand extends ViewCommand<PinCodeView> {
        ConfirmCommand() {
            super("confirm", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.confirm();
        }
    }

    public class ExitCommand extends ViewCommand<PinCodeView> {
        ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.exit();
        }
    }

    public class LogoutCommand extends ViewCommand<PinCodeView> {
        LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.logout();
        }
    }

    /**
     * clearSecond and clearMain have separate tags and classes, so each is queued and delivered on
     * its own.
     */
    public class ClearSecondCommand extends ViewCommand<PinCodeView> {
        ClearSecondCommand() {
            super("clearSecond", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.clearSecond();
        }
    }

    public class ClearMainCommand extends ViewCommand<PinCodeView> {
        ClearMainCommand() {
            super("clearMain", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.clearMain();
        }
    }

    public class PopSecondCommand extends ViewCommand<PinCodeView> {
        PopSecondCommand() {
            super("popSecond", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.popSecond();
        }
    }

    public class PopMainCommand extends ViewCommand<PinCodeView> {
        PopMainCommand() {
            super("popMain", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.popMain();
        }
    }

    /**
     * index is the int passed to pushSecond and is handed back unchanged in apply.
     */
    public class PushSecondCommand extends ViewCommand<PinCodeView> {
        public final int index;

        PushSecondCommand(int index) {
            super("pushSecond", OneExecutionStateStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.pushSecond(this.index);
        }
    }

    /**
     * Same shape as PushSecondCommand, but apply calls pushMain.
     */
    public class PushMainCommand extends ViewCommand<PinCodeView> {
        public final int index;

        PushMainCommand(int index) {
            super("pushMain", OneExecutionStateStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.pushMain(this.index);
        }
    }

    /**
     * The only command in this class that uses AddToEndSingleStrategy, which makes init the one
     * call a later-attaching view always receives.
     */
    public class InitCommand extends ViewCommand<PinCodeView> {
        public final PinCodeModel model;

        InitCommand(PinCodeModel model) {
            super("init", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(PinCodeView mvpView) {
            mvpView.init(this.model);
        }
    }
}
