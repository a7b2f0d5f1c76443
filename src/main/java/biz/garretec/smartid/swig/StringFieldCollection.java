/*
 * Wraps a native collection keyed by strings whose values are StringField objects. It follows the
 * same address-and-ownership scheme as the other wrappers, but values cross the boundary as
 * StringField wrappers rather than Java strings.
 */
package biz.garretec.smartid.swig;

public class StringFieldCollection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringFieldCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringFieldCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void clear() {
    jniSmartIdEngineJNI.StringFieldCollection_clear(swigCPtr, this);
  }

  public void del(String key) {
    jniSmartIdEngineJNI.StringFieldCollection_del(swigCPtr, this, key);
  }

  /**
   * Frees only when this wrapper owns the memory. The flag is cleared first so finalize cannot
   * repeat the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_StringFieldCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean empty() {
    return jniSmartIdEngineJNI.StringFieldCollection_empty(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  /**
   * The returned StringField is built with ownership false, so deleting or finalizing it only
   * forgets the address and never frees the native value.
   */
  public StringField get(String key) {
    return new StringField(jniSmartIdEngineJNI.StringFieldCollection_get(swigCPtr, this, key), false);
  }

  public boolean has_key(String key) {
    return jniSmartIdEngineJNI.StringFieldCollection_has_key(swigCPtr, this, key);
  }

  /**
   * Sends data's native address together with data itself; a null data yields address 0.
   */
  public void set(String key, StringField data) {
    jniSmartIdEngineJNI.StringFieldCollection_set(swigCPtr, this, key, StringField.getCPtr(data), data);
  }

  public long size() {
    return jniSmartIdEngineJNI.StringFieldCollection_size(swigCPtr, this);
  }

  public StringFieldCollection() {
    this(jniSmartIdEngineJNI.new_StringFieldCollection__SWIG_0(), true);
  }

  public StringFieldCollection(StringFieldCollection other) {
    this(jniSmartIdEngineJNI.new_StringFieldCollection__SWIG_1(StringFieldCollection.getCPtr(other), other), true);
  }

}
