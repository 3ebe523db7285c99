/*
 * Routes a pending order to the limit or stop use case according to the operation code's
 * transaction type. Before branching, it converts the code's legacy side into the domain Side. The
 * open price becomes the limit price or the activation price, depending on the branch.
 */
package com.pelvonex.trading.cash.domain.usecase.commands

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.cash.domain.usecase.mapper.MapLegacySideToSide

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.util.Date

class AddPendingOrder @Inject constructor(
    private val addLimitOrder: AddLimitOrder,
    private val addStopOrder: AddStopOrder,
    private val mapLegacySideToSide: MapLegacySideToSide
) {
    fun execute(
        legacyInstrumentId: String,
        openPrice: BigDecimal,
        size: Size,
        operationCode: OperationCode,
        expirationDate: Date?
    ): Completable {
        // This conversion runs before the branch, so it also runs for MARKET codes that are then
        // rejected.
        val side = mapLegacySideToSide.toSide(operationCode.side)
        // The when is an expression with no else, so it must cover every transaction type, and a
        // new type will not compile until it gets a branch here.
        return when (operationCode.transactionType) {
            TradeTransactionType.LIMIT -> addLimitOrder.execute(legacyInstrumentId, openPrice, size, side, expirationDate)
            TradeTransactionType.STOP -> addStopOrder.execute(legacyInstrumentId, openPrice, size, side, expirationDate)
            // Market codes are refused as a returned error Completable rather than a thrown
            // exception, so the failure reaches the subscriber.
            TradeTransactionType.MARKET -> Completable.error(IllegalArgumentException("Operation Code must be LIMIT or STOP"))
        }
    }
}
