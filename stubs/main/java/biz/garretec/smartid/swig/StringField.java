// Part of the SmartID stand-in (see RecognitionEngine.java): a recognised text field.
package biz.garretec.smartid.swig;

public class StringField {
    private final String value;
    private final boolean accepted;
    private transient long swigCPtr;

    public StringField(String value, boolean accepted) {
        this.value = value;
        this.accepted = accepted;
        swigCPtr = jniSmartIdEngineJNI.register(this);
    }

    // The field kept under a handle (see jniSmartIdEngineJNI)
    protected StringField(long cPtr, boolean cMemoryOwn) {
        StringField field = jniSmartIdEngineJNI.object(cPtr);
        value = field.value;
        accepted = field.accepted;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(StringField obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public boolean IsAccepted() {
        return accepted;
    }

    public String GetUtf8Value() {
        return value;
    }
}
