// Stand-in for the 3-D Secure SDK's relocated copy of bouncycastle's ASN1ObjectIdentifier (the SDK
// is not served by any registry): hands on to the real bouncycastle class.
package com.cardinalcommerce.dependencies.internal.bouncycastle.asn1;

public class ASN1ObjectIdentifier extends org.bouncycastle.asn1.ASN1ObjectIdentifier {
    public ASN1ObjectIdentifier(String identifier) {
        super(identifier);
    }
}
