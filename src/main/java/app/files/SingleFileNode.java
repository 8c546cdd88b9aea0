/*
 * Walk node for a start path that is a plain file. It yields that file once and afterwards returns
 * null, so the iterator pops it.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SingleFileNode extends WalkNode {

    public boolean visited;

    public SingleFileNode(File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootFile");
    }

    @Override
    public final File next() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.root;
    }
}
