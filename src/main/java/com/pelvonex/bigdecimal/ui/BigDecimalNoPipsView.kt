/*
 * Contract for a view that shows a nullable BigDecimal and takes a precision, editability, text
 * color, and text-change and click callbacks.
 */
package com.pelvonex.bigdecimal.ui

import java.math.BigDecimal

interface BigDecimalNoPipsView {
    fun setValue(value: BigDecimal?)
    fun setPrecision(precision: Int)
    fun setEditable(editable: Boolean)
    fun setOnTextChanged(function: (String?) -> Unit)
    fun setOnClickListener(function: () -> Unit)
    fun setTextColor(color: Int)
}
