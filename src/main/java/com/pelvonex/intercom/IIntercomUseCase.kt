/*
 * Declares intercom actions, each returned as a Completable that signals completion or failure.
 */
package com.pelvonex.intercom

import io.reactivex.rxjava3.core.Completable

interface IIntercomUseCase {

    fun openMessenger(): Completable

    fun stopIntercom(): Completable

    fun openHelpCenter(): Completable
}
