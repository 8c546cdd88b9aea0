/*
 * Holds one start request's location id, table number and check number, and compares equal only
 * when all three match. startOrder compares a new payload with the last one to decide whether to
 * regenerate the nonce. locationId must be non-null, while either number may be null.
 */
package app.startorder;

import app.messaging.FormatKt;
import kotlin.jvm.internal.Intrinsics;

public final class StartPatPayload {

    public final String locationId;
    public final String tableNumber;
    public final String checkNumber;

    public StartPatPayload(String locationId, String tableNumber, String checkNumber) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        this.locationId = locationId;
        this.tableNumber = tableNumber;
        this.checkNumber = checkNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartPatPayload)) {
            return false;
        }
        StartPatPayload that = (StartPatPayload) other;
        String otherId = that.locationId;
        if (!Intrinsics.areEqual(this.locationId, otherId)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two payloads that both lack a table
        // number still match.
        if (!Intrinsics.areEqual(tableNumber, that.tableNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(checkNumber, that.checkNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual base-31 combination, with a null number hashing as 0. For example,
        // locationId "a" (97) with no table and check "b" (98) gives (97*31+0)*31+98 = 93315.
        int hash = locationId.hashCode() * 31;
        String tbl = tableNumber;
        int tblHash = tbl == null ? 0 : tbl.hashCode();
        int res = (hash + tblHash) * 31;
        String chk = checkNumber;
        int chkHash = chk != null ? chk.hashCode() : 0;
        return res + chkHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartPATPayload(locationId=");
        sb.append(locationId);
        sb.append(", tableNumber=");
        sb.append(tableNumber);
        sb.append(", checkNumber=");
        return FormatKt.appendSuffix(sb, checkNumber, ")");
    }
}
