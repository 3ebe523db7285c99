/*
 * Fills a SummaryView from a Summary and does nothing when the summary is null.
 */
package com.pelvonex.xmobile2.utils.extensions

import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import com.pelvonex.xmobile2.ui.view.summary.SummaryView

fun SummaryView.applySummary(summary: Summary?) {
    if (summary != null) setSummaryData(summary)
}
