/*
 * Implements BlockView by turning every call into a Moxy command. The command goes into the shared
 * viewCommands queue through beforeApply, is delivered to each view in views if any are attached,
 * and is then passed to afterApply. Calls made with no view attached stay queued and are replayed
 * through each command's apply when Moxy attaches a view. The strategy named in each command
 * constructor sets how long a command stays. All but init use one-shot or tag-based strategies;
 * init uses AddToEndSingleStrategy, so a later-attached view still receives the block data.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.BlockModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BlockView$$State extends MvpViewState<BlockView> implements BlockView {
  /**
   * OneExecutionStateStrategy removes the command in afterApply. It is therefore delivered once:
   * immediately if a view is attached, otherwise on the next attach.
   */
  public class AccountDeletedCommand extends ViewCommand<BlockView> {
    AccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.accountDeleted();
    }
  }

  /**
   * Shares the TAG_PROGRESS tag and ReplaceByTagStrategy with ShowProgressCommand, so the strategy
   * handles show and dismiss of progress as one tagged group. Keep the two tags equal.
   */
  public class DismissProgressCommand extends ViewCommand<BlockView> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.dismissProgress();
    }
  }

  /**
   * The only command here with AddToEndSingleStrategy. It is kept after delivery, and any earlier
   * InitCommand is dropped when a new one is queued. Example: init(a) then init(b) leaves only the
   * b command, and every view attached later receives init(b) on attach.
   */
  public class InitCommand extends ViewCommand<BlockView> {
    /**
     * The BlockModel reference passed to init. It is stored, not copied, so a replay hands the
     * view the same object.
     */
    public final BlockModel block;

    InitCommand(BlockModel block) {
      super("init", AddToEndSingleStrategy.class);
      this.block = block;
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.init(block);
    }
  }

  public class OpenSupportChatCommand extends ViewCommand<BlockView> {
    public final String message;

    OpenSupportChatCommand(String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.openSupportChat(message);
    }
  }

  /**
   * Shares the openSupportChat tag with OpenSupportChatCommand, but is a separate class, so
   * queuing one does not replace the other.
   */
  public class OpenSupportChatWithProfileCommand extends ViewCommand<BlockView> {
    public final ProfileModel profile;

    public final String message;

    OpenSupportChatWithProfileCommand(ProfileModel profile, String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profile = profile;
      this.message = message;
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.openSupportChat(profile, message);
    }
  }

  /**
   * One-shot: if no view is attached, it waits in the queue, is applied once on the next attach,
   * and is then removed. It is not repeated on later re-attaches.
   */
  public class RequestPinCodeCommand extends ViewCommand<BlockView> {
    RequestPinCodeCommand() {
      super("requestPinCode", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.requestPinCode();
    }
  }

  public class RequestUpdateCommand extends ViewCommand<BlockView> {
    RequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class ShowErrorDetailsCommand extends ViewCommand<BlockView> {
    public final Response<?> details;

    ShowErrorDetailsCommand(Response<?> details) {
      super("showError", OneExecutionStateStrategy.class);
      this.details = details;
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.showError(details);
    }
  }

  public class ShowErrorMessageCommand extends ViewCommand<BlockView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.showError(message);
    }
  }

  public class ShowProgressCommand extends ViewCommand<BlockView> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.showProgress(progress);
    }
  }

  public class ShowTechnicalScreenCommand extends ViewCommand<BlockView> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class UserBlockCommand extends ViewCommand<BlockView> {
    UserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BlockView mvpView) {
      mvpView.userBlock();
    }
  }

  /**
   * beforeApply must come before hasNotView so that a call made while detached is still queued.
   * Returning early also skips afterApply, which is what keeps a one-shot command waiting for the
   * next attach.
   */
  @Override
  public void accountDeleted() {
    ViewCommand<BlockView> viewCommand = new AccountDeletedCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.accountDeleted();
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void dismissProgress() {
    ViewCommand<BlockView> viewCommand = new DismissProgressCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.dismissProgress();
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * Unlike the one-shot methods, afterApply here leaves the command in the queue. A view attached
   * after this call still gets init with this block.
   */
  @Override
  public void init(BlockModel block) {
    ViewCommand<BlockView> viewCommand = new InitCommand(block);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.init(block);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void openSupportChat(String message) {
    ViewCommand<BlockView> viewCommand = new OpenSupportChatCommand(message);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.openSupportChat(message);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void openSupportChat(ProfileModel profile, String message) {
    ViewCommand<BlockView> viewCommand = new OpenSupportChatWithProfileCommand(profile, message);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.openSupportChat(profile, message);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void requestPinCode() {
    ViewCommand<BlockView> viewCommand = new RequestPinCodeCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.requestPinCode();
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void requestUpdate() {
    ViewCommand<BlockView> viewCommand = new RequestUpdateCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.requestUpdate();
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * Overload resolution picks the command. A Response argument queues ShowErrorDetailsCommand, and
   * a String queues ShowErrorMessageCommand, even though both use the showError tag.
   */
  @Override
  public void showError(Response<?> details) {
    ViewCommand<BlockView> viewCommand = new ShowErrorDetailsCommand(details);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.showError(details);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void showError(String message) {
    ViewCommand<BlockView> viewCommand = new ShowErrorMessageCommand(message);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.showError(message);
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * Goes through the same TAG_PROGRESS group as dismissProgress. While a view is attached, the two
   * reach it in the order they are called.
   */
  @Override
  public void showProgress(LoaderMode progress) {
    ViewCommand<BlockView> viewCommand = new ShowProgressCommand(progress);
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.showProgress(progress);
    }
    viewCommands.afterApply(viewCommand);
  }

  @Override
  public void showTechnicalScreen() {
    ViewCommand<BlockView> viewCommand = new ShowTechnicalScreenCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.showTechnicalScreen();
    }
    viewCommands.afterApply(viewCommand);
  }

  /**
   * If a view throws during the loop, later views are not called and afterApply does not run, so
   * the command stays queued for replay.
   */
  @Override
  public void userBlock() {
    ViewCommand<BlockView> viewCommand = new UserBlockCommand();
    viewCommands.beforeApply(viewCommand);
    if (hasNotView()) return;

    for (BlockView v : views) {
      v.userBlock();
    }
    viewCommands.afterApply(viewCommand);
  }
}
