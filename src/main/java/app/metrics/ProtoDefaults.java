/*
 * Holds one shared MapEntryLite default instance whose key and value fields are both protobuf
 * strings.
 */
package app.metrics;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class ProtoDefaults {
    public static final MapEntryLite emptyInstance = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
