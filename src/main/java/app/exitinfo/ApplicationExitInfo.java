/*
 * Holds one process exit as nine final fields: its id and name, a reason code, importance, two
 * memory figures, a timestamp, an optional trace file and a build-id mapping. equals, hashCode and
 * toString all cover the same nine fields. Records with matching fields therefore compare equal
 * and hash alike, for example as map keys or set members.
 */
package app.exitinfo;

// Represents a snapshot of Application Exit Information of {@link #pid}.
public final class ApplicationExitInfo extends ExitInfo {
    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    public final BuildIdMapping buildIdMappingForArch;

    /**
     * Stores each argument as given, with no validation. processName must be non-null because
     * equals and hashCode call methods on it, while traceFile and buildIdMappingForArch may be
     * null.
     */
    public ApplicationExitInfo(
            int pid,
            String processName,
            int reasonCode,
            int importance,
            long pss,
            long rss,
            long timestamp,
            String traceFile,
            BuildIdMapping buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;

        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true before any field is read.
        if (o == this) {
            return true;
        }
        if (o instanceof ExitInfo) {
            ExitInfo that = (ExitInfo) o;
            // Fields are compared in declaration order, and the chain stops at the first mismatch.
            // Primitives use ==, while the strings and the mapping use equals. The two nullable
            // fields match only when both are null or both are equal.
            return (this.pid == (((ApplicationExitInfo) that).pid)
                    && this.processName.equals(((ApplicationExitInfo) that).processName)
                    && this.reasonCode == (((ApplicationExitInfo) that).reasonCode)
                    && this.importance == (((ApplicationExitInfo) that).importance)
                    && this.pss == (((ApplicationExitInfo) that).pss)
                    && this.rss == (((ApplicationExitInfo) that).rss)
                    && this.timestamp == (((ApplicationExitInfo) that).timestamp)
                    && ((this.traceFile == null)
                            ? (((ApplicationExitInfo) that).traceFile == null)
                            : this.traceFile.equals(((ApplicationExitInfo) that).traceFile))
                    && ((this.buildIdMappingForArch == null)
                            ? (((ApplicationExitInfo) that).buildIdMappingForArch == null)
                            : this.buildIdMappingForArch.equals(
                                    ((ApplicationExitInfo) that).buildIdMappingForArch)));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each step multiplies the running value by 1000003 and XORs in the next field, so field
        // order affects the hash; int overflow simply wraps.
        h *= 1000003;
        h ^= this.pid;
        h *= 1000003;
        h ^= this.processName.hashCode();
        h *= 1000003;
        h ^= this.reasonCode;
        h *= 1000003;
        h ^= this.importance;
        h *= 1000003;
        // Longs are folded to 32 bits by XOR of their high and low halves. For example, pss
        // 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, and the int cast keeps 3.
        h ^= (int) ((this.pss >>> 32) ^ this.pss);
        h *= 1000003;
        h ^= (int) ((this.rss >>> 32) ^ this.rss);
        h *= 1000003;
        h ^= (int) ((this.timestamp >>> 32) ^ this.timestamp);
        h *= 1000003;
        // A null field contributes 0, which agrees with equals treating two nulls as equal.
        h ^= (this.traceFile == null) ? 0 : this.traceFile.hashCode();
        h *= 1000003;
        h ^= (this.buildIdMappingForArch == null) ? 0 : this.buildIdMappingForArch.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order; a null traceFile or mapping appears as
        // the text null.
        return "ApplicationExitInfo{"
                + "pid="
                + pid
                + ", "
                + "processName="
                + processName
                + ", "
                + "reasonCode="
                + reasonCode
                + ", "
                + "importance="
                + importance
                + ", "
                + "pss="
                + pss
                + ", "
                + "rss="
                + rss
                + ", "
                + "timestamp="
                + timestamp
                + ", "
                + "traceFile="
                + traceFile
                + ", "
                + "buildIdMappingForArch="
                + buildIdMappingForArch
                + "}";
    }
}
