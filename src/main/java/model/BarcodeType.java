package model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lookup.BarcodeTypeLookup;

/**
 * The user barcode formats a tenant can set (app settings' userBarcodeFormat); BarcodeRenderer
 * matches the setting against each constant's value and draws PDF_417 when none matches.
 */
public enum BarcodeType {
    PDF_417("PDF_417"),
    QR_CODE("QR_CODE");

    public static final BarcodeTypeLookup Companion = new BarcodeTypeLookup();
    public static final List<BarcodeType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String value;

    BarcodeType(String value) {
        this.value = value;
    }
}
