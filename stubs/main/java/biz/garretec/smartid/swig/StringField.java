// Part of the SmartID stand-in (see RecognitionEngine.java): a recognised text field.
package biz.garretec.smartid.swig;

public class StringField {
    private final String value;
    private final boolean accepted;

    public StringField(String value, boolean accepted) {
        this.value = value;
        this.accepted = accepted;
    }

    public boolean IsAccepted() {
        return accepted;
    }

    public String GetUtf8Value() {
        return value;
    }
}
