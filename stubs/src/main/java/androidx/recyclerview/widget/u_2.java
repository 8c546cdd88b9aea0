// Adapter: obfuscated name of androidx.recyclerview.widget.DefaultItemAnimator with its members renamed:
// f isRunning, e endAnimations, g runPendingAnimations, h animateAdd, i animateMove, j animateRemove,
// d endAnimation, a animateChange, p/q/r the change/move/remove-finished hooks; d, e_3 and f (fields)
// are the remove, move and change durations.
package androidx.recyclerview.widget;

public class u_2 extends DefaultItemAnimator {
    public long d = getRemoveDuration();
    public long e_3 = getMoveDuration();
    public long f = getChangeDuration();

    public boolean f() {
        return super.isRunning();
    }

    public void e() {
        super.endAnimations();
    }

    public void g() {
        super.runPendingAnimations();
    }

    public boolean h(RecyclerView.ViewHolder holder) {
        return super.animateAdd(holder);
    }

    public boolean i(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return super.animateMove(holder, fromX, fromY, toX, toY);
    }

    public void j(RecyclerView.ViewHolder holder) {
        super.animateRemove(holder);
    }

    public void d(RecyclerView.ViewHolder item) {
        super.endAnimation(item);
    }

    public boolean a(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, n1_2 preInfo, n1_2 postInfo) {
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

    public void p(RecyclerView.ViewHolder item) {
    }

    public void q(RecyclerView.ViewHolder item) {
    }

    public void r(RecyclerView.ViewHolder item) {
    }

    @Override
    public boolean isRunning() {
        return f();
    }

    @Override
    public void endAnimations() {
        e();
    }

    @Override
    public void runPendingAnimations() {
        g();
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        return h(holder);
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return i(holder, fromX, fromY, toX, toY);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        j(holder);
        return true;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        d(item);
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        return a(oldHolder, newHolder, (n1_2) preInfo, (n1_2) postInfo);
    }

    @Override
    public RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
        return new n1_2();
    }

    @Override
    public void onChangeFinished(RecyclerView.ViewHolder item, boolean oldItem) {
        p(item);
    }

    @Override
    public void onMoveFinished(RecyclerView.ViewHolder item) {
        q(item);
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder item) {
        r(item);
    }

    @Override
    public void setRemoveDuration(long removeDuration) {
        super.setRemoveDuration(removeDuration);
        d = removeDuration;
    }

    @Override
    public void setMoveDuration(long moveDuration) {
        super.setMoveDuration(moveDuration);
        e_3 = moveDuration;
    }

    @Override
    public void setChangeDuration(long changeDuration) {
        super.setChangeDuration(changeDuration);
        f = changeDuration;
    }
}
