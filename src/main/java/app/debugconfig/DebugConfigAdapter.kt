/*
 * Lists feature flags as editable rows, choosing a switch row for Boolean fields and a text input
 * row for Int fields from each field's declared type. Edits write straight into the mutable value
 * of the FieldData item instead of submitting a new list, and a switch tap asks for its row to be
 * rebound so it shows the flipped value.
 */
package app.debugconfig

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter as BaseListAdapter
import app.diff.MultiTypeDiffCallback
import app.support.FieldValueWatcher as FieldTextWatcher
import app.features.FeatureFlags
import app.features.FeatureKey

class DebugConfigAdapter : BaseListAdapter<FieldData, FieldViewHolder>(MultiTypeDiffCallback(0) as androidx.recyclerview.widget.DiffUtil.ItemCallback<FieldData>) {
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    /**
     * View types 0 and 1 must match the branches in onCreateViewHolder; a field of any other type
     * makes binding the list throw.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).field.type) {
        Boolean::class -> 0
        Int::class -> 1
        else -> throw IllegalArgumentException("Unsupported type")
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SwitchFieldViewHolder -> {
                holder.nameView.text = item.field.name
                val isChecked = item.value == true
                val switchView = holder.switchView
                switchView.isChecked = isChecked
                holder.itemView.setOnClickListener {
                    item.value = !isChecked
                    notifyItemChanged(position)
                }
                // Enabled state and the click listener are reset on every bind because holders are
                // reused, so a row blocked below does not stay blocked when the holder shows
                // another field.
                switchView.isEnabled = true
                // if it's google pay and it is not available on the device, block it from being enabled
                if ((item.field == FeatureKey.GPAY_ENABLED) && !FeatureFlags.isSupported(item.field) && item.value == false) {
                    holder.itemView.setOnClickListener(null)
                    switchView.isEnabled = false
                }
            }
            is EditTextFieldViewHolder -> {
                holder.nameView.text = item.field.name
                val fieldValue = item.value as? Int ?: 0
                val inputView = holder.inputView
                // The watcher from the previous bind is removed before setText, otherwise that old
                // watcher would write this new text into the previously bound item.
                holder.fieldValue?.let { watcher ->
                    inputView.removeTextChangedListener(watcher)
                }
                inputView.setText(fieldValue.toString())

                // Text that is not a whole number, such as an empty field or "12a", is stored as
                // 0.
                val changeHandler: (String) -> Unit = { newValue ->
                    item.value = newValue.toIntOrNull() ?: 0
                }

                holder.fieldValue?.let { watcher ->
                    inputView.removeTextChangedListener(watcher)
                }
                val fieldValueWatcher = FieldTextWatcher(changeHandler)
                inputView.addTextChangedListener(fieldValueWatcher)
                holder.fieldValue = fieldValueWatcher
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        return when (viewType) {
            0 -> SwitchFieldViewHolder(parent)
            1 -> EditTextFieldViewHolder(parent)
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

}
