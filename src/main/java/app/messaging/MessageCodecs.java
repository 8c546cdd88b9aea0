/*
 * Holds one shared DataEncoder, built once when the class loads from copies of the maps and the
 * fallback encoder that EncoderSetup registers.
 */
package app.messaging;

import app.codes.DataEncoder;

import encoding.EncoderRegistry;

import setup.EncoderSetup;

import java.util.HashMap;

public abstract class MessageCodecs
{
    public static final DataEncoder codec;
    
    static {
        final EncoderRegistry registry = new EncoderRegistry();
        EncoderSetup.INSTANCE.configure(registry);
        // The registry's maps are passed as new HashMaps, so the codec works from its own maps
        // rather than the registry's.
        codec = new DataEncoder(new HashMap(registry.typeEncoders), new HashMap(registry.valueEncoders), registry.fallbackEncoder, 27);
    }
}
