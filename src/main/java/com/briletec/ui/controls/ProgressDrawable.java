package com.briletec.ui.controls;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.briletec.ui.behaviors.ForwardingAnimatorListener;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Circular progress for the given view: a turning arc while the progress is unknown (below 0),
 * otherwise an arc of progress (0..1) of the circle. Size and stroke width are in dp.
 */
public final class ProgressDrawable extends Drawable implements Animatable {

    private static final float DEFAULT_SIZE = 24f;
    private static final float DEFAULT_STROKE_WIDTH = 2f;

    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float size;
    private float strokeWidth;
    private float progress;
    private int[] colors;
    private float fraction;
    private int turn;

    public ProgressDrawable(View view, float size, float strokeWidth, float progress) {
        this.view = view;
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.progress = progress;
        this.colors = new int[]{ContextCompat.getColor(view.getContext(), android.R.color.darker_gray)};
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.animator.setDuration(1000L);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(new ForwardingAnimatorListener(animation -> {
            float value = (float) ((ValueAnimator) animation).getAnimatedValue();
            if (value < this.fraction) this.turn++;
            this.fraction = value;
            invalidate();
            return Unit.INSTANCE;
        }));
    }

    public ProgressDrawable(View view, float size, float strokeWidth, float progress, int mask, DefaultConstructorMarker marker) {
        this(view,
                (mask & 2) != 0 ? DEFAULT_SIZE : size,
                (mask & 4) != 0 ? DEFAULT_STROKE_WIDTH : strokeWidth,
                (mask & 8) != 0 ? -1f : progress);
    }

    public ProgressDrawable(View view) {
        this(view, 0f, 0f, 0f, 14, null);
    }

    private float px(float dp) {
        return dp * this.view.getResources().getDisplayMetrics().density;
    }

    private void invalidate() {
        invalidateSelf();
        this.view.invalidate();
    }

    public final float getSize() {
        return this.size;
    }

    public final void setSize(float size) {
        this.size = size;
        invalidate();
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    // Colors by resource id; with several the arc takes the next one on each turn
    public final void setColorIds(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(this.view.getContext(), colorIds[i]);
        }
        this.colors = colors;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float stroke = px(this.strokeWidth);
        float radius = (Math.min(px(this.size), Math.min(bounds.width(), bounds.height())) - stroke) / 2f;
        if (radius <= 0f) return;
        arcBounds.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
        paint.setStrokeWidth(stroke);
        paint.setColor(this.colors.length == 0 ? 0 : this.colors[this.turn % this.colors.length]);
        if (this.progress >= 0f) {
            canvas.drawArc(arcBounds, -90f, 360f * Math.min(this.progress, 1f), false, paint);
        } else {
            // The arc grows and shrinks while it turns
            float sweep = 30f + 240f * (this.fraction < 0.5f ? this.fraction * 2f : (1f - this.fraction) * 2f);
            canvas.drawArc(arcBounds, 360f * this.fraction - 90f, sweep, false, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(px(this.size));
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(px(this.size));
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidate();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidate();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!this.animator.isStarted()) this.animator.start();
    }

    @Override
    public void stop() {
        this.animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }
}
