/*
 * Contract for saving and reading access tokens keyed by AccessTokenType, plus clearing them, all
 * returned as Rx Completable or Single results.
 */
package com.pelvonex.login.domain.accesstoken

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface IAccessTokenRepository {

    fun saveAccessToken(
        type: AccessTokenType,
        accessToken: String,
    ): Completable

    fun getAccessToken(
        type: AccessTokenType,
    ): Single<String>

    fun clear(): Completable

}
