/*
 * Turns each call a presenter makes on CurrencyView into a command object, stores it in the
 * inherited viewCommands queue, and passes the call on to every attached view, so a view that
 * attaches later gets the queued calls replayed. Every public method follows the same order: build
 * the command, let its strategy queue it, return if no view is attached, call each view, then let
 * the strategy update the queue again. The currency list is kept as one latest entry, the two
 * progress calls share a tag, and the other calls are removed once a view has received them.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.transfer.CurrencyModel;
import com.mellavex.android.model.user.ProfileModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state that records commands and forwards them to attached {@link CurrencyView}s.
 */
public class CurrencyView$$State extends MvpViewState<CurrencyView> implements CurrencyView {
  @Override
  public void accountDeleted() {
    CurrencyView$$State.AccountDeletedCommand accountDeletedCommand = new CurrencyView$$State.AccountDeletedCommand();
    // beforeApply comes ahead of the view check so the command is queued even with no view
    // attached, and the account-deleted call still reaches a view that attaches later.
    viewCommands.beforeApply(accountDeletedCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.accountDeleted();
    }

    // Reached only after a real delivery; for this one-shot command afterApply drops it from the
    // queue, so a view attaching afterwards does not get accountDeleted a second time.
    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void dismissProgress() {
    CurrencyView$$State.DismissProgressCommand dismissProgressCommand = new CurrencyView$$State.DismissProgressCommand();
    // Uses the same "TAG_PROGRESS" tag and ReplaceByTagStrategy as ShowProgressCommand, so both
    // loader calls are queued under one tag and handled together by that strategy.
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void init(List<CurrencyModel> models) {
    CurrencyView$$State.InitCommand initCommand = new CurrencyView$$State.InitCommand(models);
    // Example: init(listA) with no view attached, then init(listB); AddToEndSingleStrategy removes
    // the queued command of the same class before adding the new one, so a view that attaches
    // later gets only init(listB).
    viewCommands.beforeApply(initCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.init(models);
    }

    // For this strategy afterApply leaves the command queued, so the latest list is given again to
    // any view that re-attaches.
    viewCommands.afterApply(initCommand);
  }

  @Override
  public void openSupportChat(String title) {
    CurrencyView$$State.OpenSupportChatCommand openSupportChatCommand = new CurrencyView$$State.OpenSupportChatCommand(title);
    // The title-only overload has its own command class, separate from the profile variant, so a
    // replay calls the overload that was actually used.
    viewCommands.beforeApply(openSupportChatCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.openSupportChat(title);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void requestUpdate() {
    CurrencyView$$State.RequestUpdateCommand requestUpdateCommand = new CurrencyView$$State.RequestUpdateCommand();
    viewCommands.beforeApply(requestUpdateCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showError(Response<?> error) {
    CurrencyView$$State.ShowErrorCommand showErrorCommand = new CurrencyView$$State.ShowErrorCommand(error);
    // Each call makes a fresh command, so two errors raised while detached both stay queued and
    // are shown oldest first when a view attaches.
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode progress) {
    CurrencyView$$State.ShowProgressCommand showProgressCommand = new CurrencyView$$State.ShowProgressCommand(progress);
    // The LoaderMode is not checked here; a null value is queued and handed to each view as it is.
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.showProgress(progress);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showTechnicalScreen() {
    CurrencyView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new CurrencyView$$State.ShowTechnicalScreenCommand();
    viewCommands.beforeApply(showTechnicalScreenCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void userBlock() {
    CurrencyView$$State.UserBlockCommand userBlockCommand = new CurrencyView$$State.UserBlockCommand();
    viewCommands.beforeApply(userBlockCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel config, String title) {
    CurrencyView$$State.OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new CurrencyView$$State.OpenSupportChatWithProfileCommand(config, title);
    // config and title are captured in one command so a replay rebuilds the two-argument call
    // rather than the title-only one.
    viewCommands.beforeApply(openSupportChatWithProfileCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.openSupportChat(config, title);
    }

    viewCommands.afterApply(openSupportChatWithProfileCommand);
  }

  @Override
  public void showError(String text) {
    CurrencyView$$State.ShowErrorMessageCommand showErrorMessageCommand = new CurrencyView$$State.ShowErrorMessageCommand(text);
    // The String form of showError goes through ShowErrorMessageCommand, not ShowErrorCommand, so
    // a replay calls the matching overload; both carry the "showError" tag.
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) return;

    for (CurrencyView view : views) {
      view.showError(text);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  public class ShowErrorMessageCommand extends ViewCommand<CurrencyView> {
    public final String text;

    ShowErrorMessageCommand(String text) {
      super("showError", OneExecutionStateStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.showError(text);
    }
  }

  public class DismissProgressCommand extends ViewCommand<CurrencyView> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<CurrencyView> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.showProgress(progress);
    }
  }

  public class OpenSupportChatWithProfileCommand extends ViewCommand<CurrencyView> {
    public final ProfileModel config;

    public final String title;

    OpenSupportChatWithProfileCommand(ProfileModel config, String title) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.config = config;
      this.title = title;
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.openSupportChat(config, title);
    }
  }

  public class OpenSupportChatCommand extends ViewCommand<CurrencyView> {
    public final String title;

    OpenSupportChatCommand(String title) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.openSupportChat(title);
    }
  }

  public class ShowTechnicalScreenCommand extends ViewCommand<CurrencyView> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AccountDeletedCommand extends ViewCommand<CurrencyView> {
    AccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class UserBlockCommand extends ViewCommand<CurrencyView> {
    UserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.userBlock();
    }
  }

  public class RequestUpdateCommand extends ViewCommand<CurrencyView> {
    RequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.requestUpdate();
    }
  }

  /**
   * Passes the stored Response on unchanged; turning it into something on screen is left to the
   * view.
   */
  public class ShowErrorCommand extends ViewCommand<CurrencyView> {
    public final Response<?> error;

    ShowErrorCommand(Response<?> error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.showError(error);
    }
  }

  /**
   * Stores the caller's list reference, not a copy, so changes made to that list after init and
   * before a replay are seen by the view that receives it; a null list is stored and passed
   * through too.
   */
  public class InitCommand extends ViewCommand<CurrencyView> {
    public final List<CurrencyModel> models;

    InitCommand(List<CurrencyModel> models) {
      super("init", AddToEndSingleStrategy.class);
      this.models = models;
    }

    @Override
    public void apply(CurrencyView mvpView) {
      mvpView.init(models);
    }
  }
}
