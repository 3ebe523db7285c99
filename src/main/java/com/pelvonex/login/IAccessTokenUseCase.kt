/*
 * Contract for getting an access token and mapping an error stream to Unit signals.
 */
package com.pelvonex.login

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface IAccessTokenUseCase {

    fun getAccessToken(): Single<String>

    fun handleErrors(errors: Flowable<Throwable>): Flowable<Unit>
}
