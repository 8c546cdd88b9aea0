// Adapter: the obfuscated member names of androidx.constraintlayout's ConstraintSet.Constraint/Layout that the
// product visualiser (this package) writes: d = the constraint's layout; on the layout a = mIsGuideline,
// E = orientation, f = guidePercent, e = guideEnd, d = guideBegin, x = horizontalBias, w_3 = verticalBias,
// d0 = widthPercent, e0 = heightPercent. Each hands on to the real field.
@file:Suppress("ObjectPropertyName")

package com.elnono.tenants.tenantname.ui.customViews.v4

import androidx.constraintlayout.widget.ConstraintSet

internal val ConstraintSet.Constraint.d: ConstraintSet.Layout
    @JvmName("constraintLayout") get() = layout

internal var ConstraintSet.Layout.a: Boolean
    @JvmName("getIsGuideline") get() = mIsGuideline
    @JvmName("setIsGuideline") set(value) { mIsGuideline = value }

internal var ConstraintSet.Layout.E: Int
    @JvmName("getOrientation") get() = orientation
    @JvmName("setOrientation") set(value) { orientation = value }

internal var ConstraintSet.Layout.f: Float
    @JvmName("getGuidePercent") get() = guidePercent
    @JvmName("setGuidePercent") set(value) { guidePercent = value }

internal var ConstraintSet.Layout.e: Int
    @JvmName("getGuideEnd") get() = guideEnd
    @JvmName("setGuideEnd") set(value) { guideEnd = value }

internal var ConstraintSet.Layout.d: Int
    @JvmName("getGuideBegin") get() = guideBegin
    @JvmName("setGuideBegin") set(value) { guideBegin = value }

internal var ConstraintSet.Layout.x: Float
    @JvmName("getHorizontalBias") get() = horizontalBias
    @JvmName("setHorizontalBias") set(value) { horizontalBias = value }

internal var ConstraintSet.Layout.w_3: Float
    @JvmName("getVerticalBias") get() = verticalBias
    @JvmName("setVerticalBias") set(value) { verticalBias = value }

internal var ConstraintSet.Layout.d0: Float
    @JvmName("getWidthPercent") get() = widthPercent
    @JvmName("setWidthPercent") set(value) { widthPercent = value }

internal var ConstraintSet.Layout.e0: Float
    @JvmName("getHeightPercent") get() = heightPercent
    @JvmName("setHeightPercent") set(value) { heightPercent = value }
