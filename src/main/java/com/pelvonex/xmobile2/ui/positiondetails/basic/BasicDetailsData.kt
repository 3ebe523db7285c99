package com.pelvonex.xmobile2.ui.positiondetails.basic

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.math.BigDecimal

/**
 * Data model for basic details content
 */
class BasicDetailsData(
    @DrawableRes val typeBackground: Int,
    @StringRes val typeText: Int,
    @AttrRes val typeColor: Int,
    val lotsText: BigDecimal,
    val openPrice: BigDecimal,
    val profit: BigDecimal?,
    @AttrRes val profitColor: Int,
    val currency: String
)
