/*
 * Fetches payout (return) details from the retirement-account gRPC service and maps each reply to
 * a domain model. Every method sends its request through the injected service provider along with
 * the caller's executor, then converts the reply with an extension mapper. getReturnData and
 * getReturnTax check for an error response and throw its message; on success they log the mapped
 * result. The two consents methods map the reply directly, with no error check and no logging
 * here. getReturnTax takes a ReturnData, such as the one getReturnData returns.
 */
package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirementAccount.data.mapper.toFullReturnConsents
import com.pelvonex.retirementAccount.data.mapper.toPartialReturnConsents
import com.pelvonex.retirementAccount.data.mapper.toReturnData
import com.pelvonex.retirementAccount.data.mapper.toReturnTax
import com.pelvonex.retirementAccount.data.requestFactory.retireAccount.IRetireAccountRequestFactory
import com.pelvonex.retirementAccount.data.service.retireAccount.IRetireAccountServiceProvider
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import com.pelvonex.retirementAccount.logs.function.RetirementLogFunction
import com.pelvonex.retirementAccount.logs.grpc.request.GetRequestLogAdditions
import com.pelvonex.retirementAccount.logs.grpc.response.SaveResponseLogAdditions
import java.math.BigDecimal
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetFullReturnConsentsRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetPartialReturnConsentsRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetReturnDataRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub

/**
 * Holds no state of its own, so one instance can serve concurrent calls as far as its injected
 * collaborators allow.
 */
internal class ReturnDataProvider @Inject constructor(
    private val serviceProvider: IRetireAccountServiceProvider,
    private val requestFactory: IRetireAccountRequestFactory,
    private val getRequestLogAdditions: GetRequestLogAdditions,
    private val saveResponseLogAdditions: SaveResponseLogAdditions
) : IReturnDataProvider {
    
    /**
     * Sends an empty request, so the full-return consents depend only on the authorized caller; an
     * error reply is passed unchecked to toFullReturnConsents.
     */
    override suspend fun getFullReturnConsents(
        ipaxExecutor: IpaxExecutor
    ) = serviceProvider.withAuthorizedUnaryService(
        RetireAccountServiceCoroutineStub::getFullReturnConsents,
        GetFullReturnConsentsRequest.newBuilder().build(),
        ipaxExecutor,
    ).toFullReturnConsents()
    
    override suspend fun getReturnData(
        ipaxExecutor: IpaxExecutor
    ): ReturnData {
        return serviceProvider.withAuthorizedUnaryService(
            RetireAccountServiceCoroutineStub::getReturnData,
            GetReturnDataRequest.newBuilder().build(),
            ipaxExecutor,
        ).let { response ->
            when {
                // The error check comes before mapping, so saveResponseLogAdditions runs only for
                // successful replies; callers receive a plain Exception carrying the service's
                // message.
                response.hasErrorResponse() -> throw Exception(response.errorResponse.message)
                else -> response.toReturnData().also { data ->
                    saveResponseLogAdditions(RetirementLogFunction.GetReturnData, data)
                }
            }
        }
    }
    
    /**
     * Works like getFullReturnConsents, with an empty request and no error check, but for partial
     * returns.
     */
    override suspend fun getPartialReturnConsents(
        ipaxExecutor: IpaxExecutor
    ) = serviceProvider.withAuthorizedUnaryService(
        RetireAccountServiceCoroutineStub::getPartialReturnConsents,
        GetPartialReturnConsentsRequest.newBuilder().build(),
        ipaxExecutor,
    ).toPartialReturnConsents()
    
    /**
     * The tax depends on the requested amount and on the return data, so both go into the request.
     */
    override suspend fun getReturnTax(
        returnAmount: BigDecimal,
        returnData: ReturnData,
        ipaxExecutor: IpaxExecutor
    ): ReturnTax {
        // The request factory builds the gRPC message from both inputs.
        val request = requestFactory.getReturnTax(returnAmount, returnData)
        
        // This call goes through executeRequest rather than withAuthorizedUnaryService and passes
        // getRequestLogAdditions, so the outgoing request is logged as well as the response.
        return serviceProvider.executeRequest(
            RetireAccountServiceCoroutineStub::getReturnTax,
            request,
            ipaxExecutor,
            getRequestLogAdditions::invoke,
        ).let { response ->
            when {
                // Same ordering as in getReturnData: on an error reply the method throws before
                // the tax result is logged or returned.
                response.hasErrorResponse() -> throw Exception(response.errorResponse.message)
                else -> response.toReturnTax().also { data ->
                    saveResponseLogAdditions(RetirementLogFunction.GetReturnTax, data)
                }
            }
        }
    }
}
