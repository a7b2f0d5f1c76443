/*
 * Wraps a native sequence of string sequences, so each element is a StringVector. It keeps the
 * same address, ownership and release rules as StringVector and passes element wrappers by their
 * native addresses.
 */
package biz.garretec.smartid.swig;

public class StringVector2d {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * x is sent as its native address plus the wrapper itself, which keeps x reachable during the
   * native call; a null x sends address 0.
   */
  public void add(StringVector x) {
    jniSmartIdEngineJNI.StringVector2d_add(swigCPtr, this, StringVector.getCPtr(x), x);
  }

  public long capacity() {
    return jniSmartIdEngineJNI.StringVector2d_capacity(swigCPtr, this);
  }

  public void clear() {
    jniSmartIdEngineJNI.StringVector2d_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_StringVector2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Returns a non-owning StringVector, so calling delete on it or letting it be finalized leaves
   * the native element untouched.
   */
  public StringVector get(int n) {
    return new StringVector(jniSmartIdEngineJNI.StringVector2d_get(swigCPtr, this, n), false);
  }

  public boolean isEmpty() {
    return jniSmartIdEngineJNI.StringVector2d_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    jniSmartIdEngineJNI.StringVector2d_reserve(swigCPtr, this, n);
  }

  /**
   * Like add, passes val by address and indexes with an int n.
   */
  public void set(int n, StringVector val) {
    jniSmartIdEngineJNI.StringVector2d_set(swigCPtr, this, n, StringVector.getCPtr(val), val);
  }

  public long size() {
    return jniSmartIdEngineJNI.StringVector2d_size(swigCPtr, this);
  }

  public StringVector2d() {
    this(jniSmartIdEngineJNI.new_StringVector2d__SWIG_0(), true);
  }

  public StringVector2d(long count) {
    this(jniSmartIdEngineJNI.new_StringVector2d__SWIG_1(count), true);
  }

}
