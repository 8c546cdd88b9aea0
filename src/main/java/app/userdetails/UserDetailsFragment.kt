/*
 * Builds the user details form screen and wires it to its view model. initViews themes every
 * field, restricts input in the name fields, registers the click and error callbacks, and asks the
 * view model to load details. It then starts one coroutine per observed state on the view's
 * lifecycle scope, so these coroutines are cancelled when the view is destroyed. Click and
 * validation handlers are UserDetailsViewCallback and UserDetailsClickListener objects, told apart
 * by an integer kind. An EventBus subscription pushes updated users into the view model's user
 * state flow.
 */
package app.userdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.sheet.ActionDetailsHost
import com.gourmetburgerkitchen.app.R
import common.SharedActions
import app.checkout4.FragmentUserDetailsBinding
import app.events.UserUpdatedEvent as UserDataChangedEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import utils.checkError
import extensions.setVisible
import app.extensions.subscribeSafely as subscribeSafe
import viewevents.ViewEventSource

class UserDetailsFragment : HiltBaseFragment<UserDetailsContract, UserDetailsViewModel, FragmentUserDetailsBinding>(), UserDetailsContract {

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    override val screenName: String
        get() = fragmentTag

    /**
     * Returns the fragment itself through selfRef, since the fragment implements the contract it
     * exposes.
     */
    override val viewModel: UserDetailsContract
        get() = selfRef

    override val title: String by lazy { getString(R.string.title_details) }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserDetailsBinding =
        FragmentUserDetailsBinding::inflate

    private val selfRef = this

    private val fragmentTag: String = "fragUserDetails"

