package com.briletec.mvp;

import java.util.List;

import kotlin.collections.CollectionsKt;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Keeps at most one queued command per tag, the newest, placed at the end of the list.
 */
public final class ReplaceByTagStrategy implements StateStrategy {

    /**
     * Nothing is removed after apply, so the command stays queued for replay.
     */
    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        // Simple strategy do nothing
    }

    /**
     * Matching is by tag alone, so commands of different classes that share a tag replace each
     * other.
     */
    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        // Drop queued commands that share the incoming command's tag
        CollectionsKt.removeAll(currentState, new TagMatchPredicate(incomingCommand));

        // Add fresh command to state
        currentState.add(incomingCommand);
    }
}
