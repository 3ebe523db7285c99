package com.pelvonex.notification.data.provider

import com.pelvonex.notification.data.service.INotificationServiceProvider
import com.pelvonex.notification.data.service.NotificationService
import com.pelvonex.notification.data.service.request.GetNotificationMatrixRequest
import com.pelvonex.notification.data.service.request.RegisterPushTokenRequest
import com.pelvonex.notification.data.service.request.SetNotificationChannelRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Delegates every call to serviceProvider, passing the NotificationService member to invoke and
 * its request.
 */
internal class NotificationDataProvider(private val serviceProvider: INotificationServiceProvider) :
    INotificationDataProvider {

    override fun registerNotificationPushToken(request: RegisterPushTokenRequest): Single<*> {
        return with(serviceProvider) {
            // executeSingle is a member of serviceProvider, reached through with(). The function
            // reference selects the service endpoint.
            executeSingle(NotificationService::registerNotificationPushToken, request)
        }
    }

    override fun getNotificationSubscriptions(request: GetNotificationMatrixRequest): Single<*> {
        return with(serviceProvider) {
            executeSingle(NotificationService::getNotificationSubscriptions, request)
        }
    }

    override fun setNotificationSubscriptions(request: SetNotificationChannelRequest): Completable {
        return with(serviceProvider) {
            // executeCompletable, because this call has no payload to emit.
            executeCompletable(NotificationService::setNotificationSubscriptions, request)
        }
    }

}
