/*
 * Wraps a native string-to-string collection. swigCPtr holds its address, and every method passes
 * that address plus this wrapper to a static native method. swigCMemOwn decides whether delete,
 * called directly or from finalize, frees the native object.
 */
package biz.garretec.smartid.swig;

public class StringCollection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0.
   */
  protected static long getCPtr(StringCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void clear() {
    jniSmartIdEngineJNI.StringCollection_clear(swigCPtr, this);
  }

  public void del(String key) {
    jniSmartIdEngineJNI.StringCollection_del(swigCPtr, this, key);
  }

  /**
   * Clears the ownership flag before freeing, so a repeated call or a later finalize cannot free
   * twice. Zeroing the address makes any second call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_StringCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean empty() {
    return jniSmartIdEngineJNI.StringCollection_empty(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public String get(String key) {
    return jniSmartIdEngineJNI.StringCollection_get(swigCPtr, this, key);
  }

  public boolean has_key(String key) {
    return jniSmartIdEngineJNI.StringCollection_has_key(swigCPtr, this, key);
  }

  public void set(String key, String data) {
    jniSmartIdEngineJNI.StringCollection_set(swigCPtr, this, key, data);
  }

  public long size() {
    return jniSmartIdEngineJNI.StringCollection_size(swigCPtr, this);
  }

  public StringCollection() {
    this(jniSmartIdEngineJNI.new_StringCollection__SWIG_0(), true);
  }

  /**
   * Builds an owned copy from other's address, passing 0 when other is null.
   */
  public StringCollection(StringCollection other) {
    this(jniSmartIdEngineJNI.new_StringCollection__SWIG_1(StringCollection.getCPtr(other), other), true);
  }

}
