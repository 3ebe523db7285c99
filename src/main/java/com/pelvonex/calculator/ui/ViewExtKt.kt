/*
 * Maps a trade side to its theme attribute: buySide for BUY, sellSide for any other side.
 */
@file:JvmName("ViewExtKt")

package com.pelvonex.calculator.ui

import androidx.annotation.AttrRes
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.designsystem.profit.R

@AttrRes
internal fun Side.getSideAttr() = if (this == Side.BUY) R.attr.buySide else R.attr.sellSide
