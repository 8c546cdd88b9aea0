/*
 * Value holder pairing a root file with a list of path segments, with equality, hash and text form
 * built from both fields.
 */
package app.files;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilePathComponents {
    public final File root;

    public final List segments;

    public FilePathComponents(File file, List list) {
        this.root = file;
        this.segments = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FilePathComponents)) return false;

        FilePathComponents orig = (FilePathComponents) obj;
        // Equality compares both fields with areEqual, which accepts nulls.
        if (!Intrinsics.areEqual(root, orig.root)) return false;
        return Intrinsics.areEqual(segments, orig.segments);
    }

    public final int hashCode() {
        // The hash is root's hash times 31 plus the segments' hash. Both fields must be non-null
        // here.
        return segments.hashCode() + (root.hashCode() * 31);
    }

    public final String toString() {
        return "FilePathComponents(root=" + root + ", segments=" + segments + ")";
    }
}
