/*
 * Builds a debug screen where a tester toggles mock locations, inspects the SDK's API endpoints
 * and opens further debug actions. initViews fills the screen once: it turns mocking off, loads
 * two stored location lists into a spinner, lists every configured endpoint URL and gives each
 * menu button its own DebugMenuClickListener index. The fragment acts as its own view model. The
 * locations list stays index-aligned with the spinner entries. currentSession must be assigned
 * before initViews runs, because turning mocking off publishes an event on it.
 */
package app.debug

import android.content.pm.Signature
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.checkout.handlers.PepperRepository
import app.checkout4.FragmentDebugBinding
import app.data2.ApiType
import app.layoutcache.DebugSession
import app.model2.ShortLocationRecord
import app.sheet.ActionDetailsHost
import com.google.gson.reflect.TypeToken
import com.gourmetburgerkitchen.app.R
import rx.adapters.ClearSessionEvent
import listeners.MockSwitchListener
import app.sdk.PepperSdk
import settings.LayoutSettingKey
import settings.LayoutSettings
import app.util.ViewUtils
import java.security.MessageDigest
import java.util.Locale

class DebugFragment : HiltBaseFragment<ActionDetailsHost, DebugBaseFragment, FragmentDebugBinding>(), ActionDetailsHost {
    /**
     * Lets viewModel return this fragment itself, since the fragment also implements
     * ActionDetailsHost.
     */
    private val self = this
    private val fragmentTag = "fragDebug"
    /**
     * Resolved on the first read of title, so getString runs once and only when a title is
     * actually requested.
     */
    private val titleLazy: Lazy<String> = lazy { getString(R.string.cms_debug_label) }
    /**
     * Filled by initViews in the same order as the spinner entries, so a spinner position indexes
     * this list; it is null until then.
     */
    @JvmField var locations: List<ShortLocationRecord>? = null
    lateinit var sdkHelper: PepperRepository
    /**
     * Must be set before initViews, whose call to setMockEnabled(false) reads it; an unset value
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentSession: DebugSession
    
    /**
     * Keeps the switch, the spinner and the set button in step. Turning mocking off also publishes
     * a ClearSessionEvent with a null payload to subscribers of currentSession.events, while
     * turning it on publishes nothing.
     */
    fun setMockEnabled(shouldEnable: Boolean) {
        binding.enableMockSwitch.isChecked = shouldEnable
        binding.locationsSpinner.isEnabled = shouldEnable
        binding.setMockLocationButton.isEnabled = shouldEnable
        if(!shouldEnable) {
            val emptySession = ClearSessionEvent(null)
            currentSession.events.onNext(emptySession)
        }
    }
    
    /**
     * Shows the stored ACTIVE_LAYOUT_ID, or the word active when none is stored; trimIndent strips
     * the shared indent and the blank edge lines, so the button shows two flush lines.
     */
    fun refreshLayoutLabel() {
        binding.changeActiveLayoutBtn.text = """
                    Change Current Layout
                    Current: ${LayoutSettings.values[LayoutSettingKey.ACTIVE_LAYOUT_ID] ?: "active"}
                """.trimIndent()
    }
    
    companion object {
        const val DEFAULT_ID = 0

        // One "ALGORITHM: AA:BB:..." line per signature, digest bytes as uppercase hex.
        @JvmStatic
        fun getHashes(algorithm: String, signatures: List<Signature>) : ArrayList<String>{
            val list = ArrayList<String>()
            for (signature in signatures) {
                // A fresh digest per signature keeps one signature's bytes out of the next hash.
                // An unknown algorithm name throws NoSuchAlgorithmException, and an empty list
                // returns an empty result.
                val mDigest = MessageDigest.getInstance(algorithm)
                mDigest.update(signature.toByteArray())
                // Each byte becomes two hex digits, so bytes 0x0a and 0xff give 0a:ff, then 0A:FF
                // after uppercasing with the root locale.
                val hash = mDigest.digest().joinToString(":") { "%02x".format(it) }.uppercase(Locale.ROOT)
                list.add("$algorithm: $hash")
            }
            return list
        }
    }
    
