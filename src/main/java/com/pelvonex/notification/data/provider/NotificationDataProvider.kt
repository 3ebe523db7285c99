/*
 * Implements INotificationDataProvider by passing each request straight to the injected service
 * provider. Each method gives callSingle or callCompletable a reference to a NotificationService
 * function, which selects the endpoint, along with the request. The two calls that return data use
 * callSingle, and the subscription update uses callCompletable. The class keeps no state of its
 * own beyond the service provider.
 */
package com.pelvonex.notification.data.provider

import com.pelvonex.notification.data.service.INotificationServiceProvider
import com.pelvonex.notification.data.service.NotificationService
import com.pelvonex.notification.data.service.request.GetNotificationMatrixRequest
import com.pelvonex.notification.data.service.request.RegisterPushTokenRequest
import com.pelvonex.notification.data.service.request.SetNotificationChannelRequest
import com.pelvonex.notification.data.service.response.GetNotificationMatrixResponse
import com.pelvonex.notification.data.service.response.RegisterPushTokenResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Dagger or Hilt builds this class through the injected constructor, which supplies the service
 * provider.
 */
internal class NotificationDataProvider @Inject constructor(private val serviceProvider: INotificationServiceProvider) :
    INotificationDataProvider {

    override fun registerNotificationPushToken(request: RegisterPushTokenRequest): Single<RegisterPushTokenResponse> {
        return with(serviceProvider) {
            // callSingle is a member of serviceProvider, reached through with(). The function
            // reference selects the service endpoint.
            callSingle(NotificationService::registerPushToken, request)
        }
    }

    /**
     * The returned Single carries the user's notification settings as a
     * GetNotificationMatrixResponse.
     */
    override fun getNotificationSubscriptions(request: GetNotificationMatrixRequest): Single<GetNotificationMatrixResponse> {
        return with(serviceProvider) {
            callSingle(NotificationService::getNotificationMatrix, request)
        }
    }

    /**
     * The returned Completable only signals whether the subscription change completed or failed.
     */
    override fun setNotificationSubscriptions(request: SetNotificationChannelRequest): Completable {
        return with(serviceProvider) {
            // callCompletable, because this call has no payload to emit.
            callCompletable(NotificationService::setNotificationChannel, request)
        }
    }

}
