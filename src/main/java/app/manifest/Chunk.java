/*
 * Defines a protobuf-lite message holding an unsigned 32-bit sequence number as field 1 and a byte
 * payload as field 2. Callers build instances through createBuilder, whose setters copy the shared
 * instance before writing, or parse them through fromBytes, which runs the MERGE_FROM_STREAM loop
 * in dynamicMethod. writeTo and getSerializedSize skip the same fields at their proto3 defaults,
 * so the cached size matches what is written. One frozen default instance, set up in the static
 * block, seeds builders, parsing and the lazily created parser.
 */
package app.manifest;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Chunk extends com.google.protobuf.GeneratedMessageLite<Chunk, Chunk.ChunkBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Chunk defaultInstance;
    private static volatile com.google.protobuf.Parser<Chunk> parser;
    /**
     * Starts as the shared empty ByteString, so an unset payload reads as zero bytes rather than
     * null.
     */
    private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
    private int sequence_;

    public static final class ChunkBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Chunk, ChunkBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private ChunkBuilder() {
            super(Chunk.defaultInstance);
        }

        public ChunkBuilder setSequence(int value) {
            // copyOnWrite gives the builder its own instance when the current one may already be
            // held by a built message, so results of earlier build calls do not change.
            copyOnWrite();
            ((Chunk) this.instance).setSequence(value);
            return this;
        }

        public ChunkBuilder setPayload(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((Chunk) this.instance).setPayload(value);
            return this;
        }
    }

    private Chunk() {
    }

    private void setSequence(int value) {
        this.sequence_ = value;
    }

    public int getSequence() {
        return this.sequence_;
    }

    private void setPayload(com.google.protobuf.ByteString value) {
        // Null is rejected with NullPointerException; an absent payload is expressed as
        // ByteString.EMPTY, which writeTo then leaves out.
        if (value != null) {
            this.payload_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public com.google.protobuf.ByteString getPayload() {
        return this.payload_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the proto3 default and is left off the wire, so sequence 0 with an empty payload
        // encodes to zero bytes.
        if (this.sequence_ != 0) {
            output.writeUInt32(1, this.sequence_);
        }
        if (!this.payload_.isEmpty()) {
            output.writeBytes(2, this.payload_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; caching is sound only because a built message is not changed
        // afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.sequence_ != 0) {
            // Example: sequence 5 and a 10-byte payload give 1 tag byte plus 1 varint byte, then 1
            // tag byte, 1 length byte and 10 data bytes, for 14 in all.
            size = 0 + CodedOutputStream.computeUInt32Size(1, this.sequence_);
        }
        if (!this.payload_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.payload_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Chunk();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ChunkBuilder();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Chunk other = (Chunk) arg1;
                this.sequence_ = visitor.visitInt(this.sequence_ != 0, this.sequence_, other.sequence_ != 0, other.sequence_);
                this.payload_ = visitor.visitByteString(this.payload_ != com.google.protobuf.ByteString.EMPTY, this.payload_, other.payload_ != com.google.protobuf.ByteString.EMPTY, other.payload_);
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tags are fieldNumber shifted left 3 bits OR'd with the wire type: 8 is
                        // field 1 as a varint, 18 is field 2 length-delimited, and 0 marks end of
                        // input. Other tags are skipped, and the loop stops when skipField returns
                        // false.
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (tag != 18) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.payload_ = input.readBytes();
                            }
                        } else {
                            // If a field appears more than once in the input, the last value read
                            // wins.
                            this.sequence_ = input.readUInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped, with the partly filled message attached to show what was read
                        // before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser once, even when
                // several threads ask at the same time.
                if (parser == null) {
                    synchronized (Chunk.class) {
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
        // Built once at class load and frozen, so it can be shared as the starting point of every
        // builder and parse.
        defaultInstance = new Chunk();
        defaultInstance.makeImmutable();
    }

    public static Chunk fromBytes(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed data; empty data yields a message
        // with sequence 0 and an empty payload.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static ChunkBuilder createBuilder() {
        return defaultInstance.toBuilder();
    }
}
