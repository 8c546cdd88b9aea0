package app.tasks;

import app.checkout.handlers.PepperRepository;

import java.util.concurrent.Callable;

import rx.adapters.ClearSessionEvent;

/**
 * Reads a value kept by the repository, for a Single built from a callable; kind 3 gives the
 * stored current order (tab), wrapped so that none is a value too.
 */
public final class RepositoryCallable implements Callable {
    public final int kind;
    public final PepperRepository repository;

    public RepositoryCallable(int kind, PepperRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        switch (kind) {
            default:
                return new ClearSessionEvent(repository.storage.getCurrentOrder());
        }
    }
}
