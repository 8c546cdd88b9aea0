/*
 * Lazy value source for ActiveOrderFragment: index 0 gives the screen title, and any other index
 * gives a new OrderItemAdapter built from the fragment's decorator and config.
 */
package app.order.basket

import app.order3.OrderItemAdapter
import com.gourmetburgerkitchen.app.R

class ActiveOrderProvider(val owner: ActiveOrderFragment, val index: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> owner.getString(R.string.active_order_screen_title)
            else -> OrderItemAdapter(owner.uiDecorator, owner.configDataManager)
        }
    }
}
