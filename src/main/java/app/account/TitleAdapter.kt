package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkout2.ActionClickListener
import app.checkout4.DualTextBinding
import app.theme.ThemeManager
import product.menu.OptionSelection

/**
 * The account screen's list of sections (history, payments, details, preferences, or the
 * sign-up benefits row for guests). A row whose selection is off only shows its label.
 */
class TitleAdapter(
    private val uiDecorator: ThemeManager,
    @JvmField val onItemClick: (OptionSelection) -> Unit
) : RecyclerView.Adapter<TitleAdapter.SectionViewHolder>() {

    private var sections: List<OptionSelection> = emptyList()

    fun setSections(sections: List<OptionSelection>) {
        this.sections = sections
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sections.size

    // One row per target, so the target identifies the row.
    override fun getItemId(position: Int): Long = sections[position].target.ordinal.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder =
        SectionViewHolder(SectionItemBindingInflater.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = sections[position]
        val label = holder.binding.titleView
        uiDecorator.styleText(label)
        label.text = section.label
        if (section.selected) {
            label.setOnClickListener(ActionClickListener(this, 6, section))
        } else {
            label.setOnClickListener(null)
            label.isClickable = false
        }
    }

    class SectionViewHolder(val binding: DualTextBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
