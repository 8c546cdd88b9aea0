package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * An animator that scales the view through [scales] (e.g. 1.0, 1.1, 1.0) over [duration] ms, so
 * the view pulses once; the sign-up form pulses the first invalid field with it.
 */
fun View.createPulseAnimator(duration: Long, vararg scales: Float): Animator =
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, *scales),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, *scales),
    ).setDuration(duration)
