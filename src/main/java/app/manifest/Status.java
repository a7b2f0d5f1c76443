package app.manifest;

public enum Status implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_STATUS(0),
    UNRECOGNIZED(-1);

    private final int value;

    Status(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static Status forNumber(int value) {
        return value == 0 ? UNKNOWN_STATUS : null;
    }
}
