/*
 * Models the payloads for order actions awaiting user confirmation as a sealed, parcelable
 * hierarchy. The actions are opening a market or pending order, modifying positions or a pending
 * order, deleting orders, and closing positions. Each branch narrows the shared `input` and
 * `operationCode` properties. `New` makes both non-null. `Modify` and `Close` default
 * `operationCode` to null unless a subtype overrides it. `Delete` and `Modify.Positions` fix
 * `input` to null.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model

import android.os.Parcelable
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

sealed class ConfirmationData : Parcelable {

    abstract val instrumentId: String
    abstract val input: Input?
    abstract val operationCode: OperationCode?

    sealed class New : ConfirmationData() {

        sealed class Market : New() {

            /**
             * Default for market orders; `Order` overrides it through its constructor, so a caller
             * can pass another `Execution` while the default stays `INSTANT`.
             */
            open val execution: Execution = Execution.INSTANT

            @Parcelize
            data class Order(
                override val instrumentId: String,
                override val input: Input,
                override val operationCode: OperationCode,
                override val takeProfit: BigDecimal?,
                override val stopLoss: BigDecimal?,
                override val trailingStop: BigDecimal?,
                override val execution: Execution = Execution.INSTANT
            ) : Market()
        }

        // Declares its own `execution` defaulting to `PENDING`, unrelated to `Market.execution`,
        // because it is not a `Market` subtype.
        @Parcelize
        data class PendingOrder(
            override val instrumentId: String,
            override val input: Input,
            override val operationCode: OperationCode,
            override val takeProfit: BigDecimal?,
            override val stopLoss: BigDecimal?,
            override val trailingStop: BigDecimal?,
            val openPrice: BigDecimal,
            val expiration: Date?,
            val execution: Execution = Execution.PENDING
        ) : New()

        // Subtypes of `New` must supply these, so consumers can read protection levels without
        // checking which `New` variant they hold.
        abstract val takeProfit: BigDecimal?
        abstract val stopLoss: BigDecimal?
        abstract override val operationCode: OperationCode
        abstract override val input: Input
        abstract val trailingStop: BigDecimal?
    }

    sealed class Modify : ConfirmationData() {

        /**
         * Each new value is paired with its previous one, so old and new levels travel together;
         * `input` comes from this body rather than the constructor, so it is not parceled and is
         * always null.
         */
        @Parcelize
        data class Positions(
            override val instrumentId: String,
            val ordersIds: List<String>,
            val takeProfit: BigDecimal?,
            val previousTakeProfit: BigDecimal?,
            val stopLoss: BigDecimal?,
            val previousStopLoss: BigDecimal?,
            val trailingStop: BigDecimal?,
            val previousTrailingStop: BigDecimal?
        ) : Modify() {
            override val input: Input? = null
        }

        /**
         * `input` is narrowed to `Input.Volume`, and `operationCode` overrides the null default
         * from `Modify` with a required value.
         */
        @Parcelize
        data class PendingOrder(
            override val instrumentId: String,
            val orderId: Int,
            val openPrice: BigDecimal,
            val previousOpenPrice: BigDecimal,
            override val input: Input.Volume,
            val takeProfit: BigDecimal?,
            val previousTakeProfit: BigDecimal?,
            val stopLoss: BigDecimal?,
            val previousStopLoss: BigDecimal?,
            val expirationDate: Date?,
            val previousExpirationDate: Date?,
            override val operationCode: OperationCode,
        ) : Modify()

        override val operationCode: OperationCode? = null
    }

    /**
     * Ids are a `Set<Long>`, so duplicate ids collapse to one entry, unlike the `List<String>` ids
     * used by the modify and close variants.
     */
    @Parcelize
    data class Delete(
        override val instrumentId: String,
        val ordersIds: Set<Long>,
        override val operationCode: OperationCode? = null
    ) : ConfirmationData() {
        override val input: Input? = null
    }

    sealed class Close : ConfirmationData() {

        @Parcelize
        data class Partial(
            override val instrumentId: String,
            override val input: Input.Volume,
            override val operationCode: OperationCode,
            val openPrice: BigDecimal,
            val positionId: String,
            val commission: BigDecimal,
        ) : Close()

        @Parcelize
        data class Positions(
            override val instrumentId: String,
            override val input: Input.Volume,
            val positionIds: List<String>,
        ) : Close()

        /**
         * `Partial` overrides this with a required code; `Close.Positions` keeps null.
         */
        override val operationCode: OperationCode? = null
    }
}
