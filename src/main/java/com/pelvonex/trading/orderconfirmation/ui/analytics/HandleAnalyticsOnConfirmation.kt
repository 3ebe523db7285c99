/*
 * Turns a confirmed order action into analytics calls on the two injected trackers.
 * trackConfirmation switches on the ConfirmationData subtype: Close reports a position close,
 * Delete an order deletion and Modify nothing. New is split: a sell of a cash-class instrument is
 * reported as a position close, and anything else as a position open that records which
 * protections are attached. No state is kept between calls.
 */
package com.pelvonex.trading.orderconfirmation.ui.analytics

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.isNonNullNonZero
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics

class HandleAnalyticsOnConfirmation @Inject constructor(
	private val positionAnalytics: IPositionAnalytics,
	private val orderAnalytics: IOrderAnalytics,
) {
	
	@Suppress("ComplexCondition")
	private fun ConfirmationData.isCashSellOperation(): Boolean {
		val assetClass = AssetClass.fromId(getAssetClassIdOf()(instrumentId))
		val code = operationCode
		// A null operationCode counts as not a sell, so such data falls through to trackNewOrder.
		return code != null && !code.isBuySide && assetClass.isCash()
	}
	
	private fun trackOrderDeletion(data: ConfirmationData, category: String?) =
		orderAnalytics.trackOrderDelete(data.instrumentId, category)
	
	private fun trackPositionClose(data: ConfirmationData, category: String?) =
		positionAnalytics.trackPositionClose(data.instrumentId, category)
	
	private fun trackNewOrder(data: ConfirmationData.New, category: String?) {
		// Only PendingOrder carries an expiration, so every other New subtype reports false here.
		val isExpirationSet = data is ConfirmationData.New.PendingOrder && data.expiration != null
		// The trailing stop counts as active only when it is non-null and non-zero, while take
		// profit and stop loss count whenever they are non-null.
		positionAnalytics.trackPositionOpen(
			instrumentName = getInstrumentNameOf()(data.instrumentId),
			assetClass = AssetClass.fromId(getAssetClassIdOf()(data.instrumentId)),
			category = category,
			operationCode = data.operationCode,
			takeProfitActive = data.takeProfit != null,
			stopLossActive = data.stopLoss != null,
			trailingStopActive = data.trailingStop.isNonNullNonZero(),
			expirationDateActive = isExpirationSet,
		)
	}
	
	fun trackConfirmation(data: ConfirmationData, category: String?) {
		when (data) {
			is ConfirmationData.Close -> trackPositionClose(data, category)
			is ConfirmationData.Delete -> trackOrderDeletion(data, category)
			is ConfirmationData.Modify -> { /* nothing to track */ }
			
			is ConfirmationData.New -> if (data.isCashSellOperation()) trackPositionClose(
				data,
				category
			)
			else trackNewOrder(data, category)
		}
	}
}
