package com.pelvonex.xmobile2.ui.wallet.cashoperation

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import java.math.BigDecimal
import java.util.Date

/**
 * One row of the wallet's cash operations list: the operation as the row shows it, in the
 * account's currency.
 */
data class CashOperationItem(
	val orderId: Long,
	val subTitle: String,
	val typeSubTitleInt: String?,
	val instrumentTitle: String,
	val fundsAmount: BigDecimal,
	val currency: String,
	val cashOperationType: CashOperationType,
	val timestamp: Date,
	val commentValue: String,
) {

	val hasInstrumentTitle: Boolean
		get() = instrumentTitle.isNotEmpty()

	companion object {
		/**
		 * An unknown type id maps to CashOperationType.OTHER.
		 */
		fun from(cashOperation: CashOperation, currency: String): CashOperationItem = CashOperationItem(
			orderId = cashOperation.id,
			subTitle = cashOperation.displayName,
			typeSubTitleInt = cashOperation.displayAssetClass,
			instrumentTitle = cashOperation.description,
			fundsAmount = cashOperation.nominal,
			currency = currency,
			cashOperationType = CashOperationType.findById(cashOperation.type),
			timestamp = cashOperation.createDateTime,
			commentValue = cashOperation.comment,
		)
	}
}
