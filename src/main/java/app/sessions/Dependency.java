/*
 * Pairs a coroutine Mutex with an optional SessionSubscriber, null until assigned, as a value
 * compared on both fields.
 */
package app.sessions;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

import m7.n_2;

public final class Dependency {

    public final Mutex mutex;

    public SessionSubscriber subscriber;

    public Dependency(MutexImpl value) {
        this.mutex = value;
        this.subscriber = null;
    }

    @Override
    public boolean equals(Object dependency) {
        if (this == dependency) {
            return true;
        }
        if (!(dependency instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) dependency;
        if (n_2.f(mutex, other.mutex)) {
            if (n_2.f(subscriber, other.subscriber)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the mutex hash plus the subscriber hash, or 0 when there is no
        // subscriber. With a mutex hash of 2 and no subscriber it is 62, and it changes whenever
        // subscriber is reassigned.
        int hashCode = mutex.hashCode() * 31;
        SessionSubscriber current = subscriber;
        return hashCode + (current == null ? 0 : current.hashCode());
    }

    @Override
    public String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ')';
    }
}
