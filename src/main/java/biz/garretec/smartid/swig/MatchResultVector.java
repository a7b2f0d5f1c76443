/*
 * Wraps a native list of MatchResult values, addressed by a raw pointer and forwarded call by call
 * to jniSmartIdEngineJNI, with add, indexed get and set, size, capacity and reserve. A wrapper
 * built by a public constructor owns its native list. One built through the protected constructor
 * with false is not freed by delete, because delete only releases owned memory before it zeroes
 * the pointer.
 */
package biz.garretec.smartid.swig;

public class MatchResultVector {
  protected transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  protected MatchResultVector(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MatchResultVector vector) {
    return (vector == null) ? 0L : vector.swigCPtr;
  }
  
  public void add(MatchResult result) {
    jniSmartIdEngineJNI.MatchResultVector_add(this.swigCPtr, this, MatchResult.getCPtr(result), result);
  }
  
  public long capacity() {
    return jniSmartIdEngineJNI.MatchResultVector_capacity(this.swigCPtr, this);
  }
  
  public void clear() {
    jniSmartIdEngineJNI.MatchResultVector_clear(this.swigCPtr, this);
  }
  
  /**
   * Synchronized so that two threads cannot both see an owned pointer and free it twice.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      // Only free the native object if this wrapper owns it
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_MatchResultVector(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  protected void finalize() {
    delete();
  }
  
  public MatchResult get(int index) {
    // The returned element wrapper is non-owning.
    return new MatchResult(jniSmartIdEngineJNI.MatchResultVector_get(this.swigCPtr, this, index), false);
  }
  
  public boolean isEmpty() {
    return jniSmartIdEngineJNI.MatchResultVector_isEmpty(this.swigCPtr, this);
  }
  
  public void reserve(long count) {
    jniSmartIdEngineJNI.MatchResultVector_reserve(this.swigCPtr, this, count);
  }
  
  public void set(int index, MatchResult result) {
    jniSmartIdEngineJNI.MatchResultVector_set(this.swigCPtr, this, index, MatchResult.getCPtr(result), result);
  }
  
  public long size() {
    return jniSmartIdEngineJNI.MatchResultVector_size(this.swigCPtr, this);
  }
  
  public MatchResultVector() {
    this(jniSmartIdEngineJNI.new_MatchResultVector__SWIG_0(), true);
  }
  
  /**
   * Passes count straight to the native constructor, and this wrapper owns the new list.
   */
  public MatchResultVector(long count) {
    this(jniSmartIdEngineJNI.new_MatchResultVector__SWIG_1(count), true);
  }
}
