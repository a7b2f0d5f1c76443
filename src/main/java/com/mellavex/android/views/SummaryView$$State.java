/*
 * Keeps the replayable state of a SummaryView. Each interface method builds a ViewCommand with its
 * arguments and queues it through viewCommands.beforeApply. It then forwards the call to each
 * attached view and calls afterApply, returning early after queuing when no view is attached.
 * Three strategies decide what the queue keeps. Progress commands share TAG_PROGRESS under
 * ReplaceByTagStrategy. One-shot events such as errors, navigation and scrolling use
 * OneExecutionStateStrategy and are dropped once delivered. refresh, initBalance and init use
 * AddToEndSingleStrategy, so their latest call stays queued and is replayed whenever a view
 * attaches again.
 */
package com.mellavex.android.views;

import com.briletec.mvp.ReplaceByTagStrategy;
import com.briletec.ui.controls.LoaderMode;
import com.mellavex.android.model.ConfigModel;
import com.mellavex.android.model.banners.BannerModel;
import com.mellavex.android.model.info.UsersCountModel;
import com.mellavex.android.model.user.BalanceModel;
import com.mellavex.android.model.user.OperationModel;
import com.mellavex.android.model.user.ProfileModel;

import app.error.Response;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Extends MvpViewState typed on SummaryView, whose views set and viewCommands queue are shared by
 * all methods below.
 */
public class SummaryView$$State extends MvpViewState<SummaryView> implements SummaryView {

    /**
     * ViewCommand для метода showProgress
     */
    public class ShowProgressCommand extends ViewCommand<SummaryView> {
        public final LoaderMode progress;

        ShowProgressCommand(LoaderMode progress) {
            // Shares TAG_PROGRESS with DismissProgressCommand, tying show and dismiss to one tag
            // for the tag-keyed strategy.
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.showProgress(progress);
        }
    }

    @Override
    public void showProgress(LoaderMode progress) {
        ShowProgressCommand command = new ShowProgressCommand(progress);
        // Record before checking for views, so a call made while detached is replayed later
        // through apply.
        viewCommands.beforeApply(command);

        // Early return skips both the live calls and afterApply; the queue alone now carries the
        // command.
        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.showProgress(progress);
        }

