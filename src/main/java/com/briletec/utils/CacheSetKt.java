/*
 * Stores bitmaps and drawables in a SizedLruCache, wrapping each in a SizedValue whose byte count
 * is computed once, when it is stored. A bitmap counts its own bytes; a drawable counts its bitmap
 * if it is a BitmapDrawable, or the distinct bitmaps of a layer tree. Any other drawable is
 * rejected with IllegalArgumentException before anything reaches the cache.
 */
package com.briletec.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Stack;

public final class CacheSetKt {
    public static final <T> void set(SizedLruCache<T> cache, T key, final Bitmap value) {
        cache.set(key, new SizedValue() {
            private final int byteCount;
            private final Bitmap data;

            public int getByteCount() {
                return this.byteCount;
            }

            public Bitmap getData() {
                return this.data;
            }

            {
                this.data = value;
                // The size is captured here; later changes to the bitmap do not change what the
                // cache charges for it.
                this.byteCount = value.getByteCount();
            }
        });
    }

    public static final <T> void set(SizedLruCache<T> cache, T key, final Drawable value) {
        cache.set(key, new SizedValue() {
            private final int byteCount;
            private final Drawable data;

            public int getByteCount() {
                return this.byteCount;
            }

            public Drawable getData() {
                return this.data;
            }

            /**
             * Sums the sizes of all distinct bitmaps inside the layer drawable, nested layers included.
             */
            public final Integer calculateLayerDrawableBytes(LayerDrawable drawable) {
                if(drawable != null) {
                    // A set, so a bitmap shared by several layers counts once: two layers on the
                    // same 1,000-byte bitmap give 1,000, not 2,000.
                    HashSet bitmapSet = new HashSet();
                    Stack stack = new Stack();

                    LayerDrawable next;
                    // Walks nested layers with an explicit stack instead of recursion; an empty
                    // layer drawable yields 0, which is accepted.
                    for(stack.push(drawable); !stack.isEmpty(); ) {
                        next = (LayerDrawable)stack.pop();
                        int count = next.getNumberOfLayers();

                        for(int index = 0; index < count; ++index) {
                            Drawable layer = next.getDrawable(index);
                            if(layer instanceof LayerDrawable) {
                                stack.push(layer);
                            } else {
                                if(!(layer instanceof BitmapDrawable)) {
                                    // The index is within the layer drawable being scanned, not a
                                    // position across the whole tree.
                                    throw new IllegalArgumentException("Element by index " + index + " is not LayerDrawable or BitmapDrawable!");
                                }

                                bitmapSet.add(((BitmapDrawable)layer).getBitmap());
                            }
                        }
                    }

                    int fullCount = 0;
                    Iterator iterator = bitmapSet.iterator();

                    while(iterator.hasNext()) {
                        Bitmap bmp = (Bitmap)iterator.next();
                        fullCount += bmp.getByteCount();
                    }

                    return fullCount;
                } else {
                    return null;
                }
            }

            {
                this.data = value;
                BitmapDrawable bitmapDrawable = value instanceof BitmapDrawable ? (BitmapDrawable)value : null;
                Bitmap bitmap;
                Integer bytes;
                // A BitmapDrawable without a bitmap falls to the layer branch, gets null there and
                // is rejected below.
                if(bitmapDrawable != null && (bitmap = bitmapDrawable.getBitmap()) != null) {
                    bytes = bitmap.getByteCount();
                } else {
                    bytes = this.calculateLayerDrawableBytes(value instanceof LayerDrawable ? (LayerDrawable)value : null);
                }

                if(bytes == null) {
                    throw new IllegalArgumentException("No bitmap found in drawable!");
                }
                this.byteCount = bytes;
            }
        });
    }
}
