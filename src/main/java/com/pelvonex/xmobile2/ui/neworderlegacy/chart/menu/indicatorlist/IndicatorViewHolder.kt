/*
 * Binds one row of the indicator list: it shows a title, colours the text and wires the title and
 * remove views to the callbacks the adapter supplies. The text colour comes from the indicator's
 * display data when it is a ChartSerie or Chart, and from a theme attribute otherwise. bind runs
 * on every recycle, so all state is overwritten on each call.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.indicatorlist

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.pelvonex.designsystem.profit.R as DesignR
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xui.extensions.bindViewHolder
import com.pelvonex.xui.extensions.resolveThemeAttr

class IndicatorViewHolder(
    private val view: View,
    private val stringFormatter: IStringFormatter,
) : RecyclerView.ViewHolder(view) {

    private val textView by bindViewHolder<AppCompatTextView>(R.id.Q2)
    private val removeView by bindViewHolder<View>(R.id.a8)

    fun bind(
        indicator: IndicatorView,
        click: (indicator: IndicatorView) -> Unit,
        remove: (indicatorId: Int) -> Unit,
    ) {
        // The title is formatted by the indicator itself through the injected stringFormatter.
        textView.text = indicator.getTitle(stringFormatter)

        // This fallback colour is resolved on every bind, although it is only used for indicators
        // that are neither ChartSerie nor Chart.
        val colorDefault = view.context.resolveThemeAttr(DesignR.attr.w)

        // Series and charts are tinted with their own display colour
        val color = when (indicator) {
            is ChartSerie -> indicator.getDisplayData().color
            is Chart -> indicator.getDisplayData().color
            else -> colorDefault
        }
        textView.setTextColor(color)
        // Listeners are replaced on every bind, so a recycled holder never fires a callback for
        // the indicator it showed before.
        textView.setOnClickListener { click(indicator) }
        // Removal passes only the id, so the callback owner has to find the indicator by id.
        removeView.setOnClickListener { remove(indicator.id) }
    }
}
