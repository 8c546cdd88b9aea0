package app.ui.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are diffed by [diffCallback] (the app's diff callbacks are untyped, so
 * any item callback is taken); the rows are read with [getItem] / [getItemAt].
 */
@Suppress("UNCHECKED_CAST")
abstract class StampValidator<T>(diffCallback: DiffUtil.ItemCallback<*>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<T>) {

    public override fun getItem(position: Int): T = super.getItem(position)

    /** The row at [position] (the name the Java adapters use). */
    fun getItemAt(position: Int): T = getItem(position)
}
