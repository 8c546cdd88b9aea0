/*
 * A card showing a location's name and distance in two TickerViews, bound by id in
 * onFinishInflate. While attached, it listens on the EventBus and shows the first entry of each
 * nearby-locations event. eventBus must be set before attachment, and configDataManager must be
 * set before setLocation gets a non-null location. Otherwise the lateinit access throws.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.robinhood.ticker.TickerView
import com.dorvono.peppersdk.model.locations.Location

import org.greenrobot.eventbus.EventBus
import e9.NearbyLocationsUpdatedEvent

import java.util.Locale

import app.tenant.TenantConfig

import app.geo.DistanceUtils

import org.greenrobot.eventbus.Subscribe

class SimpleLocationView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    lateinit var labelTv: TextView
    lateinit var locationNameTv: TickerView
    lateinit var distanceTv: TickerView

    lateinit var eventBus: EventBus

    /**
     * Supplies both the distance conversion and the suffix appended after the number.
     */
    lateinit var configDataManager: TenantConfig

    var registered: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag guards against registering twice, which EventBus rejects for the same
        // subscriber.
        if (!registered) {
            eventBus.register(this)
            registered = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (registered) {
            eventBus.unregister(this)
            registered = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        labelTv = findViewById(R.id.labelTv)
        locationNameTv = findViewById(R.id.title)
        distanceTv = findViewById(R.id.distanceTv)

        // Both tickers receive the same character list before any text is set.
        val numbersList = "-abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        locationNameTv.setCharacterLists(numbersList)
        distanceTv.setCharacterLists(numbersList)
    }

    @Subscribe
    fun onNearbyLocationsUpdated(event: NearbyLocationsUpdatedEvent) {
        val locations = event.locations.orEmpty()

        if (locations.isNotEmpty()) {
            // Only the first location is shown. The cast throws ClassCastException if that element
            // is not a Location.
            setLocation(locations[0] as Location)
        }
    }

    /**
     * Routed to setCardBackgroundColor so the card's own background is recoloured rather than
     * replaced.
     */
    override fun setBackgroundColor(color: Int) {
        setCardBackgroundColor(color)
    }

    fun setLocation(location: Location?) {
        if (location == null) {
            // A null location shows fixed placeholders in both tickers.
            locationNameTv.text = "--------"
            distanceTv.text = "--.-"
        } else {
            locationNameTv.text = location.getTitle()
            // The number is rounded to a whole value and the region name follows with no space.
            // For example, a converted 2.6 with a region name of "km" gives "3km". The digits
            // follow the default locale.
            val distanceString = String.format(
                Locale.getDefault(),
                "%.0f%s",
                DistanceUtils.convertDistance(configDataManager, location.getDistance()),
                configDataManager.getRegionName()
            )
            distanceTv.text = distanceString
        }
    }

    /**
     * Needs onFinishInflate to have run, or the lateinit fields throw.
     */
    fun setTextColor(color: Int) {
        labelTv.setTextColor(color)
        locationNameTv.setTextColor(color)
        distanceTv.setTextColor(color)
    }
}
