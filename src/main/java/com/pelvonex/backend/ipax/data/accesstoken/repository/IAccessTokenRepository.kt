/*
 * Access-token store contract: create a token per login, read it back, and clear the session.
 */
package com.pelvonex.backend.ipax.data.accesstoken.repository

import com.pelvonex.backend.ipax.domain.model.IpaxLoginData

interface IAccessTokenRepository {
    suspend fun getAccessToken(ipaxLoginData: IpaxLoginData): String
    suspend fun createAccessToken(loginData: IpaxLoginData)
    fun clearSession()
}