    override fun initViews() {
        binding.apply {
            // Starts disabled each time the views are built; nothing in this method enables it.
            tvUpdateUserDetails.isEnabled = false

            themeManager.applyBackground(view)
            firstNameEtLay.let { themeManager.styleInputLayout(it) }
            firstNameEt.let { themeManager.styleEditText(it) }
            lastNameEtLay.let { themeManager.styleInputLayout(it) }
            lastNameEt.let { themeManager.styleEditText(it) }
            birthdayEtLay.let { themeManager.styleInputLayout(it) }
            birthdayEt.let { themeManager.styleEditText(it) }
            emailEtLay.let { themeManager.styleInputLayout(it) }
            emailEt.let { themeManager.styleEditText(it) }
            tvUpdateUserDetails.let { themeManager.styleButton(it) }
            btnUnregister.let { themeManager.styleTextView(it) }
            tvLogin.let { themeManager.styleButton(it) }

            // Characters that are not accepted in the name fields
            firstNameEt.let {
                val ff = "[\\x{1F600}-\\x{1F64F}\\x{1F300}-\\x{1F5FF}\\x{1F680}-\\x{1F6FF}\\x{1F700}-\\x{1F77F}\\x{1F780}-\\x{1F7FF}\\x{1F800}-\\x{1F8FF}\\x{1F900}-\\x{1F9FF}\\x{1FA00}-\\x{1FA6F}\\x{1FA70}-\\x{1FAFF}\\x{1FAB0}-\\x{1FABF}\\x{1FAC0}-\\x{1FAFF}\\x{1FAD0}-\\x{1FAFF}\\x{1FAE0}-\\x{1FAFF}\\x{1FDF0}-\\x{1FDFF}\\x{1FE00}-\\x{1FE0F}\\x{1FE10}-\\x{1FE1F}\\x{1FE30}-\\x{1FE4F}\\x{1FE70}-\\x{1FEFF}\\x{1F170}-\\x{1F19A}\\x{1F200}-\\x{1F251}\\x{1F004}-\\x{1F0CF}\\x{1F18E}\\x{1F191}-\\x{1F251}!@\u00a3\$%^&*(){}\\[\\]:;|?/~`'\u00b1=1234567890_+\\-#<>\\\\,.\"]".toRegex()
                it.addTextChangedListener(InputFormatWatcher(ff, it))
            }

            lastNameEt.let {
                // Same pattern as the first name field; the two copies must be kept in step.
                val ff = "[\\x{1F600}-\\x{1F64F}\\x{1F300}-\\x{1F5FF}\\x{1F680}-\\x{1F6FF}\\x{1F700}-\\x{1F77F}\\x{1F780}-\\x{1F7FF}\\x{1F800}-\\x{1F8FF}\\x{1F900}-\\x{1F9FF}\\x{1FA00}-\\x{1FA6F}\\x{1FA70}-\\x{1FAFF}\\x{1FAB0}-\\x{1FABF}\\x{1FAC0}-\\x{1FAFF}\\x{1FAD0}-\\x{1FAFF}\\x{1FAE0}-\\x{1FAFF}\\x{1FDF0}-\\x{1FDFF}\\x{1FE00}-\\x{1FE0F}\\x{1FE10}-\\x{1FE1F}\\x{1FE30}-\\x{1FE4F}\\x{1FE70}-\\x{1FEFF}\\x{1F170}-\\x{1F19A}\\x{1F200}-\\x{1F251}\\x{1F004}-\\x{1F0CF}\\x{1F18E}\\x{1F191}-\\x{1F251}!@\u00a3\$%^&*(){}\\[\\]:;|?/~`'\u00b1=1234567890_+\\-#<>\\\\,.\"]".toRegex()
                it.addTextChangedListener(InputFormatWatcher(ff, it))
            }

            // Kinds 1 and 2 tell the shared callback which name field is being checked.
            checkError(firstNameEt, UserDetailsViewCallback(this@UserDetailsFragment, 1))

            checkError(lastNameEt, UserDetailsViewCallback(this@UserDetailsFragment, 2))

            // Kinds 0 to 3 select the action for the update button, unregister button, birthday
            // field and login button respectively.
            tvUpdateUserDetails.setOnClickListener(UserDetailsClickListener(this@UserDetailsFragment, 0))

            btnUnregister.setOnClickListener(UserDetailsClickListener(this@UserDetailsFragment, 1))

            birthdayEt.setOnClickListener(UserDetailsClickListener(this@UserDetailsFragment, 2))

            tvLogin.setOnClickListener(UserDetailsClickListener(this@UserDetailsFragment, 3))

            // Hides the birthday input when the birthday hint resource holds DISABLE instead of a
            // hint.
            if (appContext.getString(R.string.birthday_hint) == "DISABLE") {
                birthdayEtLay.setVisible(false)
            }
            userDetailsViewModel.loadUserDetails()

            // Each observe call gets its own coroutine because a collecting call suspends until
            // its flow ends. Sequential calls in one coroutine would hold back the rest.
            viewLifecycleOwner.lifecycleScope.launch { observeUserState() }
            viewLifecycleOwner.lifecycleScope.launch { observeFormState() }
            viewLifecycleOwner.lifecycleScope.launch { observeBirthdayState() }
            viewLifecycleOwner.lifecycleScope.launch { observeLoadingState() }
            viewLifecycleOwner.lifecycleScope.launch { observeSaveState() }
            viewLifecycleOwner.lifecycleScope.launch { observeMessages() }

            // Kind 0 of the callback handles these view events, failures go to
            // SharedActions.logError, and the subscription is kept in disposables.
            ViewEventSource(root, 1).observe()
                .subscribeSafe(UserDetailsViewCallback(this@UserDetailsFragment, 0), SharedActions.logError)
                .let { disposables.add(it) }
        }
    }

    /**
     * Writes the posted user straight into the view model's user state flow; this only fires while
     * the fragment is registered with EventBus.
     */
    @Subscribe
    fun onUserDataChangedEvent(event: UserDataChangedEvent) {
        userDetailsViewModel.userStateFlow.value = event.user
    }
}
