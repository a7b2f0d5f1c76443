// Part of the SmartID stand-in (see RecognitionEngine.java).
package biz.garretec.smartid.swig;

public enum ImageOrientation {
    Landscape, Portrait, InvertedLandscape, InvertedPortrait
}
