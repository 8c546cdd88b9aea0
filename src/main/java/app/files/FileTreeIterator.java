/*
 * Walks a file tree lazily, producing one File per step through Kotlin's AbstractIterator. A stack
 * of WalkNodes tracks the directories still open. computeNext asks the top node for its next file
 * and pops the node when it is exhausted. When a node returns a directory other than its own root,
 * a new node is pushed for that directory and the loop continues. The directory is then emitted by
 * its own node: first for top-down nodes, last for bottom-up nodes. Roots and plain files are
 * handed out with setNext, and an empty stack ends the iteration.
 */
package app.files;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.AbstractIterator;

public final class FileTreeIterator extends AbstractIterator {
    /**
     * The top of the stack is the most deeply nested directory currently being walked.
     */
    public final ArrayDeque stack;
    public final FileTreeWalk walk;

    public FileTreeIterator(FileTreeWalk fileTreeWalk) {
        this.walk = fileTreeWalk;
        ArrayDeque arrayDeque = new ArrayDeque();
        this.stack = arrayDeque;
        // A start path that is neither a directory nor a file, such as one that does not exist,
        // ends the iteration before any element is produced.
        if (fileTreeWalk.start.isDirectory()) {
            arrayDeque.push(createNode(fileTreeWalk.start));
        } else if (fileTreeWalk.start.isFile()) {
            arrayDeque.push(new SingleFileNode(fileTreeWalk.start));
        } else {
            done();
        }
    }

    /**
     * Called by AbstractIterator whenever hasNext needs a new element. It loops until it can emit
     * a file or the stack is empty.
     */
    public final void computeNext() {
        File file;
        boolean isRoot;
        while (true) {
            ArrayDeque arrayDeque = this.stack;
            WalkNode walkNode = (WalkNode) arrayDeque.peek();
            if (walkNode != null) {
                file = walkNode.next();
                if (file != null) {
                    // Equality here is File.equals. A node yielding its own root signals that the
                    // directory itself should be emitted now.
                    if (Intrinsics.areEqual(file, walkNode.root)) {
                        isRoot = true;
                    } else {
                        isRoot = false;
                    }
                    if (!isRoot) {
                        // The stack size is the current depth. A directory found at maxDepth is
                        // emitted as a plain entry without being descended into. With maxDepth at
                        // Integer.MAX_VALUE, every directory is descended into.
                        if (file.isDirectory() && arrayDeque.size() < this.walk.maxDepth) {
                            arrayDeque.push(createNode(file));
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    arrayDeque.pop();
                }
            } else {
                file = null;
                break;
            }
        }
        if (file != null) {
            setNext(file);
            return;
        }
        done();
    }

    public final DirectoryNode createNode(File file) {
        FileTreeWalk fileTreeWalk = this.walk;
        // This relies on FileWalkDirection's declaration order: ordinal 0 is TOP_DOWN and ordinal
        // 1 is BOTTOM_UP.
        int ordinal = fileTreeWalk.direction.ordinal();
        if (ordinal == 0) {
            return new TopDownDirectoryNode(this, file);
        }
        if (ordinal == 1) {
            return new BottomUpDirectoryNode(this, file);
        }
        throw new NoWhenBranchMatchedException();
    }
}
