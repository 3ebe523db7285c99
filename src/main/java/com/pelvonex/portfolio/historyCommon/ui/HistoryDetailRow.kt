package com.pelvonex.portfolio.historyCommon.ui

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.historyCommon.ui.model.HistoryDetailsTestTag

sealed interface HistoryDetailRow {
    /**
     * Every row type carries a test tag, so tests can find each row.
     */
    sealed interface Type {
        val tag: HistoryDetailsTestTag

        /**
         * By default this is a single-line, regular-weight value with no extra info or subtitle.
         */
        data class Text(
            val text: ReturnValue,
            val additionalInfo: String? = null,
            val subtitle: String? = null,
            val bold: Boolean = false,
            val singleLine: Boolean = true,
            override val tag: HistoryDetailsTestTag,
        ) : Type

        data class Badge(
            val text: String,
            val style: BadgeNew.Style,
            override val tag: HistoryDetailsTestTag,
        ) : Type
    }
}
