/*
 * Turns a backend cash operation into the portfolio CashOperation, copying most fields straight
 * across. Two fields get special handling: displayName, and displayAssetClass. displayAssetClass
 * becomes null when the backend reports NOT_SET, and otherwise a localized name from
 * DisplayAssetClassMapper.
 */
package com.pelvonex.xmobile2.data.cashoperations.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.DisplayAssetClass
import com.pelvonex.portfolio.domain.cashOperations.model.CashOperation
import com.pelvonex.xmobile2.data.displayassetclass.mapper.DisplayAssetClassMapper
import com.pelvonex.backend.xapi.xapi5.protocol.CashOperation as XAPI5CashOperation
import javax.inject.Inject

/**
 * The asset class label comes from the injected DisplayAssetClassMapper; this class keeps no other
 * state.
 */
class CashOperationMapper @Inject constructor(private val displayAssetClassMapper: DisplayAssetClassMapper) {

    /**
     * An empty display name falls back to the symbol.
     */
    fun mapCashOperation(cashOperation: XAPI5CashOperation): CashOperation =
        CashOperation(
            id = cashOperation.getId(),
            type = cashOperation.getType(),
            nominal = cashOperation.getNominal(),
            comment = cashOperation.getComment(),
            createDateTime = cashOperation.getCreateDateTime(),
            displayName = cashOperation.getDisplayName().ifEmpty { cashOperation.getSymbol() },
            description = cashOperation.getDescription(),
            displayAssetClass = if(cashOperation.getDisplayAssetClass() == DisplayAssetClass.NOT_SET) null
                else displayAssetClassMapper.toLocalizedName(cashOperation.getDisplayAssetClass())
        )
}
