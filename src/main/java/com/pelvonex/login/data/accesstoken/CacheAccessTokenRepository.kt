/*
 * Keeps access tokens in memory per token type, with one shared timestamp for all types that
 * decides expiry. Saving a token, or reading a live one, resets that timestamp to now. A read
 * fails with EmptyAccessTokenException when no token of that type is stored, or with
 * ExpiredAccessTokenException when more than expiryDuration has passed since the last save or
 * successful read. Clearing drops every token and sets the timestamp back to zero.
 */
package com.pelvonex.login.data.accesstoken

import javax.inject.Inject
import com.pelvonex.login.domain.accesstoken.AccessTokenType
import com.pelvonex.login.domain.accesstoken.EmptyAccessTokenException
import com.pelvonex.login.domain.accesstoken.ExpiredAccessTokenException
import com.pelvonex.login.domain.accesstoken.IAccessTokenRepository
import com.pelvonex.utils.android.TimeProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class CacheAccessTokenRepository @Inject constructor(
    private val timeProvider: TimeProvider
) : IAccessTokenRepository {

    private val tokens = ConcurrentHashMap<AccessTokenType, String>()
    /**
     * Shared by all token types, so saving or reading any one type also renews the others.
     */
    private val lastRefreshTime = AtomicLong(0)

    override fun saveAccessToken(type: AccessTokenType, accessToken: String): Completable {
        return Completable.fromAction {
            storeToken(type, accessToken)
        }
    }

    // Every successful read refreshes the timestamp, so the expiry window slides.
    override fun getAccessToken(type: AccessTokenType): Single<String> {
        return Maybe.fromCallable { getCachedToken(type) }
            .switchIfEmpty(Single.error(EmptyAccessTokenException()))
            .filter { isNotExpired() }
            .switchIfEmpty(Single.error(ExpiredAccessTokenException()))
            .doOnSuccess { updateTimestamp() }
    }

    override fun clear(): Completable {
        return Completable.fromAction { clearTokens() }
    }

    private fun getCachedToken(type: AccessTokenType) = tokens[type]

    private fun clearTokens() = tokens.clear().also {
        lastRefreshTime.set(0)
    }

    /**
     * Example: last refresh at 1,000 ms and now at 86,401,000 ms gives exactly 24 h, which still
     * passes because of <=; one ms later the token is expired.
     */
    private fun isNotExpired(): Boolean {
        val timePassedSinceLastRefresh =
            (timeProvider.getCurrentTimeMillis() - lastRefreshTime.get()).toDuration(DurationUnit.MILLISECONDS)
        return timePassedSinceLastRefresh <= expiryDuration
    }

    private fun updateTimestamp() {
        lastRefreshTime.set(timeProvider.getCurrentTimeMillis())
    }

    private fun storeToken(type: AccessTokenType, token: String) {
        tokens[type] = token
        updateTimestamp()
    }
}
