/*
 * Declares how CFD orders are placed, each call finishing as a Completable. There are market
 * orders with an explicit amount and volume, market orders sized by a Size, and limit and stop
 * orders at a given price.
 */
package com.pelvonex.trading.cfd

import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.util.Date

interface IAddCfdOrderUseCase {
	/**
	 * Takes amount and volume as separate required values instead of one Size.
	 */
	fun addOrderWithVolume(
		instrumentId: Int,
		amount: BigDecimal,
		volume: BigDecimal,
		side: Side,
		takeProfit: TakeProfit?,
		stopLoss: StopLoss?
	): Completable

	fun addOrder(
		instrumentId: Int,
		size: Size,
		side: Side,
		takeProfit: TakeProfit?,
		stopLoss: StopLoss?
	): Completable

	/**
	 * The limit price comes separately from the size; a null expirationDate means no expiry is
	 * passed.
	 */
	fun addLimitOrder(
		instrumentId: Int,
		limitPrice: BigDecimal,
		size: Size,
		side: Side,
		takeProfit: TakeProfit?,
		stopLoss: StopLoss?,
		expirationDate: Date?
	): Completable

	/**
	 * Same shape as addLimitOrder, with an activation price in place of the limit price.
	 */
	fun addStopOrder(
		instrumentId: Int,
		activationPrice: BigDecimal,
		size: Size,
		side: Side,
		takeProfit: TakeProfit?,
		stopLoss: StopLoss?,
		expirationDate: Date?
	): Completable
}
