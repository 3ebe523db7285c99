/*
 * Shows paged closed positions in a RecyclerView, with the HistoryPositionsDiffUtil callback
 * deciding which rows changed. Each ViewHolder fills its row from one HistoryPositionViewItem
 * through several bind steps and colors profit and side from theme values. Taps go back through
 * historyPositionClicked with the item id and the current adapter position.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.ui.activity.BaseActivity
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.utils.formatIsoDate
import com.pelvonex.utils.formatTime
import com.pelvonex.xmobile2.databinding.HistoryPositionItemBinding
import com.pelvonex.xui.extensions.resolveThemeAttr
import com.pelvonex.xui.extensions.resolveValueColor

class HistoryPositionsListAdapter(
    xMobileActivity: BaseActivity,
    private val historyPositionClicked: (id: String, listPosition: Int) -> Unit
) : PagingDataAdapter<HistoryPositionViewItem, HistoryPositionsListAdapter.ViewHolder>(
    HistoryPositionsDiffUtil.diffCallback
) {

    /**
     * Kept for bindProfit, which resolves the profit color against it.
     */
    val activity = xMobileActivity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HistoryPositionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * getItem returns null for a row that is not loaded yet, such as a placeholder, and the !!
     * then throws.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position)!!)

    inner class ViewHolder(private val binding: HistoryPositionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(historyPosition: HistoryPositionViewItem) = binding.run {
            bindInstrumentName(historyPosition)
            bindSide(historyPosition)
            bindProfit(historyPosition)
            bindCloseInfo(historyPosition)
            bindOpenInfo(historyPosition)
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows rather than an earlier one.
            root.setOnClickListener { onItemClick(historyPosition, this@ViewHolder, it) }
        }

        private fun bindOpenInfo(historyPosition: HistoryPositionViewItem) {
            // Fills the close date, time and price. A missing close time shows a dash in both text
            // fields.
            binding.closeDate.text = historyPosition.closeTime?.formatIsoDate ?: "-"
            binding.closeTime.text = historyPosition.closeTime?.formatTime ?: "-"
            binding.closePrice.setValue(historyPosition.closePrice)
        }

        private fun bindInstrumentName(historyPosition: HistoryPositionViewItem) {
            binding.instrumentName.text = historyPosition.friendlyName
            binding.assetClass.visibility =
                if (historyPosition.assetClass.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Text is set only for a non-null asset class. An empty one still gets its text but
            // stays hidden.
            historyPosition.assetClass?.let { binding.assetClass.text = it }
        }

        private fun bindCloseInfo(historyPosition: HistoryPositionViewItem) {
            // Fills the open date, time, price, position number and lots. A missing open date
            // shows dashes.
            binding.openDate.text = historyPosition.openDate?.formatIsoDate ?: "-"
            binding.openTime.text = historyPosition.openDate?.formatTime ?: "-"
            binding.openPrice.setValue(historyPosition.openPrice)
            binding.position.text = historyPosition.position.toString()
            binding.lots.setValue(historyPosition.lots)
        }

        private fun bindProfit(historyPosition: HistoryPositionViewItem) {
            // One color taken from the profit value is applied to both the amount and its
            // currency, so the two always match.
            val color = historyPosition.profit.resolveValueColor(activity)
            binding.profit.setValue(historyPosition.profit)
            binding.profit.setTextColor(color)
            binding.currency.text = historyPosition.currency
            binding.currency.setTextColor(color)
        }

        // Only BUY maps to the first attribute, and every other side uses the second.
        private fun getSideColorAttr(side: Side) = when (side) {
            Side.BUY -> com.pelvonex.designsystem.profit.R.attr.g1
            else -> com.pelvonex.designsystem.profit.R.attr.R4
        }

        private fun bindSide(historyPosition: HistoryPositionViewItem) {
            binding.side.run {
                setBackgroundResource(
                    if (historyPosition.side == Side.BUY) com.pelvonex.xui.R.drawable.l0
                    else com.pelvonex.xui.R.drawable.m0
                )
                setTextColor(context.resolveThemeAttr(getSideColorAttr(historyPosition.side)))
                setText(
                    if (historyPosition.side == Side.BUY) com.pelvonex.localizations.R.string.hu
                    else com.pelvonex.localizations.R.string.Ru
                )
            }
        }

        // The position is read at click time rather than bind time, so it reflects any moves since
        // binding. It can be RecyclerView.NO_POSITION if the holder is no longer bound.
        private fun onItemClick(item: HistoryPositionViewItem, holder: ViewHolder, view: View) =
            historyPositionClicked(item.id, holder.bindingAdapterPosition)
    }
}
