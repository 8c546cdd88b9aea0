/*
 * Shows the details screen for a customisable product and lets the user order it. onCreate reads
 * the product from the arguments or saved state and pushes it and any sub-products into the
 * presenter's subjects. initViews styles the views and binds them to the presenter's product,
 * quantity, sub-product, total and checkout streams. It also binds them to three view-owned
 * BehaviorSubjects that hold selection validity, action visibility and whether the customise card
 * is hidden. The add and buy-now clicks both call submitProduct. It validates the selection,
 * checks product status, may show a recommendation, then hands the result to the presenter's
 * addToOrder.
 */
package app.preorder.productdetails

import android.os.Bundle
import app.about.ActionAdapter
import app.callbacks.CheckoutCombiner
import app.rx2.CurrencyFormatter
import app.text.formatPlural
import com.gourmetburgerkitchen.app.R
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import app.checkout4.FragmentProductDetailsOc2Binding
import colorutils.AlphaColors as ColorHelper
import product.menu.CustomisableProduct
import app.order.observeProductStatus
import app.recommendations.showRecommendation
import app.sheet.ActionDetailsHost
import app.transition.ViewLayoutObservable
import androidx.transition.Transition as SharedElementTransition
import androidx.transition.TransitionListenerAdapter as TransitionEndListener
import app.util.ViewUtils
import app.widget.TextViewHelper
import com.google.android.material.shape.CornerFamily
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.ProductDetailsOC2Presenter
import com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.TooFewModifiersAction
import com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.TooManyModifiersAction
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import modifiers.ModifierAdapter
import modifiers.ProductModifierItem
import app.preorder.productdetails.BaseScreenFragment as ModuleScope

/**
 * The fragment is its own ScreenView, and it uses binding, getPresenter, disposables and
 * addDisposable from its base class throughout.
 */
class ProductDetailsOC2Fragment : BaseBindingFragment<ScreenView, ModuleScope, FragmentProductDetailsOc2Binding>(), ScreenView {

    private val screenTag = "ProductDetailsOC2Fragment"
    /**
     * viewModel returns this, so the screen's view model is the fragment itself.
     */
    private val view = this

    private var subscription: Disposable? = null

    // UI state flags owned by the view
    @JvmField val actionsVisible: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    /**
     * Set by the validation subscription in initViews. Because it starts false, the add button
     * stays disabled until a product first validates.
     */
    @JvmField val selectionValid: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    // Emits true while the customise card is hidden
    private val customiseVisible: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    private var firstLaunch = true

    private val disposables2: CompositeDisposable = CompositeDisposable()

    init {
        // Runs at construction, so the composite is registered before onCreate or initViews add
        // anything to it.
        addDisposable(disposables2)
    }

