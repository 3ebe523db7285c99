/*
 * Declares how a push token gets registered; callers learn only whether it completed or failed.
 */
package com.pelvonex.xmobile2.domain.usecase.notifications.token

import io.reactivex.rxjava3.core.Completable

interface IPushTokenUseCase {
    fun registerPushToken(): Completable
}
