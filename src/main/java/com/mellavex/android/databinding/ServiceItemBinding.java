/*
 * Concrete binding for a service tile that copies values from a ServiceModel onto a card, an icon,
 * a background view and a title. setServiceModel, or setVariable with id 3, stores the model, sets
 * dirty bit 0 and requests a rebind. executeBindings then takes and clears the flags under a lock
 * and reads each model value once. If bit 0 or bit 1 is set, it writes every view.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ServiceItemBinding extends ServiceItemBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * With no id map, mapBindings fills slots 0 to 4 from the binding tags on the views, which is
   * why the constructor clears each view's tag afterwards.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;

  public ServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 5 covers slots 0 to 4; slot 0 is the root FrameLayout, and slot 2 is a plain View
    // that the superclass does not hold.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  private ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
    this.cardContainer.setTag(null);
    this.serviceIcon.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.serviceTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll uses bit 1, not bit 0; executeBindings tests the mask 0x3, so flags 0x2
        // after construction still make the first pass write every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 3 is the only variable accepted, and it matches the id given to notifyPropertyChanged
        // in setServiceModel; any other id changes nothing and returns false.
        if (3 == variableId) {
            setServiceModel((com.mellavex.android.model.ServiceModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

    @Override
    public void setServiceModel(@Nullable com.mellavex.android.model.ServiceModel ServiceModel) {
        // A null model is accepted, and the next pass then writes null or default values to every
        // view.
        this.mServiceModel = ServiceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    // Because the flags are copied and zeroed inside the lock, a setServiceModel call made during
    // this pass sets a fresh bit and gets a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.mellavex.android.model.ServiceModel serviceModel = mServiceModel;

        java.lang.Integer serviceModelTextColor = null;
        android.graphics.drawable.Drawable serviceModelBackground = null;
        java.lang.String serviceModelName = null;
        android.graphics.drawable.Drawable serviceModelIcon = null;
        java.lang.Integer serviceModelTint = null;
        boolean serviceModelEnabledView = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once into a local, so the updates below use one snapshot of
                // the model.
                if (serviceModel != null) {
                    // read serviceModel.textColor
                    serviceModelTextColor = serviceModel.getTextColor();
                    // read serviceModel.background
                    serviceModelBackground = serviceModel.getBackground();
                    // read serviceModel.name
                    serviceModelName = serviceModel.getName();
                    // read serviceModel.icon
                    serviceModelIcon = serviceModel.getIcon();
                    // read serviceModel.tint
                    serviceModelTint = serviceModel.getTint();
                    // read serviceModel.enabledView
                    serviceModelEnabledView = serviceModel.getEnabledView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardContainer.setClickable(serviceModelEnabledView);
            app.databinding.BindingAdapters.setImageViewResource(this.serviceIcon, serviceModelIcon);
            com.mellavex.android.adapters.BindingAdapters.setTint(this.serviceIcon, serviceModelTint);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, serviceModelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTitle, serviceModelName);
            // safeUnbox turns a null colour into 0, so a missing model or colour does not throw on
            // unboxing.
            this.serviceTitle.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(serviceModelTextColor));
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): serviceModel
      flag 1 (0x2L): null
    flag mapping end*/
}
