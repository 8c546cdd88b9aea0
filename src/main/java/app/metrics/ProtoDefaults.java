package app.metrics;

import com.google.protobuf.l0_2;
import com.google.protobuf.x1_2;

public abstract class ProtoDefaults {
    public static final l0_2 emptyInstance = new l0_2(x1_2.d, x1_2.d, "");
}
