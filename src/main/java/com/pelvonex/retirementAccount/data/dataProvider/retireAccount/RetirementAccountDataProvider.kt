/*
 * Wraps the retirement account gRPC service for the data layer. Each method asks the request
 * factory for a request model and sends it with the matching coroutine stub method and the
 * caller's IpaxExecutor. Most calls go through withAuthorizedUnaryService. transferIn instead uses
 * executeRequest and passes a request-log function. Where a domain value is returned, the reply is
 * mapped by an extension from the mapper package. The deposit info and manage configuration reads
 * also record that mapped value through the response-log additions before handing it back.
 */
package com.pelvonex.retirementAccount.data.dataProvider.retireAccount

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirementAccount.data.mapper.throwIfError
import com.pelvonex.retirementAccount.data.mapper.toBeneficiaries
import com.pelvonex.retirementAccount.data.mapper.toDepositInfo
import com.pelvonex.retirementAccount.data.mapper.toManageConfiguration
import com.pelvonex.retirementAccount.data.requestFactory.retireAccount.IRetireAccountRequestFactory
import com.pelvonex.retirementAccount.data.service.retireAccount.IRetireAccountServiceProvider
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.DepositLimit
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import com.pelvonex.retirementAccount.logs.function.RetirementLogFunction
import com.pelvonex.retirementAccount.logs.grpc.request.GetRequestLogAdditions
import com.pelvonex.retirementAccount.logs.grpc.response.SaveResponseLogAdditions
import java.math.BigDecimal
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub

/**
 * The class holds no fields besides these four injected collaborators, so each call depends only
 * on its arguments and what those collaborators do.
 */
internal class RetirementAccountDataProvider @Inject constructor(
    private val requestFactory: IRetireAccountRequestFactory,
    private val serviceProvider: IRetireAccountServiceProvider,
    private val getRequestLogAdditions: GetRequestLogAdditions,
    private val saveResponseLogAdditions: SaveResponseLogAdditions,
) : IRetirementAccountDataProvider {

    /**
     * The executor is passed straight through to the service provider, and no log additions are
     * attached to this call.
     */
    override suspend fun closeRetirementAccount(ipaxExecutor: IpaxExecutor) {
        val closeAccountRequest = requestFactory.closeAccount()
        // throwIfError turns an error carried in the response into an exception, so the caller
        // sees failure rather than Unit.
        serviceProvider
            .withAuthorizedUnaryService(
                method = RetireAccountServiceCoroutineStub::closeAccount,
                requestModel = closeAccountRequest,
                executor = ipaxExecutor,
            )
            .throwIfError()
    }

    override suspend fun getDepositInfo(ipaxExecutor: IpaxExecutor): DepositLimit {
        val getDepositInfoRequest = requestFactory.getDepositInfo()
        return serviceProvider.withAuthorizedUnaryService(
            method = RetireAccountServiceCoroutineStub::getDepositInfo,
            requestModel = getDepositInfoRequest,
            executor = ipaxExecutor,
        )
            .toDepositInfo()
            .apply {
                // apply runs the logging with the mapped DepositLimit as this and then yields that
                // same object, so logging does not change what getDepositInfo returns.
                saveResponseLogAdditions(
                    RetirementLogFunction.GetDepositInfo,
                    this,
                )
            }
    }

    override suspend fun getManageConfiguration(ipaxExecutor: IpaxExecutor): ManageConfiguration {
        val getManageConfigurationRequest = requestFactory.getManageConfiguration()
        return serviceProvider.withAuthorizedUnaryService(
            method = RetireAccountServiceCoroutineStub::getManageConfiguration,
            requestModel = getManageConfigurationRequest,
            executor = ipaxExecutor,
        )
            .toManageConfiguration()
            .apply {
                // This follows the deposit info pattern but is tagged GetManageConfiguration, so
                // the two kinds of response log entry stay distinct.
                saveResponseLogAdditions(
                    RetirementLogFunction.GetManageConfiguration,
                    this,
                )
            }
    }

    override suspend fun updateBeneficiaries(
        beneficiaries: List<Beneficiary>,
        ipaxExecutor: IpaxExecutor,
    ) {
        val setBeneficiariesRequest = requestFactory.setBeneficiaries(beneficiaries)
        // The reply is discarded. Unlike closeRetirementAccount, neither throwIfError nor a mapper
        // is applied to it.
        serviceProvider.withAuthorizedUnaryService(
            method = RetireAccountServiceCoroutineStub::setBeneficiaries,
            requestModel = setBeneficiariesRequest,
            executor = ipaxExecutor,
        )
    }

    /**
     * This sends the getBeneficiaries RPC and maps its reply to the beneficiary list. No response
     * log additions are saved for this read.
     */
    override suspend fun fetchAccountDetails(ipaxExecutor: IpaxExecutor): List<Beneficiary> {
        val getBeneficiariesRequest = requestFactory.getBeneficiaries()
        return serviceProvider.withAuthorizedUnaryService(
            method = RetireAccountServiceCoroutineStub::getBeneficiaries,
            requestModel = getBeneficiariesRequest,
            executor = ipaxExecutor,
        )
            .toBeneficiaries()
    }

    override suspend fun transferIn(amount: BigDecimal, ipaxExecutor: IpaxExecutor) {
        // Builds a transferIn request for the given amount and sends the transferIn RPC.
        val transferInRequest = requestFactory.transferIn(amount)
        // This call goes through executeRequest rather than withAuthorizedUnaryService. It passes,
        // by position, the stub method, the request, the executor and a reference to
        // getRequestLogAdditions.invoke. The response is not mapped or returned.
        serviceProvider
            .executeRequest(
                RetireAccountServiceCoroutineStub::transferIn,
                transferInRequest,
                ipaxExecutor,
                getRequestLogAdditions::invoke,
            )
    }
}
