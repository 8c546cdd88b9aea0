// Stand-in for the 3-D Secure SDK's relocated copy of bouncycastle's PQCObjectIdentifiers (the SDK
// is not served by any registry): the identifier the code names, taken from the real bouncycastle.
package com.cardinalcommerce.dependencies.internal.bouncycastle.pqc.asn1;

import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface PQCObjectIdentifiers {
    ASN1ObjectIdentifier rainbow = new ASN1ObjectIdentifier(org.bouncycastle.pqc.asn1.PQCObjectIdentifiers.rainbow.getId());
}
