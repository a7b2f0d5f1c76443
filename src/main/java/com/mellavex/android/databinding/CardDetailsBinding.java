/*
 * Binds a BaseCardModel to a scrollable card form and writes edits of the number field back into
 * the model. The form holds a number field, a checkbox, an icon, two text views and a next button.
 * Assigning the card sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and
 * clears the bits under the instance lock, copies the model's getters into locals and pushes them
 * to the views. The reverse path runs through a text watcher that is attached only on a full
 * invalidation: it calls formattedNumberListener, which passes the field's text to
 * setFormattedNumber.
 */
package com.mellavex.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.briletec.ui.controls.ProgressView;
import com.mellavex.android.R;
import com.mellavex.android.adapters.BindingAdapters;
import com.mellavex.android.model.transfer.BaseCardModel;

public class CardDetailsBinding extends CardFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Registers the progress view, which has no binding expression, so mapBindings still
        // places it in slot 7 of the eight-slot array.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.progress_view, 7);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    // listeners
    private InverseBindingListener formattedNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of card.getFormattedNumber()
            //         is card.setFormattedNumber(((String) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNumber);
            // card
            BaseCardModel card = mCard;
            // card != null
            boolean cardJavaLangObjectNull = (card) != (null);

            if (cardJavaLangObjectNull) {

                card.setFormattedNumber(((String) callbackArg_0));
            }
        }
    };

    /**
     * Bit 0x1 marks a new card and bit 0x2 a full invalidation. The value -1 holds only until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CardDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private CardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The views follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (MaterialCheckBox) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ProgressView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.cbChecked.setTag(null);
        this.etNumber.setTag(null);
        this.cardIcon.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.holderText.setTag(null);
        this.expiryText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass both fills the views and attaches the number
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setCard((BaseCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable BaseCardModel Card) {
        // Only the reference is replaced; the card is not observed. Later changes inside the same
        // card object reach the views only after another setCard or invalidateAll.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setCard that runs during this pass sets
            // its bit again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardHint = null;
        String cardFormattedNumber = null;
        boolean cardChecked = false;
        String cardError = null;
        Drawable cardCardImage = null;
        String cardCheckAgreementTitle = null;
        boolean cardNextEnabled = false;
        String cardTitle = null;

        // field card
        BaseCardModel card = mCard;
        // These defaults are what the views receive when the card is null: null texts and hint, an
        // unchecked box, a disabled button, no image and a margin of 0.
        int cardBottomMargin = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.bottomMargin
                    cardBottomMargin = card.getBottomMargin();
                    // read card.error
                    cardError = card.getError();
                    // read card.nextEnabled
                    cardNextEnabled = card.isNextEnabled();
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.formattedNumber
                    cardFormattedNumber = card.getFormattedNumber();
                    // read card.checkAgreementTitle
                    cardCheckAgreementTitle = card.getCheckAgreementTitle();
                    // read card.checked
                    cardChecked = card.getChecked();
                    // read card.cardImage
                    cardCardImage = card.getCardImage();
                    // read card.hint
                    cardHint = card.getHint();
                }
        }
        // Once the watcher is attached, writing new text into etNumber fires
        // formattedNumberListener. On later passes setFormattedNumber therefore receives the text
        // the card just supplied whenever it differs from what the field shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnNext.setEnabled(cardNextEnabled);
            CompoundButtonBindingAdapter.setChecked(this.cbChecked, cardChecked);
            TextViewBindingAdapter.setText(this.cbChecked, cardCheckAgreementTitle);
            TextViewBindingAdapter.setText(this.etNumber, cardFormattedNumber);
            this.etNumber.setHint(cardHint);
            BindingAdapters.setMargin(this.etNumber, cardBottomMargin);
            TextViewBindingAdapter.setText(this.holderText, cardError);
            TextViewBindingAdapter.setText(this.expiryText, cardTitle);
            {
                app.databinding.BindingAdapters.setImageViewResource(this.cardIcon, cardCardImage);
            }
        }
        // Only bit 0x2 reaches this block. For example, the constructor leaves 0x2, so both blocks
        // run and the watcher is attached. A later setCard on cleared flags leaves 0x1, so only
        // the block above runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // setTextWatcher replaces the watcher it attached to this view before, so repeated
            // invalidateAll calls do not stack listeners.
            TextViewBindingAdapter.setTextWatcher(this.etNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, formattedNumberListener);
        }
    }
}
