/*
 * Base for walk nodes. Each node holds a non-null root and hands out files one at a time through
 * next, where null means the node is exhausted.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class WalkNode {
    public final File root;

    public WalkNode(File file) {
        Intrinsics.checkNotNullParameter(file, "root");
        this.root = file;
    }

    public abstract File next();
}
