/*
 * Defines a protobuf-lite message holding one unsigned 32-bit version number as field 1. Values
 * are set through the builder from createBuilder, whose setter copies the instance before writing,
 * or read through fromBytes, which runs the MERGE_FROM_STREAM loop in dynamicMethod. writeTo and
 * getSerializedSize both leave out a zero version, so version 0 encodes as an empty message and
 * decodes back to 0.
 */
package app.manifest;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Version extends com.google.protobuf.GeneratedMessageLite<Version, Version.VersionBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Version defaultInstance;
    private static volatile com.google.protobuf.Parser<Version> parser;
    /**
     * Held in a signed int but encoded as unsigned, so -1 goes out as the 32-bit value with all
     * bits set and takes five varint bytes.
     */
    private int version_;

    public static final class VersionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Version, VersionBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private VersionBuilder() {
            super(Version.defaultInstance);
        }

        public VersionBuilder setVersion(int value) {
            // Copying first keeps a Version already returned by build unchanged when the builder
            // is reused.
            copyOnWrite();
            ((Version) this.instance).setVersion(value);
            return this;
        }
    }

    private Version() {
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    public int getVersion() {
        return this.version_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the proto3 default and is not written.
        if (this.version_ != 0) {
            output.writeUInt32(1, this.version_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the stored value is returned
        // directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.version_ != 0) {
            // Example: version 1 takes 1 tag byte and 1 value byte, for 2 bytes; version 300 takes
            // 1 tag byte and 2 value bytes, for 3.
            size = 0 + CodedOutputStream.computeUInt32Size(1, this.version_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Version();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new VersionBuilder();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Version other = (Version) arg1;
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 ends input, and 8 is field 1 as a varint. Any other tag is
                        // skipped, so data carrying extra fields still parses, keeping only the
                        // version.
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // If the version appears more than once, the last value read wins.
                            this.version_ = input.readUInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped, with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field builds the parser once.
                if (parser == null) {
                    synchronized (Version.class) {
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        // Built and frozen at class load; builders and parsing start from this shared instance.
        defaultInstance = new Version();
        defaultInstance.makeImmutable();
    }

    public static Version fromBytes(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes; empty input yields version 0.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static VersionBuilder createBuilder() {
        return defaultInstance.toBuilder();
    }
}
