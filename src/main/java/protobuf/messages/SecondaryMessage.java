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
public final class SecondaryMessage extends AbstractMessage {
    public static final MessageParser PARSER;
    public static final SecondaryMessage DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final ByteString unknownFields;
    public int minValue;
    public int maxValue;
    public int bitField;

    static {
        PARSER = new MessageParser(25);
        // mergeSecondary skips this instance by identity, so it has to stay empty.
        DEFAULT_INSTANCE = new SecondaryMessage();
        DEFAULT_INSTANCE.minValue = 0;
        DEFAULT_INSTANCE.maxValue = 0;
    }
    
    public SecondaryMessage() {
        // -1 means not yet computed, for both the initialized flag and the size.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public SecondaryMessage(final AbstractBuilder build) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = build.unknownFields;
    }

    /**
     * Returns a kind-1 builder holding only the fields set in prototype. Passing DEFAULT_INSTANCE
     * leaves it empty.
     */
    public static MessageBuilder newBuilder(final SecondaryMessage prototype) {
        MessageBuilder builder = new MessageBuilder(1);
        builder.mergeSecondary(prototype);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // The size is cached once computed. Changing bitField, minValue or maxValue afterwards
        // leaves it stale.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        if ((this.bitField & 0x1) == 0x1) {
            // Example: maxValue 300 takes 2 varint bytes plus 1 tag byte, 3 in total.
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
        return new MessageBuilder(1);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) {
        // Fills the size cache before writing starts.
        this.getSerializedSize();
        if ((this.bitField & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.minValue);
        }
        if ((this.bitField & 0x2) == 0x2) {
            codedOutputStream.writeInt32(2, this.maxValue);
        }
        // Unknown fields go out last, so they are kept across a parse and rewrite.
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
    
    public SecondaryMessage(final CodedInputStream codedInputStream) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Both values start at 0 with clear presence bits. A field missing from input reads as
            // 0.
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
                            // is 1<<3|0 = 8, and field 2 is 2<<3|0 = 16.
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
                            // Other fields are copied into the unknown-field buffer. A false
                            // result means an end-group tag, which ends parsing like tag 0 does.
                            if (codedInputStream.skipField(tag, instance)) {
                                continue;
                            }
                        }
                        done = 1;
                    }
                    catch (final InvalidProtocolBufferException ex2) {
                        // The partial message rides on the exception so a builder can merge the
                        // fields read so far.
                        ex2.a = this;
                        throw ex2;
                    }
                    catch (final IOException ex3) {
                        // I/O failures become InvalidProtocolBufferException, keeping the message
                        // text and the partial message.
                        final InvalidProtocolBufferException ex4 = new InvalidProtocolBufferException(ex3.getMessage());
                        ex4.a = this;
                        throw ex4;
                    }
                }
                catch (final Throwable e) {
                    // Flushes on both exit paths, so unknownFields holds the bytes copied before
                    // any failure. Flush errors are ignored.
                    try {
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
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
