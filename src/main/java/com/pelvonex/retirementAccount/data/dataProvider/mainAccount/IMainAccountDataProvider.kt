package com.pelvonex.retirementAccount.data.dataProvider.mainAccount

import com.pelvonex.retirementAccount.domain.model.RetirementAccountType

/**
 * Handles main account operations for retirement accounts
 */
interface IMainAccountDataProvider {

    /**
     * Every method returns Any?, so callers cast results themselves and the compiler checks no
     * payload type. Consent and beneficiary lists are List<*>, so their element types are
     * unchecked as well.
     */
    suspend fun fetchAvailableAccountTypes(): Any?

    suspend fun fetchPendingConsents(): Any?

    suspend fun fetchAccountConfiguration(): Any?

    suspend fun fetchAccountSummary(accountType: RetirementAccountType): Any?

    suspend fun fetchAccountLimits(accountType: RetirementAccountType): Any?

    suspend fun fetchDistributionTerms(accountType: RetirementAccountType): Any?

    suspend fun checkAccountEligibility(accountType: RetirementAccountType): Any?

    suspend fun fetchInvestmentStrategies(accountType: RetirementAccountType): Any?

    suspend fun getAccountOpeningStatus(accountType: RetirementAccountType): Any?

    /**
     * Creates main retirement account with provided parameters
     */
    suspend fun createMainAccount(institutionId: String, consents: List<*>, beneficiaries: List<*>, accountType: RetirementAccountType): Any?

    /**
     * Saves consents and national insurance number for retirement account opening
     */
    suspend fun saveConsentsAndNationalInsuranceNumber(consents: List<*>, nationalInsuranceNumber: String?): Any?

    /**
     * Saves beneficiary information and consents for retirement account opening
     */
    suspend fun saveBeneficiariesAndConsents(beneficiaries: List<*>, consents: List<*>, accountType: RetirementAccountType): Any?
}
