/*
 * Shows a closed-positions summary as two stacked text lines built in code: the profit with its
 * currency, then the covered period.
 */
package com.pelvonex.xmobile2.ui.view.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.pelvonex.portfolio.data.legacy.history.closedPositions.model.Summary
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat

/**
 * The closed-positions summary: the profit in its currency over the period it covers.
 */
@AndroidEntryPoint
class SummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_SummaryView(context, attrs, defStyleAttr) {

    private val profitView = TextView(context)
    private val periodView = TextView(context)

    init {
        orientation = VERTICAL
        addView(profitView)
        addView(periodView)
    }

    fun setSummaryData(summary: Summary) {
        // Plain notation avoids an exponent: a profit of 1E+3 in USD reads "1000 USD".
        profitView.text = "${summary.profit.toPlainString()} ${summary.currency}"
        // Medium-style dates in the default locale, with the formatter made fresh on each call,
        // joined as "from - to".
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        periodView.text = "${dateFormat.format(summary.from)} - ${dateFormat.format(summary.to)}"
    }
}
