/*
 * Shows one customisable product in a dialog, lets the user pick a quantity and adds the item to
 * the order through the preorder presenter of the screen that opened it. The product arrives as
 * the serialized "product" argument. initViews pushes it into selectedProduct, which fills the
 * layout, and combines it with quantitySubject to redraw the price and the counter. Both buttons
 * call addProductToOrder, which reads the latest value of each subject, adds the item directly or
 * through a recommendation, may start checkout and then dismisses. presenterHolder must be set
 * before a tap; onDestroyView clears it together with the subscriptions.
 */
package app.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.about.ActionAdapter
import app.basket.BaseProductFragment
import app.basket.ParameterLookup
import app.basket.PreorderPresenter
import app.recommendation.RecommendationEntry
import app.checkin2.EventTracker
import app.checkout4.DialogSimpleProductOc2Binding
import app.order.ProductCalculations
import app.rx2.CurrencyFormatter
import app.sheet.BaseBottomSheetDialog
import app.tenant.TenantConfig
import product.menu.CustomisableProduct
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.order.OrderV4Item
import dagger.hilt.android.AndroidEntryPoint
import app.order.OrderItemUtils.isProductSelectable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import rxutils.track
import extensions.setVisible as visible

@AndroidEntryPoint
class SimpleProductDialog : BaseHiltFragment<DialogSimpleProductOc2Binding>() {
	@Inject
	lateinit var configDataManager: TenantConfig

	/**
	 * Used both as the screen tag and as the dialog tag.
	 */
	private val screenName = "SimpleProductOC2Dialog"
	var presenterHolder: ActionAdapter? = null
	// BehaviorSubject to maintain the latest value
	private val selectedProduct = BehaviorSubject.create<CustomisableProduct>()
	/**
	 * Quantity starts at 1 (INITIAL_INDEX 0 + 1), so the price line shows one unit before the
	 * counter is touched.
	 */
	@JvmField val quantitySubject = BehaviorSubject.createDefault(INITIAL_INDEX + 1)

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSimpleProductOc2Binding = DialogSimpleProductOc2Dialog

	override fun onDestroyView() {
		// Clearing the callback and the subscriptions before super stops later emissions from
		// reaching this view or the opening screen.
		presenterHolder = null
		disposables.clear()
		super.onDestroyView()
	}

	override fun screenTag(): String = screenName

	override fun initViews() {

		// A missing or wrongly typed argument closes the dialog before any subscription exists, so
		// selectedProduct stays empty.
		val product = (arguments?.getSerializable("product") as? CustomisableProduct) ?: run {
			dismissAllowingStateLoss()
			return@initViews
		}
		selectedProduct.onNext(product)

		binding().apply {
			themeManager().apply {
				applyTitle(g)
				applyBackground(d, true)
				e.setDecorator(this)
				applyButton(b)
				applyButton(c)
				applyCounter(f)
				f.elevation = 0.0f
				f.setStrokeColor(accentColor)
			}

			// Counts of zero or below are ignored, so the quantity never falls under 1.
			f.setOnCountChangeListener { if (it > 0 ) quantitySubject.onNext(it) }
			// The checkout button is shown only when the tenant's menu flag is on.
			c.visible(configDataManager.isMenuEnabled)
			b.setOnClickListener { addProductToOrder(false) }
			c.setOnClickListener { addProductToOrder(true) }
		}
		disposables.track(
			selectedProduct
			.subscribe(
				{ setModel(it) },
				::errorHandler

			)
		)
		// quantitySubject has a default value, so this emits as soon as the product is set and
		// again on every counter change.
		disposables.track(
			Observable.combineLatest(selectedProduct, quantitySubject) { product, quantity -> product to quantity }
			.subscribe(
				{ (product, quantity) -> updateTv(product, quantity) },
				::logErrorStack
			)
		)
	}

	private fun setModel(customisableProduct: CustomisableProduct) = binding().apply {
		// The layout has no image or description view: its binder sets the title (the name in bold)
		// and fills the nutrition card.
		ProductDialogBinder(this@SimpleProductDialog, 0).invoke(customisableProduct)
	}


	private fun updateTv(
		customisableProduct: CustomisableProduct,
		quantity: Int
	) {
		// Example: a modifiers price of 4.50 at quantity 3 is formatted as 13.50.
		val newPrice = CurrencyFormatter.formatPrice(configDataManager, ProductCalculations.getModifiersPrice(customisableProduct).times(quantity))
		binding().c.text = "$addToTxt $newPrice"
		// Keeps the counter in step with the quantity that was priced.
		binding().f.animateToInt(quantity)
	}

	fun addProductToOrder(isCheckout: Boolean) {
		// If either subject is empty, this returns before dismiss and the dialog stays open.
		val product = selectedProduct.value ?: return
		val quantity = quantitySubject.value ?: return // Safe unwrap
		presenterHolder?.run {
			// These casts throw unless the target is a BaseProductFragment whose presenter is a
			// PreorderPresenter.
			val fragment = target as BaseProductFragment<*, *, *>
			val presenter = fragment.presenter as PreorderPresenter

			// When this check fails, nothing is added, but the dialog still closes.
			if (presenter.canAddToBasket() && isProductSelectable(product)) {
				// Recommendations of the third type are never offered from this dialog
				val recommendation = if (!isCheckout) product.recommendations?.firstOrNull()?.takeUnless { 
					(it.typeCode - 1) == 2 }
					else null
				// The item is built only when value is read, so the typeCode 2 branch never builds
				// it and passes the quantity instead.
				val item = lazy(ParameterLookup(quantity, 0, product)) as Lazy<OrderV4Item>
				val useCase = presenter.useCase
				if (recommendation != null) {
					with(recommendation) {
						when(typeCode - 1) {
							// typeCode 1 adds the item first and then shows the recommendation.
							0 -> {
								useCase.addItem(item.value)
								useCase.showRecommendation(product, this)
							}
							1 -> {
								val recommendationFlow = presenter.buildRecommendationFlow(
									product,
									this,
									null,
									quantity
								)
								// The presenter's disposables hold this subscription, so it
								// outlives the dialog that dismisses right after.
								presenter.disposables.add(recommendationFlow.subscribe({ PreorderPresenter.handleResult(presenter, it as RecommendationEntry) }, ::ignoreError))
							}
						}
					}
				} else {
					// Read before addItem so that it reports whether the basket was empty before
					// this item.
					val wasEmpty = useCase.isFirstItem()
					useCase.addItem(item.value)
					if (isCheckout) {
						// Only the checkout path logs the event and asks the parent presenter to
						// start checkout.
						EventTracker.logPreOrderBuyNow(product.productId, wasEmpty)
						presenter.parentPresenter.onCheckoutRequested()
					}
				}
			}
		}
		// Reached on every path except the two early returns above.
		dismiss()
	}

	/** The callback the opening screen hands over (its target is that screen). */
	var callback: ActionAdapter?
		get() = presenterHolder
		set(value) { presenterHolder = value }

	/** The buy-now button's text (it goes on to the checkout), before the price. */
	private val addToTxt: String
		get() = getString(R.string.simple_product_buy_now)

	/** The tag the dialog is shown under. */
	fun getDialogTag(): String = screenTag()

	/** A failed recommendation flow adds nothing, and the dialog has already closed. */
	private fun ignoreError(error: Throwable) {
	}

	companion object {
		const val INITIAL_INDEX = 0
	}
}