    override val viewModel: ActionDetailsHost
        get() = self
    override val screenName: String
        get() = fragmentTag
    override val title: String
        get() = this.titleLazy.value
    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebugBinding
        = DebugBindingInflater
    
    override fun initViews() {
        
        // The version text is fixed here rather than read from the package.
        binding.appVersionTv.text = "Version: 4.11.010 - 1230"
        
        // Every view setup starts with mocking off, which also emits a clear event on the session.
        setMockEnabled(false)
        
        val displayLocations = ArrayList<String>()
        // The TypeToken subclass keeps the element type at runtime, so getStoredAs receives the
        // full List<ShortLocationRecord> type despite erasure.
        val layoutResponseType = object : TypeToken<List<ShortLocationRecord>>() {}.type
        // A missing stored entry falls back to an empty list before makeMutable.
        val longLocations = ViewUtils.makeMutable(
            storageHelper.getStoredAs<List<ShortLocationRecord>?>(
                "pepper_long_debug_loc",
                layoutResponseType
            ) ?: emptyList()
        )
        
        val layoutResponseType2 = object : TypeToken<List<ShortLocationRecord>>() {}.type
        val shortLocations = ViewUtils.makeMutable(
            storageHelper.getStoredAs<List<ShortLocationRecord>?>(
                "pepper_short_debug_loc",
                layoutResponseType2
            ) ?: emptyList()
        )
        
        // The long list is preferred; the short list, and then a new empty list, are used only
        // when the value before them is null.
        locations = longLocations ?: shortLocations ?: ArrayList()
        
        locations?.forEach {
            displayLocations.add(it.title)
        }
        
        // Entries are the record titles in list order.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, displayLocations)
        binding.locationsSpinner.adapter = adapter
        
        binding.enableMockSwitch.setOnCheckedChangeListener(MockSwitchListener(2, this))
        
        // Gives a TemplateURL line, then one NAME: url line for each ApiType that has a URL, in
        // enum order; with two types set that makes three lines. ensureInitialized runs before
        // settings are read, and the final trim drops the trailing newline.
        binding.currentV4Url.text = StringBuilder("TemplateURL: ").apply {
            PepperSdk.ensureInitialized()
            append(PepperSdk.settings.endpoints.templateUrl)
            append("\n")
            ApiType.values().forEach {
                val apiUrl = PepperSdk.settings.endpoints.urls[it]
                if(apiUrl != null) {
                    append(it.name)
                    append(": ")
                    append(apiUrl)
                    append("\n")
                }
            }
        }.toString().trim { it <= ' ' }
        
        refreshLayoutLabel()
        
        // Every menu button uses the same listener class and is told apart only by its index, 0
        // through 9, so changing an index changes which action that button gets.
        binding.changeActiveLayoutBtn.setOnClickListener(DebugMenuClickListener(this, 0))
        binding.setMockLocationButton.setOnClickListener(DebugMenuClickListener(this, 1))
        binding.pointAtBetaV4Button.setOnClickListener(DebugMenuClickListener(this, 2))
        binding.pointAtLiveV4Button.setOnClickListener(DebugMenuClickListener(this, 3))
        binding.pointAtCustomV4Button.setOnClickListener(DebugMenuClickListener(this, 4))
        binding.debugSettingsBtn.setOnClickListener(DebugMenuClickListener(this, 5))
        binding.debugLocalizationBtn.setOnClickListener(DebugMenuClickListener(this, 6))
        binding.bustCacheBtn.setOnClickListener(DebugMenuClickListener(this, 7))
        binding.viewRuntimeSettingsBtn.setOnClickListener(DebugMenuClickListener(this, 8))
        binding.viewCertFingerprintsBtn.setOnClickListener(DebugMenuClickListener(this, 9))
        
        
    }
}
