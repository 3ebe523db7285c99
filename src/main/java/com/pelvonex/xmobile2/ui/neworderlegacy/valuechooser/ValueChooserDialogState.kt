/*
 * Pairs a value calculator with an optional scale and a zero-stripping flag, which default to null
 * and false.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.valuechooser

import com.pelvonex.calculator.domain.value.IValueCalculator

data class ValueChooserDialogState(
    val valueCalculator: IValueCalculator,
    val scale: Int? = null,
    val stripZeros: Boolean = false,
)
