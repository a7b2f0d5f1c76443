// Part of the SmartID stand-in (see RecognitionEngine.java): an image field of a result, known by its handle (see jniSmartIdEngineJNI).
package biz.garretec.smartid.swig;

public class ImageField {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ImageField(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ImageField obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
