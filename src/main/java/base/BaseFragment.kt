package base

import android.app.Activity

/**
 * A screen that takes over the home screen's pull-to-refresh (MainActivity.setRefreshListener);
 * the activity hands each refresh to it.
 */
interface BaseFragment<V> {
    fun onRefresh(activity: Activity)
}
