/*
 * Models, as one sealed Parcelable hierarchy, the order action a confirmation step is about:
 * opening a pending or market order, modifying a pending order or positions, closing partially or
 * by positions, or deleting orders. Each leaf is a @Parcelize data class, so it can be passed
 * between Android components and compared by value. The base exposes instrumentId plus nullable
 * volume and operationCode, and branches narrow these to non-null or pin them to null, so a `when`
 * over the type reads them without casts.
 */
package com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model

import android.os.Parcelable
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.OperationCode
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

sealed class ConfirmationData : Parcelable {
    abstract val instrumentId: String
    /**
     * Nullable here because Modify.Positions and Delete return null; New narrows it to non-null.
     */
    abstract val volume: BigDecimal?
    abstract val operationCode: OperationCode?

    sealed class New : ConfirmationData() {
        // execution defaults to PENDING, so callers normally omit it; MarketOrder defaults to
        // INSTANT instead.
        @Parcelize
        data class PendingOrder(
            override val instrumentId: String,
            override val volume: BigDecimal,
            override val operationCode: OperationCode,
            val takeProfit: BigDecimal?,
            val stopLoss: BigDecimal?,
            val trailingStop: BigDecimal?,
            override val givenAmount: BigDecimal?,
            val openPrice: BigDecimal,
            val expiration: Date?,
            val execution: Execution = Execution.PENDING,
        ) : New()

        @Parcelize
        data class MarketOrder(
            override val instrumentId: String,
            override val volume: BigDecimal,
            override val operationCode: OperationCode,
            val takeProfit: BigDecimal?,
            val stopLoss: BigDecimal?,
            val trailingStop: BigDecimal?,
            override val givenAmount: BigDecimal?,
            val execution: Execution = Execution.INSTANT,
        ) : New()

        // Narrowing these overrides to non-null types lets code holding a New read operationCode
        // and volume without null checks.
        abstract override val operationCode: OperationCode
        abstract override val volume: BigDecimal
        abstract val givenAmount: BigDecimal?
    }

    sealed class Modify : ConfirmationData() {
        /**
         * Each previous* field holds the value before the edit, so old and new values can be shown
         * side by side.
         */
        @Parcelize
        data class PendingOrder(
            override val instrumentId: String,
            val orderId: Int,
            val openPrice: BigDecimal,
            val previousOpenPrice: BigDecimal,
            override val volume: BigDecimal,
            val takeProfit: BigDecimal?,
            val previousTakeProfit: BigDecimal?,
            val stopLoss: BigDecimal?,
            val previousStopLoss: BigDecimal?,
            val expirationDate: Date?,
            val previousExpirationDate: Date?,
            override val operationCode: OperationCode,
        ) : Modify()

        @Parcelize
        data class Positions(
            override val instrumentId: String,
            val ordersIds: List<String>,
            val takeProfit: BigDecimal?,
            val previousTakeProfit: BigDecimal?,
            val stopLoss: BigDecimal?,
            val previousStopLoss: BigDecimal?,
            val trailingStop: BigDecimal?,
            val previousTrailingStop: BigDecimal?,
        ) : Modify() {
            override val volume: BigDecimal? get() = null // always null
        }

        /**
         * PendingOrder replaces this with its constructor value; only Positions inherits the null.
         */
        override val operationCode: OperationCode? get() = null // always null
    }

    sealed class Close : ConfirmationData() {
        @Parcelize
        data class Partial(
            override val instrumentId: String,
            override val volume: BigDecimal,
            override val operationCode: OperationCode,
            val openPrice: BigDecimal,
            val orderId: String,
            val commission: BigDecimal,
        ) : Close()

        @Parcelize
        data class Positions(
            override val instrumentId: String,
            override val volume: BigDecimal,
            val ordersIds: List<String>,
        ) : Close()

        /**
         * Partial overrides this with its own non-null value; only Positions inherits the null.
         */
        override val operationCode: OperationCode? get() = null // always null
    }

    @Parcelize
    data class Delete(
        override val instrumentId: String,
        val ordersIds: List<Int>,
        override val operationCode: OperationCode?,
    ) : ConfirmationData() {
        override val volume: BigDecimal? get() = null // always null
    }
}
