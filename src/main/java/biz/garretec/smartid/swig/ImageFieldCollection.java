/*
 * Wraps a native string-keyed collection of image fields in a Java object that holds only a raw
 * pointer and an ownership flag, and forwards each operation with that pointer to
 * jniSmartIdEngineJNI. The public constructors create a new native collection, either empty or
 * copied from another, and own it; delete, called directly or by finalize, releases it.
 */
package biz.garretec.smartid.swig;

public class ImageFieldCollection {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected ImageFieldCollection(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * A null collection maps to 0, the same value a released wrapper holds.
   */
  protected static long getCPtr(ImageFieldCollection collection) {
    return (collection == null) ? 0L : collection.swigCPtr;
  }
  
  public void clear() {
    jniSmartIdEngineJNI.ImageFieldCollection_clear(this.swigCPtr, this);
  }
  
  public void del(String key) {
    jniSmartIdEngineJNI.ImageFieldCollection_del(this.swigCPtr, this, key);
  }
  
  /**
   * Zeroing the pointer makes later calls do nothing, for example finalize running after an
   * explicit delete.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      // Only free the native object if this wrapper owns it
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_ImageFieldCollection(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  public boolean empty() {
    return jniSmartIdEngineJNI.ImageFieldCollection_empty(this.swigCPtr, this);
  }
  
  protected void finalize() {
    delete();
  }
  
  public ImageField get(String key) {
    // The returned wrapper is marked non-owning.
    return new ImageField(jniSmartIdEngineJNI.ImageFieldCollection_get(this.swigCPtr, this, key), false);
  }
  
  public boolean has_key(String key) {
    return jniSmartIdEngineJNI.ImageFieldCollection_has_key(this.swigCPtr, this, key);
  }
  
  public void set(String key, ImageField field) {
    jniSmartIdEngineJNI.ImageFieldCollection_set(this.swigCPtr, this, key, ImageField.getCPtr(field), field);
  }
  
  public long size() {
    return jniSmartIdEngineJNI.ImageFieldCollection_size(this.swigCPtr, this);
  }
  
  public ImageFieldCollection() {
    this(jniSmartIdEngineJNI.new_ImageFieldCollection__SWIG_0(), true);
  }
  
  public ImageFieldCollection(ImageFieldCollection collection) {
    this(jniSmartIdEngineJNI.new_ImageFieldCollection__SWIG_1(getCPtr(collection), collection), true);
  }
}
