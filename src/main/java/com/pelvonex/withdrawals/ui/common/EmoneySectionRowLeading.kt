/*
 * Left side of the row: the label text and the action run when the label is tapped.
 */
package com.pelvonex.withdrawals.ui.common

sealed class EmoneySectionRowLeading {
    abstract val value: String
    abstract val onClick: () -> Unit

    data class Text(
        override val value: String,
        override val onClick: () -> Unit,
    ) : EmoneySectionRowLeading()
}
