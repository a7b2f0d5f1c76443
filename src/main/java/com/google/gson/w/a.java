/*
 * Captures a generic Java type at runtime and exposes its canonical form and its raw class. The
 * protected constructor reads the type argument from a subclass's generic superclass. a(Class) and
 * b(Type) wrap a type given directly. Equality compares canonical types through $Gson$Types, and
 * the hash is computed once at construction.
 */
package com.google.gson.w;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
   final Class<? super T> a_5;
   final Type b;
   final int c;

   protected a() {
      this.b = d(getClass());
      this.a_5 = (Class<? super T>) $Gson$Types.getRawType(this.b);
      // Caching is sound because b is final and already canonical.
      this.c = this.b.hashCode();
   }

   public static <T> a<T> a(Class<T> type) {
      return new a<>(type);
   }

   public static a<?> b(Type type) {
      return new a<>(type);
   }

   static Type d(Class<?> subclass) {
      Type superclass = subclass.getGenericSuperclass();
      if (superclass instanceof Class) {
         // A subclass declared without a type argument has a plain Class superclass, so there is
         // no argument to read.
         throw new RuntimeException("Missing type parameter.");
      } else {
         ParameterizedType parameterized = (ParameterizedType)superclass;
         return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
      }
   }

   public final Class<? super T> c() {
      return this.a_5;
   }

   public final Type e() {
      return this.b;
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof a && $Gson$Types.equals(this.b, ((a)o).b);
   }

   @Override
   public final int hashCode() {
      return this.c;
   }

   @Override
   public final String toString() {
      return $Gson$Types.typeToString(this.b);
   }

   a(Type type) {
      // A null type fails checkNotNull before canonicalization.
      this.b = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
      this.a_5 = (Class<? super T>) $Gson$Types.getRawType(this.b);
      this.c = this.b.hashCode();
   }
}
