package com.pelvonex.fourthline.data.repository

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.onboardingCommon.data.domain.VerificationStatusChange
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData

/**
 * Pair results hold a status code and an optional message, both left for callers to interpret.
 */
interface IFourthlineRepository {
    suspend fun reinitializeWorkflow(): String
    suspend fun getPolicies(): List<IpaxPolicy>
    suspend fun acceptConsents(consents: List<GetConsentData>): String
    /**
     * Not suspending: every call returns the same shared flow.
     */
    fun getActivationStatusPushFlow(): Flow<VerificationStatusChange>

    suspend fun updatePersonalData(personalData: FourthlinePersonalData): Pair<Int, String?>
    suspend fun refreshBankAccount()
    suspend fun updateAddressData(addressData: FourthlinePersonalData): Pair<Int, String?>
    suspend fun getBankTransferFields(): BankTransferFields
    suspend fun getUserData(): FourthlinePersonalData
}
