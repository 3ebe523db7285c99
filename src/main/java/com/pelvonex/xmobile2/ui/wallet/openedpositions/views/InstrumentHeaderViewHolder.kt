/*
 * Binds an instrument group row of the open-positions list. It shows the name colored by session
 * type, the asset class, the summed volume, the total profit and percentage, and an optional
 * description. Row and checkbox taps are reported to analytics and passed to the adapter by
 * instrument id. Headers are looked up in the adapter's current list by position, so out-of-range
 * positions and other header types are ignored. onBind draws the full header and then attaches
 * listeners. onPartialBind redraws from a payload bundle and leaves the listeners alone.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions.views

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.xmobile2.databinding.OpenPositionHeaderItemBinding
import com.pelvonex.xmobile2.ui.view.ISelectiveDivider
import com.pelvonex.xmobile2.ui.wallet.openedpositions.OpenedPositionsListAdapter
import com.pelvonex.xmobile2.ui.wallet.openedpositions.analytics.IPortfolioOpenPositionsAnalytics
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.InstrumentHeader
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.extensions.resolveValueColor

class InstrumentHeaderViewHolder(
    private val adapter: OpenedPositionsListAdapter,
    private val analytics: IPortfolioOpenPositionsAnalytics,
    private val binding: OpenPositionHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root), ISelectiveDivider {

    var divider = true

    override fun shouldDrawDivider() = divider
    /**
     * Holds the checkbox listener built by the most recent setListeners call.
     */
    private var checkedListener: CompoundButton.OnCheckedChangeListener? = null

    private fun onCheckedChanged(v: CompoundButton, checked: Boolean) {
        (adapter.currentList.getOrNull(adapterPosition) as? InstrumentHeader)?.let {
            // Setting isChecked in bindHeader also fires this listener on a rebound row. Only a
            // real press calls checkHeader and is tracked.
            val pressed = v.isPressed
            if (pressed) {
                analytics.trackGroupCheckboxClick()
                adapter.checkHeader(it.instrumentId)
            }
        }
    }

    /**
     * Row taps are tracked and passed on whenever the row still maps to an InstrumentHeader. No
     * press check is needed here.
     */
    private fun onItemClick(v: View) {
        (adapter.currentList.getOrNull(adapterPosition) as? InstrumentHeader)?.let {
            analytics.trackGroupRowClick()
            adapter.clickHeader(it.instrumentId)
        }
    }

    private fun bindHeader(header: InstrumentHeader) {
        with(binding) {
            with(openPositionHeaderItemName) {
                text = header.friendlyName
                setTextColor(
                    header.sessionType.getSessionTypeColor(
                        context = getBindingContext()
                    )
                )
            }
            openPositionHeaderItemAssetClass.setText(header.assetClassLabel)
            // toPlainString avoids exponent notation, so a volume of 1E+3 shows as 1000.
            openPositionHeaderItemVolume.setText(header.summaryVolume.toPlainString())
            openPositionHeaderItemOverlay.visibility =
                if (header.isOverlaid) View.VISIBLE else View.GONE

            // The divider is drawn only while the group is collapsed, that is, while isExpanded is
            // false.
            divider = !header.isExpanded
            // INVISIBLE, not GONE, so the row keeps the checkbox's space even when the group can't
            // be checked.
            openPositionHeaderItemCheckbox.visibility =
                if (header.isGroupCheckboxAvailable) View.VISIBLE else View.INVISIBLE
            // In onBind this runs before setListeners. On a partial bind the listener is already
            // attached, and the isPressed check filters out the resulting callback.
            openPositionHeaderItemCheckbox.isChecked = header.isChecked
            with(openPositionHeaderItemProfit) {
                val profit = header.totalProfit
                val color = profit.resolveValueColor(context)

                setValue(profit)
                setTextColor(color)
            }
            with(openPositionHeaderItemProfitPercentage) {
                // A null percentage shows as "-%". A value of 12.50 shows as "12.50%".
                text = "${header.totalProfitPercentage?.toPlainString() ?: "-"}%"
                setTextColor(
                    header.totalProfitPercentage.resolveValueColor(context)
                )
            }
            with(openPositionHeaderItemDescription) {
                visibility = if (header.isDescriptionVisible) View.VISIBLE else View.GONE
                text = header.description
            }
        }
    }

    /**
     * Runs on every full bind. The new click and checkbox listeners replace the earlier ones
     * rather than stacking.
     */
    fun setListeners() {
        itemView.setOnClickListener(::onItemClick)
        checkedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }.also {
            binding.openPositionHeaderItemCheckbox.setOnCheckedChangeListener(it)
        }
    }

    /**
     * If the position holds no InstrumentHeader, the method returns without binding or attaching
     * listeners.
     */
    fun onBind(position: Int) {
        val header = adapter.currentList.getOrNull(position) as? InstrumentHeader ?: return
        bindHeader(header)
        setListeners()
    }

    fun onPartialBind(position: Int, payloads: MutableList<Any>) {
        val header = adapter.currentList.getOrNull(position) as? InstrumentHeader ?: return
        // Payloads are bundles keyed by the instrument id, holding the updated header
        (payloads.firstOrNull { (it as Bundle).containsKey(header.instrumentId) } as Bundle?)
            ?.getParcelable<InstrumentHeader>(header.instrumentId)
            ?.let(::bindHeader)
    }
}
