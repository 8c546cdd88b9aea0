package app.sheet;

import a3.w_2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.h3_2;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.LinkedList;

import m7.n_2;

import rx.adapters.ClearSessionEvent;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

/**
 * Queues actions until a view is attached and runs them against it once it is.
 */
public abstract class ScopedViewModel {

    public final Object lock = new Object();
    public final LinkedList pending = new LinkedList();
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final kotlinx.coroutines.internal.c_2 scope;
    public ActionDetailsHost activeView;
    public final io.reactivex.subjects.b_2 eventsSubject;
    public final io.reactivex.subjects.b_2 eventsStream;

    public ScopedViewModel() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CompletableJob scope = yi.f_2.b();
        dispatcher.getClass();
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Coroutines launched in this scope use the default dispatcher together with the job
        // created above, and are cancelled through that job in clearState.
        this.scope = c6.b_2.b(w_2.X(dispatcher, scope));
        io.reactivex.subjects.b_2 eventsSubject = new io.reactivex.subjects.b_2();
        this.eventsSubject = eventsSubject;
        this.eventsStream = eventsSubject;
    }

    /** Restores saved state; most view models keep none, so this does nothing by default. */
    public void restoreState(Bundle state) {
    }

    /** The view attached now, or null. */
    public ActionDetailsHost getView() {
        return this.activeView;
    }

    /** Same as {@link #whenReady}. */
    public void runOnView(Function1 block) {
        whenReady(block);
    }

    /** Same as {@link #whenReady}. */
    public void dispatch(Function1 block) {
        whenReady(block);
    }

    /** Same as {@link #whenReady}. */
    public void postAction(Function1 block) {
        whenReady(block);
    }

    /**
     * Add a disposable that will be cancelled when this session is cleared.
     */
    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Clears pending actions, disposes subscriptions and cancels the coroutine scope.
     */
    public void clearState() {
        // Everything is cleared under the lock so a concurrent setView cannot run a block that is
        // being discarded.
        synchronized (this.lock) {
            this.pending.clear();
            this.disposables.clear();
            h3_2.h(this.scope.a);
        }
    }

    /**
     * An action that should be run when the current view is ready.
     *
     * If there is already an active view, the pending block will be executed
     * immediately; otherwise, it will be queued.
     */
    public final void whenReady(Function1 block) {
        n_2.o(block, "block");
        ActionDetailsHost view = this.activeView;
        // Blocks run immediately on the caller's thread when a view exists; activeView is read
        // again under the lock before queueing, so a block is not left behind by a concurrent
        // drain in setView.
        boolean hasView = view != null;
        if (hasView) {
            n_2.l(view);
            block.invoke(view);
        } else {
            synchronized (this.lock) {
                ActionDetailsHost current = this.activeView;
                if (current != null) {
                    block.invoke(current);
                } else {
                    this.pending.add(new PendingBlock(block));
                }
            }
        }
    }

    /**
     * Sets the active view of this session and runs any queued blocks against it.
     */
    public final void setView(ActionDetailsHost actionDetailsHost) {
        this.activeView = actionDetailsHost;
        // Every change is published, including a null view, so subscribers learn when the view
        // detaches.
        this.eventsSubject.onNext(new ClearSessionEvent(actionDetailsHost));
        if (actionDetailsHost != null) {
            synchronized (this.lock) {
                Iterator iterator = this.pending.iterator();
                while (iterator.hasNext()) {
                    PendingBlock pendingBlock = (PendingBlock) iterator.next();
                    pendingBlock.getClass();
                    Function1 function1 = pendingBlock.block;
                    n_2.o(function1, "$tmp0");
                    function1.invoke(actionDetailsHost);
                    // Each block is removed only after it returns, so one that throws stays queued
                    // and runs again on the next attach.
                    iterator.remove();
                }
            }
        }
    }
}
