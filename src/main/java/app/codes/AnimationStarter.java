package app.codes;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Starts a batch of queued add animations, posted on the first holder's view; the kind says which
 * animator queued them: 22 is the locations list animator (app.locations2.PepperItemAnimator), whose
 * added items scale up from nothing to full size.
 */
public final class AnimationStarter implements Runnable {
    public final List items;
    public final int kind;
    public final Object animator;

    public AnimationStarter(List items, int kind, Object animator) {
        this.items = items;
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 22: {
                final app.locations2.PepperItemAnimator itemAnimator = (app.locations2.PepperItemAnimator) animator;
                for (Object item : items) {
                    final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) item;
                    final View view = holder.itemView;
                    view.setScaleX(0.0f);
                    view.setScaleY(0.0f);
                    AnimatorSet scale = new AnimatorSet();
                    scale.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 0.0f, 1.0f),
                            ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.0f, 1.0f));
                    scale.setDuration(itemAnimator.getAddDuration());
                    scale.addListener(new AnimatorListenerAdapter() {
                        private boolean cancelled;

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            cancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // A cancelled animator is ended by the item animator itself (endAnimation,
                            // endAnimations), which resets the scale and drops it from the map; the
                            // map is not touched here then, as endAnimations is iterating it.
                            if (!cancelled && itemAnimator.activeAnimators.remove(holder) == animation) {
                                view.setScaleX(1.0f);
                                view.setScaleY(1.0f);
                                itemAnimator.dispatchAddFinished(holder);
                                if (!itemAnimator.isRunning()) {
                                    itemAnimator.dispatchAnimationsFinished();
                                }
                            }
                        }
                    });
                    itemAnimator.activeAnimators.put(holder, scale);
                    itemAnimator.dispatchAddStarting(holder);
                    scale.start();
                }
                return;
            }
            default:
                throw new IllegalStateException("No animation starter of kind " + kind);
        }
    }
}
