package com.pelvonex.notification

import com.pelvonex.notification.data.service.response.GetNotificationMatrixResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Single<*> declares no result type, so callers can only treat the emitted value as Any?.
 */
interface INotificationRepository {

    /**
     * Used to register push token in backend.
     **/
    fun registerPushToken(
        deviceId: String,
        firebasePushToken: String,
        tgt: String
    ): Single<*>

    /**
     * Used to activate/deactivate mobile push notifications group/channel.
     **/
    fun setChannelSubscription(
        topic: String,
        channel: String,
        isActive: Boolean,
        tgt: String
    ): Completable

    /**
     * Used to get notification matrix with user notifications settings.
     **/
    fun getSubscriptions(tgt: String): Single<GetNotificationMatrixResponse>
}
