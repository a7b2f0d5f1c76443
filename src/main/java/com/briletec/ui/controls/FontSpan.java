/*
 * A TypefaceSpan that paints its range with one typeface, pixel text size and color, all resolved
 * in the constructor: the size is converted to pixels and the color is read from a resource or
 * taken from a fallback. Draw and measure both go through Companion.applyStyle, so the width
 * measured for the text matches what is drawn.
 */
package com.briletec.ui.controls;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.FontRes;
import androidx.core.content.ContextCompat;

import com.briletec.ui.utils.UiHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FontSpan extends TypefaceSpan {
    private final Typeface typeface;
    private final float size;
    private final int color;
    public static final FontSpan.Companion Companion = new FontSpan.Companion((DefaultConstructorMarker)null);

    public final int getColor() {
        return this.color;
    }

    public final float getSize() {
        return this.size;
    }

    public final Typeface getTypefaceEx() {
        return this.typeface;
    }

    public final FontSpan copy() {
        return new FontSpan(this);
    }

    /**
     * Uses the same three values as updateMeasureState; if the two passes differed, text would be
     * laid out at one width and drawn at another.
     */
    public void updateDrawState(TextPaint ds) {
        Companion.applyStyle(ds, this.typeface, this.size, this.color);
    }

    public void updateMeasureState(TextPaint paint) {
        Companion.applyStyle(paint, this.typeface, this.size, this.color);
    }

    public FontSpan(Context context, @FontRes int fontRes, float size, int sizeUnit, int defColor, @ColorRes int colorRes) {
        super("");
        this.typeface = UiHelperKt.fontOrNull(fontRes);
        // 0 converts from dp, 2 from sp; any other unit keeps the size as given
        switch(sizeUnit) {
            case 0: {
                size = UiHelperKt.dpToPx(size);
                break;
            }

            case TypedValue.COMPLEX_UNIT_SP: {
                // The cast drops any fraction before conversion, so 14.5 is converted as 14.
                size = UiHelperKt.spToPx((int) size);
                break;
            }
        }

        this.size = size;
        // -1 means no resource, so defColor is used as a raw color value.
        this.color = colorRes != -1 ? ContextCompat.getColor(context, colorRes) : defColor;
    }

    public FontSpan(Context context, int fontRes, float size, int sizeUnit, int defColor, int colorRes, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps one argument for a default: 4 gives size 16, 8 gives sp, 16 gives
        // fallback color 0, 32 gives colorRes -1 so the fallback applies; context and font are
        // always taken as passed.
        this(context, fontRes,
                (mask & 4) != 0 ? 16.0F : size,
                (mask & 8) != 0 ? TypedValue.COMPLEX_UNIT_SP : sizeUnit,
                (mask & 16) != 0 ? 0 : defColor,
                (mask & 32) != 0 ? -1 : colorRes);
    }

    /**
     * Copies the resolved values and shares the same Typeface object, so no conversion or resource
     * lookup runs again.
     */
    public FontSpan(FontSpan span) {
        super("");
        this.typeface = span.typeface;
        this.size = span.size;
        this.color = span.color;
    }

    public static final class Companion {
        public static ClickableSpan clickSpan(final boolean show, final Function0<Unit> block) {
            return new ClickableSpan() {
                public void onClick(View widget) {
                    block.invoke();
                }

                public void updateDrawState(TextPaint ds) {
                    // ClickableSpan's own draw state adds link color and underline; skipping it
                    // keeps the surrounding style while the span stays clickable.
                    if(show) {
                        super.updateDrawState(ds);
                    }

                }
            };
        }

        private final void applyStyle(Paint paint, Typeface font, float size, int color) {
            paint.setTypeface(font);
            paint.setTextSize(size);
            paint.setColor(color);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
