/*
 * Summary header state; title, profit and currency are nullable, while both subtitles are
 * required.
 */
package com.pelvonex.portfolio.historyCommon.ui.model

import com.pelvonex.designsystem.profit.text.ReturnValue

/**
 * Makes copy internal like the constructor, so instances can only be created inside this module.
 */
@ConsistentCopyVisibility
data class SummaryViewState internal constructor(
    val title: String?,
    val netProfit: ReturnValue?,
    val currency: String?,
    val topSubtitle: String,
    val bottomSubtitle: String,
)
