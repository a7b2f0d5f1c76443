/*
 * Records each call made on a SalamCardView as a Moxy command and forwards it to every attached
 * view, keeping queued commands for views that attach later. Every method follows one order: build
 * the command, queue it through viewCommands.beforeApply, stop if no view is attached, call each
 * view in views, then call afterApply. Most commands use OneExecutionStateStrategy and are removed
 * after they reach a view. The progress pair uses ReplaceByTagStrategy under one tag, and init
 * uses AddToEndSingleStrategy, so the latest config stays queued and is reapplied to each newly
 * attached view.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.ConfigModel;
import com.mellavex.android.model.user.ProfileModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * MvpViewState supplies views, viewCommands and hasNotView, which all of the forwarding methods
 * below share.
 */
public class MoreView$$State extends MvpViewState<SalamCardView> implements SalamCardView {
  @Override
  public void accountDeleted() {
    AccountDeletedCommand accountDeletedCommand = new AccountDeletedCommand();
    // Queuing before the view check keeps the command for replay when no view is attached yet.
    viewCommands.beforeApply(accountDeletedCommand);

    // Skipping afterApply here leaves a one-execution command in the queue until a view attaches.
    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.accountDeleted();
    }

    viewCommands.afterApply(accountDeletedCommand);
  }

  @Override
  public void dismissProgress() {
    DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
    // Shares TAG_PROGRESS with showProgress, so ReplaceByTagStrategy handles the two calls as one
    // tagged group when queuing.
    viewCommands.beforeApply(dismissProgressCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.dismissProgress();
    }

    viewCommands.afterApply(dismissProgressCommand);
  }

  @Override
  public void init(ConfigModel config) {
    // Under AddToEndSingleStrategy, beforeApply removes any queued InitCommand and appends this
    // one; afterApply does nothing for that strategy, so the command stays queued.
    InitCommand initCommand = new InitCommand(config);
    viewCommands.beforeApply(initCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.init(config);
    }

    // Unlike the one-execution commands, init is still queued after this call, so any view
    // attached later is initialised with this config.
    viewCommands.afterApply(initCommand);
  }

  @Override
  public void openSupportChat(String text) {
    // The text is kept inside the command so that a delayed replay passes the same string.
    OpenSupportChatCommand openSupportChatCommand = new OpenSupportChatCommand(text);
    viewCommands.beforeApply(openSupportChatCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.openSupportChat(text);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void requestUpdate() {
    RequestUpdateCommand requestUpdateCommand = new RequestUpdateCommand();
    viewCommands.beforeApply(requestUpdateCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.requestUpdate();
    }

    viewCommands.afterApply(requestUpdateCommand);
  }

  @Override
  public void showError(app.error.Response<?> response) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(response);
    viewCommands.beforeApply(showErrorCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.showError(response);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(LoaderMode mode) {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(mode);
    viewCommands.beforeApply(showProgressCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.showProgress(mode);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showSalamCard() {
    // Carries no arguments; if no view is attached, the call waits in the queue and is shown once
    // on the next attach.
    ShowSalamCardCommand showSalamCardCommand = new ShowSalamCardCommand();
    viewCommands.beforeApply(showSalamCardCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.showSalamCard();
    }

    viewCommands.afterApply(showSalamCardCommand);
  }

  @Override
  public void showTechnicalScreen() {
    ShowTechnicalScreenCommand showTechnicalScreenCommand = new ShowTechnicalScreenCommand();
    viewCommands.beforeApply(showTechnicalScreenCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.showTechnicalScreen();
    }

    viewCommands.afterApply(showTechnicalScreenCommand);
  }

  @Override
  public void userBlock() {
    UserBlockCommand userBlockCommand = new UserBlockCommand();
    viewCommands.beforeApply(userBlockCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.userBlock();
    }

    viewCommands.afterApply(userBlockCommand);
  }

  @Override
  public void openSupportChat(ProfileModel profile, String text) {
    // The variable name matches the one-argument case, but the object is
    // OpenSupportChatWithProfileCommand, so a replay reaches the two-argument overload.
    OpenSupportChatWithProfileCommand openSupportChatCommand = new OpenSupportChatWithProfileCommand(profile, text);
    viewCommands.beforeApply(openSupportChatCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.openSupportChat(profile, text);
    }

    viewCommands.afterApply(openSupportChatCommand);
  }

  @Override
  public void showError(String error) {
    // ShowErrorMessageCommand keeps the String overload apart from showError(Response) so that a
    // replay calls the matching method.
    ShowErrorMessageCommand showErrorCommand = new ShowErrorMessageCommand(error);
    viewCommands.beforeApply(showErrorCommand);

    if(hasNotView()) return;

    for(SalamCardView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  /**
   * Both error commands carry the tag "showError"; OneExecutionStateStrategy does not use the tag,
   * so each call is queued and removed separately.
   */
  public class ShowErrorMessageCommand extends ViewCommand<SalamCardView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.showError(message);
    }
  }

  public class DismissProgressCommand extends ViewCommand<SalamCardView> {
    DismissProgressCommand() {
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.dismissProgress();
    }
  }

  public class ShowProgressCommand extends ViewCommand<SalamCardView> {
    public final LoaderMode progress;

    ShowProgressCommand(LoaderMode progress) {
      // TAG_PROGRESS is the same tag that DismissProgressCommand uses, so the strategy sees both
      // as one group.
      super("TAG_PROGRESS", ReplaceByTagStrategy.class);
      this.progress = progress;
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.showProgress(progress);
    }
  }

  public class OpenSupportChatWithProfileCommand extends ViewCommand<SalamCardView> {
    public final ProfileModel profile;

    public final String text;

    /**
     * Keeps both arguments so that apply can call the profile overload exactly as the presenter
     * did.
     */
    OpenSupportChatWithProfileCommand(ProfileModel profile, String text) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.profile = profile;
      this.text = text;
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.openSupportChat(profile, text);
    }
  }

  public class OpenSupportChatCommand extends ViewCommand<SalamCardView> {
    public final String message;

    OpenSupportChatCommand(String message) {
      super("openSupportChat", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.openSupportChat(message);
    }
  }

  /**
   * Argument-less one-shot command: apply repeats the call, and afterApply removes it once a view
   * has received it.
   */
  public class ShowTechnicalScreenCommand extends ViewCommand<SalamCardView> {
    ShowTechnicalScreenCommand() {
      super("showTechnicalScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.showTechnicalScreen();
    }
  }

  public class AccountDeletedCommand extends ViewCommand<SalamCardView> {
    AccountDeletedCommand() {
      super("accountDeleted", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.accountDeleted();
    }
  }

  public class UserBlockCommand extends ViewCommand<SalamCardView> {
    UserBlockCommand() {
      super("userBlock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.userBlock();
    }
  }

  public class RequestUpdateCommand extends ViewCommand<SalamCardView> {
    RequestUpdateCommand() {
      super("requestUpdate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.requestUpdate();
    }
  }

  public class ShowErrorCommand extends ViewCommand<SalamCardView> {
    /**
     * The Response is held as passed; it is forwarded unchanged when replayed.
     */
    public final app.error.Response<?> error;

    ShowErrorCommand(app.error.Response<?> error) {
      super("showError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.showError(error);
    }
  }

  public class ShowSalamCardCommand extends ViewCommand<SalamCardView> {
    ShowSalamCardCommand() {
      super("showSalamCard", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.showSalamCard();
    }
  }

  /**
   * Example: init(a) then init(b) while detached leaves only the b command queued, so an attaching
   * view receives init(b) once, and each view attached later receives it again.
   */
  public class InitCommand extends ViewCommand<SalamCardView> {
    public final ConfigModel config;

    InitCommand(ConfigModel config) {
      super("init", AddToEndSingleStrategy.class);
      this.config = config;
    }

    @Override
    public void apply(SalamCardView mvpView) {
      mvpView.init(config);
    }
  }
}
