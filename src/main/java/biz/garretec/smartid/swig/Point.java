/*
 * Wraps a native point with double x and y fields, reached through the address in swigCPtr. The
 * getters and setters read and write those fields through jniSmartIdEngineJNI. swigCMemOwn decides
 * whether delete frees the native point.
 */
package biz.garretec.smartid.swig;

public class Point {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Point(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Point obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared and the address zeroed, so repeated calls free the native point at most
   * once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jniSmartIdEngineJNI.delete_Point(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public double getX() {
    return jniSmartIdEngineJNI.Point_x_get(swigCPtr, this);
  }

  public double getY() {
    return jniSmartIdEngineJNI.Point_y_get(swigCPtr, this);
  }

  public void setX(double value) {
    jniSmartIdEngineJNI.Point_x_set(swigCPtr, this, value);
  }

  public void setY(double value) {
    jniSmartIdEngineJNI.Point_y_set(swigCPtr, this, value);
  }

  public Point() {
    this(jniSmartIdEngineJNI.new_Point__SWIG_0(), true);
  }

  public Point(double x_, double y_) {
    this(jniSmartIdEngineJNI.new_Point__SWIG_1(x_, y_), true);
  }

  /**
   * A null p is passed as address 0, and the new point owns its native copy.
   */
  public Point(Point p) {
    this(jniSmartIdEngineJNI.new_Point__SWIG_2(Point.getCPtr(p), p), true);
  }

}
