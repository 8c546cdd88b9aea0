/*
 * Holds one editable row of the localization debug screen: its runtime key, an optional XML
 * resource name, the resource id of the bundled string and the current text. Equality covers all
 * four fields, and value is the only mutable one.
 */
package app.debug.localization;

import app.codes.EnumLabels;

import kotlin.jvm.internal.Intrinsics;

public final class DebugLocalizationField {
    public final int defaultXmlRes;
    public final String key;
    public final String xmlKey;
    /**
     * Current text; DialogClickListener compares it with the bundled string to decide whether it
     * becomes an override.
     */
    public String value;

    /**
     * Argument order differs from field order: resource id, key, XML key, value. Only key is
     * null-checked.
     */
    public DebugLocalizationField(int i, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.key = str;
        this.xmlKey = str2;
        this.defaultXmlRes = i;
        this.value = str3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebugLocalizationField)) {
            return false;
        }
        DebugLocalizationField that = (DebugLocalizationField) other;
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xmlKey, that.xmlKey)) {
            return false;
        }
        if (this.defaultXmlRes != that.defaultXmlRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes key, xmlKey, defaultXmlRes and value, so value must be non-null here; since value
        // is mutable, the hash, and the adapter's item id built from it, changes when the text
        // changes.
        return this.value.hashCode() + EnumLabels.combineHash(this.defaultXmlRes, EnumLabels.combineStringHash(this.xmlKey, this.key.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String str = this.key;
        String str2 = this.xmlKey;
        int i = this.defaultXmlRes;
        Object obj = this.value;
        // Produces, for example, DebugLocalizationField(key=k, xmlKey=null, defaultXmlRes=7,
        // value=x); a null xmlKey prints as null.
        StringBuilder sb = new StringBuilder("DebugLocalizationField(key=");
        sb.append(str);
        sb.append(", xmlKey=");
        sb.append(str2);
        sb.append(", defaultXmlRes=");
        sb.append(i);
        sb.append(", value=");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }

    // The key shown in the list: the XML resource name when the field has one, else its key
    public final String getDisplayKey() {
        return this.xmlKey != null ? this.xmlKey : this.key;
    }
}
