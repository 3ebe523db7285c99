/*
 * Turns the annual limit response into an AnnualLimit, converting the limit to BigDecimal and
 * keeping the currency as given.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.AnnualLimit
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitResponse

fun GetAnnualLimitResponse.toAnnualLimit() =
    AnnualLimit(limit.toBigDecimal(), currency)
