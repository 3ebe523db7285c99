package com.pelvonex.trading.cfd

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal

interface IAddCfdMarketOrder {
	/**
	 * Every argument is required, and direction is a Boolean rather than a Side.
	 */
	fun addMarketOrder(
		instrumentId: Int,
		investmentAmount: BigDecimal,
		volume: BigDecimal,
		isBuy: Boolean,
		takeProfit: BigDecimal,
		stopLoss: BigDecimal,
		trailingStop: BigDecimal,
	): Completable
}
