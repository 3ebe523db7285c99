package com.pelvonex.trading.cfd

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal

interface IAddCfdMarketOrder {
	/**
	 * Amounts and prices may be absent, and direction is a Boolean rather than a Side.
	 */
	fun addMarketOrder(
		instrumentId: Int,
		investmentAmount: BigDecimal?,
		volume: BigDecimal?,
		isBuy: Boolean,
		takeProfit: BigDecimal?,
		stopLoss: BigDecimal?,
		trailingStop: BigDecimal?,
	): Completable
}
