/*
 * Wraps the main-account gRPC service behind domain-level calls, using one pattern throughout:
 * requestFactory builds a request from the arguments, serviceProvider.withAuthorizedUnaryService
 * sends it through the given MainAccountServiceCoroutineStub method reference, and a mapper
 * extension turns the response into a domain model. The onboarding-status and retirement-account
 * results are also passed to saveResponseLogAdditions, after mapping, with a RetirementLogFunction
 * tag. Methods that create something return Unit, and only createAccountTransferIn reads its
 * response, throwing AccountTransferInException when that response carries an error. The class
 * holds no mutable state of its own, so each call is independent of the others and of their order.
 */
package com.pelvonex.retirementAccount.data.dataProvider.mainAccount

import com.pelvonex.retirementAccount.data.mapper.toAccountConsents
import com.pelvonex.retirementAccount.data.mapper.toAnnualLimit
import com.pelvonex.retirementAccount.data.mapper.toConfiguration
import com.pelvonex.retirementAccount.data.mapper.toInstitutionGroups
import com.pelvonex.retirementAccount.data.mapper.toOnboardingStatus
import com.pelvonex.retirementAccount.data.mapper.toRetireAccountList
import com.pelvonex.retirementAccount.data.mapper.toTransferInAccountConsents
import com.pelvonex.retirementAccount.data.mapper.toTransferInStatus
import com.pelvonex.retirementAccount.data.requestFactory.mainAccount.IMainAccountRequestFactory
import com.pelvonex.retirementAccount.data.service.mainAccount.IMainAccountServiceProvider
import com.pelvonex.retirementAccount.domain.model.AccountConsents
import com.pelvonex.retirementAccount.domain.model.AnnualLimit
import com.pelvonex.retirementAccount.domain.model.Configuration
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.InstitutionGroup
import com.pelvonex.retirementAccount.domain.model.OnboardingStatus
import com.pelvonex.retirementAccount.domain.model.RetireAccount
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.transfer.AccountTransferInStatus
import com.pelvonex.retirementAccount.exception.AccountTransferInException
import com.pelvonex.retirementAccount.logs.function.RetirementLogFunction
import com.pelvonex.retirementAccount.logs.grpc.response.SaveResponseLogAdditions
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import javax.inject.Inject

import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountServiceGrpcKt.MainAccountServiceCoroutineStub

/**
 * Built by javax.inject constructor injection; all three collaborators are interfaces or injected
 * objects, so tests can substitute them without touching this class.
 */
