/*
 * Abstraction over the Intercom SDK client that exposes login, launcher, messenger and logout
 * actions as Completables. setUserHash alone returns nothing and takes effect immediately.
 */
package com.pelvonex.intercom.domain.facade

import io.intercom.android.sdk.UserAttributes
import io.reactivex.rxjava3.core.Completable

interface IIntercomClientFacade {

    fun loginUnidentifiedUser(): Completable

    fun showLauncher(): Completable

    fun loginIdentifiedUser(personId: String): Completable

    fun updateUser(userAttributes: UserAttributes): Completable

    fun presentMessenger(): Completable

    fun presentHome(): Completable

    fun logout(): Completable

    fun setUserHash(userHash: String)
}
