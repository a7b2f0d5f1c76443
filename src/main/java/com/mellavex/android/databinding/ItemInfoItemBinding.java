/*
 * Binds one ItemInfo row. setModel stores the item, sets bit 0 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, reads the item's name, image URL,
 * image visibility and code, then writes them into the image and two text views. The constructor
 * finds seven views in one mapBindings pass and ends with invalidateAll, so the first pass runs
 * with a null item.
 */
package com.mellavex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellavex.android.R;

public class ItemInfoItemBinding extends ItemInfoBinding {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Id-only views at slots 4 to 6. They carry no binding expression, so their tags are not
    // cleared below.
    viewsWithIds.put(R.id.btn_item, 4);
    viewsWithIds.put(R.id.barrier, 5);
    viewsWithIds.put(R.id.iv_check, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // bit 0: item changed, bit 1: full rebind requested
  private long dirtyFlags = -1L;

  public ItemInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  private ItemInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.briletec.ui.controls.ImageViewEx) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.image.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    this.tvCode.setTag(null);
    // Links the root back to this binding. invalidateAll must follow the field assignments so the
    // first pass sees every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment drops a pending bit 0 without harm, since executeBindings treats both bits
      // alike under the 0x3 mask.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the only id handled and other ids return false. A non-null object that is not an
    // ItemInfo throws ClassCastException.
    if (3 == variableId) {
      setModel((com.mellavex.android.model.info.ItemInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.mellavex.android.model.info.ItemInfo item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock, so a setModel during this pass triggers
    // another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults apply when item is null. Visibility 0 equals View.VISIBLE, so the image stays
    // visible with a null URL while both texts are cleared.
    int itemImageVisibility = 0;
    java.lang.String itemName = null;
    java.lang.String itemImageUrl = null;
    java.lang.String itemCode = null;
    com.mellavex.android.model.info.ItemInfo item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
          // read item.imageVisibility
          itemImageVisibility = item.getImageVisibility();
          // read item.code
          itemCode = item.getCode();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Visibility is set before the image is loaded. The int goes straight to View.setVisibility,
      // so getImageVisibility must return VISIBLE, INVISIBLE or GONE.
      this.image.setVisibility(itemImageVisibility);
      app.databinding.BindingAdapters.setImageViewResource(this.image, itemImageUrl);
      // title shows the item code and tvCode shows the item name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, itemName);
    }
  }
}
