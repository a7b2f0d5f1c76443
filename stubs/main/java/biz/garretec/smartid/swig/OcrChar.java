// Part of the SmartID stand-in (see RecognitionEngine.java): a recognised character, known by its handle (see jniSmartIdEngineJNI).
package biz.garretec.smartid.swig;

public class OcrChar {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected OcrChar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(OcrChar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
