/*
 * Sends the four payout requests (partial and full withdrawal, partial and full return) to the
 * retirement account gRPC service and turns each reply into either a normal return or an
 * exception. Each method builds its request through the request factory and runs it through the
 * service provider with the matching coroutine stub method, the caller's executor and the
 * log-additions function. It then passes the reply's error flag, error fields and in-progress
 * check to one shared helper. A normal return means the reply had no error and its success code
 * was not the in-progress value.
 */
package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirementAccount.data.requestFactory.retireAccount.IRetireAccountRequestFactory
import com.pelvonex.retirementAccount.data.service.retireAccount.IRetireAccountServiceProvider
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import com.pelvonex.retirementAccount.exception.PayoutFailedException
import com.pelvonex.retirementAccount.exception.PayoutInProgressException
import com.pelvonex.retirementAccount.logs.grpc.request.GetRequestLogAdditions
import java.math.BigDecimal
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullReturnSuccessCode
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateFullWithdrawalSuccessCode
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialReturnSuccessCode
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalSuccessCode
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub

/**
 * Data provider for:
 * [pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt]
 */
internal class CreatePayoutDataProvider @Inject constructor(
    private val serviceProvider: IRetireAccountServiceProvider,
    private val requestFactory: IRetireAccountRequestFactory,
    private val getRequestLogAdditions: GetRequestLogAdditions,
) : ICreatePayoutDataProvider {

    /**
     * Checks the error first, so a reply with an error response raises PayoutFailedException even
     * if its success code would also read as in progress. The arguments are evaluated before the
     * call, so both errorResponse and successResponse are read on every reply; on a protobuf
     * message the unset one gives default values, and the flags decide which one counts.
     */
    private fun throwOnResponseError(
        hasErrorResponse: Boolean,
        errorCode: String,
        message: String,
        isStatusInProgress: Boolean,
    ) {
        // The message joins the error code's enum name and the server text with a space, e.g. code
        // name LIMIT and text "too high" give "LIMIT too high".
        if (hasErrorResponse) throw PayoutFailedException("$errorCode $message")
        // A success code other than in progress falls through, and the caller's method returns
        // normally.
        if (isStatusInProgress) throw PayoutInProgressException()
    }

    /**
     * Withdrawals send a dataChecksum string with the amount, while the return methods below send
     * a CreateReturnData instead.
     */
    override suspend fun createPartialWithdrawal(
        payoutAmount: BigDecimal,
        dataChecksum: String,
        ipaxExecutor: IpaxExecutor,
    ) {
        // The stub method reference picks the RPC that is called, and it must match the request
        // built by the factory method of the same name.
        val response = serviceProvider.executeRequest(
            RetireAccountServiceCoroutineStub::createPartialWithdrawal,
            requestFactory.createPartialWithdrawal(payoutAmount, dataChecksum),
            ipaxExecutor,
            getRequestLogAdditions::invoke,
        )
        // Inside with, hasErrorResponse, errorResponse and successResponse are read from this
        // reply.
        with(response) {
            throwOnResponseError(
                hasErrorResponse = hasErrorResponse(),
                errorCode = errorResponse.errorCode.name,
                message = errorResponse.message,
                isStatusInProgress = successResponse.successCode ==
                    CreatePartialWithdrawalSuccessCode.CREATE_PARTIAL_WITHDRAWAL_SUCCESS_CODE_IN_PROGRESS,
            )
        }
    }

    /**
     * Same flow as createPartialWithdrawal; only the RPC, the request builder and the in-progress
     * success code differ.
     */
    override suspend fun createFullReturn(
        payoutAmount: BigDecimal,
        createReturnData: CreateReturnData,
        ipaxExecutor: IpaxExecutor,
    ) {
        val response = serviceProvider.executeRequest(
            RetireAccountServiceCoroutineStub::createFullReturn,
            requestFactory.createFullReturn(payoutAmount, createReturnData),
            ipaxExecutor,
            getRequestLogAdditions::invoke,
        )
        with(response) {
            throwOnResponseError(
                hasErrorResponse = hasErrorResponse(),
                errorCode = errorResponse.errorCode.name,
                message = errorResponse.message,
                isStatusInProgress = successResponse.successCode ==
                    CreateFullReturnSuccessCode.CREATE_FULL_RETURN_SUCCESS_CODE_IN_PROGRESS,
            )
        }
    }

    /**
     * Same flow, using the full-withdrawal RPC and its in-progress success code.
     */
    override suspend fun createFullWithdrawal(
        payoutAmount: BigDecimal,
        dataChecksum: String,
        ipaxExecutor: IpaxExecutor,
    ) {
        val response = serviceProvider.executeRequest(
            RetireAccountServiceCoroutineStub::createFullWithdrawal,
            requestFactory.createFullWithdrawal(payoutAmount, dataChecksum),
            ipaxExecutor,
            getRequestLogAdditions::invoke,
        )
        with(response) {
            throwOnResponseError(
                hasErrorResponse = hasErrorResponse(),
                errorCode = errorResponse.errorCode.name,
                message = errorResponse.message,
                isStatusInProgress = successResponse.successCode ==
                    CreateFullWithdrawalSuccessCode.CREATE_FULL_WITHDRAWAL_SUCCESS_CODE_IN_PROGRESS,
            )
        }
    }

    /**
     * Same flow, using the partial-return RPC and its in-progress success code.
     */
    override suspend fun createPartialReturn(
        payoutAmount: BigDecimal,
        createReturnData: CreateReturnData,
        ipaxExecutor: IpaxExecutor,
    ) {
        val response = serviceProvider.executeRequest(
            RetireAccountServiceCoroutineStub::createPartialReturn,
            requestFactory.createPartialReturn(payoutAmount, createReturnData),
            ipaxExecutor,
            getRequestLogAdditions::invoke,
        )
        with(response) {
            throwOnResponseError(
                hasErrorResponse = hasErrorResponse(),
                errorCode = errorResponse.errorCode.name,
                message = errorResponse.message,
                isStatusInProgress = successResponse.successCode ==
                    CreatePartialReturnSuccessCode.CREATE_PARTIAL_RETURN_SUCCESS_CODE_IN_PROGRESS,
            )
        }
    }
}