internal class MainAccountDataProvider @Inject constructor(
    private val requestFactory: IMainAccountRequestFactory,
    private val serviceProvider: IMainAccountServiceProvider,
    private val saveResponseLogAdditions: SaveResponseLogAdditions
) : IMainAccountDataProvider {

    /**
     * The account type is the only input; it goes into the request, and the reply is converted by
     * toTransferInStatus.
     */
    override suspend fun getAccountTransferInStatus(
        retirementAccountType: RetirementAccountType
    ): AccountTransferInStatus {
        val request = requestFactory
            .buildAccountTransferInStatusRequest(retirementAccountType)

        val response = serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::getAccountTransferInStatus,
            requestModel = request
        )

        return response.toTransferInStatus()
    }

    /**
     * Same request and send steps as the other getters, but the mapped status is also recorded for
     * logging before it is returned.
     */
    override suspend fun getOnboardingStatus(
        retirementAccountType: RetirementAccountType
    ): OnboardingStatus {
        val request = requestFactory
            .buildOnboardingStatusRequest(retirementAccountType)

        val response = serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::getOnboardingStatus,
            requestModel = request
        )

        return response.toOnboardingStatus()
            .also {
                // Inside also, it is the mapped OnboardingStatus, not the raw response, so the log
                // receives the domain model and the caller receives the same object unchanged.
                saveResponseLogAdditions(RetirementLogFunction.GetOnboardingStatus, it)
            }
    }

    /**
     * The national insurance number is passed only to the request factory; this method neither
     * checks its format nor reads the service's reply.
     */
    override suspend fun createISAAccount(
        consents: List<CreationConsent>,
        nationalInsuranceNumber: String
    ) {
        val request = requestFactory.buildCreateIsaAccountRequest(
            consents = consents,
            nationalInsuranceNumber = nationalInsuranceNumber
        )

        // The response value is dropped, so for the caller a normal return is the only result of a
        // successful creation.
        serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::createISAAccount,
            requestModel = request
        )
    }

    /**
     * Beneficiaries, consents and account type all go into a single request; unlike
     * createISAAccount, no national insurance number is sent.
     */
    override suspend fun createRetirementAccount(
        beneficiaries: List<Beneficiary>,
        consents: List<CreationConsent>,
        retirementAccountType: RetirementAccountType
    ) {
        val request = requestFactory.buildCreateRetireAccountRequest(
            beneficiaries = beneficiaries,
            consents = consents,
            retirementAccountType = retirementAccountType
        )

        serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::createRetireAccount,
            requestModel = request
        )
    }

    override suspend fun getRetirementAccounts(): List<RetireAccount> {
        val request = requestFactory.buildRetirementAccountsRequest()
        val response = serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::getRetirementAccounts,
            requestModel = request
        )
        // As in getOnboardingStatus, the mapped list is logged through also and then returned as
        // it is.
        return response
            .toRetireAccountList()
            .also {
                saveResponseLogAdditions(RetirementLogFunction.GetRetirementAccounts, it)
            }
    }

    override suspend fun getInstitutions(): List<InstitutionGroup> {
        val request = requestFactory.buildInstitutionsRequest()
        val response = serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::getInstitutions,
            requestModel = request
        )
        return response.toInstitutionGroups()
    }

    /**
     * Takes no account type and uses the transfer-in consents request with
     * toTransferInAccountConsents, so its result comes from a different endpoint and mapper than
     * getConsents, even though both return AccountConsents.
     */
    override suspend fun getIkeTransferConsents(): AccountConsents {

        val request = requestFactory.buildAccountTransferInConsentsRequest()

        val response = serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::getAccountTransferInConsents,
            requestModel = request
        )
        return response.toTransferInAccountConsents()
    }

    override suspend fun getAnnualLimit(
        retirementAccountType: RetirementAccountType
    ): AnnualLimit {
        val request = requestFactory.buildAnnualLimitRequest(retirementAccountType)
        val response = serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::getAnnualLimit,
            requestModel = request
        )
        return response.toAnnualLimit()
    }

    /**
     * Per-type consents, mapped with toAccountConsents; see getIkeTransferConsents for the
     * transfer-in variant.
     */
    override suspend fun getConsents(
        retirementAccountType: RetirementAccountType
    ): AccountConsents {
        val request = requestFactory.buildConsentsRequest(retirementAccountType)
        val response = serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::getConsents,
            requestModel = request
        )
        return response.toAccountConsents()
    }

    override suspend fun getConfiguration(
        retirementAccountType: RetirementAccountType
    ): Configuration {
        val request = requestFactory.buildConfigurationRequest(retirementAccountType)
        val response = serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::getConfiguration,
            requestModel = request
        )
        return response.toConfiguration()
    }

    /**
     * No mapper is used here; the Boolean comes straight from the response's available field.
     */
    override suspend fun getAccountTransferInIsAvailable(
        retirementAccountType: RetirementAccountType
    ): Boolean {
        val request = requestFactory.
        buildAccountTransferInIsAvailableRequest(retirementAccountType)

        val response = serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::getAccountTransferInIsAvailable,
            requestModel = request
        )
        return response.available
    }

    /**
     * The only creation call whose reply is inspected, because the service can answer normally and
     * still report a failure inside the response.
     */
    override suspend fun createAccountTransferIn(
        institutionId: String,
        consents: List<CreationConsent>,
        beneficiaries: List<Beneficiary>,
        retirementAccountType: RetirementAccountType
    ) {
        val request = requestFactory.buildCreateAccountTransferInRequest(
            institutionId = institutionId,
            consents = consents,
            beneficiaries = beneficiaries,
            retirementAccountType = retirementAccountType
        )
        val response = serviceProvider.withAuthorizedUnaryService(
            method = MainAccountServiceCoroutineStub::createAccountTransferIn,
            requestModel = request
        )
        // hasErrorResponse tests whether the field is present before errorResponse is read, since
        // reading an unset protobuf message field gives back a default instance instead of null.
        if (response.hasErrorResponse()) {
            // The service's message is passed on unchanged, so callers get one exception type for
            // every error reply; if the field is absent, the method returns normally.
            throw AccountTransferInException(response.errorResponse.message)
        }
    }
}
