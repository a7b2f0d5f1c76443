/*
 * Helpers for local broadcasts, fragment back stacks and EditText backgrounds. createReceiver
 * wraps a callback in a BroadcastReceiver, register subscribes it to the given actions through
 * LocalBroadcastManager, and unregister removes it from that same manager.
 */
package com.briletec.ui.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppUiUtils {
    public static final AppUiUtils INSTANCE;

    public static BroadcastReceiver createReceiver(final Function1<? super Intent, Unit> block) {
        return new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                block.invoke(intent);
            }
        };
    }

    public static void register(BroadcastReceiver receiver, Context context, String... actions) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        IntentFilter filter = new IntentFilter();
        // With no actions the filter matches nothing, so the receiver is registered but never
        // called.
        int count = actions.length;

        for(int index = 0; index < count; ++index) {
            filter.addAction(actions[index]);
        }

        manager.registerReceiver(receiver, filter);
    }

    public static void unregister(BroadcastReceiver receiver, Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public final void clearBackStack(FragmentManager fm) {
        // popBackStackImmediate pops synchronously, so the count drops on each pass; an
        // asynchronous pop would leave it unchanged and loop forever.
        while(fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        }

    }

    /**
     * Sets the background resource while keeping the current paddings.
     */
    public final void setBackground(EditText et, int resId) {
        // setBackgroundResource can replace the padding with the new drawable's own padding, so
        // the four values are saved first and restored after.
        int paddingBottom = et.getPaddingBottom();
        int paddingTop = et.getPaddingTop();
        int paddingRight = et.getPaddingRight();
        int paddingLeft = et.getPaddingLeft();
        et.setBackgroundResource(resId);
        et.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public final void finishAll(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.briletec.FINISH");
        // Sent through Context.sendBroadcast, not LocalBroadcastManager, so receivers added with
        // register do not get it.
        context.sendBroadcast(intent);
    }

    private AppUiUtils() {
    }

    static {
        INSTANCE = new AppUiUtils();
    }
}
