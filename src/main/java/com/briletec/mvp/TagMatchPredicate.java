/*
 * A predicate that is true for a queued view command whose tag equals the tag of the command
 * captured at construction. ReplaceByTagStrategy passes it to removeAll.
 */
package com.briletec.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import moxy.viewstate.ViewCommand;

final class TagMatchPredicate extends Lambda implements Function1 {
    final ViewCommand $incomingCommand;

    TagMatchPredicate(ViewCommand incomingCommand) {
        super(1);
        this.$incomingCommand = incomingCommand;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ViewCommand) o);
    }

    public final boolean invoke(ViewCommand it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // areEqual also counts two null tags as a match.
        return Intrinsics.areEqual(it.getTag(), this.$incomingCommand.getTag());
    }
}
