// Stand-in for the 3-D Secure SDK's relocated copy of bouncycastle's PrivateKeyInfo (the SDK is
// not served by any registry): hands on to the real bouncycastle class.
package com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.pkcs;

import java.io.IOException;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class PrivateKeyInfo extends org.bouncycastle.asn1.pkcs.PrivateKeyInfo {
    public PrivateKeyInfo(AlgorithmIdentifier algorithm, ASN1Encodable privateKey, ASN1Set attributes, byte[] publicKey)
            throws IOException {
        super(algorithm, privateKey, attributes, publicKey);
    }
}
