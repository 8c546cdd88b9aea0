package fe;

import io.reactivex.subjects.CompletableSubject;

/**
 * Holds the completion of a piece of work that others wait for: doneSubject completes once the
 * work is done.
 */
public final class ResultHolder {
    public final CompletableSubject doneSubject = CompletableSubject.create();
}
