/*
 * Wraps a native sequence whose elements cross to Java as int values. get and set take int
 * indexes, while size, capacity and reserve use long values; address and ownership handling
 * matches the other vector wrappers.
 */
package biz.garretec.smartid.swig;

public class Utf16CharVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * A false cMemoryOwn leaves freeing to whoever owns the native vector.
   */
  protected Utf16CharVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Utf16CharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes x as a Java int, with no range check on this side.
   */
  public void add(int x) {
    jniSmartIdEngineJNI.Utf16CharVector_add(swigCPtr, this, x);
  }

  public long capacity() {
    return jniSmartIdEngineJNI.Utf16CharVector_capacity(swigCPtr, this);
  }

  public void clear() {
    jniSmartIdEngineJNI.Utf16CharVector_clear(swigCPtr, this);
  }

  /**
   * Only an owning wrapper frees native memory, and the flag is cleared before the free so
   * finalize cannot repeat it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_Utf16CharVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public int get(int n) {
    return jniSmartIdEngineJNI.Utf16CharVector_get(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return jniSmartIdEngineJNI.Utf16CharVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    jniSmartIdEngineJNI.Utf16CharVector_reserve(swigCPtr, this, n);
  }

  public void set(int n, int val) {
    jniSmartIdEngineJNI.Utf16CharVector_set(swigCPtr, this, n, val);
  }

  public long size() {
    return jniSmartIdEngineJNI.Utf16CharVector_size(swigCPtr, this);
  }

  public Utf16CharVector() {
    this(jniSmartIdEngineJNI.new_Utf16CharVector__SWIG_0(), true);
  }

  public Utf16CharVector(long count) {
    this(jniSmartIdEngineJNI.new_Utf16CharVector__SWIG_1(count), true);
  }

}
