/*
 * An image view that shows a progress drawable on a circular badge with a shadow ring, at a fixed
 * square size. The constructor sets up the progress drawable, padding and diameter, then calls
 * setBackColor, which builds a ShapeDrawable from ShadowCircle and installs it as the background.
 * ShadowCircle draws around the view's centre, and onMeasure fixes the size to diameter plus
 * padding on each side, which keeps the ring and circle aligned.
 */
package com.briletec.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.briletec.ui.utils.UiHelperKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgressImageView extends AppCompatImageView {

    public static final ProgressImageViewCompanion companion = new ProgressImageViewCompanion(null);
    private Drawable progress;
    private int backColor;
    private final int padding;
    private final int diameter;

    public final int getBackColor() {
        return this.backColor;
    }

    public final Drawable getProgress() {
        return this.progress;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent constraints are ignored; both sides become exactly diameter + 2 * padding, for
        // example 120 + 2 * 9 = 138 px.
        super.onMeasure(android.view.View.MeasureSpec.makeMeasureSpec(this.diameter + this.padding * 2, View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(this.diameter + this.padding * 2, View.MeasureSpec.EXACTLY));
    }

    public final void setBackColor(int value) {
        this.backColor = value;
        // A new background drawable is built on each call, so a color change also redoes the
        // shadow layer and padding.
        ShapeDrawable circle = new ShapeDrawable(new ShadowCircle(this.padding, this.diameter));
        circle.setBounds(0, 0, this.diameter + this.padding, this.diameter + this.padding);
        // The shadow blur radius equals the padding, so the shadow fits inside the inset that
        // setPadding leaves around the image.
        circle.getPaint().setShadowLayer((float)this.padding, 0.0F, 0.0F, 503316480);
        circle.getPaint().setColor(value);
        this.setPadding(this.padding, this.padding, this.padding, this.padding);
        this.setBackground(circle);
        // Re-applies the current progress drawable after the background is replaced.
        this.setImageDrawable(this.progress);
    }

    public final void setProgress(Drawable value) {
        this.progress = value;
        this.setImageDrawable(value);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Size and stroke width are set on the drawable just after this, overriding the zeros
        // passed here.
        this.progress = new ProgressDrawable(this, 0.0F, 0.0F, 0.0F, 14, (DefaultConstructorMarker)null);
        this.backColor = -1;
        ((ProgressDrawable)this.progress).setSize(26.0F);
        ((ProgressDrawable)this.progress).setStrokeWidth(2.6999998F);
        this.setScaleType(ImageView.ScaleType.CENTER);
        // padding and diameter must be set before the setBackColor call below, which reads both to
        // build the background.
        this.padding = UiHelperKt.dpToPx(3);
        this.diameter = UiHelperKt.dpToPx(40);
        this.setBackgroundColor(this.backColor);
        this.setBackColor(-328966);
    }

    public ProgressImageView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Circle with a radial shadow ring around it.
     */
    public final class ShadowCircle extends OvalShape {
        /**
         * Centred at (r, r) with r = diameter / 2 + padding, which matches the view centre only
         * when the view is 2r wide, as onMeasure ensures.
         */
        private final RadialGradient gradient;
        private final Paint paint;
        private final int padding;
        private final int diameter;

        public void draw(Canvas canvas, Paint paint) {
            int width = ProgressImageView.this.getWidth();
            int centerY = ProgressImageView.this.getHeight();
            int centerX = width / 2;
            centerY /= 2;
            // The outer disc with the gradient goes first and the inner disc with ShapeDrawable's
            // paint covers it, so only a ring of width padding shows the gradient; with diameter
            // 120 and padding 9 the radii are 69 and 60.
            canvas.drawCircle((float)centerX, (float)centerY, (float)(this.diameter / 2 + this.padding), this.paint);
            canvas.drawCircle((float)centerX, (float)centerY, (float)(this.diameter / 2), paint);
        }

        public ShadowCircle(int padding, int diameter) {
            this.padding = padding;
            this.diameter = diameter;
            int[] colors = new int[]{1023410176, 1023410176, 0};
            // With no positions given the three colors are spaced evenly, so the first color holds
            // to half the radius and then fades to the last at the edge; CLAMP keeps the edge
            // color beyond it.
            this.gradient = new RadialGradient((float) (diameter / 2 + padding), (float) (diameter / 2 + padding), (float) (diameter / 2 + padding), colors, null, Shader.TileMode.CLAMP);
            this.paint = new Paint();
            this.paint.setShader(this.gradient);
        }
    }

    public static final class ProgressImageViewCompanion {
        private ProgressImageViewCompanion() {
        }

        public ProgressImageViewCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
