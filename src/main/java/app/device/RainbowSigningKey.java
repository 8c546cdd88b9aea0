/*
 * Holds the parts of a Rainbow private key and exposes them through java.security.PrivateKey: two
 * short matrix/vector pairs, an int array of vinegar indices and an array of RainbowLayer objects.
 * getEncoded passes the same arrays to RainbowPrivateKeyBody and wraps the result in a PKCS#8
 * PrivateKeyInfo tagged with the Rainbow object identifier. equals and hashCode both take in every
 * part and walk the layers from last to first.
 */
package app.device;

import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import com.cardinalcommerce.dependencies.internal.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class RainbowSigningKey implements PrivateKey {
    public final short[][] matrixA1;
    public final short[] vectorB1;
    public final short[][] matrixA2;
    public final short[] vectorB2;
    public final int[] vinegarIndices;
    public final RainbowLayer[] layers;

    /**
     * Stores the array references exactly as passed, without copying, so later changes to the
     * caller's arrays show up in this key's comparisons, encoding and hash.
     */
    public RainbowSigningKey(short[][] matrixA1, short[] vectorB1, short[][] matrixA2, short[] vectorB2, int[] vinegarIndices, RainbowLayer[] layers) {
        this.matrixA1 = matrixA1;
        this.vectorB1 = vectorB1;
        this.matrixA2 = matrixA2;
        this.vectorB2 = vectorB2;
        this.vinegarIndices = vinegarIndices;
        this.layers = layers;
    }

    @Override
    public boolean equals(Object key) {
        if (key == null || !(key instanceof RainbowSigningKey)) {
            return false;
        }
        RainbowSigningKey rainbowKey = (RainbowSigningKey) key;
        boolean isEqual =
                ShortArrays.matrixEquals(this.matrixA1, rainbowKey.matrixA1)
                        && ShortArrays.matrixEquals(this.matrixA2, rainbowKey.matrixA2)
                        && ShortArrays.vectorEquals(this.vectorB1, rainbowKey.vectorB1)
                        && ShortArrays.vectorEquals(this.vectorB2, rainbowKey.vectorB2)
                        && Arrays.equals(this.vinegarIndices, rainbowKey.vinegarIndices);

        // A different layer count returns false before any layer's equals is called, whatever the
        // arrays above gave.
        if (this.layers.length != rainbowKey.layers.length) {
            return false;
        }

        // &= does not short-circuit, so every layer pair is compared even after a mismatch has
        // already made isEqual false.
        for (int i = this.layers.length - 1; i >= 0; i--) {
            isEqual &= this.layers[i].equals(rainbowKey.layers[i]);
        }

        return isEqual;
    }

    @Override
    public String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public final byte[] getEncoded() {
        RainbowPrivateKeyBody pqcKey =
                new RainbowPrivateKeyBody(
                        this.matrixA1,
                        this.vectorB1,
                        this.matrixA2,
                        this.vectorB2,
                        this.vinegarIndices,
                        this.layers);
        try {
            return new PrivateKeyInfo(
                            new KeyAlgorithm(PQCObjectIdentifiers.rainbow, AlgorithmParams.DEFAULT),
                            pqcKey,
                            null,
                            null)
                    .getEncoded();
        } catch (IOException e) {
            // An IOException during encoding returns null instead of raising an exception.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // Starts from the layer count times 37; two layers give 74. Each matrix is folded row by
        // row with multiplier 257 and then mixed in with multiplier 37. The int arithmetic wraps
        // silently on overflow.
        int result = this.layers.length * 37;
        int matrixA1Hash = 0;
        for (int row = 0; row != this.matrixA1.length; row++) {
            matrixA1Hash = matrixA1Hash * 257 + ArrayHashes.hashShorts(this.matrixA1[row]);
        }
        int result2 = (ArrayHashes.hashShorts(this.vectorB1) + (result + matrixA1Hash) * 37) * 37;
        int matrixA2Hash = 0;
        for (int row = 0; row != this.matrixA2.length; row++) {
            matrixA2Hash = matrixA2Hash * 257 + ArrayHashes.hashShorts(this.matrixA2[row]);
        }
        int result3 = (ArrayHashes.hashShorts(this.vectorB2) + (result2 + matrixA2Hash) * 37) * 37;
        int result4 = ArrayHashes.hashInts(this.vinegarIndices) + result3;
        for (int i = this.layers.length - 1; i >= 0; i--) {
            result4 = result4 * 37 + this.layers[i].hashCode();
        }
        return result4;
    }
}
