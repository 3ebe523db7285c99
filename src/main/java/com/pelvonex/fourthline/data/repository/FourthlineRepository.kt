/*
 * Adapts the consent, user-data, bank-account and activation-status providers to the domain types
 * that IFourthlineRepository declares. Most methods are one-shot suspend calls: each forwards to
 * one provider, then returns a single response field or a value built by an extension mapper. The
 * activation-status push is the only shared state. It is one hot flow, created on first request
 * and reused by every collector. Because the class is a @Singleton, that flow and its scope are
 * shared by everything that injects the repository.
 */
package com.pelvonex.fourthline.data.repository

import com.pelvonex.fourthline.data.mapper.toBankTransferFields
import com.pelvonex.fourthline.data.mapper.toFourthlinePersonalData
import com.pelvonex.fourthline.data.mapper.toFourthlinePolicies
import com.pelvonex.fourthline.data.mapper.toUpdateAddressDataDetails
import com.pelvonex.fourthline.data.mapper.toUpdatePersonalDataDetails
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.data.data.dataProvider.activationStatusPush.IActivationStatusPushDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.bankAccount.IBankAccountDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.consent.IConsentDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.userData.IUserDataProvider
import com.pelvonex.onboardingCommon.data.domain.VerificationStatusChange
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.utils.coroutines.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.shareIn
import com.pelvonex.fourthline.domain.model.FourthlineBankTransferField
import com.pelvonex.onboardingCommon.data.domain.FilledConsent
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.OperationStatus

@Singleton
internal class FourthlineRepository @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val consentDataProvider: IConsentDataProvider,
    private val userDataProvider: IUserDataProvider,
    private val bankAccountProvider: IBankAccountDataProvider,
    private val activationStatusPushDataProvider: IActivationStatusPushDataProvider,
    private val logger: ILogger
) : IFourthlineRepository {

    /**
     * The lazy block means the status connection is registered only when
     * getActivationStatusPushFlow is first called. On an upstream error, catch logs it and
     * completes the flow rather than rethrowing, so collectors see the stream end. shareIn keeps
     * the upstream running for 5000 ms after the last collector leaves, which lets a quick
     * resubscribe reuse the connection. The replay-expiration argument of 0 and the default replay
     * of 0 mean a late collector receives no earlier status.
     */
    private val activationStatusPushSharedFlow: SharedFlow<VerificationStatusChange> by lazy {
        activationStatusPushDataProvider.registerClientConnectionForStatusChanged()
            .catch { throwable -> logger.logErrorMessage(throwable, "Error in activation status push flow".prefixOnboardingLog()) }
            .shareIn(CoroutineScope(SupervisorJob() + dispatcherProvider.io), SharingStarted.WhileSubscribed(5000, 0))
    }

    /**
     * Only validationCode is returned; any other fields of the reinitialization response are
     * dropped here.
     */
    override suspend fun reinitializeWorkflow(): String {
        return consentDataProvider.reinitializeWorkflow().validationCode
    }

    override suspend fun getPolicies() = consentDataProvider.getPolicies().consentsList.toFourthlinePolicies()

    override suspend fun acceptConsents(consents: List<FilledConsent>): String {
        return consentDataProvider.acceptConsents(consents).validationCode
    }

    override fun getActivationStatusPushFlow(): Flow<VerificationStatusChange> = activationStatusPushSharedFlow

    /**
     * The domain model is converted to the update-details form before the call, and the response
     * is reduced to a (status, message) pair.
     */
    override suspend fun updatePersonalData(personalData: FourthlinePersonalData): Pair<OperationStatus, String?> {
        return userDataProvider.updatePersonalData(personalData.toUpdatePersonalDataDetails()).let { response ->
            response.status to response.message
        }
    }

    override suspend fun verifyDeposit() {
        bankAccountProvider.complianceDepositVerification()
    }

    /**
     * This follows the same call-and-pair pattern as updatePersonalData, but the same
     * FourthlinePersonalData type goes through toUpdateAddressDataDetails instead.
     */
    override suspend fun updateAddressData(addressData: FourthlinePersonalData): Pair<OperationStatus, String?> {
        return userDataProvider.updateAddressData(addressData.toUpdateAddressDataDetails()).let { response ->
            response.status to response.message
        }
    }

    override suspend fun getBankTransferFields(): List<FourthlineBankTransferField> {
        return bankAccountProvider.getBankAccount().transferDetails.toBankTransferFields()
    }

    override suspend fun getUserData(): FourthlinePersonalData {
        // One getPersonalData call supplies both parts, and the personal details are merged with
        // the address details into a single FourthlinePersonalData.
        return with(userDataProvider.getPersonalData()) { personalDataDetails.toFourthlinePersonalData(addressDataDetails) }
    }
}
