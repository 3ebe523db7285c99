package com.pelvonex.retirementAccount.data.dataProvider.mainAccount

import com.pelvonex.retirementAccount.domain.model.AccountConsents
import com.pelvonex.retirementAccount.domain.model.AnnualLimit
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.Configuration
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.InstitutionGroup
import com.pelvonex.retirementAccount.domain.model.OnboardingStatus
import com.pelvonex.retirementAccount.domain.model.RetireAccount
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.transfer.AccountTransferInStatus

/**
 * Handles main account operations for retirement accounts
 */
interface IMainAccountDataProvider {

    /**
     * Each call goes to the server and returns the mapped reply; a failure is thrown, not
     * returned.
     */
    suspend fun getRetirementAccounts(): List<RetireAccount>

    suspend fun getInstitutions(): List<InstitutionGroup>

    suspend fun getIkeTransferConsents(): AccountConsents

    suspend fun getOnboardingStatus(retirementAccountType: RetirementAccountType): OnboardingStatus

    suspend fun getAnnualLimit(retirementAccountType: RetirementAccountType): AnnualLimit

    suspend fun getConsents(retirementAccountType: RetirementAccountType): AccountConsents

    suspend fun getAccountTransferInStatus(retirementAccountType: RetirementAccountType): AccountTransferInStatus

    suspend fun getConfiguration(retirementAccountType: RetirementAccountType): Configuration

    suspend fun getAccountTransferInIsAvailable(retirementAccountType: RetirementAccountType): Boolean

    /**
     * Opens the retirement account by transfer from the given institution; an error in the reply
     * is thrown as AccountTransferInException
     */
    suspend fun createAccountTransferIn(
        institutionId: String,
        consents: List<CreationConsent>,
        beneficiaries: List<Beneficiary>,
        retirementAccountType: RetirementAccountType
    )

    /**
     * Saves consents and national insurance number for retirement account opening
     */
    suspend fun createISAAccount(consents: List<CreationConsent>, nationalInsuranceNumber: String)

    /**
     * Saves beneficiary information and consents for retirement account opening
     */
    suspend fun createRetirementAccount(
        beneficiaries: List<Beneficiary>,
        consents: List<CreationConsent>,
        retirementAccountType: RetirementAccountType
    )
}
