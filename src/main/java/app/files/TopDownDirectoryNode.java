/*
 * Yields a directory itself first and then its entries, which gives a top-down walk where parents
 * come before their children. The listing is taken only on the second call, after the root has
 * been returned.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class TopDownDirectoryNode extends DirectoryNode {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;
    public final FileTreeIterator walker;

    public TopDownDirectoryNode(FileTreeIterator iterator, File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
        this.walker = iterator;
    }

    /**
     * For a directory holding a and b, successive calls return the directory, a, b, then null.
     */
    public final File next() {
        File[] files;
        boolean visited = this.rootVisited;
        File file = this.root;
        FileTreeIterator fileTreeIterator = this.walker;
        if (!visited) {
            fileTreeIterator.walk.getClass();
            this.rootVisited = true;
            return file;
        } else if (this.children != null && (files = this.children) != null) {
            Intrinsics.checkNotNull(files);
            if (this.childIndex >= files.length) {
                fileTreeIterator.walk.getClass();
                return null;
            }
        }
        // An unreadable directory (listFiles returns null) or an empty one produces null at once,
        // so it contributes only itself to the walk.
        if (this.children == null) {
            File[] listFiles = file.listFiles();
            this.children = listFiles;
            if (listFiles == null) {
                fileTreeIterator.walk.getClass();
            }
            File[] listed = this.children;
            if (listed == null || listed.length == 0) {
                fileTreeIterator.walk.getClass();
                return null;
            }
        }
        File[] current = this.children;
        Intrinsics.checkNotNull(current);
        File[] childFiles = current;
        // childIndex advances by one per call and is bounded by the length check above, so the
        // array index stays in range.
        int i = this.childIndex;
        this.childIndex = i + 1;
        return childFiles[i];
    }
}
