// Part of the SmartID stand-in (see RecognitionEngine.java): one reading of a recognised character, known by its handle (see jniSmartIdEngineJNI).
package biz.garretec.smartid.swig;

public class OcrCharVariant {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected OcrCharVariant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(OcrCharVariant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
