/*
 * Reads colors from the current theme by attribute, either as a color int or as a six-digit hex
 * string with alpha dropped, for example 0x80FF8800 becoming #FF8800.
 */
package com.ixsafen.hosted.web.module.utils

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/**
 * MaterialColors.getColor throws IllegalArgumentException carrying this message when the theme
 * does not define the attribute.
 */
@ColorInt
internal fun Context.resolveThemeColor(@AttrRes colorAttributeResId: Int): Int =
    MaterialColors.getColor(
        this,
        colorAttributeResId,
        "No attribute with name $colorAttributeResId was found in the theme"
    )

// Drops the alpha channel and formats the color as #RRGGBB
internal fun Context.themeColorToHex(@AttrRes colorAttributeResId: Int): String =
    String.format("#%06X", 0xFFFFFF and resolveThemeColor(colorAttributeResId))
