/*
 * Deletes a file or a whole directory tree by walking it bottom-up. A directory's contents are
 * therefore deleted before the directory itself.
 */
package app.files;

import java.io.File;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import app.util.Preconditions;
import kotlin.io.FileWalkDirection;

public abstract class FileUtilsKt extends Preconditions {
    public static final void deleteRecursively(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        FileTreeWalk fileTreeWalk = new FileTreeWalk(file, FileWalkDirection.BOTTOM_UP);
        Iterator iterator = new FileTreeIterator(fileTreeWalk);
        // Tracks whether every entry was removed; the result is not returned.
        boolean allDeleted = true;
        // The walk is lazy, so every child is deleted before its parent directory is yielded, and
        // the parent is then empty when its own delete runs.
        while (iterator.hasNext()) {
            File current = (File) iterator.next();
            // An entry counts as removed if delete succeeded or if it no longer exists. A failure
            // does not stop the remaining deletions.
            allDeleted = (current.delete() || !current.exists()) && allDeleted;
        }
    }
}
