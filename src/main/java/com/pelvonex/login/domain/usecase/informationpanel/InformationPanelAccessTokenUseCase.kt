/*
 * Serves the information-panel access token from local storage and renews it when it is rejected.
 * getAccessToken routes each failure through handleErrors via retryWhen. Auth, empty or expired
 * token errors run refreshAccessToken, which fetches a CAS ticket, trades it for a new token and
 * saves it. Only then does it emit the signal that resubscribes the read.
 */
package com.pelvonex.login.domain.usecase.informationpanel

import javax.inject.Inject
import com.pelvonex.backend.abigail.IAbigailDataProvider
import com.pelvonex.backend.informationpanel.errors.InformationPanelAuthException
import com.pelvonex.login.IAccessTokenUseCase
import com.pelvonex.login.domain.accesstoken.AccessTokenType
import com.pelvonex.login.domain.accesstoken.EmptyAccessTokenException
import com.pelvonex.login.domain.accesstoken.ExpiredAccessTokenException
import com.pelvonex.login.domain.accesstoken.IAccessTokenRepository
import com.pelvonex.login.domain.cas.ICASRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class InformationPanelAccessTokenUseCase @Inject constructor(
    private val accessTokenRepository: IAccessTokenRepository,
    private val casRepository: ICASRepository,
    private val abigailDataProvider: IAbigailDataProvider
) : IAccessTokenUseCase {

    /**
     * Retries are not counted: each auth-type error after a refresh starts another refresh and
     * read, while a non-auth error or a failed refresh ends the Single with that error.
     */
    override fun getAccessToken(): Single<String> = accessTokenRepository
        .getAccessToken(
            type = AccessTokenType.INFORMATION_PANEL
        ).retryWhen(::handleErrors)

    // Auth-related errors refresh the token and trigger a retry; any other error is passed on.
    override fun handleErrors(errors: Flowable<Throwable>): Flowable<Unit> = errors.switchMap { error ->
        when (error) {
            is InformationPanelAuthException,
            is EmptyAccessTokenException,
            is ExpiredAccessTokenException -> refreshAccessToken().andThen(Flowable.fromCallable { })
            else -> Flowable.error(error)
        }
    }

    /**
     * Saving before completion matters, since the retried read takes the token from the
     * repository.
     */
    fun refreshAccessToken(): Completable = casRepository
        .fetchTicket(service = "abigail")
        .flatMap { st -> abigailDataProvider.getAccessToken(st) }
        .flatMapCompletable { accessToken ->
            accessTokenRepository.saveAccessToken(
                type = AccessTokenType.INFORMATION_PANEL,
                accessToken = accessToken
            )
        }
}
