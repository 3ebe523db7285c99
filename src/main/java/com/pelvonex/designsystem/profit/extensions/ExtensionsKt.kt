/*
 * Resolves a theme attribute through a TypedValue, following references because resolveAttribute
 * is called with true, and returns the raw data field as an Int.
 */
package com.pelvonex.designsystem.profit.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
internal fun Context.resolveThemeAttribute(@AttrRes attrResId: Int): Int {
    return theme.resolveAttributeData(attrResId)
}

@ColorInt
internal fun Resources.Theme.resolveAttributeData(@AttrRes attrResId: Int): Int {
    val value = TypedValue()
    resolveAttribute(attrResId, value, true)
    return value.data
}
