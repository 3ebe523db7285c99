/*
 * Feeds a RecyclerView listing the indicators currently on the chart, with each row bound by
 * IndicatorViewHolder. Callers push a new list through setIndicators, which sorts it by name and
 * redraws every row. The click and remove callbacks are handed to each holder on bind and receive
 * the indicator, or just its id for removal.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.indicatorlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView

class IndicatorModifyAdapter(
    private val stringFormatter: IStringFormatter,
    private val click: (IndicatorView) -> Unit,
    private val remove: (indicatorId: Int) -> Unit,
) : RecyclerView.Adapter<IndicatorViewHolder>() {

    /**
     * Holds the sorted copy that the adapter reads item positions from; it starts empty, so the
     * list shows no rows until setIndicators is called.
     */
    private var indicators: List<IndicatorView> = listOf()

    override fun getItemCount(): Int {
        return indicators.size
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        holder.bind(indicators[position], click, remove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        // attachToRoot is false, so the RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.n, parent, false)
        return IndicatorViewHolder(view, stringFormatter)
    }

    fun setIndicators(value: List<IndicatorView>) {
        // Positions follow this sorted order rather than the caller's order, so a row index does
        // not necessarily match an index in the list that was passed in.
        indicators = value.sortedBy { it.name }
        // Each update rebinds every row, with no item animations or diffing.
        notifyDataSetChanged()
    }
}
