// Stand-in for the SmartID OCR engine (biz.garretec.smartid.swig, a native library no registry serves): the
// members the app calls. It recognises nothing; its sessions run on the frames they are given (see
// RecognitionSession) so that the passport scan screen runs.
package biz.garretec.smartid.swig;

public class RecognitionEngine {
    public RecognitionEngine(byte[] bundle) {
        if (bundle == null || bundle.length == 0) throw new RuntimeException("empty engine bundle");
    }

    public SessionSettings CreateSessionSettings() {
        return new SessionSettings();
    }

    public RecognitionSession SpawnSession(SessionSettings settings) {
        return new RecognitionSession(settings);
    }
}
