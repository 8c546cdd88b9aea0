package app.fenrotec

import app.binding.ProductAdapter

/**
 * The lazy fields of the split-by-item screen, picked by kind: 0 the bill's order id, 1 the screen
 * name, 2 the adapter of the items to claim (taps claim or release an item, items that can't be
 * claimed are dimmed), 3 the adapter of the items already paid (no taps), 4 the id of the paying
 * user (the signed-in user).
 */
class FenroTecByItemProvider<T>(private val fragment: FenroTecByItemFragment, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val value: Any? = when (kind) {
            0 -> fragment.presenter().billUseCase.orderId
            1 -> fragment.fragmentTag
            2 -> ProductAdapter(fragment.uiDecorator, fragment.storageHelper.getUserId(), fragment.configDataManager,
                    ItemClickListener(fragment), true)
            3 -> ProductAdapter(fragment.uiDecorator, fragment.storageHelper.getUserId(), fragment.configDataManager, null, false)
            else -> fragment.storageHelper.getUserId()
        }
        return value as T
    }
}
