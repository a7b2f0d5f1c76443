/*
 * Gives each view one coroutine scope on the main dispatcher, kept in the view's tag under
 * ThemeIds.themeId.
 */
package com.briletec.utils;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ViewScopeKt {
    /**
     * Returns the coroutine scope stored in the view's tag, creating it on first access.
     */
    public static final CoroutineScope getViewScope(View view) {
        int id = ThemeIds.themeId;
        Object tag = view.getTag(id);
        // A tag of any other type is treated as absent and overwritten below.
        if(!(tag instanceof CoroutineScope)) {
            tag = null;
        }

        CoroutineScope scope = (CoroutineScope)tag;
        if(scope == null) {
            // The listener is added only when the scope is created, so repeated calls do not stack
            // listeners.
            view.addOnAttachStateChangeListener(new JobCancelOnDetachListener());
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            view.setTag(id, scope);
        }

        return scope;
    }
}
