/*
 * Wraps a native resizable sequence of strings reached through swigCPtr. It offers int index
 * access and long sizes, and swigCMemOwn governs ownership and release as in the collection
 * wrappers.
 */
package biz.garretec.smartid.swig;

public class StringVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(String x) {
    jniSmartIdEngineJNI.StringVector_add(swigCPtr, this, x);
  }

  public long capacity() {
    return jniSmartIdEngineJNI.StringVector_capacity(swigCPtr, this);
  }

  public void clear() {
    jniSmartIdEngineJNI.StringVector_clear(swigCPtr, this);
  }

  /**
   * Zeroes the address even when the wrapper does not own it, so later calls through this wrapper
   * send 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String get(int n) {
    return jniSmartIdEngineJNI.StringVector_get(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return jniSmartIdEngineJNI.StringVector_isEmpty(swigCPtr, this);
  }

  /**
   * Passes n as a long, whereas get and set index with int.
   */
  public void reserve(long n) {
    jniSmartIdEngineJNI.StringVector_reserve(swigCPtr, this, n);
  }

  public void set(int n, String val) {
    jniSmartIdEngineJNI.StringVector_set(swigCPtr, this, n, val);
  }

  public long size() {
    return jniSmartIdEngineJNI.StringVector_size(swigCPtr, this);
  }

  public StringVector() {
    this(jniSmartIdEngineJNI.new_StringVector__SWIG_0(), true);
  }

  /**
   * Creates an owned native sequence from count, which is passed on unchanged.
   */
  public StringVector(long count) {
    this(jniSmartIdEngineJNI.new_StringVector__SWIG_1(count), true);
  }

}
