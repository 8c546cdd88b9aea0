package protobuf.messages;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import protobuf.AbstractBuilder;
import protobuf.AbstractMessage;
import protobuf.CodedInputStream;
import protobuf.ExtensionRegistryLite;
import protobuf.MessageLite;

/**
 * kind 0 builds PrimaryMessage and any other kind builds SecondaryMessage. bitField bit 1 marks
 * minValue as set and bit 2 marks maxValue.
 */
public final class MessageBuilder extends AbstractBuilder {
    public int bitField;
    public int minValue;
    public int maxValue;
    public final int kind;

    public MessageBuilder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object clone() {
        switch (kind) {
            case 0: {
                MessageBuilder builder = new MessageBuilder(0);
                builder.mergePrimary(buildPrimary());
                return builder;}
            default: {
                MessageBuilder builder = new MessageBuilder(1);
                builder.mergeSecondary(buildSecondary());
                return builder;}
        }
    }

    @Override
    public final MessageLite build() {
        switch (kind) {
            case 0: {
                PrimaryMessage result = buildPrimary();
                // Throws UninitializedMessageException when the message reports itself
                // uninitialized. buildPrimary skips this check.
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException();
                } else {
                    return result;
                }}
            default: {
                SecondaryMessage result = buildSecondary();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException();
                } else {
                    return result;
                }}
        }
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.protobuf.MessageLite.Builder mergeFrom(CodedInputStream providerProgram, ExtensionRegistryLite knownInstances) throws InvalidProtocolBufferException {
        switch (kind) {
            case 0: {
                // A partial message from a failed parse is merged in finally before the exception
                // leaves. Fields read before the error are kept.
                PrimaryMessage primaryMessage = null;
                try {
                    primaryMessage = (PrimaryMessage) PrimaryMessage.PARSER.parsePartialFrom(providerProgram, knownInstances);
                } catch (InvalidProtocolBufferException e) {
                    // The parsing constructor attaches the partly read message to the exception.
                    primaryMessage = (PrimaryMessage) e.a;
                    throw e;
                }
                finally {
                    // Null when the exception carries no partial message, or when a different
                    // exception type was thrown.
                    if (primaryMessage != null) {
                        mergePrimary(primaryMessage);
                    }
                }
                return this;}
            default: {
                SecondaryMessage secondaryMessage = null;
                try {
                    secondaryMessage = (SecondaryMessage) SecondaryMessage.PARSER.parsePartialFrom(providerProgram, knownInstances);
                } catch (InvalidProtocolBufferException e) {
                    secondaryMessage = (SecondaryMessage) e.a;
                    throw e;
                }
                finally {
                    if (secondaryMessage != null) {
                        mergeSecondary(secondaryMessage);
                    }
                }
                return this;}
        }
    }

    @Override
    public final AbstractBuilder mergeFrom(AbstractMessage msg) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if msg does not match kind.
                mergePrimary((PrimaryMessage) msg);
                return this;}
            default: { mergeSecondary((SecondaryMessage) msg);
                return this;}
        }
    }

    public final PrimaryMessage buildPrimary() {
        PrimaryMessage result = new PrimaryMessage(this);
        int bitField = this.bitField;
        int i = 1;
        // Only presence bits 1 and 2 are carried over. Values are copied whether or not they are
        // set, and the bits decide what gets serialized. Example: bitField 2 gives result bitField
        // 2.
        if ((bitField & 1) != 1) {
            i = 0;
        }
        int minValue = this.minValue;
        if ((bitField & 2) == 2) {
            i |= 2;
        }
        result.minValue = minValue;
        int maxValue = this.maxValue;
        result.maxValue = maxValue;
        result.bitField = i;
        return result;
    }

    public final SecondaryMessage buildSecondary() {
        SecondaryMessage result = new SecondaryMessage(this);
        int bitField = this.bitField;
        int i = 1;
        if ((bitField & 1) != 1) {
            i = 0;
        }
        int minValue = this.minValue;
        if ((bitField & 2) == 2) {
            i |= 2;
        }
        result.minValue = minValue;
        int maxValue = this.maxValue;
        result.maxValue = maxValue;
        result.bitField = i;
        return result;
    }

    public final void mergePrimary(final PrimaryMessage other) {
        // Identity check only: an equal but distinct empty message still runs the merge.
        if (other == PrimaryMessage.defaultInstance) {
            return;
        }
        final int bitField = other.bitField;
        boolean hasMin = false;
        if ((bitField & 0x1) == 0x1) {
            hasMin = true;
        }
        if (hasMin) {
            // Only fields set in other overwrite this builder. Example: {min=5} merged with
            // {max=9} gives {min=5, max=9}.
            this.minValue = other.minValue;
            this.bitField |= 0x1;
        }
        boolean hasMax = false;
        if ((other.bitField & 0x2) == 0x2) {
            hasMax = true;
        }
        if (hasMax != false) {
            this.maxValue = other.maxValue;
            this.bitField |= 0x2;
        }
        // Unknown fields accumulate. Merging the same message twice keeps two copies of its
        // unknown bytes.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public final void mergeSecondary(final SecondaryMessage other) {
        if (other == SecondaryMessage.DEFAULT_INSTANCE) {
            return;
        }
        final int bitField = other.bitField;
        boolean hasMin = false;
        if ((bitField & 0x1) == 0x1) {
            hasMin = true;
        }
        if (hasMin) {
            this.minValue = other.minValue;
            this.bitField |= 0x1;
        }
        boolean hasMax = false;
        if ((other.bitField & 0x2) == 0x2) {
            hasMax = true;
        }
        if (hasMax != false) {
            this.maxValue = other.maxValue;
            this.bitField |= 0x2;
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
