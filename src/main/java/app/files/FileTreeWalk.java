/*
 * Describes a walk from a start file in a given direction. Each iterator call builds a fresh
 * FileTreeIterator, so the sequence can be traversed more than once.
 */
package app.files;

import java.io.File;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.Sequence;

public final class FileTreeWalk implements Sequence {
    public final FileWalkDirection direction;
    public final int maxDepth;
    public final File start;

    public FileTreeWalk(File file, FileWalkDirection fileWalkDirection) {
        Intrinsics.checkNotNullParameter(file, "start");
        this.start = file;
        this.direction = fileWalkDirection;
        // Because the depth is fixed at Integer.MAX_VALUE, the depth check in FileTreeIterator
        // never stops descent.
        this.maxDepth = Integer.MAX_VALUE;
    }

    public final Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
