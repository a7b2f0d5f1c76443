/*
 * Records every call made on DataCheckingView as a command in the inherited viewCommands queue and
 * forwards it to each attached view, so calls made while the screen is detached are replayed when
 * a view attaches. Each method queues its command first, stops if no view is attached, otherwise
 * delivers to every view and then lets the command's strategy settle the queue. The single
 * DataCheckingModel given to init stays queued as the latest value, the progress pair shares one
 * tag, and all other calls are kept only until delivered once.
 */
package com.mellavex.android.views;

import app.error.Response;
import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.transfer.DataCheckingModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state that records commands and forwards them to attached {@link DataCheckingView}s.
 */
public class DataCheckingView$$State extends MvpViewState<DataCheckingView> implements DataCheckingView {
  @Override
  public void accountDeleted() {
    DataCheckingView$$State.AccountDeletedCommand accountDeletedCommand = new DataCheckingView$$State.AccountDeletedCommand();
    // Queuing happens before the view check; reversing the order would silently lose any call made
    // while no view is attached.
    viewCommands.beforeApply(accountDeletedCommand);

    // Returning here also skips afterApply, so a one-shot command stays queued until a view
    // attaches and replays it.
    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.accountDeleted();
    }

    // OneExecutionStateStrategy removes the command here, after every attached view has been
    // called, so it is not replayed to a view that attaches later.
    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void dismissProgress() {
    DataCheckingView$$State.DismissProgressCommand dismissProgressCommand = new DataCheckingView$$State.DismissProgressCommand();
    // Dismiss and show progress both use tag "TAG_PROGRESS" with ReplaceByTagStrategy, so the
    // queue handles them as one tagged group rather than by command class.
    viewCommands.beforeApply(dismissProgressCommand);

    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void init(DataCheckingModel model) {
    DataCheckingView$$State.InitCommand initCommand = new DataCheckingView$$State.InitCommand(model);
    // Example: init(m1) while detached, then init(m2); AddToEndSingleStrategy drops the queued
    // InitCommand holding m1, so the view that attaches receives only init(m2).
    viewCommands.beforeApply(initCommand);

    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.init(model);
    }

    // afterApply does not remove this command, so the model is applied again each time a view
    // re-attaches.
    viewCommands.afterApply(initCommand);
  }

  @Override
  public void openSupportChat(String title) {
    DataCheckingView$$State.OpenSupportChatCommand openSupportChatCommand = new DataCheckingView$$State.OpenSupportChatCommand(title);
    // One-shot like the profile variant: a chat request made while detached opens once on attach
    // and is then removed.
    viewCommands.beforeApply(openSupportChatCommand);

    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.openSupportChat(title);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void requestUpdate() {
    DataCheckingView$$State.RequestUpdateCommand requestUpdateCommand = new DataCheckingView$$State.RequestUpdateCommand();
    // A fresh command per call, so requesting an update twice while detached queues two entries
    // and the view receives requestUpdate twice.
    viewCommands.beforeApply(requestUpdateCommand);

    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showError(Response<?> error) {
    DataCheckingView$$State.ShowErrorCommand showErrorCommand = new DataCheckingView$$State.ShowErrorCommand(error);
    // The Response is stored by reference and delivered later as the same object.
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode progress) {
    DataCheckingView$$State.ShowProgressCommand showProgressCommand = new DataCheckingView$$State.ShowProgressCommand(progress);
    // No check on the LoaderMode; whatever is passed, including null, reaches each view.
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.showProgress(progress);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showTechnicalScreen() {
    DataCheckingView$$State.ShowTechnicalScreenCommand showTechnicalScreenCommand = new DataCheckingView$$State.ShowTechnicalScreenCommand();
    // The technical-screen request follows the same one-shot path: queued, delivered once, then
    // dropped.
    viewCommands.beforeApply(showTechnicalScreenCommand);

    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void userBlock() {
    DataCheckingView$$State.UserBlockCommand userBlockCommand = new DataCheckingView$$State.UserBlockCommand();
    // userBlock is one-shot, so a view that attaches after delivery is not told again.
    viewCommands.beforeApply(userBlockCommand);

    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel config, String title) {
    DataCheckingView$$State.OpenSupportChatWithProfileCommand openSupportChatWithProfileCommand = new DataCheckingView$$State.OpenSupportChatWithProfileCommand(config, title);
    // Keeps config and title together so a replay calls the two-argument overload with both
    // values.
    viewCommands.beforeApply(openSupportChatWithProfileCommand);

    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.openSupportChat(config, title);
    }

    viewCommands.afterApply(openSupportChatWithProfileCommand);
  }

  @Override
  public void showError(String text) {
    DataCheckingView$$State.ShowErrorMessageCommand showErrorMessageCommand = new DataCheckingView$$State.ShowErrorMessageCommand(text);
    // Routed through ShowErrorMessageCommand so a replay calls showError(String), not
    // showError(Response).
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) return;

    for (DataCheckingView view : views) {
      view.showError(text);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  /**
   * Shares the "showError" tag with ShowErrorCommand while keeping a separate class for the text
   * overload.
   */
  public class ShowErrorMessageCommand extends ViewCommand<DataCheckingView> {
    public final String text;

    ShowErrorMessageCommand(String text) {
      super("showError", OneExecutionStateStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.showError(text);
    }
  }

  public class DismissProgressCommand extends ViewCommand<DataCheckingView> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.dismissProgress();
    }
  }

  /**
   * The mode is kept in a final field, so the value applied on replay cannot change after queuing.
   */
  public class ShowProgressCommand extends ViewCommand<DataCheckingView> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.showProgress(progress);
    }
  }

  public class OpenSupportChatWithProfileCommand extends ViewCommand<DataCheckingView> {
    public final ProfileModel config;

    public final String title;

    OpenSupportChatWithProfileCommand(ProfileModel config, String title) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.config = config;
      this.title = title;
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.openSupportChat(config, title);
    }
  }

  /**
   * Carries only the title; the profile form is a different class with the same "openSupportChat"
   * tag.
   */
  public class OpenSupportChatCommand extends ViewCommand<DataCheckingView> {
    public final String title;

    OpenSupportChatCommand(String title) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.openSupportChat(title);
    }
  }

  public class ShowTechnicalScreenCommand extends ViewCommand<DataCheckingView> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AccountDeletedCommand extends ViewCommand<DataCheckingView> {
    AccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class UserBlockCommand extends ViewCommand<DataCheckingView> {
    UserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.userBlock();
    }
  }

  public class RequestUpdateCommand extends ViewCommand<DataCheckingView> {
    RequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.requestUpdate();
    }
  }

  /**
   * Holds the Response for showError(Response) until the queue applies it.
   */
  public class ShowErrorCommand extends ViewCommand<DataCheckingView> {
    public final Response<?> error;

    ShowErrorCommand(Response<?> error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.showError(error);
    }
  }

  /**
   * Holds the model reference passed to init, not a copy; later changes to that object are what a
   * re-attached view sees.
   */
  public class InitCommand extends ViewCommand<DataCheckingView> {
    public final DataCheckingModel model;

    InitCommand(DataCheckingModel model) {
      super("init", AddToEndSingleStrategy.class);
      this.model = model;
    }

    @Override
    public void apply(DataCheckingView mvpView) {
      mvpView.init(model);
    }
  }
}
