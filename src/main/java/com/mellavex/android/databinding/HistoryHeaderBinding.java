/*
 * Declares the views of a history header, a title and a subtitle text view, together with a
 * bindable HistoryHeaderModel. A subclass passes the two views through the protected constructor
 * and implements setHeaderModel. getHeaderModel returns whatever mHeaderModel holds, which is null
 * until something assigns it.
 */
package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.model.info.HistoryHeaderModel;

public abstract class HistoryHeaderBinding extends ViewDataBinding {

    @Bindable
    protected HistoryHeaderModel mHeaderModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    protected HistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Abstract, so the subclass decides how a new model is stored and when the views refresh.
     */
    public abstract void setHeaderModel(@Nullable HistoryHeaderModel headerModel);

    @Nullable
    public HistoryHeaderModel getHeaderModel() {
        return mHeaderModel;
    }


}
