/*
 * Updates the preorder toolbar binding according to the mode set at construction: mode 0 shows the
 * location title, and any other mode shows or hides the pickup time range.
 */
package app.preorder

import extensions.setVisible
import app.checkout4.ToolbarBinding
import com.dorvono.peppersdk.model.locations.Location

class PreOrderViewBinder(private val binding: ToolbarBinding, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val location = arg as Location
                binding.locationNameTv.text = location.getTitle()
            }
            else -> {
                val timeRange = arg as String?
                if (timeRange.isNullOrBlank()) {
                    binding.pickupTimeTv.setVisible(false)
                    binding.pickupTimeTv.text = null
                } else {
                    binding.pickupTimeTv.setVisible(true)
                    binding.pickupTimeTv.text = timeRange
                }
            }
        }
    }
}
