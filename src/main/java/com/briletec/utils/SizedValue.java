/*
 * Pairs a cached object with its size in bytes for SizedLruCache.
 */
package com.briletec.utils;

public interface SizedValue {
   Object getData();

   int getByteCount();
}
