/*
 * Declares the Retrofit endpoints for notifications. Each one is a POST whose body is the given
 * request object, and each path is resolved against the base URL of the Retrofit instance that
 * creates the service. Registering a token and fetching subscriptions emit a parsed response
 * through Single. Setting a channel returns Completable, so only completion or an error reaches
 * the caller.
 */
package com.pelvonex.notification.data.service

import com.pelvonex.notification.data.service.request.GetNotificationMatrixRequest
import com.pelvonex.notification.data.service.request.RegisterPushTokenRequest
import com.pelvonex.notification.data.service.request.SetNotificationChannelRequest
import com.pelvonex.notification.data.service.response.GetNotificationMatrixResponse
import com.pelvonex.notification.data.service.response.RegisterPushTokenResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationService {
    @POST("registerNotificationPushToken")
    fun registerPushToken(@Body request: RegisterPushTokenRequest): Single<RegisterPushTokenResponse>

    /**
     * The getNotificationSubscriptions path backs the method named getNotificationMatrix.
     */
    @POST("getNotificationSubscriptions")
    fun getNotificationMatrix(@Body request: GetNotificationMatrixRequest): Single<GetNotificationMatrixResponse>

    @POST("setNotificationSubscriptions")
    fun setNotificationChannel(@Body request: SetNotificationChannelRequest): Completable
}
