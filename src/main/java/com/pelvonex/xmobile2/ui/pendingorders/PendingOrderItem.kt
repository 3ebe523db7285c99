/*
 * Row model for the pending orders list, where every field except isChecked is read-only. equals,
 * hashCode and toString are written out by hand and cover every field, including the nested
 * LastValue. Two items are therefore equal only when selection, labels, resources and last value
 * all match.
 */
package com.pelvonex.xmobile2.ui.pendingorders

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.pelvonex.calculator.domain.model.TradeTransactionType

/**
 * order and orderId are both copied from the PendingOrder; sideBg holds a drawable resource and
 * sideColor a theme attribute, as their annotations require.
 */
class PendingOrderItem(
    var isChecked: Boolean,
    val order: Int,
    val orderId: Long,
    val instrumentId: String,
    val volume: String,
    val openPrice: String,
    val tradeType: TradeTransactionType,
    val sideText: String,
    @DrawableRes val sideBg: Int,
    @AttrRes val sideColor: Int,
    val lastValue: LastValue,
    val category: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingOrderItem) return false

        // Selection takes part in equality, so checking an item makes it unequal to its unchecked
        // copy.
        if (isChecked != other.isChecked) return false
        if (order != other.order) return false
        if (orderId != other.orderId) return false
        if (instrumentId != other.instrumentId) return false
        if (volume != other.volume) return false
        if (openPrice != other.openPrice) return false
        if (tradeType != other.tradeType) return false
        if (sideText != other.sideText) return false
        if (sideBg != other.sideBg) return false
        if (sideColor != other.sideColor) return false
        if (lastValue != other.lastValue) return false
        if (category != other.category) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier scheme in the same field order as equals, adding Int fields as
     * they are and others through hashCode. Because isChecked is hashed, the result changes
     * whenever isChecked is reassigned.
     */
    override fun hashCode(): Int {
        var result = isChecked.hashCode()
        result = 31 * result + order
        result = 31 * result + orderId.hashCode()
        result = 31 * result + instrumentId.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + openPrice.hashCode()
        result = 31 * result + tradeType.hashCode()
        result = 31 * result + sideText.hashCode()
        result = 31 * result + sideBg
        result = 31 * result + sideColor
        result = 31 * result + lastValue.hashCode()
        // category is nullable, and Kotlin's nullable hashCode gives 0 for null, so no null check
        // is needed.
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString(): String {
        return "PendingOrderItem(isChecked=$isChecked, order=$order, orderId=$orderId, instrumentId=$instrumentId, " +
            "volume=$volume, openPrice=$openPrice, tradeType=$tradeType, sideText=$sideText, sideBg=$sideBg, " +
            "sideColor=$sideColor, lastValue=$lastValue, category=$category)"
    }

    /**
     * Trailing column of a row: a title, its text and whether it is shown, with equality covering
     * all three.
     */
    class LastValue(
        val title: String,
        val value: String,
        val isVisible: Boolean
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LastValue) return false

            if (title != other.title) return false
            if (value != other.value) return false
            if (isVisible != other.isVisible) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + isVisible.hashCode()
            return result
        }

        override fun toString(): String {
            return "LastValue(title=$title, value=$value, visible=$isVisible)"
        }
    }


}
