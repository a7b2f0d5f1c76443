/*
 * Static helpers that turn an item position on the given indicator into a coordinate, and a touch
 * point back into an item index. e derives a target position and a 0-to-1 offset. Orientation
 * comes from comparing indicator.g() with HORIZONTAL: c serves the main axis, and f the other
 * axis. A null indicator yields 0 from a, g and h, and -1 from d.
 */
package com.rd.e;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class a {
    public static int a(@Nullable com.rd.c.c.a indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        if (indicator.g() == com.rd.c.c.b_2.HORIZONTAL) {
            return g(indicator, position);

        } else {
            return h(indicator, position);
        }
    }

    /**
     * Cells run from 0, each padding plus radiusAndSpacing wide, but the first gets half the
     * padding. Returns the first cell whose inclusive range holds x while y is within 0..maxY, or
     * -1. With radius 6, spacing 8 and padding 10, cells end at 21, 47 and 73, so x 30 gives 1 and
     * x 21 gives 0.
     */
    private static int b(@NonNull com.rd.c.c.a indicator, float x, float y) {
        int count = indicator.c();
        int radius = indicator.m();
        int radiusAndSpacing = radius * 2 + indicator.s() / 2;
        int padding = indicator.h();

        int maxY = indicator.g() == com.rd.c.c.b_2.HORIZONTAL ? indicator.d() : indicator.v();
        int startCoordinate = 0;

        for (int i =0; i <count; i++){
            int itemPadding = i > 0 ? padding : padding /2;
            int endCoordinate = startCoordinate + itemPadding + radiusAndSpacing;
            boolean touchedByX = (x >= startCoordinate && x <= endCoordinate);
            boolean touchedByY = y >=0 && y <=maxY;

            if (touchedByX && touchedByY){
                return i;
            }
            startCoordinate = endCoordinate;
        }
            return -1;
    }

    /**
     * Centers sit radius plus half the spacing past the running start, and the next start adds
     * radius, padding and half the spacing. With radius 6, spacing 8 and padding 10, the centers
     * are 10, 40 and 70. A position outside 0..count-1 returns the start past the last item, plus
     * two radii for DROP.
     */
    private static int c(@NonNull com.rd.c.c.a indicator, int position){
        int count = indicator.c();
        int radius = indicator.m();
        int spacing = indicator.s();
        int padding = indicator.h();
        int startCoordinate = 0;

        for (int i=0; i<count; i++){
            int halfSpacing = spacing / 2;
            int centerOffset = radius + halfSpacing;
            int endCoordinate = startCoordinate + centerOffset;

            if (position == i){
                return endCoordinate;
            }
            startCoordinate = endCoordinate + radius + padding + halfSpacing;
        }
            if (indicator.b() == com.rd.b.d.a.DROP) {
                startCoordinate += radius * 2;
            }
            return startCoordinate;
    }

    public static int d(@Nullable com.rd.c.c.a indicator, float x, float y) {
        if (indicator == null) {
            return -1;
        }

        // The swap puts the main axis in x, so b handles both orientations with one layout.
        if (indicator.g() != com.rd.c.c.b_2.HORIZONTAL) {
            float temp = x;
            x = y;
            y = temp;
        }
        return b(indicator, x, y);
    }

    public static Pair<Integer, Float> e(@NonNull com.rd.c.c.a indicator, int position, float offset, boolean forceOffsetUpdate) {
        int count = indicator.c();
        int selectedPosition = indicator.q();
        int newPosition = position;

        if (forceOffsetUpdate) {
            newPosition = (count - 1) - position;
        }

        // Clamp to 0..count-1; with forceOffsetUpdate the index was first mirrored, so position 0
        // of 5 becomes 4.
        if (newPosition < 0) {
            newPosition = 0;
        } else if (newPosition > count - 1) {
            newPosition = count - 1;
        }

        boolean isRightOverflow = newPosition > selectedPosition;
        boolean isLeftOverflow = forceOffsetUpdate ? (newPosition - 1 < selectedPosition) : (newPosition + 1 < selectedPosition);

        if (isRightOverflow || isLeftOverflow) {
            indicator.V(newPosition);
            selectedPosition = newPosition;
        }

        // With no forceOffsetUpdate and selectedPosition 2, position 2 with offset 0.3 yields (3,
        // 0.3), and position 1 with offset 0.6 yields (1, 0.4).
        if (selectedPosition == newPosition && offset != 0) {
            newPosition = forceOffsetUpdate ? newPosition - 1 : newPosition + 1;
        } else {
            offset = 1 - offset;
        }

        if (offset > 1) {
            offset = 1;
        } else if (offset < 0) {
            offset = 0;
        }

        return new Pair<>(newPosition, offset);
    }

    /**
     * Size across the main axis: the radius, tripled for DROP.
     */
    private static int f(@NonNull com.rd.c.c.a indicator){
        int radius = indicator.m();
        if (indicator.b() == com.rd.b.d.a.DROP) {
            radius *= 3;
        }
        return radius;
    }

    public static int g(@Nullable com.rd.c.c.a indicator, int position){
        if (indicator == null) {
            return 0;
        }

        int width = 0;

        if (indicator.g() == com.rd.c.c.b_2.HORIZONTAL) {
            width = c(indicator, position);
        } else {
            width = f(indicator);
        }
        return indicator.j() + width;
    }

    public static int h(@Nullable com.rd.c.c.a indicator, int position){
        if (indicator == null) {
            return 0;
        }

        int height = 0;

        if (indicator.g() == com.rd.c.c.b_2.HORIZONTAL) {
            height = f(indicator);

        } else {
            height = c(indicator, position);
        }
        return indicator.l() + height;
    }
}
