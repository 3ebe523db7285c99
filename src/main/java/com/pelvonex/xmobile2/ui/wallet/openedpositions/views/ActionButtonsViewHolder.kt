/*
 * Binds an action-button row of the open-positions list and passes its modify and close presses to
 * the adapter, keyed by instrument id. The header is always re-read from the adapter's current
 * list by position, so a click acts on whatever item the row holds at that moment. onBind draws
 * the full header and then attaches listeners. onPartialBind only redraws from a payload bundle
 * that carries a newer header.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions.views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.xmobile2.databinding.OpenPositionsActionItemBinding
import com.pelvonex.xmobile2.ui.view.ISelectiveDivider
import com.pelvonex.xmobile2.ui.wallet.openedpositions.OpenedPositionsListAdapter
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.ActionButtonsHeader

class ActionButtonsViewHolder(
    private val adapter: OpenedPositionsListAdapter,
    private val binding: OpenPositionsActionItemBinding
) : RecyclerView.ViewHolder(binding.root), ISelectiveDivider {

    /**
     * Starts true and is read through shouldDrawDivider. Nothing in this class changes it.
     */
    var divider = true

    override fun shouldDrawDivider() = divider

    private fun setClickListeners() {
        binding.modifyButton.setOnClickListener(::onPrimaryClick)
        binding.closeButton.setOnClickListener(::onSecondaryClick)
    }

    private fun onPrimaryClick(v: View) {
        getHeader()?.let {
            adapter.modifyPosition(it.instrumentId)
        }
    }

    private fun onSecondaryClick(v: View) {
        getHeader()?.let {
            adapter.closePosition(it.instrumentId)
        }
    }

    /**
     * Returns null when the position is out of range or the item is another header type. Out of
     * range includes NO_POSITION (-1) while the row is being removed, and in that case clicks do
     * nothing.
     */
    private fun getHeader(position: Int = adapterPosition) =
        adapter.currentList.getOrNull(position) as? ActionButtonsHeader

    private fun bindHeader(header: ActionButtonsHeader) {
        with(binding.closedMarketBar) {
            // A null bar text becomes an empty string before showText is called.
            showText(header.closedMarketBarText.orEmpty(), header.isSessionPreOpenOrClosed)
        }
        binding.closeButton.isEnabled = header.isCloseAvailable
        binding.modifyButton.run {
            // GONE rather than INVISIBLE, so a hidden modify button gives up its space in the
            // layout.
            visibility = if (header.isModifyVisible) View.VISIBLE else View.GONE
            isEnabled = header.isModifyAvailable
        }
    }

    fun onBind(position: Int) {
        val header = getHeader(position) ?: return
        bindHeader(header)
        setClickListeners()
    }

    fun onPartialBind(position: Int, payloads: MutableList<Any>) {
        // If the row's header is gone, or no payload is keyed by its instrument id, the row keeps
        // what it already shows.
        val header = getHeader(position) ?: return
        // Payloads are bundles keyed by the instrument id, holding the updated header
        (payloads.firstOrNull { (it as Bundle).containsKey(header.instrumentId) } as Bundle?)
            ?.getParcelable<ActionButtonsHeader>(header.instrumentId)
            ?.let(::bindHeader)
    }
}
