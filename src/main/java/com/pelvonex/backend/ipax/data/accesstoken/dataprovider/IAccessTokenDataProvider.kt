/*
 * Suspending contract turning a tgt, account number and server code into a
 * CreateAccessTokenResponse.
 */
package com.pelvonex.backend.ipax.data.accesstoken.dataprovider

import pl.pelvonex.ipax.pub.grpc.auth.v1.CreateAccessTokenResponse

interface IAccessTokenDataProvider {
    suspend fun createAccessToken(tgt: String, accountNumber: String, serverCode: String): CreateAccessTokenResponse
}
