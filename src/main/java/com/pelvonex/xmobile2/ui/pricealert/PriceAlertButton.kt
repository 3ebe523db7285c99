/*
 * Display model for one buy or sell price button: a price with its pip position and precision,
 * plus label, text color attribute, selection state and background resources.
 */
package com.pelvonex.xmobile2.ui.pricealert

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.math.BigDecimal

data class PriceAlertButton(
        val price: BigDecimal,
        val pip: Int,
        val precision: Int,
        @StringRes val btnText: Int,
        @AttrRes val textColor: Int,
        val selected: Boolean,
        @DrawableRes val background: Int
)
