package app.account

import com.gourmetburgerkitchen.app.R

/**
 * Lazy initializers of [AccountFragment]: id 0 yields the screen title, any
 * other id the account sections adapter.
 */
class AccountLazyFactory(
    val fragment: AccountFragment,
    val id: Int
) : Function0<Any?> {

    /**
     * Each call builds a new value; caching relies on the lazy delegates in AccountFragment.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> fragment.getString(R.string.account_screen_title)
            else -> TitleAdapter(fragment.uiDecorator) { section ->
                fragment.onSectionClick(section)
            }.apply {
                // Stable ids require the adapter to return a fixed id per section.
                setHasStableIds(true)
            }
        }
    }
}
