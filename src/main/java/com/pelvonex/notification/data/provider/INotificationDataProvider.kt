package com.pelvonex.notification.data.provider

import com.pelvonex.notification.data.service.request.GetNotificationMatrixRequest
import com.pelvonex.notification.data.service.request.RegisterPushTokenRequest
import com.pelvonex.notification.data.service.request.SetNotificationChannelRequest
import com.pelvonex.notification.data.service.response.GetNotificationMatrixResponse
import com.pelvonex.notification.data.service.response.RegisterPushTokenResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Each call takes a prebuilt request object. Only the subscription setter returns Completable, so
 * it signals success or failure without any value.
 */
internal interface INotificationDataProvider {

    /**
     * This command is used to register push token in backend.
     */
    fun registerNotificationPushToken(request: RegisterPushTokenRequest): Single<RegisterPushTokenResponse>

    /**
     * This command is used to get notification matrix with user notifications settings.
     */
    fun getNotificationSubscriptions(request: GetNotificationMatrixRequest): Single<GetNotificationMatrixResponse>

    /**
     * Used to activate/deactivate mobile push notifications group/channel.
     */
    fun setNotificationSubscriptions(request: SetNotificationChannelRequest): Completable

}
