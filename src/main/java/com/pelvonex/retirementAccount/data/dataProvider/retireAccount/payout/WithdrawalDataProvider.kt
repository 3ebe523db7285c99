/*
 * Fetches the withdrawal options for the retirement account over gRPC and turns them into a
 * PayoutData domain object. The call goes through the injected service provider with an empty
 * request. An error carried inside the response is raised as an exception, and only a successfully
 * mapped result is logged.
 */
package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirementAccount.data.mapper.toPayoutData
import com.pelvonex.retirementAccount.data.service.retireAccount.IRetireAccountServiceProvider
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData
import com.pelvonex.retirementAccount.logs.function.RetirementLogFunction
import com.pelvonex.retirementAccount.logs.grpc.response.SaveResponseLogAdditions
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetWithdrawalDataRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt

internal class WithdrawalDataProvider @Inject constructor(
    private val serviceProvider: IRetireAccountServiceProvider,
    private val saveResponseLogAdditions: SaveResponseLogAdditions
) : IWithdrawalDataProvider {
    override suspend fun fetchWithdrawalOptions(ipaxExecutor: IpaxExecutor): PayoutData {
        val response = serviceProvider.withAuthorizedUnaryService(
            RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub::getWithdrawalData,
            GetWithdrawalDataRequest.newBuilder().build(),
            ipaxExecutor
        )
        // An error response never reaches the mapper. The plain Exception carries only the
        // server's message, so callers cannot tell error kinds apart by type.
        if (response.hasErrorResponse()) throw Exception(response.errorResponse.message)
        // `also` returns the mapped object unchanged after logging it, so the log records the
        // domain value rather than the raw response.
        return response.toPayoutData().also {
            saveResponseLogAdditions(RetirementLogFunction.GetWithdrawalData, it)
        }
    }
}
