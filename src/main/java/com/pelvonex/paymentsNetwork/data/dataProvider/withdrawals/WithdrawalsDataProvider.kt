/*
 * Fetches and submits withdrawal data through the payments gRPC service and turns each reply into
 * a domain response. Every operation hands mapPaymentsErrors a block that makes an authorized
 * unary call through the service provider, plus a transform that maps the gRPC reply with a mapper
 * extension. Operations that take parameters build their request with the request factory first.
 * Operations without parameters send the protobuf Empty default instance. The class holds no
 * mutable state, so calls are independent and may come in any order.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.withdrawals

import com.google.protobuf.Empty
import com.pelvonex.paymentsNetwork.data.requestFactory.payments.IPaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.service.payments.IPaymentsServiceProvider
import com.pelvonex.paymentsNetwork.data.mapper.toAddBankAccountAvailableMethods
import com.pelvonex.paymentsNetwork.data.mapper.toCreateWithdrawalResponse
import com.pelvonex.paymentsNetwork.data.mapper.toGetWithdrawalMethodsResponse
import com.pelvonex.paymentsNetwork.data.mapper.toSendTokenResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails
import com.pelvonex.paymentsNetwork.utils.mapPaymentsErrors
import javax.inject.Inject

/**
 * Both dependencies are injected, and they are the only state the class keeps.
 */
class WithdrawalsDataProvider @Inject constructor(
    private val serviceProvider: IPaymentsServiceProvider,
    private val requestFactory: IPaymentsRequestFactory
) : IWithdrawalsDataProvider {

    /**
     * The RPC takes no input, so the shared Empty default instance is sent as its request.
     */
    override suspend fun getWithdrawalMethods() =
        mapPaymentsErrors(
            block = {
                serviceProvider.withAuthorizedUnaryService(
                    { empty -> getWithdrawalMethods(empty) },
                    Empty.getDefaultInstance()
                )
            },
            transform = { grpcResponse -> grpcResponse.toGetWithdrawalMethodsResponse() }
        )

    /**
     * The request is built inside the block, so a failure while building it happens within the
     * same mapPaymentsErrors call as the RPC itself.
     */
    override suspend fun createWithdrawal(details: WithdrawalDetails) =
        mapPaymentsErrors(
            block = {
                val request = requestFactory.buildCreateWithdrawalRequest(details)

                serviceProvider.withAuthorizedUnaryService(
                    { req -> createWithdrawal(req) },
                    request
                )
            },
            transform = { response -> response.toCreateWithdrawalResponse() }
        )

    /**
     * Uses the same parameterless Empty pattern as getWithdrawalMethods, but maps the reply with
     * toAddBankAccountAvailableMethods.
     */
    override suspend fun getAddBankAccountAvailableMethods() =
        mapPaymentsErrors(
            block = {
                serviceProvider.withAuthorizedUnaryService(
                    { empty -> getAddBankAccountAvailableMethods(empty) },
                    Empty.getDefaultInstance()
                )
            },
            transform = { grpcResponse -> grpcResponse.toAddBankAccountAvailableMethods() }
        )

    /**
     * tokenType and generateNewToken go unchanged to the request factory, and this class adds no
     * logic of its own to them.
     */
    override suspend fun sendToken(
        tokenType: TokenType,
        generateNewToken: Boolean
    ) =
        mapPaymentsErrors(
            block = {
                val request = requestFactory.buildSendTokenRequest(
                    tokenType,
                    generateNewToken
                )

                serviceProvider.withAuthorizedUnaryService(
                    { req -> sendToken(req) },
                    request
                )
            },
            transform = { response -> response.toSendTokenResponse() }
        )
}
