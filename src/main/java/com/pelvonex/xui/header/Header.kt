/*
 * An immutable header state for display: texts, icons, click actions and visibility flags, built
 * by HeaderFactory. The flags with defaults are worked out from other fields only when the object
 * is constructed. copy() does not recompute them, so callers that change those source fields must
 * pass the flags again.
 */
package com.pelvonex.xui.header

import androidx.annotation.DrawableRes
import com.pelvonex.xui.R

data class Header(
    val title: String = "",
    val assetClass: String = "",
    val description: String = "",
    @DrawableRes val leftIconResId: Int,
    val leftIconAction: HeaderAction,
    @DrawableRes val actionIconResId: Int,
    val actionIconAction: HeaderAction,
    @DrawableRes val addToGroupIcon: Int,
    val addToGroup: () -> Unit,
    val actionIconVisible: Boolean = actionIconResId != R.drawable.N,
    @DrawableRes val actionIconBackgroundRes: Int,
    val addToGroupVisible: Boolean,
    val assetClassVisible: Boolean = assetClass.isNotBlank(),
    val descriptionVisible: Boolean = description.isNotBlank(),
    val isHidden: Boolean,
)
