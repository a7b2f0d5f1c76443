package app.manifest;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Metadata of a manifest entry; its fields are kept as they were read.
 */
public final class Metadata extends com.google.protobuf.GeneratedMessageLite<Metadata, Metadata.MetadataBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Metadata defaultInstance;
    private static volatile com.google.protobuf.Parser<Metadata> parser;

    public static final class MetadataBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Metadata, MetadataBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private MetadataBuilder() {
            super(Metadata.defaultInstance);
        }
    }

    private Metadata() {
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Metadata();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new MetadataBuilder();
            case VISIT:
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Metadata.class) {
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
        defaultInstance = new Metadata();
        defaultInstance.makeImmutable();
    }

    public static Metadata getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<Metadata> getParser() {
        return defaultInstance.getParserForType();
    }
}
