/*
 * Defines a protobuf-lite manifest message holding an unsigned schema version as field 1 and a
 * repeated list of entries as field 2. Each nested entry carries an optional Metadata message, a
 * Status enum, an unsigned position and a Prefix enum. Both classes follow one pattern: builders
 * copy the underlying instance before each change, parsing runs through the MERGE_FROM_STREAM loop
 * in dynamicMethod, and writeTo and getSerializedSize encode the same non-default fields. The
 * entries list starts as the library's immutable empty list, is copied to a mutable list before
 * the first add, and is frozen again by MAKE_IMMUTABLE.
 */
package app.manifest;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Manifest extends com.google.protobuf.GeneratedMessageLite<Manifest, Manifest.ManifestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    /**
     * Begins as the library's shared empty list, which cannot be modified; addEntry and the parse
     * loop swap in a mutable copy before appending.
     */
    private com.google.protobuf.Internal.ProtobufList<ManifestEntry> entries_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    private static volatile com.google.protobuf.Parser<Manifest> parser;
    private int schemaVersion_;
    /**
     * Created by this initializer and frozen in the static block below; both the builder
     * constructor and the parser start from it.
     */
    private static final Manifest defaultInstance = new Manifest();

    public static final class ManifestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Manifest, ManifestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private ManifestBuilder() {
            super(Manifest.defaultInstance);
        }

        public ManifestBuilder setSchemaVersion(int value) {
            copyOnWrite();
            ((Manifest) this.instance).setSchemaVersion(value);
            return this;
        }

        public List<ManifestEntry> getEntriesList() {
            // Wrapped read-only, so entries can be added only through addEntry, which runs
            // copyOnWrite first.
            return Collections.unmodifiableList(((Manifest) this.instance).getEntriesList());
        }

        public ManifestBuilder addEntry(ManifestEntry value) {
            // Copying first keeps a manifest already returned by build from seeing entries added
            // to the builder afterwards.
            copyOnWrite();
            ((Manifest) this.instance).addEntry(value);
            return this;
        }
    }

    public static final class ManifestEntry extends com.google.protobuf.GeneratedMessageLite<ManifestEntry, ManifestEntry.ManifestEntryBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private static final ManifestEntry defaultInstance;
        private static volatile com.google.protobuf.Parser<ManifestEntry> parser;
        /**
         * Null means absent: hasMetadata tests for it, getMetadata substitutes Metadata's default
         * instance, and writeTo omits field 1.
         */
        private Metadata metadata_;
        private int position_;
        private int prefix_;
        /**
         * status_ and prefix_ hold raw enum numbers rather than constants, so a number read from
         * the wire that matches no constant is kept and written back unchanged.
         */
        private int status_;

        public static final class ManifestEntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ManifestEntry, ManifestEntryBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
            private ManifestEntryBuilder() {
                super(ManifestEntry.defaultInstance);
            }

            public ManifestEntryBuilder setMetadata(Metadata value) {
                copyOnWrite();
                ((ManifestEntry) this.instance).setMetadata(value);
                return this;
            }

            public ManifestEntryBuilder setStatus(Status value) {
                copyOnWrite();
                ((ManifestEntry) this.instance).setStatus(value);
                return this;
            }

            public ManifestEntryBuilder setPosition(int value) {
                copyOnWrite();
                ((ManifestEntry) this.instance).setPosition(value);
                return this;
            }

            public ManifestEntryBuilder setPrefix(Prefix value) {
                copyOnWrite();
                ((ManifestEntry) this.instance).setPrefix(value);
                return this;
            }
        }

        private ManifestEntry() {
        }

        private void setMetadata(Metadata value) {
            if (value != null) {
                this.metadata_ = value;
                return;
            }
            throw new NullPointerException();
        }

        public boolean hasMetadata() {
            return this.metadata_ != null;
        }

        public Metadata getMetadata() {
            return this.metadata_ == null ? Metadata.getDefaultInstance() : this.metadata_;
        }

        private void setStatus(Status value) {
            if (value != null) {
                this.status_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        public Status getStatus() {
            // When forNumber yields null for a number with no matching constant, the getter
            // reports UNRECOGNIZED instead of returning null.
            Status result = Status.forNumber(this.status_);
            return result == null ? Status.UNRECOGNIZED : result;
        }

        private void setPosition(int value) {
            this.position_ = value;
        }

        public int getPosition() {
            return this.position_;
        }

        private void setPrefix(Prefix value) {
            if (value != null) {
                this.prefix_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        public Prefix getPrefix() {
            Prefix result = Prefix.forNumber(this.prefix_);
            // Handles unmatched numbers the same way as getStatus, returning UNRECOGNIZED rather
            // than null.
            return result == null ? Prefix.UNRECOGNIZED : result;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in number order, from 1 to 4, and each one at its default is
            // skipped, so an entry with nothing set encodes to zero bytes.
            if (this.metadata_ != null) {
                output.writeMessage(1, getMetadata());
            }
            // Status and prefix are compared against the numbers of their UNKNOWN constants, so an
            // entry left at those values writes neither field 2 nor field 4.
            if (this.status_ != Status.UNKNOWN_STATUS.getNumber()) {
                output.writeEnum(2, this.status_);
            }
            if (this.position_ != 0) {
                output.writeUInt32(3, this.position_);
            }
            if (this.prefix_ != Prefix.UNKNOWN_PREFIX.getNumber()) {
                output.writeEnum(4, this.prefix_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.metadata_ != null) {
                // computeMessageSize counts the tag, the length prefix and the nested bytes.
                // Example: a 3-byte Metadata gives 1 + 1 + 3 = 5, and position 300 adds 1 tag byte
                // and 2 varint bytes, for a total of 8.
                size = 0 + CodedOutputStream.computeMessageSize(1, getMetadata());
            }
            if (this.status_ != Status.UNKNOWN_STATUS.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, this.status_);
            }
            if (this.position_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.position_);
            }
            if (this.prefix_ != Prefix.UNKNOWN_PREFIX.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, this.prefix_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ManifestEntry();
                case IS_INITIALIZED:
                    return defaultInstance;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ManifestEntryBuilder();
                case VISIT:
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    ManifestEntry other = (ManifestEntry) arg1;
                    // visitMessage decides how the Metadata of this entry and the other entry
                    // combine for the visitor in use.
                    this.metadata_ = (Metadata) visitor.visitMessage(this.metadata_, other.metadata_);
                    this.status_ = visitor.visitInt(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                    this.position_ = visitor.visitInt(this.position_ != 0, this.position_, other.position_ != 0, other.position_);
                    this.prefix_ = visitor.visitInt(this.prefix_ != 0, this.prefix_, other.prefix_ != 0, other.prefix_);
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // 10 is field 1 length-delimited (Metadata), 16 is field 2 as a varint
                            // (status), 24 is field 3 as a varint (position), 32 is field 4 as a
                            // varint (prefix), and 0 ends the loop.
                            if (tag != 0) {
                                if (tag != 10) {
                                    if (tag != 16) {
                                        if (tag != 24) {
                                            if (tag != 32) {
                                                if (!input.skipField(tag)) {
                                                    done = true;
                                                }
                                            } else {
                                                // readEnum stores the raw number without checking it
                                                // against Prefix, which is what lets getPrefix
                                                // report UNRECOGNIZED later.
                                                this.prefix_ = input.readEnum();
                                            }
                                        } else {
                                            this.position_ = input.readUInt32();
                                        }
                                    } else {
                                        this.status_ = input.readEnum();
                                    }
                                } else {
                                    // When field 1 appears more than once, the new occurrence is
                                    // merged into the earlier one instead of replacing it. The
                                    // current value becomes a builder, the new message is parsed,
                                    // and mergeFrom lays it on top. Fields set in only the first
                                    // occurrence survive, and fields set in both take the second
                                    // value.
                                    Metadata.MetadataBuilder subBuilder = null;
                                    if (this.metadata_ != null) {
                                        subBuilder = (Metadata.MetadataBuilder) this.metadata_.toBuilder();
                                    }
                                    this.metadata_ = input.readMessage(Metadata.getParser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.metadata_);
                                        this.metadata_ = (Metadata) subBuilder.buildPartial();
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error is
                            // wrapped, carrying the partly filled entry.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Created lazily under a class lock; the volatile field lets later calls skip
                    // the lock once it is set.
                    if (parser == null) {
                        synchronized (ManifestEntry.class) {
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
            // Frozen at class load so it can be shared by builders, getMetadata-style default
            // lookups and the parser.
            defaultInstance = new ManifestEntry();
            defaultInstance.makeImmutable();
        }

        public static ManifestEntryBuilder createBuilder() {
            return defaultInstance.toBuilder();
        }

        public static com.google.protobuf.Parser<ManifestEntry> getParser() {
            // Manifest's parse loop calls this for each field-2 record to decode one entry.
            return defaultInstance.getParserForType();
        }
    }

    private Manifest() {
    }

    private void setSchemaVersion(int value) {
        this.schemaVersion_ = value;
    }

    public int getSchemaVersion() {
        return this.schemaVersion_;
    }

    public int getEntriesCount() {
        return this.entries_.size();
    }

    public List<ManifestEntry> getEntriesList() {
        // Returns the backing list itself, not a copy; for built messages it has been frozen by
        // MAKE_IMMUTABLE.
        return this.entries_;
    }

    private void addEntry(ManifestEntry value) {
        if (value != null) {
            // Must run before add, because the current list may be the shared empty list or one
            // frozen by an earlier build.
            ensureEntriesMutable();
            this.entries_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void ensureEntriesMutable() {
        // isModifiable is false for the shared empty list and after makeImmutable; mutableCopy
        // makes a new list holding the same entries.
        if (!this.entries_.isModifiable()) {
            this.entries_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.entries_);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.schemaVersion_ != 0) {
            output.writeUInt32(1, this.schemaVersion_);
        }
        // Each entry becomes its own field-2 record in list order, so three entries produce three
        // tag-2 records and an empty list writes nothing.
        for (int i = 0; i < this.entries_.size(); i++) {
            output.writeMessage(2, this.entries_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.schemaVersion_ != 0) {
            size = 0 + CodedOutputStream.computeUInt32Size(1, this.schemaVersion_);
        }
        for (int i = 0; i < this.entries_.size(); i++) {
            // Example: entries of 4 and 130 bytes cost 1 + 1 + 4 = 6 and 1 + 2 + 130 = 133,
            // because a length of 130 needs a 2-byte varint, giving 139 before the schema version.
            size += CodedOutputStream.computeMessageSize(2, this.entries_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Manifest();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Freezes the entries list so a built manifest rejects later changes to it; the
                // next addEntry on a builder then copies it first.
                this.entries_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new ManifestBuilder();
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Manifest other = (Manifest) arg1;
                this.schemaVersion_ = visitor.visitInt(this.schemaVersion_ != 0, this.schemaVersion_, other.schemaVersion_ != 0, other.schemaVersion_);
                this.entries_ = visitor.visitList(this.entries_, other.entries_);
                // Presence bits are OR'd together only when the visitor is the merge visitor, not
                // for other visitors.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // 8 is field 1 as a varint (schema version) and 18 is field 2
                            // length-delimited (one entry); 0 ends input and other tags are
                            // skipped.
                            if (tag == 8) {
                                this.schemaVersion_ = input.readUInt32();
                            } else if (tag == 18) {
                                // Performs the same check as ensureEntriesMutable, so appending
                                // works on a list that came from the frozen default instance.
                                if (!this.entries_.isModifiable()) {
                                    this.entries_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.entries_);
                                }
                                // Each occurrence appends one entry, so entries accumulate across
                                // records and across repeated merges into the same builder.
                                this.entries_.add(input.readMessage(ManifestEntry.getParser(), extensionRegistry));
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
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
                    synchronized (Manifest.class) {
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
        // Freezes the default instance, including its empty entries list, before any builder or
        // parser uses it.
        defaultInstance.makeImmutable();
    }

    public static Manifest fromBytes(byte[] data) throws InvalidProtocolBufferException {
        // Empty input yields schema version 0 and no entries; malformed input throws
        // InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static ManifestBuilder createBuilder() {
        return defaultInstance.toBuilder();
    }
}