        // Post-delivery step of the strategy: one-shot commands are removed here, while
        // AddToEndSingleStrategy leaves its entry in place.
        viewCommands.afterApply(command);
    }


    /**
     * ViewCommand для метода dismissProgress
     */
    public class DismissProgressCommand extends ViewCommand<SummaryView> {
        DismissProgressCommand() {
            super("TAG_PROGRESS", ReplaceByTagStrategy.class);
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.dismissProgress();
        }
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand command = new DismissProgressCommand();
        // Dismiss takes the same progress tag, so for a view attaching later the tag-keyed
        // strategy can keep just the last progress command.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.dismissProgress();
        }

        viewCommands.afterApply(command);
    }


    /**
     * ViewCommand для метода showError
     */
    public class ShowErrorMessageCommand extends ViewCommand<SummaryView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Both showError overloads use this tag, but the one-shot strategy tracks command
            // objects, so a text error and a Response error queued together are both replayed.
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.showError(message);
        }

        viewCommands.afterApply(command);
    }


    /**
     * ViewCommand для метода openSupportChat с двумя аргументами
     */
    public class OpenSupportChatProfileCommand extends ViewCommand<SummaryView> {
        public final ProfileModel profile;
        public final String message;

        OpenSupportChatProfileCommand(ProfileModel profile, String message) {
            // Same tag as the one-argument variant; separate classes let apply call the right
            // openSupportChat overload.
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.profile = profile;
            this.message = message;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.openSupportChat(profile, message);
        }
    }

    @Override
    public void openSupportChat(ProfileModel profile, String message) {
        OpenSupportChatProfileCommand command = new OpenSupportChatProfileCommand(profile, message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.openSupportChat(profile, message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * ViewCommand для метода openSupportChat с одним аргументом
     */
    public class OpenSupportChatMessageCommand extends ViewCommand<SummaryView> {
        public final String message;

        OpenSupportChatMessageCommand(String message) {
            super("openSupportChat", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.openSupportChat(message);
        }
    }

    @Override
    public void openSupportChat(String message) {
        OpenSupportChatMessageCommand command = new OpenSupportChatMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.openSupportChat(message);
        }

        viewCommands.afterApply(command);
    }


    /**
     * ViewCommand для метода showTechnicalScreen
     */
    public class ShowTechnicalScreenCommand extends ViewCommand<SummaryView> {
        ShowTechnicalScreenCommand() {
            super("showTechnicalScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.showTechnicalScreen();
        }
    }

    @Override
    public void showTechnicalScreen() {
        ShowTechnicalScreenCommand command = new ShowTechnicalScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.showTechnicalScreen();
        }

        viewCommands.afterApply(command);
    }


    public class AccountDeletedCommand extends ViewCommand<SummaryView> {
        AccountDeletedCommand() {
            // No argument: the command records only that accountDeleted was called.
            super("accountDeleted", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.accountDeleted();
        }
    }

    @Override
    public void accountDeleted() {
        AccountDeletedCommand command = new AccountDeletedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.accountDeleted();
        }

        viewCommands.afterApply(command);
    }




    public class UserBlockCommand extends ViewCommand<SummaryView> {
        UserBlockCommand() {
            super("userBlock", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.userBlock();
        }
    }

    @Override
    public void userBlock() {
        UserBlockCommand command = new UserBlockCommand();
        viewCommands.beforeApply(command);



        // While detached the block notice stays queued and is shown on the next attach, then
        // dropped.
        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.userBlock();
        }

        viewCommands.afterApply(command);
    }

    public class RequestUpdateCommand extends ViewCommand<SummaryView> {
        RequestUpdateCommand() {
            super("requestUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.requestUpdate();
        }
    }

    @Override
    public void requestUpdate() {
        RequestUpdateCommand command = new RequestUpdateCommand();
        viewCommands.beforeApply(command);



        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.requestUpdate();
        }

        viewCommands.afterApply(command);
    }


    /**
     * ViewCommand для метода showError
     */
    public class ShowErrorDetailCommand extends ViewCommand<SummaryView> {

        /**
         * Same Response reference the caller passed; a replay shows the object as it is at replay
         * time.
         */
        public final Response<?> error;

        ShowErrorDetailCommand(Response<?> error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showError(Response<?> error) {
        ShowErrorDetailCommand command = new ShowErrorDetailCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.showError(error);
        }

        viewCommands.afterApply(command);
    }

    public class ScrollToVideosCommand extends ViewCommand<SummaryView> {
        ScrollToVideosCommand() {
            // One-shot: a scroll request made while no view is attached is performed once on
            // attach and not on later attaches.
            super("scrollToVideos", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.scrollToVideos();
        }
    }

    @Override
    public void scrollToVideos() {
        ScrollToVideosCommand command = new ScrollToVideosCommand();
        viewCommands.beforeApply(command);



        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.scrollToVideos();
        }

        viewCommands.afterApply(command);
    }


    public class ShowVideoCommand extends ViewCommand<SummaryView> {
        /**
         * Banner kept by reference for the replay through apply.
         */
        public final BannerModel banner;
        ShowVideoCommand(BannerModel banner) {
            super("showVideo", OneExecutionStateStrategy.class);
            this.banner = banner;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.showVideo(banner);
        }
    }

    @Override
    public void showVideo(BannerModel banner) {
        ShowVideoCommand command = new ShowVideoCommand(banner);
        viewCommands.beforeApply(command);



        // If the video is requested while detached, it is shown once when a view attaches.
        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.showVideo(banner);
        }

        viewCommands.afterApply(command);
    }


    public class RefreshCommand extends ViewCommand<SummaryView> {
        public final boolean refreshing;
        RefreshCommand(boolean refreshing) {
            // AddToEndSingleStrategy drops any earlier RefreshCommand from the queue and appends
            // this one, so only the latest flag is kept; for example, refresh(true) then
            // refresh(false) while detached leaves a single entry, and the attaching view receives
            // refresh(false).
            super("refresh", AddToEndSingleStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.refresh(refreshing);
        }
    }

    @Override
    public void refresh(boolean refreshing) {
        SummaryView$$State.RefreshCommand command = new SummaryView$$State.RefreshCommand(refreshing);
        viewCommands.beforeApply(command);



        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.refresh(refreshing);
        }

        // For this strategy afterApply changes nothing, so the refresh command stays queued and is
        // replayed to each view that attaches later.
        viewCommands.afterApply(command);
    }


    public class InitBalanceCommand extends ViewCommand<SummaryView> {
        public final BalanceModel balance;
        InitBalanceCommand(BalanceModel balance) {
            // Replaces any earlier InitBalanceCommand, so a reattaching view is redrawn with the
            // most recent BalanceModel only.
            super("initBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.initBalance(balance);
        }
    }

    @Override
    public void initBalance(BalanceModel balance) {
        SummaryView$$State.InitBalanceCommand command = new SummaryView$$State.InitBalanceCommand(balance);
        viewCommands.beforeApply(command);



        // Unlike the one-shot commands, this entry remains after delivery, so each new attach
        // replays the balance.
        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.initBalance(balance);
        }

        viewCommands.afterApply(command);
    }




    /**
     * Bundles the five arguments of one init call; AddToEndSingleStrategy keeps only the newest
     * bundle, so a reattaching view is rebuilt from a single consistent set.
     */
    public class InitCommand extends ViewCommand<SummaryView> {
        /**
         * The lists are stored as given, not copied; if the caller later changes them, a replay
         * passes the changed contents.
         */
        public final List<BannerModel> banners;
        public final UsersCountModel usersCount;
        public final ConfigModel config;
        public final List<BannerModel> videoBanners;
        public final List<OperationModel> operations;


        InitCommand(List<BannerModel> banners, UsersCountModel usersCount, ConfigModel config, List<BannerModel> videoBanners, List<OperationModel> operations) {
            // Removing and re-appending sets replay order by last call: after initBalance(b1),
            // init(...), initBalance(b2) the queue holds init then initBalance(b2), so a
            // reattaching view gets init first and the newer balance after it.
            super("init", AddToEndSingleStrategy.class);
            this.banners = banners;
            this.usersCount = usersCount;
            this.config = config;
            this.videoBanners = videoBanners;
            this.operations = operations;
        }

        @Override
        public void apply(SummaryView mvpView) {
            mvpView.init(banners, usersCount, config, videoBanners, operations);
        }
    }

    @Override
    public void init(List<BannerModel> banners, UsersCountModel usersCount, ConfigModel config, List<BannerModel> videoBanners, List<OperationModel> operations) {
        SummaryView$$State.InitCommand command = new SummaryView$$State.InitCommand(banners, usersCount, config, videoBanners, operations);
        viewCommands.beforeApply(command);



        // When detached, only the queue is updated; the view receives init on attach, after any
        // queued commands that precede it.
        if (hasNotView()) return;

        for (SummaryView mvpView : views) {
            mvpView.init(banners, usersCount, config, videoBanners, operations);
        }

        viewCommands.afterApply(command);
    }




}
