/*
 * Declares app lifecycle entry points: login, logout with optional start data, and restart as Rx
 * Completables, plus suspending error handling.
 */
package com.pelvonex.appcoordinator

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import io.reactivex.rxjava3.core.Completable

interface IAppCoordinator {
    fun onLoggedIn(): Completable
    suspend fun handleError(throwable: Throwable)
    fun onLoggedOut(loginActivityStartData: LoginActivityStartData? = null): Completable
    fun onRestarted(): Completable
}
