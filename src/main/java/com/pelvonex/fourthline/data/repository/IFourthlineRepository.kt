/*
 * Declares the contract for the onboarding flow: consent and policy steps, personal and address
 * updates, deposit verification, bank-transfer details, and a stream of activation-status changes.
 * All methods are suspend one-shot calls except the status stream, which callers collect over
 * time.
 */
package com.pelvonex.fourthline.data.repository

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.onboardingCommon.data.domain.VerificationStatusChange
import kotlinx.coroutines.flow.Flow
import com.pelvonex.fourthline.domain.model.FourthlineBankTransferField
import com.pelvonex.fourthline.domain.model.FourthlinePolicy
import com.pelvonex.onboardingCommon.data.domain.FilledConsent
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.OperationStatus

internal interface IFourthlineRepository {
    suspend fun reinitializeWorkflow(): String
    suspend fun getPolicies(): List<FourthlinePolicy>
    suspend fun acceptConsents(consents: List<FilledConsent>): String
    /**
     * This is the only non-suspend member, because it hands back a flow to collect rather than a
     * single result.
     */
    fun getActivationStatusPushFlow(): Flow<VerificationStatusChange>

    /**
     * The first element is the operation status from the server, and the second is an optional
     * message that may be null.
     */
    suspend fun updatePersonalData(personalData: FourthlinePersonalData): Pair<OperationStatus, String?>
    suspend fun verifyDeposit()
    suspend fun updateAddressData(addressData: FourthlinePersonalData): Pair<OperationStatus, String?>
    suspend fun getBankTransferFields(): List<FourthlineBankTransferField>
    suspend fun getUserData(): FourthlinePersonalData
}
