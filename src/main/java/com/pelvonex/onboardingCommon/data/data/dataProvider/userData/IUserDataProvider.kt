/*
 * Declares suspending customer data calls: read the user's data, and update either address or
 * personal details, both updates returning UpdateUserDetailsResponse.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.userData

import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateAddressDataDetails
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdatePersonalDataDetails

interface IUserDataProvider {
    /**
     * Takes no argument; the caller supplies nothing to the request.
     */
    suspend fun getPersonalData(): GetUserDataResponse
    suspend fun updateAddressData(addressData: UpdateAddressDataDetails): UpdateUserDetailsResponse
    suspend fun updatePersonalData(personalData: UpdatePersonalDataDetails): UpdateUserDetailsResponse
}
