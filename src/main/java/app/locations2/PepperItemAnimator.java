/*
 * Item animator that adds its own bookkeeping to the base RecyclerView animator. It records
 * pending moves, removals and changes, queues additions only for the holder at adapter position 0,
 * and cancels the Animator objects held in activeAnimators. g posts the queued additions once the
 * delay for the other pending kinds has passed. d, e, p, q and r keep the lists and view scales
 * consistent as items finish or everything stops.
 */
package app.locations2;

public final class PepperItemAnimator extends androidx.recyclerview.widget.u_2 {
    public final java.util.ArrayList pendingAdditions;
    /**
     * Weak keys let a holder that is no longer referenced elsewhere drop out of the map.
     */
    public final java.util.WeakHashMap activeAnimators;
    public final java.util.ArrayList pendingMoves;
    public final java.util.ArrayList pendingRemovals;
    public final java.util.ArrayList pendingChanges;

    public PepperItemAnimator() {
        super();
        this.pendingAdditions = new java.util.ArrayList<androidx.recyclerview.widget.RecyclerView.ViewHolder>();
        this.activeAnimators = new java.util.WeakHashMap<androidx.recyclerview.widget.RecyclerView.ViewHolder, android.animation.Animator>();
        this.pendingMoves = new java.util.ArrayList<androidx.recyclerview.widget.RecyclerView.ViewHolder>();
        this.pendingRemovals = new java.util.ArrayList<androidx.recyclerview.widget.RecyclerView.ViewHolder>();
        this.pendingChanges = new java.util.ArrayList<androidx.recyclerview.widget.RecyclerView.ViewHolder>();
    }

    @java.lang.Override
    public boolean f() {
        // Reports true while the base reports activity, while additions are queued, or while any
        // Animator is held.
        boolean v = super.f();
        java.util.ArrayList<androidx.recyclerview.widget.RecyclerView.ViewHolder> pendingAdditions = this.pendingAdditions;
        boolean v2 = pendingAdditions.isEmpty();
        return (v || !v2 || !this.activeAnimators.isEmpty()) ? true : false;
    }

    @java.lang.Override
    public void e() {
        this.pendingAdditions.clear();
        this.pendingChanges.clear();
        this.pendingMoves.clear();
        this.pendingRemovals.clear();
        java.util.WeakHashMap<androidx.recyclerview.widget.RecyclerView.ViewHolder, android.animation.Animator> activeAnimators = this.activeAnimators;
        // The map is cleared only after the loop, because removing entries while iterating
        // entrySet would throw ConcurrentModificationException.
        for (java.util.Map.Entry<androidx.recyclerview.widget.RecyclerView.ViewHolder, android.animation.Animator> next : activeAnimators.entrySet()) {
            final androidx.recyclerview.widget.RecyclerView.ViewHolder holder = next.getKey();
            final android.animation.Animator animator = next.getValue();
            animator.cancel();
            final android.view.View view = holder.itemView;
            // Scale is reset to 1 so that a cancelled animation leaves no shrunk or grown row.
            view.setScaleX(1.0f);
            final android.view.View view2 = holder.itemView;
            view2.setScaleY(1.0f);
        }
        activeAnimators.clear();
        // The base class is called last, after this class's lists are empty.
        super.e();
    }

    @java.lang.Override
    public void g() {
        super.g();
        final java.util.ArrayList<androidx.recyclerview.widget.RecyclerView.ViewHolder> additions = this.pendingAdditions;
        // The additions are copied before the list is cleared, so the posted runnable keeps its
        // own batch even if new additions arrive.
        final java.util.List items = collections.ListUtilsKt.toList(additions);
        additions.clear();
        if (!items.isEmpty()) {
            // Additions start once the pending removals, moves and changes have run.
            final long removal = this.pendingRemovals.isEmpty() ? 0L : this.d;
            final long move = this.pendingMoves.isEmpty() ? 0 : this.e_3;
            // Example: removals pending with d of 100, moves pending with e_3 of 200 and changes
            // pending with f of 250 give max(200, 250) + 100 = 350 ms. With nothing else pending,
            // the delay is 0.
            final long max = Math.max(move, this.pendingChanges.isEmpty() ? 0 : this.f) + removal;
            // The runnable is posted on the first added holder's view only, and the whole batch
            // travels with it.
            android.view.View itemView = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) items.get(0)).itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            app.codes.AnimationStarter animationStarter = new app.codes.AnimationStarter(items, 22, this);
            androidx.core.view.ViewCompat.postOnAnimationDelayed(itemView, (java.lang.Runnable)animationStarter, max);
        }
    }

    @java.lang.Override
    public boolean h(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        boolean add;
        // Holders at other positions still go through super.h but are never queued here, and h
        // reports true for them.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            super.h(holder);
            add = this.pendingAdditions.add(holder);
        } else {
            super.h(holder);
            add = true;
        }
        return add;
    }

    @java.lang.Override
    public boolean i(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int fromX, final int fromY, final int toX, final int toY) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        boolean i = super.i(holder, fromX, fromY, toX, toY);
        // The holder is recorded whatever super.i returns.
        this.pendingMoves.add(holder);
        return i;
    }

    @java.lang.Override
    public void j(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        super.j(holder);
        this.pendingRemovals.add(holder);
    }

    /**
     * p, q and r each only drop the holder from one pending list (changes, moves or removals) and
     * do not call the base class.
     */
    @java.lang.Override
    public void p(final androidx.recyclerview.widget.RecyclerView.ViewHolder item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        this.pendingChanges.remove(item);
    }

    @java.lang.Override
    public void q(final androidx.recyclerview.widget.RecyclerView.ViewHolder item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        this.pendingMoves.remove(item);
    }

    @java.lang.Override
    public void r(final androidx.recyclerview.widget.RecyclerView.ViewHolder item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        this.pendingRemovals.remove(item);
    }

    @java.lang.Override
    public void d(final androidx.recyclerview.widget.RecyclerView.ViewHolder item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // The holder leaves every list and the map before super.d, so no later g or e touches it
        // again.
        this.pendingAdditions.remove(item);
        final java.util.WeakHashMap<androidx.recyclerview.widget.RecyclerView.ViewHolder, android.animation.Animator> activeAnimators = this.activeAnimators;
        android.animation.Animator animator = activeAnimators.remove(item);
        if (animator != null) {
            animator.cancel();
        }
        final android.view.View itemView = item.itemView;
        itemView.setScaleX(1.0f);
        final android.view.View itemView2 = item.itemView;
        itemView2.setScaleY(1.0f);
        this.pendingChanges.remove(item);
        this.pendingMoves.remove(item);
        this.pendingRemovals.remove(item);
        super.d(item);
    }

    @java.lang.Override
    public boolean a(final androidx.recyclerview.widget.RecyclerView.ViewHolder oldHolder, final androidx.recyclerview.widget.RecyclerView.ViewHolder newHolder, final androidx.recyclerview.widget.n1_2 preInfo, final androidx.recyclerview.widget.n1_2 postInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preInfo, "preInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postInfo, "postInfo");
        final boolean a = super.a(oldHolder, newHolder, preInfo, postInfo);
        // Both holders are recorded, so the change keeps adding f to the addition delay in g until
        // p or d removes them.
        this.pendingChanges.add(oldHolder);
        this.pendingChanges.add(newHolder);
        return a;
    }
}
