// Part of the SmartID stand-in (see RecognitionEngine.java): the native calls of the swig classes, in plain Java.
// A handle (cPtr) names an object kept here: vectors are lists, collections are maps by key; elements are kept by
// their handles, and a vector or collection stored in another is copied, as the native side copies values.
package biz.garretec.smartid.swig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class jniSmartIdEngineJNI {
  private static final Map<Long, Object> objects = new HashMap<>();
  private static long lastHandle;

  // A list with the room reserved for it
  private static final class Vector<T> extends ArrayList<T> {
    long reserved;

    Vector() {
    }

    Vector(Vector<T> other) {
      super(other);
      reserved = other.reserved;
    }
  }

  static synchronized long register(Object object) {
    objects.put(++lastHandle, object);
    return lastHandle;
  }

  @SuppressWarnings("unchecked")
  static synchronized <T> T object(long cPtr) {
    Object object = objects.get(cPtr);
    if (object == null) throw new NullPointerException("no object under handle " + cPtr);
    return (T) object;
  }

  private static synchronized void release(long cPtr) {
    objects.remove(cPtr);
  }

  private static long element(long cPtr) {
    if (cPtr == 0) throw new NullPointerException("null element");
    return cPtr;
  }

  private static <T> Vector<T> vector(long cPtr) {
    return object(cPtr);
  }

  private static <V> TreeMap<String, V> map(long cPtr) {
    return object(cPtr);
  }

  private static long capacity(long cPtr) {
    Vector<?> vector = vector(cPtr);
    return Math.max(vector.reserved, vector.size());
  }

  private static void reserve(long cPtr, long n) {
    Vector<?> vector = vector(cPtr);
    vector.reserved = Math.max(vector.reserved, n);
  }

  private static <V> V get(TreeMap<String, V> map, String key) {
    if (!map.containsKey(key)) throw new IndexOutOfBoundsException("key not found: " + key);
    return map.get(key);
  }

  private static void del(long cPtr, String key) {
    TreeMap<String, ?> map = map(cPtr);
    if (!map.containsKey(key)) throw new IndexOutOfBoundsException("key not found: " + key);
    map.remove(key);
  }

  private static <T> long newVector(long count, T item) {
    Vector<T> vector = new Vector<>();
    for (long i = 0; i < count; i++) vector.add(item);
    return register(vector);
  }

  private static long newElements(long count) {
    Vector<Long> vector = new Vector<>();
    for (long i = 0; i < count; i++) vector.add(register(new Object()));
    return register(vector);
  }

  private static long copyVector(long cPtr) {
    return register(new Vector<>(vector(element(cPtr))));
  }

  public static long new_OcrCharVector__SWIG_0() {
    return register(new Vector<Long>());
  }

  public static long new_OcrCharVector__SWIG_1(long count) {
    return newElements(count);
  }

  public static void delete_OcrCharVector(long cPtr) {
    release(cPtr);
  }

  public static void OcrCharVector_add(long cPtr, OcrCharVector self, long elementPtr, OcrChar element) {
    vector(cPtr).add(element(elementPtr));
  }

  public static long OcrCharVector_get(long cPtr, OcrCharVector self, int index) {
    return jniSmartIdEngineJNI.<Long>vector(cPtr).get(index);
  }

  public static void OcrCharVector_set(long cPtr, OcrCharVector self, int index, long elementPtr, OcrChar element) {
    jniSmartIdEngineJNI.<Long>vector(cPtr).set(index, element(elementPtr));
  }

  public static long OcrCharVector_size(long cPtr, OcrCharVector self) {
    return vector(cPtr).size();
  }

  public static long OcrCharVector_capacity(long cPtr, OcrCharVector self) {
    return capacity(cPtr);
  }

  public static void OcrCharVector_reserve(long cPtr, OcrCharVector self, long n) {
    reserve(cPtr, n);
  }

  public static boolean OcrCharVector_isEmpty(long cPtr, OcrCharVector self) {
    return vector(cPtr).isEmpty();
  }

  public static void OcrCharVector_clear(long cPtr, OcrCharVector self) {
    vector(cPtr).clear();
  }

  public static long new_OcrCharVariantVector__SWIG_0() {
    return register(new Vector<Long>());
  }

  public static long new_OcrCharVariantVector__SWIG_1(long count) {
    return newElements(count);
  }

  public static void delete_OcrCharVariantVector(long cPtr) {
    release(cPtr);
  }

  public static void OcrCharVariantVector_add(long cPtr, OcrCharVariantVector self, long elementPtr, OcrCharVariant element) {
    vector(cPtr).add(element(elementPtr));
  }

  public static long OcrCharVariantVector_get(long cPtr, OcrCharVariantVector self, int index) {
    return jniSmartIdEngineJNI.<Long>vector(cPtr).get(index);
  }

  public static void OcrCharVariantVector_set(long cPtr, OcrCharVariantVector self, int index, long elementPtr, OcrCharVariant element) {
    jniSmartIdEngineJNI.<Long>vector(cPtr).set(index, element(elementPtr));
  }

  public static long OcrCharVariantVector_size(long cPtr, OcrCharVariantVector self) {
    return vector(cPtr).size();
  }

  public static long OcrCharVariantVector_capacity(long cPtr, OcrCharVariantVector self) {
    return capacity(cPtr);
  }

  public static void OcrCharVariantVector_reserve(long cPtr, OcrCharVariantVector self, long n) {
    reserve(cPtr, n);
  }

  public static boolean OcrCharVariantVector_isEmpty(long cPtr, OcrCharVariantVector self) {
    return vector(cPtr).isEmpty();
  }

  public static void OcrCharVariantVector_clear(long cPtr, OcrCharVariantVector self) {
    vector(cPtr).clear();
  }

  public static long new_MatchResultVector__SWIG_0() {
    return register(new Vector<Long>());
  }

  public static long new_MatchResultVector__SWIG_1(long count) {
    return newElements(count);
  }

  public static void delete_MatchResultVector(long cPtr) {
    release(cPtr);
  }

  public static void MatchResultVector_add(long cPtr, MatchResultVector self, long elementPtr, MatchResult element) {
    vector(cPtr).add(element(elementPtr));
  }

  public static long MatchResultVector_get(long cPtr, MatchResultVector self, int index) {
    return jniSmartIdEngineJNI.<Long>vector(cPtr).get(index);
  }

  public static void MatchResultVector_set(long cPtr, MatchResultVector self, int index, long elementPtr, MatchResult element) {
    jniSmartIdEngineJNI.<Long>vector(cPtr).set(index, element(elementPtr));
  }

  public static long MatchResultVector_size(long cPtr, MatchResultVector self) {
    return vector(cPtr).size();
  }

  public static long MatchResultVector_capacity(long cPtr, MatchResultVector self) {
    return capacity(cPtr);
  }

  public static void MatchResultVector_reserve(long cPtr, MatchResultVector self, long n) {
    reserve(cPtr, n);
  }

  public static boolean MatchResultVector_isEmpty(long cPtr, MatchResultVector self) {
    return vector(cPtr).isEmpty();
  }

  public static void MatchResultVector_clear(long cPtr, MatchResultVector self) {
    vector(cPtr).clear();
  }

  public static long new_StringVector__SWIG_0() {
    return register(new Vector<String>());
  }

  public static long new_StringVector__SWIG_1(long count) {
    return newVector(count, "");
  }

  public static void delete_StringVector(long cPtr) {
    release(cPtr);
  }

  public static void StringVector_add(long cPtr, StringVector self, String x) {
    jniSmartIdEngineJNI.<String>vector(cPtr).add(x);
  }

  public static String StringVector_get(long cPtr, StringVector self, int n) {
    return jniSmartIdEngineJNI.<String>vector(cPtr).get(n);
  }

  public static void StringVector_set(long cPtr, StringVector self, int n, String val) {
    jniSmartIdEngineJNI.<String>vector(cPtr).set(n, val);
  }

  public static long StringVector_size(long cPtr, StringVector self) {
    return vector(cPtr).size();
  }

  public static long StringVector_capacity(long cPtr, StringVector self) {
    return capacity(cPtr);
  }

  public static void StringVector_reserve(long cPtr, StringVector self, long n) {
    reserve(cPtr, n);
  }

  public static boolean StringVector_isEmpty(long cPtr, StringVector self) {
    return vector(cPtr).isEmpty();
  }

  public static void StringVector_clear(long cPtr, StringVector self) {
    vector(cPtr).clear();
  }

  public static long new_Utf16CharVector__SWIG_0() {
    return register(new Vector<Integer>());
  }

  public static long new_Utf16CharVector__SWIG_1(long count) {
    return newVector(count, 0);
  }

  public static void delete_Utf16CharVector(long cPtr) {
    release(cPtr);
  }

  public static void Utf16CharVector_add(long cPtr, Utf16CharVector self, int x) {
    jniSmartIdEngineJNI.<Integer>vector(cPtr).add(x);
  }

  public static int Utf16CharVector_get(long cPtr, Utf16CharVector self, int n) {
    return jniSmartIdEngineJNI.<Integer>vector(cPtr).get(n);
  }

  public static void Utf16CharVector_set(long cPtr, Utf16CharVector self, int n, int val) {
    jniSmartIdEngineJNI.<Integer>vector(cPtr).set(n, val);
  }

  public static long Utf16CharVector_size(long cPtr, Utf16CharVector self) {
    return vector(cPtr).size();
  }

  public static long Utf16CharVector_capacity(long cPtr, Utf16CharVector self) {
    return capacity(cPtr);
  }

  public static void Utf16CharVector_reserve(long cPtr, Utf16CharVector self, long n) {
    reserve(cPtr, n);
  }

  public static boolean Utf16CharVector_isEmpty(long cPtr, Utf16CharVector self) {
    return vector(cPtr).isEmpty();
  }

  public static void Utf16CharVector_clear(long cPtr, Utf16CharVector self) {
    vector(cPtr).clear();
  }

  public static long new_StringVector2d__SWIG_0() {
    return register(new Vector<Long>());
  }

  public static long new_StringVector2d__SWIG_1(long count) {
    Vector<Long> vector = new Vector<>();
    for (long i = 0; i < count; i++) vector.add(register(new Vector<String>()));
    return register(vector);
  }

  public static void delete_StringVector2d(long cPtr) {
    for (long item : jniSmartIdEngineJNI.<Long>vector(cPtr)) release(item);
    release(cPtr);
  }

  public static void StringVector2d_add(long cPtr, StringVector2d self, long xPtr, StringVector x) {
    jniSmartIdEngineJNI.<Long>vector(cPtr).add(copyVector(xPtr));
  }

  public static long StringVector2d_get(long cPtr, StringVector2d self, int n) {
    return jniSmartIdEngineJNI.<Long>vector(cPtr).get(n);
  }

  public static void StringVector2d_set(long cPtr, StringVector2d self, int n, long valPtr, StringVector val) {
    release(jniSmartIdEngineJNI.<Long>vector(cPtr).set(n, copyVector(valPtr)));
  }

  public static long StringVector2d_size(long cPtr, StringVector2d self) {
    return vector(cPtr).size();
  }

  public static long StringVector2d_capacity(long cPtr, StringVector2d self) {
    return capacity(cPtr);
  }

  public static void StringVector2d_reserve(long cPtr, StringVector2d self, long n) {
    reserve(cPtr, n);
  }

  public static boolean StringVector2d_isEmpty(long cPtr, StringVector2d self) {
    return vector(cPtr).isEmpty();
  }

  public static void StringVector2d_clear(long cPtr, StringVector2d self) {
    for (long item : jniSmartIdEngineJNI.<Long>vector(cPtr)) release(item);
    vector(cPtr).clear();
  }

  public static long new_StringCollection__SWIG_0() {
    return register(new TreeMap<String, String>());
  }

  public static long new_StringCollection__SWIG_1(long otherPtr, StringCollection other) {
    TreeMap<String, String> map = new TreeMap<>();
    for (Map.Entry<String, String> entry : jniSmartIdEngineJNI.<String>map(element(otherPtr)).entrySet())
      map.put(entry.getKey(), entry.getValue());
    return register(map);
  }

  public static void delete_StringCollection(long cPtr) {
    release(cPtr);
  }

  public static String StringCollection_get(long cPtr, StringCollection self, String key) {
    return get(jniSmartIdEngineJNI.<String>map(cPtr), key);
  }

  public static void StringCollection_set(long cPtr, StringCollection self, String key, String data) {
    jniSmartIdEngineJNI.<String>map(cPtr).put(key, data);
  }

  public static boolean StringCollection_has_key(long cPtr, StringCollection self, String key) {
    return map(cPtr).containsKey(key);
  }

  public static void StringCollection_del(long cPtr, StringCollection self, String key) {
    del(cPtr, key);
  }

  public static long StringCollection_size(long cPtr, StringCollection self) {
    return map(cPtr).size();
  }

  public static boolean StringCollection_empty(long cPtr, StringCollection self) {
    return map(cPtr).isEmpty();
  }

  public static void StringCollection_clear(long cPtr, StringCollection self) {
    map(cPtr).clear();
  }

  public static long new_StringFieldCollection__SWIG_0() {
    return register(new TreeMap<String, Long>());
  }

  public static long new_StringFieldCollection__SWIG_1(long otherPtr, StringFieldCollection other) {
    TreeMap<String, Long> map = new TreeMap<>();
    for (Map.Entry<String, Long> entry : jniSmartIdEngineJNI.<Long>map(element(otherPtr)).entrySet())
      map.put(entry.getKey(), entry.getValue());
    return register(map);
  }

  public static void delete_StringFieldCollection(long cPtr) {
    release(cPtr);
  }

  public static long StringFieldCollection_get(long cPtr, StringFieldCollection self, String key) {
    return get(jniSmartIdEngineJNI.<Long>map(cPtr), key);
  }

  public static void StringFieldCollection_set(long cPtr, StringFieldCollection self, String key, long dataPtr, StringField data) {
    jniSmartIdEngineJNI.<Long>map(cPtr).put(key, element(dataPtr));
  }

  public static boolean StringFieldCollection_has_key(long cPtr, StringFieldCollection self, String key) {
    return map(cPtr).containsKey(key);
  }

  public static void StringFieldCollection_del(long cPtr, StringFieldCollection self, String key) {
    del(cPtr, key);
  }

  public static long StringFieldCollection_size(long cPtr, StringFieldCollection self) {
    return map(cPtr).size();
  }

  public static boolean StringFieldCollection_empty(long cPtr, StringFieldCollection self) {
    return map(cPtr).isEmpty();
  }

  public static void StringFieldCollection_clear(long cPtr, StringFieldCollection self) {
    map(cPtr).clear();
  }

  public static long new_ImageFieldCollection__SWIG_0() {
    return register(new TreeMap<String, Long>());
  }

  public static long new_ImageFieldCollection__SWIG_1(long otherPtr, ImageFieldCollection other) {
    TreeMap<String, Long> map = new TreeMap<>();
    for (Map.Entry<String, Long> entry : jniSmartIdEngineJNI.<Long>map(element(otherPtr)).entrySet())
      map.put(entry.getKey(), entry.getValue());
    return register(map);
  }

  public static void delete_ImageFieldCollection(long cPtr) {
    release(cPtr);
  }

  public static long ImageFieldCollection_get(long cPtr, ImageFieldCollection self, String key) {
    return get(jniSmartIdEngineJNI.<Long>map(cPtr), key);
  }

  public static void ImageFieldCollection_set(long cPtr, ImageFieldCollection self, String key, long dataPtr, ImageField data) {
    jniSmartIdEngineJNI.<Long>map(cPtr).put(key, element(dataPtr));
  }

  public static boolean ImageFieldCollection_has_key(long cPtr, ImageFieldCollection self, String key) {
    return map(cPtr).containsKey(key);
  }

  public static void ImageFieldCollection_del(long cPtr, ImageFieldCollection self, String key) {
    del(cPtr, key);
  }

  public static long ImageFieldCollection_size(long cPtr, ImageFieldCollection self) {
    return map(cPtr).size();
  }

  public static boolean ImageFieldCollection_empty(long cPtr, ImageFieldCollection self) {
    return map(cPtr).isEmpty();
  }

  public static void ImageFieldCollection_clear(long cPtr, ImageFieldCollection self) {
    map(cPtr).clear();
  }

  public static long new_StringVectorCollection__SWIG_0() {
    return register(new TreeMap<String, Long>());
  }

  public static long new_StringVectorCollection__SWIG_1(long otherPtr, StringVectorCollection other) {
    TreeMap<String, Long> map = new TreeMap<>();
    for (Map.Entry<String, Long> entry : jniSmartIdEngineJNI.<Long>map(element(otherPtr)).entrySet())
      map.put(entry.getKey(), copyVector(entry.getValue()));
    return register(map);
  }

  public static void delete_StringVectorCollection(long cPtr) {
    for (long item : jniSmartIdEngineJNI.<Long>map(cPtr).values()) release(item);
    release(cPtr);
  }

  public static long StringVectorCollection_get(long cPtr, StringVectorCollection self, String key) {
    return get(jniSmartIdEngineJNI.<Long>map(cPtr), key);
  }

  public static void StringVectorCollection_set(long cPtr, StringVectorCollection self, String key, long dataPtr, StringVector data) {
    Long old = jniSmartIdEngineJNI.<Long>map(cPtr).put(key, copyVector(dataPtr));
    if (old != null) release(old);
  }

  public static boolean StringVectorCollection_has_key(long cPtr, StringVectorCollection self, String key) {
    return map(cPtr).containsKey(key);
  }

  public static void StringVectorCollection_del(long cPtr, StringVectorCollection self, String key) {
    release(get(jniSmartIdEngineJNI.<Long>map(cPtr), key));
    del(cPtr, key);
  }

  public static long StringVectorCollection_size(long cPtr, StringVectorCollection self) {
    return map(cPtr).size();
  }

  public static boolean StringVectorCollection_empty(long cPtr, StringVectorCollection self) {
    return map(cPtr).isEmpty();
  }

  public static void StringVectorCollection_clear(long cPtr, StringVectorCollection self) {
    for (long item : jniSmartIdEngineJNI.<Long>map(cPtr).values()) release(item);
    map(cPtr).clear();
  }

  public static long new_Point__SWIG_0() {
    return register(new double[2]);
  }

  public static long new_Point__SWIG_1(double x, double y) {
    return register(new double[] {x, y});
  }

  public static long new_Point__SWIG_2(long pPtr, Point p) {
    return register(jniSmartIdEngineJNI.<double[]>object(element(pPtr)).clone());
  }

  public static void delete_Point(long cPtr) {
    release(cPtr);
  }

  public static double Point_x_get(long cPtr, Point self) {
    return jniSmartIdEngineJNI.<double[]>object(cPtr)[0];
  }

  public static void Point_x_set(long cPtr, Point self, double value) {
    jniSmartIdEngineJNI.<double[]>object(cPtr)[0] = value;
  }

  public static double Point_y_get(long cPtr, Point self) {
    return jniSmartIdEngineJNI.<double[]>object(cPtr)[1];
  }

  public static void Point_y_set(long cPtr, Point self, double value) {
    jniSmartIdEngineJNI.<double[]>object(cPtr)[1] = value;
  }
}
