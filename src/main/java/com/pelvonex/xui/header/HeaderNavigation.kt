package com.pelvonex.xui.header

import androidx.annotation.DrawableRes

/**
 * Sealed, so the set of variants is closed; a HiddenHeader sets Header.isHidden.
 */
sealed class HeaderNavigation(
    @DrawableRes val leftIconResId: Int,
    val leftIconAction: HeaderAction,
    @DrawableRes val actionIconResId: Int,
    val actionIconAction: HeaderAction,
)