    /**
     * A back press first collapses an expanded variant picker. Otherwise the callback switches
     * itself off and re-dispatches back so the next handler runs. expanded is compared with true,
     * so a null state counts as collapsed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.container.expanded == true) {
                binding.container.expand(false)
            } else {
                // It must be disabled before re-dispatching, or the dispatcher would call this
                // same callback again.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }


    /**
     * Takes only the first sub-product list and, on the main thread, opens the picker if that list
     * has entries. onCreate calls it after the shared-element transition ends, or at once when
     * there is no usable transition.
     */
    private fun observeProductUpdates() {
        disposables.add((getPresenter() as ProductDetailsOC2Presenter).modifiersSubject.hide()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isNotEmpty()) {
                    binding.container.expand(true)
                }
            })
    }

    /**
     * Hides the customise card when no visible modifiers remain or the product is unavailable, and
     * publishes that flag. Otherwise it submits one row per visible modifier and keeps each row's
     * collapsed state across updates.
     */
    private fun bindModifiers(product: CustomisableProduct) {
        with(binding) {
            val cachedValue = product.modifiers
            // Hidden modifiers are dropped. A null modifiers list stays null and counts as empty
            // below.
            val filterTitles = cachedValue?.filter { !it.hidden }

            // For example, a product whose two modifiers are both hidden, or any unavailable
            // product, hides the card.
            val hideCustomise = filterTitles.isNullOrEmpty() || !product.available
            // The subject receives the hidden flag, not visibility, so true means the card is
            // gone.
            customiseVisible.also { subject ->
                ViewUtils.setVisible(customiseCard, !hideCustomise).also {
                    subject.onNext(hideCustomise)
                }
            }
            if (!hideCustomise) {
                modifiersList.apply {
                    // The adapter is created once and reused, so later products only resubmit
                    // their rows.
                    if (adapter !is ModifierAdapter) {
                        adapter = ModifierAdapter(
                            getUiDecorator(),
                            getConfigDataManager(),
                            { item -> (getPresenter() as ProductDetailsOC2Presenter).onModifierClick(item) }
                        ).apply { setHasStableIds(true) }
                    }
                    (adapter as ModifierAdapter).submitList(
                        filterTitles?.map { modifier ->
                            val list =
                                (adapter as ModifierAdapter).differ.currentList as List<ProductModifierItem>
                            // Rows are matched by modifier id against the adapter's current list.
                            // A group the user expanded therefore stays expanded when the product
                            // refreshes.
                            val existingOrNot =
                                list.firstOrNull { item -> item.modifier.id == modifier.id }
                            existingOrNot?.let {
                                ProductModifierItem(modifier, it.collapsed)
                            } ?: run {
                                // A modifier not yet in the list starts in its default collapsed
                                // state.
                                ProductModifierItem(
                                    modifier,
                                    modifier.isCollapsedByDefault
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Validates the current selection and submits the product, either inline (add button)
     * or through checkout.
     */
    fun submitProduct(inline: Boolean) {
        val presenter = getPresenter() as ProductDetailsOC2Presenter
        // With no product there is nothing to submit. The quantity falls back to 1 while the
        // quantity subject holds no value.
        val product = presenter.productSubject.value ?: return
        val quantity = presenter.quantitySubject.value ?: 1

        // blockingFirst waits for checkoutEnabled and uses false only if it completes empty. A
        // disabled checkout silently drops the click.
        if (!presenter.checkoutEnabled.blockingFirst(false)) return

        // A validation error posts the action matching its kind and ends the submission.
        val selectionError = ProductDetailsOC2Presenter.findValidationError(product)
        if (selectionError != null) {
            when (selectionError) {
                is ProductDetailsOC2Presenter.ProductValidationError.TooFewModifiersError ->
                    presenter.postAction(TooFewModifiersAction(selectionError))
                is ProductDetailsOC2Presenter.ProductValidationError.TooManyModifiersError ->
                    presenter.postAction(TooManyModifiersAction(selectionError))
            }
            return
        }

        // If preorder is allowed, the status check from observeProductStatus decides, and with no
        // active view the result is false, which blocks the add. Otherwise the product passes as
        // allowed.
        val statusCheckSingle = if (
            presenter.preOrderUseCase.isPreOrderAllowed(product)
        ) {
            presenter.activeView?.let {
                val fragment = it as ProductDetailsOC2Fragment
                product.observeProductStatus(
                    resourceManager = fragment.getResourceManager(),
                    configDataManager = fragment.getConfigDataManager(),
                    fragmentManager = fragment.childFragmentManager
                )
            }  ?: Single.just(false)
        } else {
            Single.just(true)
        }

        // Only the checkout path (inline false) considers recommendations. Only the first one
        // counts, and one with type code 3 is dropped.
        val emptyRecommendation = product.recommendations?.takeIf {
            !inline
        }?.getOrNull(0)?.takeIf { recommendation ->
            recommendation.typeCode != 3
        }

        // Only type code 2 shows a recommendation, whose Maybe supplies the quantity. Any other
        // first recommendation, or none, passes the captured quantity through. With no active view
        // the Maybe is empty and nothing is added.
        val showRecommendationSingle = emptyRecommendation?.takeIf {
            it.typeCode == 2
        }?.let { recommendation ->
            presenter.activeView?.let {
                val fragment = it as ProductDetailsOC2Fragment
                // Uses the presenter's current product and the counter's live count rather than
                // the values captured above.
                val edited = (fragment.getPresenter() as ProductDetailsOC2Presenter).productSubject.blockingFirst()
                val count = fragment.binding.counter.count
                edited.showRecommendation(recommendation, count, null, fragment.childFragmentManager)
            } ?: Maybe.empty()
        } ?: Maybe.just(quantity)


        // A false status, or an empty recommendation Maybe, completes without adding. Otherwise
        // addToOrder receives the quantity from the recommendation step, along with the first
        // recommendation. Errors are only printed.
        val disposable = statusCheckSingle
            .flatMapMaybe { allowed ->
                if (allowed) {
                    Maybe.just(product to quantity)
                } else {
                    Maybe.empty<Pair<CustomisableProduct, Int>>()
                }
            }
            .flatMap { showRecommendationSingle }
            .subscribe({ selectedQuantity ->
                presenter.addToOrder(product, selectedQuantity, inline, emptyRecommendation)
            }, { error ->
                error.printStackTrace()
            })
        // The subscription goes into the presenter's disposables, not the fragment's.
        presenter.disposables.add(disposable)
    }

    override fun createBinding() = FragmentProductDetailsOc2Binding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to true when either the bundle or the key is missing.
        val showPickerIfAvailable = arguments?.getBoolean("showPickerIfAvailable", true) ?: true

        // With a shared-element transition, entry is postponed for up to 200 ms, and the picker
        // opens only when that transition ends.
        sharedElementEnterTransition?.let {
            val containerTransform =
                it as? SharedElementTransition
            // If the transition is not an androidx Transition, this inner let yields null. The
            // outer let then yields null too, so the run branch below still opens the picker at
            // once.
            containerTransform?.let {
                postponeEnterTransition(200, TimeUnit.MILLISECONDS)
                if (showPickerIfAvailable) {
                    containerTransform.addListener(object : TransitionEndListener() {
                        override fun onTransitionEnd(transition: SharedElementTransition) {
                            observeProductUpdates()
                        }
                    })
                }
            }
        } ?: run {
            if (showPickerIfAvailable) observeProductUpdates()
        }

        val presenter = getPresenter() as ProductDetailsOC2Presenter

        // The arguments win over the saved state. A missing or wrong-typed value gives null, and
        // the presenter is then left untouched.
        val product =
            arguments?.getParcelable<Parcelable>("product") as? CustomisableProduct
                ?: (savedInstanceState?.getParcelable<Parcelable>("product") as? CustomisableProduct)
        if (product != null) {
            val subProducts = product.subProducts
            // For a dish with variants, the picker receives all sub-products. The shown product is
            // the sub-product whose id matches the parent, else the first available one, and if
            // neither exists none is set.
            if (!subProducts.isNullOrEmpty()) {
                presenter.modifiersSubject.onNext(subProducts)
                val firstAvailableOrMatching = subProducts.firstOrNull { it.productId == product.productId } ?: subProducts.firstOrNull { it.available }
                firstAvailableOrMatching?.let { presenter.updateProduct(it) }
            } else {
                // A plain product is shown as itself, and the picker receives an empty list, which
                // hides it.
                presenter.updateProduct(product)
                presenter.modifiersSubject.onNext(emptyList())
            }
        }

        // The product subject replays its current value, so the presenter hears about the product
        // set above straight away.
        presenter.disposables.add(presenter.productSubject.subscribe {
            presenter.onProductChanged(it)
        })

        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

    override val viewModel: ScreenView get() = view

    override val screenName: String get() = screenTag

    override val title: String? get() = null

    /**
     * Styles the views through the UI decorator and wires the clicks. It then adds one
     * subscription per derived view state to disposables.
     */
    override fun initViews() {

        with(binding) {

            (activity as? PreOrderOC2Activity)?.setupToolbar(toolbar)

            getUiDecorator().apply {
                applyTextStyle(titleText)

                applyCardStyle(headerCard, false)
                val base = theme.backgroundColor
                // Applies alpha 150 to the theme background, so the root shows as a translucent
                // wash of that colour.
                val alpha = 150
                val semiTransparentBase = ColorHelper.withAlpha(base, alpha)
                binding.rootView.setBackgroundColor(semiTransparentBase)

                // The picker receives the decorator and config so it can style its own rows.
                binding.container.apply {
                    uiDecorator = getUiDecorator()
                    configDataManager = getConfigDataManager()
                }
                applyFont(binding.nameText)

                applyCardStyle(imageCard, true)


                applyCardStyle(priceCard, false)
            }



            // The binding exposes the image as nullable, so this block is skipped when the layout
            // lacks it.
            binding.productImage?.apply {
                val decorator = getUiDecorator()
                if (decorator.theme.roundedCorners) {
                    // Square bottom corners, rounded top corners
                    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                        .setBottomLeftCornerSize(0f)
                        .setBottomRightCornerSize(0f)
                        .setTopLeftCornerSize(decorator.getCornerRadius().toFloat())
                        .setTopRightCorner(CornerFamily.ROUNDED, decorator.getCornerRadius().toFloat())
                        .build()
                } else {
                    // For non-rounded theme, ensure all corners are 0
                    shapeAppearanceModel = shapeAppearanceModel.withCornerSize(0f)
                }
            }

            getUiDecorator().apply {
                applyTint(icon)
                applyTint(binding.badge)

                applyTextStyle(descriptionText)
                applyTint(subtitleText)
                TextViewHelper.setDrawableTintList(subtitleText, ViewUtils.toColorStateList(theme.textColor))

                applyTextStyle(priceText)
                applyCardStyle(customiseCard, true)

                applyButtonStyle(addButton)

                applyButtonStyle(checkoutButton)
                applyCounterStyle(counter)
                // Elevation is cleared, and an accent stroke outlines the counter instead,
                // matching the image and customise cards.
                counter.elevation = 0f
                counter.setStrokeColor(getAccentColor())
                imageCard.strokeColor = getAccentColor()
                customiseCard.strokeColor = getAccentColor()
                applyStrokeStyle(dividerA)
                applyStrokeStyle(dividerB)
                binding.decoratedView.setDecorator(this)

            }
            // Picking a variant makes it the presenter's product. That refreshes the name,
            // modifiers and totals through the subscriptions below.
            binding.container.onVariantClick = { product ->
                (getPresenter() as ProductDetailsOC2Presenter).updateProduct(product)
            }
            binding.container.onExpandIvClick = {
                binding.container.expand(true)
            }
            // A tap on the backdrop collapses an expanded picker and otherwise does nothing.
            rootView.setOnClickListener {
                binding.container.expanded.takeIf { it == true }?.let {
                    binding.container.expand(false)
                }
            }

            // With no item animator, rows resubmitted by bindModifiers change in place without
            // animating.
            modifiersList.itemAnimator = null
            nameText.setOnClickListener {
                binding.container.expand(true)
            }

            // The add button submits inline. The buy-now button goes through checkout, which also
            // allows recommendations.
            addButton.setOnClickListener {
                submitProduct(true)
            }

            checkoutButton.setOnClickListener {
                submitProduct(false)
            }

            // The counter sets the quantity (ActionAdapter 13). The add button follows the selection's validity; it
            // and the buy-now button show the total for the quantity.
            counter.setOnCountChangeListener(ActionAdapter(13, this@ProductDetailsOC2Fragment)::onValue)
            val details = getPresenter() as ProductDetailsOC2Presenter
            // A selection counts as valid when validate returns null for the current product.
            disposables.add(ViewUtils.subscribeBy(details.productSubject.map { ProductDetailsOC2Presenter.validate(it) == null }) {
                selectionValid.onNext(it)
            })
            // Emits only once total, quantity and validity all have values, then relabels both
            // buttons on every change. The add label comes from CheckoutCombiner.
            disposables.add(ViewUtils.subscribeBy(Observable.combineLatest(details.combinedState, details.quantitySubject, selectionValid,
                Function3 { total: Any, quantity: Int, valid: Boolean -> Triple(total as Double, quantity, valid) })) { (total, quantity, valid) ->
                addButton.text = CheckoutCombiner(2, this@ProductDetailsOC2Fragment).invoke(total, quantity, valid) as String
                // The buy-now label inserts the currency-formatted total into its string resource.
                checkoutButton.text = getResourceManager().getString(R.string.preorder_buy_now_btn,
                    formatPlural(CurrencyFormatter.formatCurrency(getConfigDataManager(), total)))
            })


            // The name row refreshes when the shown product changes. The add button follows
            // selectionValid, which starts false.
            disposables.add(ViewUtils.subscribeBy(
                Observable.combineLatest(
                    (getPresenter() as ProductDetailsOC2Presenter).productSubject
                        .distinctUntilChanged(),
                    selectionValid.distinctUntilChanged(),
                    customiseVisible.distinctUntilChanged(),
                    Function3 { product: CustomisableProduct, isValid: Boolean, customiseHidden: Boolean ->
                        Triple(product, isValid, customiseHidden)
                    }
                )
            ) { (product, isValid, customiseHidden) ->
                binding.nameText.text = product.name
                // The variant picker marks the shown variant (the one it keeps when collapsed).
                binding.container.selectedVariantId = product.productId
                // The description under the name, as the menu's row shows it; none hides its line.
                binding.descriptionText.text = product.shortDescription
                ViewUtils.setVisible(binding.descriptionText, !product.shortDescription.isNullOrEmpty())
                binding.addButton.isEnabled = isValid
                // The first divider is shown only while the customise card is.
                ViewUtils.setVisible(binding.dividerA, !customiseHidden)
            })

            // The second divider needs both a shown customise card and at least one
            // recommendation. Products are compared only by their recommendations, so other
            // product changes don't re-emit.
            disposables.add(ViewUtils.subscribeBy(
                Observable.combineLatest(
                    customiseVisible.distinctUntilChanged(),
                    (getPresenter() as ProductDetailsOC2Presenter).productSubject
                        .distinctUntilChanged { it.recommendations.orEmpty() },
                    BiFunction { customiseHidden: Boolean, product: CustomisableProduct -> customiseHidden to product }
                )
            ) { (customiseHidden, product) ->
                ViewUtils.setVisible(binding.dividerB, !customiseHidden && !product.recommendations.isNullOrEmpty())
            })

            // Modifier rows rebind only when the modifier list differs, for example after a
            // variant switch, rather than on every product emission.
            disposables.add(
                ViewUtils.subscribeBy(
                    (getPresenter() as ProductDetailsOC2Presenter).productSubject
                        .distinctUntilChanged { it.modifiers.orEmpty() }
                ) { bindModifiers(it) }
            )

            // submitProduct also reads this stream once and drops clicks while it is false.
            disposables.add(
                ViewUtils.subscribeBy(
                    (getPresenter() as ProductDetailsOC2Presenter).checkoutEnabled
                        .distinctUntilChanged()
                ) { enabled ->
                    binding.checkoutButton.isEnabled = enabled
                }
            )

            // Sub-product lists with the same products are treated as unchanged
            disposables.add(
                ViewUtils.subscribeSafely(
                    (getPresenter() as ProductDetailsOC2Presenter).modifiersSubject
                        .distinctUntilChanged { old: List<CustomisableProduct>, new: List<CustomisableProduct> ->
                            old.map { it.productId } == new.map { it.productId }
                        }
                        .debounce(200, TimeUnit.MILLISECONDS)
                ) { subProducts ->
                    binding.container.setProducts(subProducts)
                    // The picker and its arrow show only for a dish with variants.
                    ViewUtils.setVisible(binding.container, subProducts.isNotEmpty())
                }
            )

            // The buttons container starts hidden, because actionsVisible starts false. It shows
            // whenever true is pushed to the public subject.
            disposables.add(
                ViewUtils.subscribeSafely(
                    actionsVisible.distinctUntilChanged()
                ) { visible ->
                    ViewUtils.setVisible(binding.buttonsContainer, visible)
                }
            )

            // Keeps the list clear of the action buttons whenever their layout or visibility changes
            disposables.add(
                ViewUtils.subscribeSafely(
                    Observable.combineLatest(
                        ViewLayoutObservable(binding.buttonsContainer, 2),
                        actionsVisible.distinctUntilChanged(),
                        BiFunction { _: Any, visible: Boolean -> visible }
                    )
                        .distinctUntilChanged()
                ) { visible ->
                    binding.modifiersList.setPadding(
                        binding.modifiersList.paddingLeft,
                        binding.modifiersList.paddingTop,
                        binding.modifiersList.paddingRight,
                        if (visible) binding.buttonsContainer.height else 0
                    )
                }
            )

            disposables.add(
                actionsVisible
                    .hide()
                    .subscribe { }
            )
        }
    }

    companion object {
        /** A plain constant that the screen's Java listeners read (the value is not used). */
        const val defaultValue = 0
    }
}
