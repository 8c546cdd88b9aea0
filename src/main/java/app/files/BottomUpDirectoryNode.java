/*
 * Yields a directory's entries before the directory itself, so a bottom-up walk meets every child
 * ahead of its parent. The FileTreeIterator calls next repeatedly on the node at the top of its
 * stack and pops the node once next returns null.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class BottomUpDirectoryNode extends DirectoryNode {
    public File[] children;
    public int childIndex;
    public boolean listingFailed;
    public boolean rootVisited;
    public final FileTreeIterator walker;

    public BottomUpDirectoryNode(FileTreeIterator iterator, File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
        this.walker = iterator;
    }

    /**
     * The directory is listed lazily on the first call. For a directory holding a and b,
     * successive calls return a, b, the directory, then null.
     */
    public final File next() {
        File[] files;
        boolean failed = this.listingFailed;
        File file = this.root;
        FileTreeIterator fileTreeIterator = this.walker;
        // A null result from listFiles means the directory could not be read. The flag is set so
        // the listing is not retried on later calls.
        if (!failed && this.children == null) {
            fileTreeIterator.walk.getClass();
            File[] listFiles = file.listFiles();
            this.children = listFiles;
            if (listFiles == null) {
                fileTreeIterator.walk.getClass();
                this.listingFailed = true;
            }
        }
        // When there is no listing, the node still yields its root once, so an unreadable
        // directory is reported to the walker as an entry.
        if (this.children == null || (files = this.children) == null) {
            if (!this.rootVisited) {
                this.rootVisited = true;
                return file;
            }
            fileTreeIterator.walk.getClass();
            return null;
        }
        Intrinsics.checkNotNull(files);
        int length = files.length;
        int i = this.childIndex;
        // The children come back in the order listFiles gave them. The root is returned only after
        // childIndex has passed the last child.
        if (i < length) {
            File[] remaining = this.children;
            Intrinsics.checkNotNull(remaining);
            this.childIndex = i + 1;
            return remaining[i];
        } else if (!this.rootVisited) {
            this.rootVisited = true;
            return file;
        } else {
            fileTreeIterator.walk.getClass();
            return null;
        }
    }
}
