/*
 * Wraps a native list of OcrCharVariant values; the object keeps only its address and whether it
 * must free that list. Each method passes that address, and the wrapper itself, to the matching
 * static call on jniSmartIdEngineJNI. Elements come back as non-owning OcrCharVariant wrappers,
 * while add and set pass the variant's own address, taken through OcrCharVariant.getCPtr.
 */
package biz.garretec.smartid.swig;

public class OcrCharVariantVector {
  protected transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  protected OcrCharVariantVector(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Lets callers pass a null vector as address 0.
   */
  protected static long getCPtr(OcrCharVariantVector vector) {
    return (vector == null) ? 0L : vector.swigCPtr;
  }
  
  public void add(OcrCharVariant variant) {
    jniSmartIdEngineJNI.OcrCharVariantVector_add(this.swigCPtr, this, OcrCharVariant.getCPtr(variant), variant);
  }
  
  public long capacity() {
    return jniSmartIdEngineJNI.OcrCharVariantVector_capacity(this.swigCPtr, this);
  }
  
  public void clear() {
    jniSmartIdEngineJNI.OcrCharVariantVector_clear(this.swigCPtr, this);
  }
  
  /**
   * The flag is cleared before the native free and the pointer is reset to 0 afterwards, so an
   * explicit delete followed by finalize frees the native list at most once.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      // Only free the native object if this wrapper owns it
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_OcrCharVariantVector(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  protected void finalize() {
    delete();
  }
  
  public OcrCharVariant get(int index) {
    return new OcrCharVariant(jniSmartIdEngineJNI.OcrCharVariantVector_get(this.swigCPtr, this, index), false);
  }
  
  public boolean isEmpty() {
    return jniSmartIdEngineJNI.OcrCharVariantVector_isEmpty(this.swigCPtr, this);
  }
  
  public void reserve(long count) {
    jniSmartIdEngineJNI.OcrCharVariantVector_reserve(this.swigCPtr, this, count);
  }
  
  public void set(int index, OcrCharVariant variant) {
    jniSmartIdEngineJNI.OcrCharVariantVector_set(this.swigCPtr, this, index, OcrCharVariant.getCPtr(variant), variant);
  }
  
  public long size() {
    return jniSmartIdEngineJNI.OcrCharVariantVector_size(this.swigCPtr, this);
  }
  
  public OcrCharVariantVector() {
    this(jniSmartIdEngineJNI.new_OcrCharVariantVector__SWIG_0(), true);
  }
  
  public OcrCharVariantVector(long count) {
    this(jniSmartIdEngineJNI.new_OcrCharVariantVector__SWIG_1(count), true);
  }
}
