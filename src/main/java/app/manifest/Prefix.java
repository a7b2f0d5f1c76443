package app.manifest;

public enum Prefix implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_PREFIX(0),
    UNRECOGNIZED(-1);

    private final int value;

    Prefix(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static Prefix forNumber(int value) {
        return value == 0 ? UNKNOWN_PREFIX : null;
    }
}
