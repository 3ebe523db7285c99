package com.pelvonex.onboardingCommon.data.data.dataProvider.userData

import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataResponse
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse
import javax.inject.Inject
import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory
import com.pelvonex.onboardingCommon.data.data.service.userData.IUserDataServiceProvider

import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateAddressDataDetails
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdatePersonalDataDetails
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataServiceGrpcKt

/**
 * Both update methods call the same updateUserDetails RPC. Only the factory builder decides
 * whether address or personal data goes into the request. getPersonalData calls getUserData with a
 * request the factory builds without input.
 */
internal class UserDataProvider @Inject constructor(
    private val serviceProvider: IUserDataServiceProvider,
    private val requestFactory: IActivationFormServiceRequestFactory
) : IUserDataProvider {
    /**
     * Send request to get customer details
     */
    override suspend fun getPersonalData(): GetUserDataResponse =
        serviceProvider.withAuthorizedUnaryService(
            UserDataServiceGrpcKt.UserDataServiceCoroutineStub::getUserData,
            requestFactory.buildUserDataRequest()
        )

    /**
     * Send request to update user details
     */
    override suspend fun updateAddressData(addressData: UpdateAddressDataDetails): UpdateUserDetailsResponse =
        serviceProvider.withAuthorizedUnaryService(
            UserDataServiceGrpcKt.UserDataServiceCoroutineStub::updateUserDetails,
            requestFactory.buildUpdateAddressRequest(addressData)
        )

    /**
     * Send request to update user details
     */
    override suspend fun updatePersonalData(personalData: UpdatePersonalDataDetails): UpdateUserDetailsResponse =
        serviceProvider.withAuthorizedUnaryService(
            UserDataServiceGrpcKt.UserDataServiceCoroutineStub::updateUserDetails,
            requestFactory.buildUpdatePersonalDataRequest(personalData)
        )
}
