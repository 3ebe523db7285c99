/*
 * Converts a return-tax response into ReturnTax, passing the tax and net amounts through
 * toBigDecimal.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetReturnTaxResponse

internal fun GetReturnTaxResponse.toReturnTax() = ReturnTax(
    taxAmount = successResponse.taxAmount.toBigDecimal(),
    netAmount = successResponse.netAmount.toBigDecimal(),
)
