/*
 * Keeps one Animator, which the subclass builds in createAnimator during construction, along with
 * a shared duration and the host entry. setDuration and start both act on that stored animator.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.messaging.SettingsCacheEntry;

public abstract class BaseAnimator {
    public long duration = 350L;
    public final SettingsCacheEntry host;
    public Animator animator;

    public BaseAnimator(SettingsCacheEntry host) {
        this.host = host;
        // createAnimator runs from this constructor, before subclass field initializers and
        // constructor bodies run, so it must not depend on subclass fields.
        this.animator = createAnimator();
    }

    public abstract Animator createAnimator();

    public final void setDuration(long duration) {
        this.duration = duration;
        Animator animator = this.animator;
        // Only a ValueAnimator gets the new duration; any other animator, such as an AnimatorSet,
        // keeps its own and only the field changes.
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
    }

    public final void start() {
        Animator animator = this.animator;
        // A null or already running animator is left alone, so repeated start calls never restart
        // a running animation.
        if (animator == null || animator.isRunning()) {
            return;
        }
        this.animator.start();
    }
}
