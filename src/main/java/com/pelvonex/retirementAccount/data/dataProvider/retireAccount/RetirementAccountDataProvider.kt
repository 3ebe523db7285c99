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
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub

/**
 * Wraps the retire-account gRPC stub. Every call goes through withAuthorizedUnaryService with the
 * caller's executor, and responses are mapped to domain models.
 */
class RetirementAccountDataProvider(
    private val requestFactory: IRetireAccountRequestFactory,
    private val serviceProvider: IRetireAccountServiceProvider,
    private val getRequestLogAdditions: GetRequestLogAdditions,
    private val saveResponseLogAdditions: SaveResponseLogAdditions,
) : IRetirementAccountDataProvider {

    override suspend fun fetchRetirementAccounts(ipaxExecutor: IpaxExecutor) {
        val closeAccountRequest = requestFactory.closeAccount()
        // Sends closeAccount, not a fetch. throwIfError turns an error carried in the response
        // into an exception, so the caller sees failure rather than Unit.
        serviceProvider
            .withAuthorizedUnaryService(
                block = RetireAccountServiceCoroutineStub::closeAccount,
                grpcRequest = closeAccountRequest,
                ipaxExecutor = ipaxExecutor,
            )
            .throwIfError()
    }

    override suspend fun fetchAccountStatus(ipaxExecutor: IpaxExecutor): DepositLimit {
        val getDepositInfoRequest = requestFactory.getDepositInfo()
        return serviceProvider.withAuthorizedUnaryService(
            block = RetireAccountServiceCoroutineStub::getDepositInfo,
            grpcRequest = getDepositInfoRequest,
            ipaxExecutor = ipaxExecutor,
        )
            .toDepositInfo()
            .apply {
                // apply logs the already-mapped DepositLimit and returns it unchanged. Mapping
                // runs first, so a mapping failure skips the log.
                saveResponseLogAdditions(
                    function = RetirementLogFunction.GetDepositInfo,
                    value = this,
                )
            }
    }

    override suspend fun fetchPayoutLimits(ipaxExecutor: IpaxExecutor): ManageConfiguration {
        val getManageConfigurationRequest = requestFactory.getManageConfiguration()
        return serviceProvider.withAuthorizedUnaryService(
            block = RetireAccountServiceCoroutineStub::getManageConfiguration,
            grpcRequest = getManageConfigurationRequest,
            ipaxExecutor = ipaxExecutor,
        )
            .toManageConfiguration()
            .apply {
                // Logs the mapped ManageConfiguration under its own log function. The return value
                // is unaffected.
                saveResponseLogAdditions(
                    function = RetirementLogFunction.GetManageConfiguration,
                    value = this,
                )
            }
    }

    override suspend fun updateBeneficiaries(
        beneficiaries: List<Beneficiary>,
        ipaxExecutor: IpaxExecutor,
    ) {
        val setBeneficiariesRequest = requestFactory.setBeneficiaries(beneficiaries)
        serviceProvider.withAuthorizedUnaryService(
            block = RetireAccountServiceCoroutineStub::setBeneficiaries,
            grpcRequest = setBeneficiariesRequest,
            ipaxExecutor = ipaxExecutor,
        )
    }

    /**
     * Returns the beneficiaries mapped from the getBeneficiaries response.
     */
    override suspend fun fetchAccountDetails(ipaxExecutor: IpaxExecutor): List<Beneficiary> {
        val getBeneficiariesRequest = requestFactory.getBeneficiaries()
        return serviceProvider.withAuthorizedUnaryService(
            block = RetireAccountServiceCoroutineStub::getBeneficiaries,
            grpcRequest = getBeneficiariesRequest,
            ipaxExecutor = ipaxExecutor,
        )
            .toBeneficiaries()
    }

    override suspend fun requestWithdrawal(amount: BigDecimal, ipaxExecutor: IpaxExecutor) {
        // Builds a transferIn request for the given amount; the RPC sent is transferIn, whatever
        // the method name suggests.
        val transferInRequest = requestFactory.transferIn(amount)
        serviceProvider
            .withAuthorizedUnaryService(
                block = RetireAccountServiceCoroutineStub::transferIn,
                grpcRequest = transferInRequest,
                ipaxExecutor = ipaxExecutor,
                getRequestLogAdditions::invoke,
            )
    }
}
