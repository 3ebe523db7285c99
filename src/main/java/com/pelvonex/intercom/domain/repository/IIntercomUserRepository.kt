package com.pelvonex.intercom.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IIntercomUserRepository {
    fun loginUser(userId: String): Completable
    fun isUserRegistered(): Single<Boolean>
    fun clearUser(): Completable
}
