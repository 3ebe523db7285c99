/*
 * Singleton token store built on MultiSessionCacheCoroutine and keyed by account number:
 * createAccessToken fetches through the data provider and hands the response's accessToken to
 * executeAndStoreToCache, getAccessToken reads that cache back, and clearSession calls clear.
 */
package com.pelvonex.backend.ipax.data.accesstoken.repository

import javax.inject.Inject
import com.pelvonex.backend.ipax.data.accesstoken.dataprovider.IAccessTokenDataProvider
import com.pelvonex.backend.ipax.domain.accesstoken.EmptyGrpcAccessTokenException
import com.pelvonex.backend.ipax.domain.model.IpaxLoginData
import com.pelvonex.utils.coroutines.cache.MultiSessionCacheCoroutine
import javax.inject.Singleton

@Singleton
internal class AccessTokenRepository @Inject constructor(
    private val dataProvider: IAccessTokenDataProvider,
) : IAccessTokenRepository,
    MultiSessionCacheCoroutine<String, String>() {

    /**
     * Server code is not part of the key; when no entry exists this throws
     * EmptyGrpcAccessTokenException, so callers need a prior createAccessToken for that account.
     */
    override suspend fun getAccessToken(ipaxLoginData: IpaxLoginData): String =
        getFromCacheOrNull(ipaxLoginData.accountNumber)
            ?: throw EmptyGrpcAccessTokenException(ipaxLoginData.accountNumber, ipaxLoginData.serverCode)

    override suspend fun createAccessToken(loginData: IpaxLoginData) {
        executeAndStoreToCache(
            loginData.accountNumber,
            { dataProvider.createAccessToken(loginData.tgt, loginData.accountNumber, loginData.serverCode) },
        ) { response -> response.accessToken }
    }

    override fun clearSession() {
        clear()
    }
}
