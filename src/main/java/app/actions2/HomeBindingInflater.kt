package app.actions2

import android.view.LayoutInflater
import databinding.ActivityMainBinding

/**
 * Inflates the main screen's binding (layout/activity_main.xml).
 */
object HomeBindingInflater : Function1<LayoutInflater, ActivityMainBinding> {
    override fun invoke(p1: LayoutInflater): ActivityMainBinding = ActivityMainBinding.inflate(p1)
}
