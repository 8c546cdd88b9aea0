/*
 * Shows every feature flag in a bottom sheet with its current value and lets a developer edit the
 * values in place. Apply runs a ConfigDialogListener and Clear empties FeatureFlags.overrides, and
 * both then recreate the host activity.
 */
package app.debugconfig

import android.view.LayoutInflater
import android.view.ViewGroup
import app.features.FeatureFlags
import app.features.FeatureKey
import app.tenant.TenantConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elnono.tenants.tenantname.databinding.FragmentDebugConfigSettingsBinding
import javax.inject.Inject

class DebugConfigSettingsDialogFragment : HiltBindingFragment<FragmentDebugConfigSettingsBinding>() {

    @Inject
    lateinit var configDataManager: TenantConfig

    override fun fragmentTag(): String = "DebugConfigSettingsDialogFragment"

    @JvmField val adapterLazy = lazy { DebugConfigAdapter() }
    private val adapter by adapterLazy

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebugConfigSettingsBinding get() {
        return DebugConfigSettingsInflater
    }

    override fun setupViews() {
        // The sheet opens expanded, so Apply and Clear show below the list.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.fieldsRv.adapter = adapter
        // Adds one row per FeatureKey in the enum's declaration order, seeded from
        // FeatureFlags.currentValue with the injected tenant config, so configDataManager must be
        // injected before setupViews runs.
        adapter.submitList(FeatureKey.values().map {
            FieldData(
                it,
                FeatureFlags.currentValue(it, configDataManager),
            )
        })
        binding.applyBtn.setOnClickListener {
            // The listener runs first so its work is finished before recreate tears down this
            // fragment.
            ConfigDialogListener(this, 0).onClick(it)
            requireActivity().recreate()
        }
        binding.clearBtn.setOnClickListener {
            FeatureFlags.overrides.clear()
            requireActivity().recreate()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
