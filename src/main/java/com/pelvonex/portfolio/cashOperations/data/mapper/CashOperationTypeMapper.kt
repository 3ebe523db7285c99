package com.pelvonex.portfolio.cashOperations.data.mapper

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType as DomainCashOperationType
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.CashOperationType

class CashOperationTypeMapper @Inject constructor() {

    // number throws for values without a number, such as UNRECOGNIZED
    private fun CashOperationType.getTypeId(): Int = try {
        number
    } catch (throwable: Throwable) {
        // Unreadable numbers fall back to OTHER instead of failing the whole mapping.
        DomainCashOperationType.OTHER.id
    }

    /**
     * UNRECOGNIZED is turned into OTHER's id before lookup, so findById always gets an id it can
     * handle.
     */
    fun toDomainType(type: CashOperationType): DomainCashOperationType =
        DomainCashOperationType.findById(type.getTypeId())

    // UNRECOGNIZED is skipped, its number cannot be read
    fun fromTypeId(typeId: Int): CashOperationType =
        CashOperationType.entries.find { it != CashOperationType.UNRECOGNIZED && it.number == typeId }
            ?: CashOperationType.CASH_OPERATION_TYPE_NOT_SET
}
