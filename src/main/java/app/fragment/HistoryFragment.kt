/*
 * Shows the paged history list. initViews binds the lazily built ActionsAdapter, streams the
 * presenter's summaryFlow into it, and attaches a load-state HistoryEventHandler that drives the
 * progress bar and the loading dialog. The adapter, title and dialog all come from
 * HistoryProviders, so loadingManager must be injected before initViews first touches the dialog.
 * A swipe reaches configureSwipeRefresh only while the fragment is resumed, since the refresh
 * listener is registered in onResume and cleared in onPause.
 */
package app.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.ActionsAdapter
import app.actions.submitData
import app.checkout4.HistoryBinding
import app.sheet.ActionDetailsHost
import app.tenant.ProgressDialogs
import app.ui.progress.ProgressDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HistoryFragment : InjectedFragment<FragmentView, ActionsSummaryModel, HistoryBinding>(), FragmentView {
    override val title: String by lazy { HistoryProviders(this, 1).invoke() as String }

    override val viewModel: FragmentView = this

    lateinit var loadingManager: ProgressDialogs

    override val screenName: String = "fragHistory"

    override val bindingInflater = HistoryInflater

    /**
     * The load-state handler reads and writes this flag. It is true once a refresh has been seen
     * loading and has not yet been seen finishing.
     */
    var errorShown = false

    private var loadStateListenerAdded = false

    val progressDialog: ProgressDialog by lazy { HistoryProviders(this, 2).invoke() as ProgressDialog }

    /**
     * The layout argument is unused, and any swipe reloads the adapter from the start.
     */
    override fun configureSwipeRefresh(layout: SwipeRefreshLayout) {
        adapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (progressDialog.isShowing()) progressDialog.dismiss()
    }

    override fun onPause() {
        super.onPause()
        mainHost.refreshController.setRefreshListener(null)
    }

    override fun onResume() {
        super.onResume()
        mainHost.refreshController.setRefreshListener(this)
    }

    override fun initViews() {
        uiDecorator.styleProgressBar(binding.progressBar)
        progressDialog.show()
        binding.actionsListRv.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels a pending submitData when a newer PagingData arrives.
                presenter.summaryFlow.collectLatest { adapter.submitData(it) }
            }
        }
        // The listener is added once, after the adapter is set, and is never removed here.
        if (!loadStateListenerAdded) {
            adapter.addLoadStateListener(HistoryEventHandler(this, 1))
            loadStateListenerAdded = true
        }
    }

    private val adapter: ActionsAdapter by lazy {
        HistoryProviders(this, 0).invoke() as ActionsAdapter
    }
}
