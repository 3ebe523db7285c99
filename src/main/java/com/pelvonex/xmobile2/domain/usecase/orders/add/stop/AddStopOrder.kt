/*
 * Routes a stop order to the cash or CFD handler, based on the instrument type resolved from the
 * asset class. The lookup happens when submit is called, and the handler's Completable is returned
 * as is. Every instrument type value is handled, so the when needs no else branch.
 */
package com.pelvonex.xmobile2.domain.usecase.orders.add.stop

import javax.inject.Inject
import com.pelvonex.instruments.IGetInstrumentTypeByAssetClass
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.util.Date

class AddStopOrder @Inject constructor(
    private val getInstrumentTypeByAssetClass: IGetInstrumentTypeByAssetClass,
    private val addCashStopOrder: AddCashStopOrder,
    private val addCfdStopOrder: AddCfdStopOrder
) {
    fun submit(
        assetClass: AssetClass,
        instrumentId: Int,
        activationPrice: BigDecimal,
        investmentAmount: BigDecimal?,
        volume: BigDecimal,
        isBuy: Boolean,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        expirationDate: Date?
    ): Completable =
        when (getInstrumentTypeByAssetClass.getInstrumentType(assetClass)) {
            // Cash stop orders take no take-profit or stop loss, so those arguments are not
            // forwarded.
            InstrumentType.CASH -> addCashStopOrder.submit(instrumentId, activationPrice, investmentAmount, volume, isBuy, expirationDate)
            // isBuy becomes the CFD handler's isLong flag.
            InstrumentType.CFD -> addCfdStopOrder.submit(instrumentId, activationPrice, investmentAmount, volume, isBuy, takeProfit, stopLoss, expirationDate)
            // UNKNOWN gives an erroring Completable with IllegalStateException naming the asset
            // class, delivered to the subscriber rather than thrown at call time.
            InstrumentType.UNKNOWN -> Completable.error(IllegalStateException("AssetClass: $assetClass is not supported yet."))
        }
}
