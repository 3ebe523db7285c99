package com.pelvonex.xmobile2.data.cashoperations.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.DisplayAssetClass
import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import com.pelvonex.xmobile2.data.displayassetclass.mapper.DisplayAssetClassMapper
import com.pelvonex.backend.xapi.xapi5.protocol.CashOperation as XAPI5CashOperation

class CashOperationMapper(private val displayAssetClassMapper: DisplayAssetClassMapper) {

    /**
     * An empty displayName2 falls back to symbol2.
     */
    fun mapCashOperation(cashOperation: XAPI5CashOperation): CashOperation =
        CashOperation(
            id = cashOperation.id,
            type = cashOperation.type,
            nominal = cashOperation.nominal,
            reference = cashOperation.comment2,
            date = cashOperation.createDateTime,
            displayName = cashOperation.displayName2.ifEmpty { cashOperation.symbol2 },
            description = cashOperation.description2,
            displayAssetClass = if(cashOperation.displayAssetClass == DisplayAssetClass.NOT_SET) null
                else displayAssetClassMapper.toLocalizedName(cashOperation.displayAssetClass)
        )
}
