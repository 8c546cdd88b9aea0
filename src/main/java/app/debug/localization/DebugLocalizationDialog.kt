/*
 * Full-height debug dialog that lists localization entries and filters them by key and value text.
 * In setUpViews, text watchers push trimmed filter text into two subjects. A one-off load maps the
 * i18n entries into the fields subject. The three subjects are combined into a filtered list that
 * is sent to the adapter. All subscriptions sit in one container, which is cleared when the view
 * is destroyed.
 */
package app.debug.localization

import com.google.android.material.card.MaterialCardView
import databinding.FragmentDebugLocalizationBinding
import a3.onTextChanged
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.single.k_2
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.debug.localization.DebugLocalizationField as LocalizationItem
import app.debug.localization.DialogClickListener as DebugLocalizationClickListener

class DebugLocalizationDialog :
    BaseInjectDialogFragment<FragmentDebugLocalizationBinding>() {

    override val bindingInflater = DebugLocalizationFragmentInflater

    override val dialogTag = "DebugLocalizationDialogFragment"

    override val requestCode = -1

    // Opens expanded to the full height, so Apply and Clear show below the list.
    override val isFullscreen = true

    /**
     * Holds the load and filter subscriptions made in setUpViews.
     */
    val disposables = CompositeDisposable()

    /**
     * Created on first access. Both setUpViews and listener kind 1 read the same instance.
     */
    val adapterLazy = lazy { LocalizationAdapter() }

    /**
     * Starts with an empty list, so the combined filter has a fields value before the i18n load
     * emits.
     */
    @JvmField val fieldsSubject = BehaviorSubject.createDefault<List<LocalizationItem>>(emptyList())

    val keyFilterSubject = BehaviorSubject.createDefault("")

    val valueFilterSubject = BehaviorSubject.createDefault("")

    companion object {

        const val DEFAULT_POSITION = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops the filter pipeline from pushing lists into a destroyed view's
        // adapter.
        disposables.clear()
    }

    override fun setUpViews() {
        (view as? MaterialCardView)?.radius = 0f
        getTypedBinding().run {
            // Listener kinds 2 and 3 write to the key and value filter subjects.
            keyFilterEt.onTextChanged(DebugLocalizationListener(this@DebugLocalizationDialog, 2))
            valueFilterEt.onTextChanged(DebugLocalizationListener(this@DebugLocalizationDialog, 3))

            fieldsRv.adapter = adapterLazy.value
            // Builds the field list from every i18n entry. Listener kind 0 pushes the result into
            // fieldsSubject.
            disposables.add(k_2({ i18n.values.map(i18n::fromEntry) }, 1)
                .j(Schedulers.trampoline())
                .subscribe(DebugLocalizationListener(this@DebugLocalizationDialog, 0), Throwable::printStackTrace))

            // Both filters must match, and neither cares about case. For example, key filter
            // "title" and value filter "Ok" keep an item with key "screen_Title" and value "OK".
            disposables.add(io.reactivex.n_2.g(
                fieldsSubject,
                keyFilterSubject,
                valueFilterSubject,
                { fields: List<LocalizationItem>, keyFilter: String, valueFilter: String ->
                    fields.filter { item ->
                        item.androidKey.contains(keyFilter, ignoreCase = true) &&
                            item.value.contains(valueFilter, ignoreCase = true)
                    }
                }
            )
                .v(Schedulers.trampoline())
                .subscribe(
                    DebugLocalizationListener(this@DebugLocalizationDialog, 1),
                    Throwable::printStackTrace
                ))
            // Click listener kinds 0 and 1 handle Apply and Clear.
            applyBtn.setOnClickListener(DebugLocalizationClickListener(this@DebugLocalizationDialog, 0))
            clearBtn.setOnClickListener(DebugLocalizationClickListener(this@DebugLocalizationDialog, 1))
        }
    }
}
