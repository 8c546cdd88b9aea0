/*
 * Gives LocationSearchFragment one Function0 per kind and computes each value fresh on every call:
 * strings, loaded items, new adapters, a bottom-sheet peek height fitted to the first row, a lazy
 * job or a serial job queue. Nothing is cached, so invoking a kind twice builds a second adapter,
 * job or queue.
 */
package app.locations2

import app.locations3.LocationsListAdapter
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gourmetburgerkitchen.app.R
import app.checkout4.FragmentLocationsBinding
import app.navigation2.DeepLinkType
import extensions.bottomSheetBehavior
import extensions.dpToPx
import a3.hideKeyboard
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.location2.LocationItem

// Lambdas do fragmento de locais, selecionadas por kind
internal class LocationsScreenLambda(private val fragment: LocationSearchFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val itemTypes = fragment.arguments?.getSerializable("argItemTypes") as? DeepLinkType
                // A DeepLinkType argument is appended after a colon, as in "fragLocations:X"; a
                // missing argument, or one of another type, gives plain "fragLocations".
                itemTypes?.let { "fragLocations:$it" } ?: "fragLocations"
            }
            1 -> fragment.getString(R.string.locations_screen_title)
            2 -> {
                // Itens já carregados no adapter paginado, só os locais
                fragment.resultPages.snapshot().items
            }
            3, 6 -> LocationsListAdapter(
                fragment.listSettings,
                fragment.listResources,
                fragment.locationClickListener,
                fragment.menuClickListener,
                fragment.infoClickListener
            )
            4 -> {
                val b = fragment.binding as FragmentLocationsBinding
                b.locationsList.scrollToPosition(0)
                // doOnLayout runs at once if the list is already laid out, or else after its next
                // layout, so the first child measured is the row shown after the scroll to 0; an
                // empty list leaves the peek height as it was.
                b.locationsList.doOnLayout {
                    val b2 = fragment.binding as FragmentLocationsBinding
                    if (b2.locationsList.childCount > 0) {
                        val firstChild = b2.locationsList.getChildAt(0)
                        val bottomSheetBehavior = b2.contentContainer.bottomSheetBehavior() as BottomSheetBehavior<*>

                        // Altura: o maior entre 130dp e a altura do primeiro item mais 32dp, somada ao padding superior da lista
                        val defaultHeight = 130.0f.dpToPx(fragment.resources).toInt()
                        val childHeight = firstChild?.height ?: 0
                        val extraPadding = 32.0f.dpToPx(fragment.resources).toInt()
                        // If 130dp comes to 390px and 32dp to 96px, a 250px row gives max(390,
                        // 346) = 390 and a 400px row gives 496, and paddingTop is added to either.
                        val peekHeight = maxOf(defaultHeight, childHeight + extraPadding)
                        bottomSheetBehavior.setPeekHeight(b2.locationsList.paddingTop + peekHeight)
                    }
                }
            }
            // ConcatAdapter shows locationsListAdapter's rows first, then searchViewModel's.
            5 -> ConcatAdapter(fragment.locationsListAdapter, fragment.searchViewModel)
            // Job adiado, executado no dispatcher Default só quando iniciado
            7 -> fragment.lifecycleScope.launch(Dispatchers.Default, CoroutineStart.LAZY) { fragment.backgroundJobSuspend() }
            8 -> {
                // Fila de jobs executados um de cada vez, na ordem de chegada
                val chan = Channel<Job>(Channel.UNLIMITED)
                // Each call starts its own consumer; cancelling lifecycleScope ends it, and
                // consumeEach then cancels the channel.
                fragment.lifecycleScope.launch { collectUntilCompleteSuspend(chan) }
                chan
            }
            else -> {
                // Any other kind, such as 9 or -1, closes the search field and then reruns
                // onSearchTextChanged with whatever text is left.
                val b = fragment.binding as FragmentLocationsBinding
                b.searchEt.hideKeyboard()
                b.searchEt.clearFocus()
                fragment.onSearchTextChanged(b.searchEt.text)
                Unit
            }
        }
    }
}
