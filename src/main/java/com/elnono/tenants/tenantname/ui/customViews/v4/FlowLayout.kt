/*
 * Renders a single module as a horizontal row. bind stores the module and factory, then adds child
 * views chosen by the module's type, and onMeasure sets the row's height from the module's tile
 * size. The collaborators used here (theme manager, action handler, storage, tenant config, SDK
 * and resource provider) are read from the factory. bind must run before the first measure,
 * because onMeasure reads the lateinit module.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.api.StampApi
import awards.findModuleAward
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.secretdj.SecretDjUiModuleFactory
import com.dorvono.peppersdk.model.view.Module
import app.tenant.TenantConfig
import databinding.V4IncMapBinding
import extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import app.checkin2.AppLogger
import maps.MapClickHandler
import app.ui.MapCallback
import measure.getDesiredHeight
import app.navigation2.Section as ModuleType
import app.navigation2.ShapeType
import app.navigation2.TileSize
import app.checkout.handlers.PepperRepository
import app.checkout.handlers.SessionStore
import app.rx2.ErrorHandler.withProgress
import transformers.SingleTransformers as RxTransformers
import threading.RxSchedulers
import app.ui.LoyaltyBalanceView
import app.ui.ModuleView
import app.ui.ModuleViewFactory
import extensions.setVisible

class FlowLayout : LinearLayout, ModuleView {
    lateinit var moduleItemFactory: ModuleViewFactory
    lateinit var module: Module

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Horizontal orientation makes several CTA or static items sit side by side.
        orientation = HORIZONTAL
    }

    override fun getContainer(): ViewGroup
        = this

    override fun bind(
        pepperSdk: PepperRepository,
        storageHelper: SessionStore,
        configDataManager: TenantConfig,
        moduleItemFactory: ModuleViewFactory,
        module: Module
    ) {
        // Children are appended to whatever is already present, and nothing is removed, so binding
        // the same view twice adds a second set.
        this.module = module
        this.moduleItemFactory = moduleItemFactory

        // Types other than the five handled below, AWARDS included, add no child, though onMeasure
        // still sizes the row for them.
        when (module.moduleType) {
            ModuleType.MAP -> {
                // Inflated without attaching, so the root can be wired and styled before addView.
                val binding = V4IncMapBinding.inflate(LayoutInflater.from(context), this, false)
                val mapView = binding.map
                AppLogger.d("MapView", "init() called")
                // Without a region no map callback is queued; the listeners below are still set.
                module.properties?.region?.let { region ->
                    mapView.withMap { MapCallback(0, region).a(it) }
                }
                mapView.mapListener = moduleItemFactory.mapListener
                mapView.onMapClickListener = (MapClickHandler(moduleItemFactory.actionHandler::onMapClick) {})
                moduleItemFactory.themeManager.styleCard(binding.root)
                addView(binding.root)
            }

            ModuleType.LOYALTY_BALANCE -> {
                val storage = moduleItemFactory.storageHelper
                // signed-out users get a placeholder card instead of the award
                val view: MaterialCardView = if (!storage.isLoggedIn()) {
                    moduleItemFactory.createPlaceholderItem(
                        this,
                        moduleItemFactory.resourceProvider.getString("awards_placeholder")
                    )
                } else {
                    // When the tenant requires a member id, a signed-in user whose id is null or
                    // blank gets a prompt instead of the balance; a null user counts as a blank
                    // id.
                    val tenantConfig = moduleItemFactory.configDataManager
                    if (tenantConfig.isMemberIdRequired() && storage.user?.memberId.isNullOrBlank()) {
                        moduleItemFactory.createMemberIdPromptItem(this)
                    } else {
                        val awardView = LoyaltyBalanceView(
                            context,
                            moduleItemFactory.themeManager,
                            tenantConfig,
                            moduleItemFactory.pepperSdk
                        )
                        // The award resolved with true goes to the click handlers, while the card
                        // itself is set up from the award resolved with false.
                        val award = findModuleAward(tenantConfig, module, true)
                        awardView.module = module
                        awardView.setUpWithAward(findModuleAward(tenantConfig, module, false))
                        awardView.subtitleTwoTV.setVisible(false)
                        // A missing scheme id falls back to an empty string and is still
                        // requested.
                        val schemeId = module.properties.schemeId ?: ""
                        val sdk = awardView.pepperSdk
                        // The balance request runs through the io transformer, error mapping and
                        // retry. Progress is reported through the view's progress subject, and the
                        // result is delivered on the main thread to onProgressLoaded or
                        // onProgressFailed.
                        val disposable = sdk.apiClient.create(StampApi::class.java)
                            .getLoyaltyBalance(schemeId)
                            .compose(RxSchedulers.ioTransformer)
                            .compose(RxTransformers.handleErrors(sdk.errorMapper))
                            .compose(RxTransformers.retryWith(null))
                            .compose(withProgress(awardView.progressSubject))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(awardView::onProgressLoaded, awardView::onProgressFailed)
                        // Kept in the view's disposables, so the subscription lasts until that
                        // container is disposed.
                        awardView.disposables += disposable
                        val actionHandler = moduleItemFactory.actionHandler
                        // The info icon and the whole card open the same award.
                        awardView.setOnInfoClickListener { actionHandler.onAwardClick(award) }
                        awardView.setOnClickListener { actionHandler.onAwardClick(award) }
                        awardView
                    }
                }
                addView(view)
            }

            ModuleType.CTA -> {
                // One child per item; a null item list adds nothing.
                module.items?.forEach { item ->
                    addView(moduleItemFactory.createCtaItem(item, this))
                }
            }

            ModuleType.STATIC -> {
                module.items?.forEach { item ->
                    addView(moduleItemFactory.createStaticItem(module, item, this))
                }
            }

            ModuleType.SECRET_DJ -> {
                val card = MaterialCardView(context, null)
                moduleItemFactory.themeManager.styleCard(card)
                val actionHandler = moduleItemFactory.actionHandler
                val content: View
                // Login state picks both the content and its click action: signed-in users open
                // the module, others go to sign-in.
                if (moduleItemFactory.storageHelper.isLoggedIn()) {
                    content = SecretDjUiModuleFactory.createLoggedInModule(context, this, false)
                    content.setOnClickListener(actionHandler::onSecretDjClick)
                } else {
                    content = SecretDjUiModuleFactory.createLoggedOutModule(context, this, false)
                    content.setOnClickListener(actionHandler::onSecretDjSignInClick)
                }
                card.addView(content)
                // The card fills the row with equal left and right margins taken from
                // default_margin_small, and the content fills the card.
                val params = ViewGroup.MarginLayoutParams(-1, -1)
                val margin = moduleItemFactory.resourceProvider.getDimension(R.dimen.default_margin_small).toInt()
                params.leftMargin = margin
                params.rightMargin = margin
                card.layoutParams = params
                content.layoutParams = FrameLayout.LayoutParams(-1, -1)
                addView(card)
            }

            else -> {
            }
        }
    }

    /**
     * The width spec passes through unchanged. The height spec is replaced by getDesiredHeight for
     * a rectangle of the incoming width: map and awards modules use a double tile, and all others
     * use the module's banner size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            when (this.module.moduleType) {
                ModuleType.MAP, ModuleType.AWARDS -> getDesiredHeight(
                    ShapeType.RECTANGLE,
                    TileSize.DOUBLE,
                    null,
                    View.MeasureSpec.getSize(widthMeasureSpec)
                )

                else -> getDesiredHeight(
                    ShapeType.RECTANGLE,
                    module.moduleDisplay.bannerSize,
                    null,
                    View.MeasureSpec.getSize(widthMeasureSpec)
                )
            }
        )
    }
}
