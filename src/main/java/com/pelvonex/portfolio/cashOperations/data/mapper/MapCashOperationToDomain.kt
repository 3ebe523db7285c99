/*
 * Converts one gRPC cash operation into the domain CashOperation. The asset class, operation type
 * and source go through three injected mappers, and the other fields are copied.
 */
package com.pelvonex.portfolio.cashOperations.data.mapper

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperation
import com.pelvonex.utils.extensions.nullIfBlank
import java.util.Date
import javax.inject.Inject

class MapCashOperationToDomain @Inject constructor(
    private val mapDisplayAssetClassToDomain: MapDisplayAssetClassToDomain,
    private val cashOperationTypeMapper: CashOperationTypeMapper,
    private val mapToSource: MapToSource
) {
    /**
     * Only displayName and description pass through nullIfBlank. When the message lacks a display
     * asset class, the result is null rather than UNKNOWN, which is kept for NOT_SET and
     * UNRECOGNIZED.
     */
    fun map(cashOperation: pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.CashOperation) = cashOperation.run {
        CashOperation(
            id = idLedger,
            displayName = instrumentDisplayName.nullIfBlank(),
            description = instrumentDescription.nullIfBlank(),
            displayAssetClass = if (hasDisplayAssetClass()) mapDisplayAssetClassToDomain.map(displayAssetClass) else null,
            logoUrl = logoUrl,
            currency = currency,
            type = cashOperationTypeMapper.toDomainType(cashOperationType),
            amount = amount.toBigDecimal(),
            createDateTime = Date(createDateTime),
            comment = comment,
            source = mapToSource.map(source)
        )
    }
}
