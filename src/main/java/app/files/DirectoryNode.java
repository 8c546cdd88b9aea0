/*
 * Common base for the walk's per-directory nodes, requiring a non-null directory that becomes the
 * node's root.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class DirectoryNode extends WalkNode {

    public DirectoryNode(File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
    }
}
