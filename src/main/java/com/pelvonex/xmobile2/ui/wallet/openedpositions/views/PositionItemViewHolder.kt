/*
 * Binds one open-position row of the wallet list. The holder looks up its OpenPositionHeader in
 * the adapter's current list by position. It writes prices, volume, profit, percentage and a
 * side-dependent status label into its views, and sends checkbox and row taps back to the adapter
 * by instrument id and position id. Partial updates arrive as Bundle payloads keyed by the
 * position id, each carrying a replacement header. The divider flag is stored in the holder and
 * read through ISelectiveDivider.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions.views

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsTextView
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.view.ISelectiveDivider
import com.pelvonex.xmobile2.ui.wallet.openedpositions.OpenedPositionsListAdapter
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.OpenPositionHeader
import com.pelvonex.xui.extensions.bindViewHolder
import com.pelvonex.xui.extensions.resolveThemeAttr
import com.pelvonex.xui.extensions.resolveValueColor

internal class PositionItemViewHolder(
    private val adapter: OpenedPositionsListAdapter,
    view: View,
    private val stringFormatter: IStringFormatter
) : RecyclerView.ViewHolder(view), ISelectiveDivider {

    private val checkBox by bindViewHolder<CheckBox>(R.id.O5)

    private val statusLabel by bindViewHolder<TextView>(R.id.S5)

    private val amountView by bindViewHolder<BigDecimalNoPipsTextView>(R.id.V5)

    private val openPriceView by bindViewHolder<BigDecimalNoPipsTextView>(R.id.P5)

    private val profitView by bindViewHolder<BigDecimalNoPipsTextView>(R.id.Q5)

    private val marginView by bindViewHolder<BigDecimalNoPipsTextView>(R.id.U5)

    private val percentView by bindViewHolder<TextView>(R.id.R5)

    private val swapView by bindViewHolder<BigDecimalNoPipsTextView>(R.id.T5)

    private val clickTarget by bindViewHolder<View>(R.id.N5)

    /**
     * A new instance is created on each full bind, and only the most recent one stays attached to
     * the checkbox.
     */
    private lateinit var checkedChangeListener: CompoundButton.OnCheckedChangeListener

    private var dividerShown = true

    private fun bindListeners() {
        // Both listeners look up the item when the event fires, using adapterPosition, instead of
        // keeping the bound item. A moved row therefore acts on its current data. When the holder
        // has no position (-1), getOrNull returns null and the event is dropped.
        checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            val item = adapter.currentList.getOrNull(adapterPosition) as? OpenPositionHeader
            // only react to changes made by the user, not to programmatic setChecked calls
            if (item?.let {
                    buttonView.isPressed
                } == true) {
                adapter.checkPosition(item.instrumentId, item.openPositionId)
            }
        }
        checkBox.setOnCheckedChangeListener(checkedChangeListener)
        clickTarget.setOnClickListener {
            val item = adapter.currentList.getOrNull(adapterPosition) as? OpenPositionHeader
            item?.let {
                adapter.clickPosition(item.instrumentId, item.openPositionId)
            }
        }
    }

    /**
     * Profit and percentage text colours change only when the value is non-null. A null profit is
     * still passed to setValue as null.
     */
    private fun bindHeader(item: OpenPositionHeader) {
        checkBox.isChecked = item.isChecked
        openPriceView.setValue(item.openPrice)
        amountView.setValue(item.volume)
        marginView.setValue(item.takeProfit)
        swapView.setValue(item.stopLoss)
        setDividerShown(item.showDivider)
        profitView.setValue(item.profit?.roundToCentsHalfUp())
        item.profit?.let {
            profitView.setTextColor(it.resolveValueColor(profitView.context))
        }
        // Only BUY counts as long. Any other side gets the second drawable, string and colour
        // attribute.
        val isLong = item.side == Side.BUY
        statusLabel.setBackgroundResource(
            when (isLong) {
                true -> com.pelvonex.xui.R.drawable.l0
                false -> com.pelvonex.xui.R.drawable.m0
            }
        )
        statusLabel.text = stringFormatter.getString(
            when (isLong) {
                true -> com.pelvonex.localizations.R.string.hu
                false -> com.pelvonex.localizations.R.string.Ru
            }
        )
        statusLabel.setTextColor(
            statusLabel.context.resolveThemeAttr(
                when (isLong) {
                    true -> com.pelvonex.designsystem.profit.R.attr.g1
                    false -> com.pelvonex.designsystem.profit.R.attr.R4
                }
            )
        )
        // Example: a profitPercentage of 12.50 shows as "12.50%" and null shows as "-%".
        // toPlainString keeps out exponent forms such as 1E+1.
        percentView.text = "${item.profitPercentage?.toPlainString() ?: "-"}%"
        item.profitPercentage?.let {
            percentView.setTextColor(it.resolveValueColor(percentView.context))
        }
    }

    /**
     * An out-of-range position, or an item that is not a header, leaves the views untouched.
     */
    fun bind(position: Int) {
        val item = adapter.currentList.getOrNull(position)
        if (item !is OpenPositionHeader) return
        // bindHeader runs before bindListeners, so setting the checkbox can fire only the previous
        // listener, and the isPressed check ignores it. On the first bind no listener is attached
        // yet.
        bindHeader(item)
        bindListeners()
    }

    /**
     * Listeners are not rebound here, because they already resolve the item at event time.
     */
    fun bindPayloads(position: Int, payloads: List<Any>) {
        val item = adapter.currentList.getOrNull(position)
        if (item !is OpenPositionHeader) return
        // Every payload is treated as a Bundle. The first bundle that holds this row's
        // openPositionId supplies the replacement header.
        val payload = payloads
            .firstOrNull { payload ->
                (payload as Bundle).containsKey(item.openPositionId)
            }
            ?.let {
                (it as Bundle).getParcelable<OpenPositionHeader>(item.openPositionId)
            }
        // With no matching bundle or no parcelable, the row stays as it was.
        if (payload != null) {
            bindHeader(payload)
        }
    }

    /**
     * Returns the flag last set by setDividerShown, which bindHeader refreshes from
     * item.showDivider.
     */
    override fun shouldDrawDivider(): Boolean = dividerShown

    fun setDividerShown(shown: Boolean) {
        dividerShown = shown
    }
}
