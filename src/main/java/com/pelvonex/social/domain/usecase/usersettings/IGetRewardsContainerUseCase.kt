package com.pelvonex.social.domain.usecase.usersettings

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Whether the leaders list shows the get-rewards container, and closing it for the signed-in person.
 */
interface IGetRewardsContainerUseCase {
    fun observeRewardsContainer(): Observable<Boolean>
    fun closeRewardsContainer(): Completable
}
