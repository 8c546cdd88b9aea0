package protobuf.messages;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import parsers.MessageParser;

import protobuf.AbstractBuilder;
import protobuf.AbstractMessage;
import protobuf.ByteString;
import protobuf.ByteStringOutput;
import protobuf.CodedInputStream;
import protobuf.CodedOutputStream;

/**
 * Message with two optional int32 fields: field 1 is minValue and field 2 is maxValue. bitField
 * records which of them were set.
 */
public final class PrimaryMessage extends AbstractMessage {
    public static final MessageParser PARSER;
    public static final PrimaryMessage defaultInstance;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final ByteString unknownFields;
    public int minValue;
    public int maxValue;
    public int bitField;

    static {
        PARSER = new MessageParser(24);
        // mergePrimary skips this instance by identity, so it has to stay empty.
        defaultInstance = new PrimaryMessage();
        defaultInstance.minValue = 0;
        defaultInstance.maxValue = 0;
    }
    
    public PrimaryMessage() {
        // -1 means not yet computed, for both cached values.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public PrimaryMessage(final AbstractBuilder build) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = build.unknownFields;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // The size is cached after the first call. Changing bitField, minValue or maxValue
        // afterwards leaves the cached size stale.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        if ((this.bitField & 0x1) == 0x1) {
            // Example: minValue 5 costs 1 tag byte plus 1 value byte, 2 in total. A negative int32
            // takes 10 value bytes.
            n = 0 + CodedOutputStream.computeInt32Size(1, this.minValue);
        }
        int total = n;
        if ((this.bitField & 0x2) == 0x2) {
            total = n + CodedOutputStream.computeInt32Size(2, this.maxValue);
        }
        return this.memoizedSerializedSize = total + this.unknownFields.size();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new MessageBuilder(0);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        final MessageBuilder builder = new MessageBuilder(0);
        builder.mergePrimary(this);
        return builder;
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) {
        // Fills the size cache before any bytes are written.
        this.getSerializedSize();
        if ((this.bitField & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.minValue);
        }
        if ((this.bitField & 0x2) == 0x2) {
            codedOutputStream.writeInt32(2, this.maxValue);
        }
        // Unknown fields are written after the known ones, so they survive a round trip.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // There are no required fields, so the first check caches true.
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    public PrimaryMessage(final CodedInputStream codedInputStream) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Unset fields read as 0, and their presence bits stay clear.
            int done = 0;
            this.minValue = 0;
            this.maxValue = 0;
            final ByteStringOutput byteStringOutput = new ByteStringOutput();
            final CodedOutputStream instance = CodedOutputStream.newInstance(byteStringOutput, 1);
            // Tags 8 and 16 carry the two int32 fields; other fields are kept as unknown fields
            while (done == 0) {
                try {
                    try {
                        final int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // The tag is field number shifted left 3, OR wire type. Varint field 1
                            // gives 1<<3|0 = 8, and field 2 gives 16.
                            if (tag == 8) {
                                this.bitField |= 0x1;
                                this.minValue = codedInputStream.readInt32();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField |= 0x2;
                                this.maxValue = codedInputStream.readInt32();
                                continue;
                            }
                            // skipField copies the skipped field into the unknown-field buffer. It
                            // returns false at an end-group tag, which stops the loop just as tag
                            // 0 does.
                            if (codedInputStream.skipField(tag, instance)) {
                                continue;
                            }
                        }
                        done = 1;
                    }
                    catch (final InvalidProtocolBufferException ex2) {
                        // Attaches this partial message so mergeFrom can still merge what was
                        // read.
                        ex2.a = this;
                        throw ex2;
                    }
                    catch (final IOException ex3) {
                        // I/O errors are wrapped with the same message and carry the partial
                        // message too.
                        final InvalidProtocolBufferException ex4 = new InvalidProtocolBufferException(ex3.getMessage());
                        ex4.a = this;
                        throw ex4;
                    }
                }
                catch (final Throwable e) {
                    try {
                        // Flushes on both the failure and success paths, so unknownFields is set
                        // even when parsing throws. Flush errors are ignored.
                        instance.flush();
                    }
                    catch (final IOException ex) {}
                    finally {
                        this.unknownFields = byteStringOutput.toByteString();
                    }
                    throw e;
                }
            }
            try {
                instance.flush();
            }
            catch (final IOException ex5) {}
            finally {
                this.unknownFields = byteStringOutput.toByteString();
            }
        }
        catch (final Throwable thrown) {
            // Rethrows the original throwable unchanged, checked exceptions included, without
            // wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
