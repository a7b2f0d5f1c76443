/*
 * Keeps SizedValue entries under a memory budget, given either as bytes or as a share of the heap
 * limit; getData unwraps the stored object.
 */
package com.briletec.utils;

import androidx.collection.LruCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * LRU cache whose size is counted in kilobytes of the stored values.
 */
public final class SizedLruCache<K> extends LruCache<K, SizedValue> {
    public static final SizedLruCache.Companion Companion = new SizedLruCache.Companion((DefaultConstructorMarker)null);

   public final <T> T getData(K key) {
      SizedValue entry = get(key);
      // The cast is unchecked, so asking for the wrong type throws ClassCastException where the
      // result is used.
      return (T) (entry != null ? entry.getData() : null);
   }

   public final void set(K key, SizedValue value) {
      super.put(key, value);
   }

   @Override
   protected int sizeOf(K key, SizedValue value) {
      // Integer division floors, so values under 1,024 bytes cost nothing against the budget.
      return value.getByteCount() / 1024;
   }

   public SizedLruCache(long maxMem) {
      super((int)(maxMem / (long)1024));
   }

   /**
    * @param fraction Part of Runtime.maxMemory() to use for the cache.
    */
   public SizedLruCache(float fraction) {
      // A 268,435,456-byte heap limit at 0.25 gives 67,108,864 bytes, a budget of 65,536 KB.
      this((long)((float)Runtime.getRuntime().maxMemory() * fraction));
   }

   public SizedLruCache(float fraction, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0.25F : fraction);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
