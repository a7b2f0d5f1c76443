/*
 * Wraps a native vector of OcrChar elements that is reached through the address held in swigCPtr.
 * Each method passes that address and this wrapper to jniSmartIdEngineJNI, which does the work on
 * the native side. swigCMemOwn decides whether delete frees the native vector.
 */
package biz.garretec.smartid.swig;

public class OcrCharVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected OcrCharVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so callers can pass null straight through as a native
   * pointer.
   */
  protected static long getCPtr(OcrCharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(OcrChar e) {
    jniSmartIdEngineJNI.OcrCharVector_add(swigCPtr, this, OcrChar.getCPtr(e), e);
  }

  public long capacity() {
    return jniSmartIdEngineJNI.OcrCharVector_capacity(swigCPtr, this);
  }

  public void clear() {
    jniSmartIdEngineJNI.OcrCharVector_clear(swigCPtr, this);
  }

  /**
   * Ownership is cleared before the native free and the address is zeroed afterwards, so a second
   * call, including the one from finalize, frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_OcrCharVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * The returned wrapper is built with ownership false, so deleting it never frees the element's
   * native memory.
   */
  public OcrChar get(int position) {
    return new OcrChar(jniSmartIdEngineJNI.OcrCharVector_get(swigCPtr, this, position), false);
  }

  public boolean isEmpty() {
    return jniSmartIdEngineJNI.OcrCharVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    jniSmartIdEngineJNI.OcrCharVector_reserve(swigCPtr, this, n);
  }

  public void set(int autoIndex, OcrChar autoValue) {
    jniSmartIdEngineJNI.OcrCharVector_set(swigCPtr, this, autoIndex, OcrChar.getCPtr(autoValue), autoValue);
  }

  public long size() {
    return jniSmartIdEngineJNI.OcrCharVector_size(swigCPtr, this);
  }

  public OcrCharVector() {
    // Wrappers made by the public constructors own their native vector.
    this(jniSmartIdEngineJNI.new_OcrCharVector__SWIG_0(), true);
  }

  public OcrCharVector(long n) {
    this(jniSmartIdEngineJNI.new_OcrCharVector__SWIG_1(n), true);
  }

}
