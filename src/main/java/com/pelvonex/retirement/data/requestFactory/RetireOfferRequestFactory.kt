/*
 * Builds the discover-data request by converting the domain account type to its protobuf form and
 * setting it as the one field the request carries.
 */
package com.pelvonex.retirement.data.requestFactory

import javax.inject.Inject
import com.pelvonex.retirement.data.mapper.toRetireAccountType
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.GetDiscoverDataRequest

class RetireOfferRequestFactory @Inject constructor() : IRetireOfferRequestFactory {

    override fun buildDiscoverRequest(
        retirementAccountType: RetirementAccountType
    ): GetDiscoverDataRequest {
        // The factory holds no state, so one injected instance can build any number of requests.
        return GetDiscoverDataRequest.newBuilder()
            .setRetireAccountType(retirementAccountType.toRetireAccountType())
            .build()
    }
}
