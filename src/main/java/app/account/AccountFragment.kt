/*
 * Drives the account screen. createBinding supplies AccountBindingInflater.inflate, and initViews
 * styles and wires the bound views. Two coroutines tied to the view lifecycle then fill in the
 * sections list and the profile. The title and adapter come lazily from AccountLazyFactory, and
 * event bus subscriptions update the avatar or show errors.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.checkout4.AccountBinding
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import app.events.AvatarChangedEvent as EventAvatarChanged
import app.parcel.MessageEvent
import app.checkin2.AvatarPicker
import app.sheet.ActionDetailsHost
import app.sheet.BaseFragment3
import com.gourmetburgerkitchen.app.R
import kotlinx.coroutines.launch

/**
 * Fragment that renders the "Account" screen: the avatar, the user's name and
 * credential, the action button and the list of account sections.
 */
class AccountFragment : HiltBaseFragment<ActionDetailsHost, AccountViewModel, AccountBinding>(),
    ActionDetailsHost {

    override val screenName: String
        get() = "fragAccount"

    /**
     * The fragment acts as its own host, so viewModel returns this same instance.
     */
    override val viewModel: ActionDetailsHost get() = self
    override val title: String by lazy {
        AccountLazyFactory(this, 0).invoke() as String
    }

    private val self: AccountFragment = this

    @JvmField
    val adapterLazy: Lazy<TitleAdapter> = lazy {
        AccountLazyFactory(this, 1).invoke() as TitleAdapter
    }
    private val adapter: TitleAdapter get() = adapterLazy.value

    /**
     * Must be assigned before initViews runs, since loadAvatar reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var avatarManager: AvatarPicker

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> AccountBinding =
        AccountBindingInflater::inflate

    override fun initViews() {
        with(binding) {
            uiDecorator.styleBackground(container)
            uiDecorator.styleTitle(fullNameTv)
            uiDecorator.styleSubtitle(credentialTv)

            uiDecorator.styleLink(aboutTv)

            uiDecorator.styleButton(actionBtn)

            // This is the first read of adapter, which builds it through AccountLazyFactory, and
            // that needs uiDecorator.
            accountSectionsRv.adapter = adapter

            aboutTv.setOnClickListener(AccountClickListener(this@AccountFragment, 3))

            avatarIv.setOnClickListener(AccountClickListener(this@AccountFragment, 4))

            avatarManager.loadAvatar(avatarIv)

            // Both loads use the view lifecycle scope, so they stop when the view is destroyed,
            // and separate coroutines let neither wait for the other.
            viewLifecycleOwner.lifecycleScope.launch {
                observeAccountCreated()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                observeAccountCreatedUser()
            }
        }
    }

    @EventSubscriber
    fun onAvatarChanged(event: EventAvatarChanged) = with(binding) {
        val picker = avatarManager
        val drawable = picker.createCircularDrawable(event.avatar)
        avatarIv.setImageDrawable(drawable)
    }

    /**
     * Called through the event bus when the avatar upload fails: its message, or the generic error
     * text when it has none, shows in the message dialog.
     */
    @EventSubscriber
    fun onAvatarError(event: MessageEvent) =
        showMessageDialog(event.message ?: resourceManager.getString(R.string.error_abstract))

    companion object {
        const val INITIAL_STATE = 0
    }
}
