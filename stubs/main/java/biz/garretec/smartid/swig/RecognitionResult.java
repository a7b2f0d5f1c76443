// Part of the SmartID stand-in (see RecognitionEngine.java): a result with no recognised field.
package biz.garretec.smartid.swig;

public class RecognitionResult {
    private final boolean terminal;

    RecognitionResult(boolean terminal) {
        this.terminal = terminal;
    }

    public boolean HasStringField(String name) {
        return false;
    }

    public StringField GetStringField(String name) {
        throw new IllegalArgumentException("no field " + name);
    }

    public boolean IsTerminal() {
        return terminal;
    }
}
