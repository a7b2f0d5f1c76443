// Part of the SmartID stand-in (see RecognitionEngine.java): takes YUV (NV21) frames; with no engine behind it no
// field is recognised, and the result turns terminal once the session's "common.sessionTimeout" (seconds) has passed
// since its first frame. A pass over a frame takes the engine some tens of milliseconds; the stand-in takes as long, so
// that a caller that processes frames in a loop is paced as on a device.
package biz.garretec.smartid.swig;

public class RecognitionSession {
    private final long timeoutMillis;
    private long firstFrameTime = -1;

    RecognitionSession(SessionSettings settings) {
        String timeout = settings == null ? null : settings.options.get("common.sessionTimeout");
        timeoutMillis = timeout == null ? 0 : (long) (Double.parseDouble(timeout) * 1000);
    }

    private static final long PASS_MILLIS = 40;

    public RecognitionResult ProcessYUVSnapshot(byte[] yuv, int width, int height, ImageOrientation orientation) {
        try {
            Thread.sleep(PASS_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (yuv == null || width <= 0 || height <= 0 || yuv.length < width * height * 3 / 2)
            throw new IllegalArgumentException("not a YUV frame of " + width + "x" + height);
        long now = System.currentTimeMillis();
        if (firstFrameTime < 0) firstFrameTime = now;
        return new RecognitionResult(timeoutMillis > 0 && now - firstFrameTime >= timeoutMillis);
    }
}
