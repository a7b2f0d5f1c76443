// Part of the SmartID stand-in (see RecognitionEngine.java): where a document template matched, known by its handle (see jniSmartIdEngineJNI).
package biz.garretec.smartid.swig;

public class MatchResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MatchResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MatchResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
