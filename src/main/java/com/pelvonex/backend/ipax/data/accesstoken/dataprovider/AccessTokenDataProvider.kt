/*
 * Requests an access token over gRPC: createAccessToken builds a CreateAccessTokenRequest from the
 * tgt and account details, then passes the AuthService coroutine stub's createAccessToken method
 * and that request to the injected provider's withUnaryService.
 */
package com.pelvonex.backend.ipax.data.accesstoken.dataprovider

import javax.inject.Inject
import com.pelvonex.backend.ipax.data.auth.IAuthServiceProvider
import pl.pelvonex.ipax.pub.grpc.auth.v1.Account
import pl.pelvonex.ipax.pub.grpc.auth.v1.AuthServiceGrpcKt.AuthServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.auth.v1.CreateAccessTokenRequest

class AccessTokenDataProvider @Inject constructor(
    private val serviceProvider: IAuthServiceProvider,
) : IAccessTokenDataProvider {

    /**
     * accountNumber must be a decimal Long string: "12345" becomes 12345L, while a non-numeric
     * value throws NumberFormatException before any gRPC call is made.
     */
    private fun buildRequest(tgt: String, accountNumber: String, serverCode: String): CreateAccessTokenRequest =
        CreateAccessTokenRequest
            .newBuilder()
            .setTgt(tgt)
            .setAccount(
                Account.newBuilder()
                    .setAccountNumber(accountNumber.toLong())
                    .setServerCode(serverCode)
                    .build(),
            )
            .build()

    override suspend fun createAccessToken(tgt: String, accountNumber: String, serverCode: String) =
        serviceProvider.withUnaryService(
            AuthServiceCoroutineStub::createAccessToken,
            buildRequest(tgt, accountNumber, serverCode),
        )
}
