/*
 * Declares the contract for building a gRPC discover-data request from a domain retirement account
 * type.
 */
package com.pelvonex.retirement.data.requestFactory

import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.GetDiscoverDataRequest

interface IRetireOfferRequestFactory {
    fun buildDiscoverRequest(
        retirementAccountType: RetirementAccountType
    ): GetDiscoverDataRequest
}
