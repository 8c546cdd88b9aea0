/*
 * Holds a table indexed by ProviderType ordinal in which only ordinal 3 is set to 1 and every
 * other entry stays 0. BarcodeRenderer compares against 1 to choose phone-or-email content and to
 * suppress the printed text.
 */
package app.support;

import lookup.BarcodeTypeLookup;

import model.BarcodeType;

import app.tenant.ProviderType;

// Ordinal-indexed switch tables
public abstract class BarcodeTypeSwitchMaps {
    public static final int[] $SwitchMap$tenant$ProviderType;

    static {
        int[] providerMap = new int[ProviderType.values().length];
        try {
            providerMap[3] = 1;
        } catch (NoSuchFieldError | ArrayIndexOutOfBoundsException e) {
            // the provider at ordinal 3 is not among ProviderType's known constants
        }
        $SwitchMap$tenant$ProviderType = providerMap;
        int[] barcodeMap = new int[BarcodeType.values().length];
        try {
            barcodeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BarcodeTypeLookup companion = BarcodeType.Companion;
            barcodeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
