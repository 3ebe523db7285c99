/*
 * Stores, reads and clears the user id recorded as registered with Intercom, all as Rx streams.
 */
package com.pelvonex.intercom.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IIntercomUserRepository {
    fun setIntercomRegisteredUser(userId: String): Completable
    fun getIntercomRegisteredUser(): Single<String>
    fun clearUser(): Completable
}
