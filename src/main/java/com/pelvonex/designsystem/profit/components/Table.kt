package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue

interface Table {

    /**
     * Only text is required; the other fields default to null or false.
     */
    data class Details(
        val text: ReturnValue,
        val subtitle: String? = null,
        val label: String? = null,
        val isExtraBold: Boolean = false,
        val additionalInfo: String? = null
    )

    sealed class Type {
        data object Simple : Type()

        data class Badge(
            val text: String,
            val style: BadgeNew.Style
        ) : Type()

        /**
         * checked is a val, so showing a toggle needs a new instance built from the value
         * onCheckedChange reports.
         */
        data class CheckboxPlusBadge(
            val text: String,
            val style: BadgeNew.Style,
            val checked: Boolean,
            val onCheckedChange: (Boolean) -> Unit,
            val checkboxEnabled: Boolean = true
        ) : Type()
    }
}
