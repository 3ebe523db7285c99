/*
 * Contract for fetching a trade's commission from an instrument id, open price and volume as a
 * single asynchronous result.
 */
package com.pelvonex.xmobile2.data.commision.network

import com.pelvonex.trading.legacy.commission.domain.model.Commission

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

interface ICommissionDataProvider {
    fun getCommission(instrumentID : String, openPrice : BigDecimal, volume : BigDecimal) : Single<Commission>
}
