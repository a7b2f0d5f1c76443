/*
 * Wraps a native map from string keys to StringVector values. Lookups and stores exchange
 * StringVector wrappers by native address, while clear, del, empty, has_key and size act on the
 * map itself. swigCMemOwn and delete govern freeing as in the other wrappers.
 */
package biz.garretec.smartid.swig;

public class StringVectorCollection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVectorCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVectorCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void clear() {
    jniSmartIdEngineJNI.StringVectorCollection_clear(swigCPtr, this);
  }

  public void del(String key) {
    jniSmartIdEngineJNI.StringVectorCollection_del(swigCPtr, this, key);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_StringVectorCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean empty() {
    return jniSmartIdEngineJNI.StringVectorCollection_empty(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  /**
   * Wraps the native result with ownership false. Because this method does no key check on the
   * Java side, has_key can be checked first.
   */
  public StringVector get(String key) {
    return new StringVector(jniSmartIdEngineJNI.StringVectorCollection_get(swigCPtr, this, key), false);
  }

  public boolean has_key(String key) {
    return jniSmartIdEngineJNI.StringVectorCollection_has_key(swigCPtr, this, key);
  }

  /**
   * data travels as its address and wrapper; a null data gives address 0.
   */
  public void set(String key, StringVector data) {
    jniSmartIdEngineJNI.StringVectorCollection_set(swigCPtr, this, key, StringVector.getCPtr(data), data);
  }

  public long size() {
    return jniSmartIdEngineJNI.StringVectorCollection_size(swigCPtr, this);
  }

  public StringVectorCollection() {
    this(jniSmartIdEngineJNI.new_StringVectorCollection__SWIG_0(), true);
  }

  /**
   * Creates an owned copy starting from other's address.
   */
  public StringVectorCollection(StringVectorCollection other) {
    this(jniSmartIdEngineJNI.new_StringVectorCollection__SWIG_1(StringVectorCollection.getCPtr(other), other), true);
  }

}
