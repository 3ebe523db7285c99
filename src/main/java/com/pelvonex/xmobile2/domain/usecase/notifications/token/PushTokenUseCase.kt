/*
 * Registers the device's push token with the notification repository, but only while the push
 * notifications setting is enabled. It waits for the device id, the FCM token and the login
 * accounts, then passes all three to the repository. The repository's result value is dropped, so
 * callers see only completion or the first error.
 */
package com.pelvonex.xmobile2.domain.usecase.notifications.token

import com.pelvonex.backend.firebase.info.IFirebaseDataProvider
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.notification.INotificationRepository
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.xmobile2.domain.usecase.deviceid.IGetDeviceIdUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class PushTokenUseCase @Inject constructor(
    private val notificationRepository: INotificationRepository,
    private val getDeviceIdUseCase: IGetDeviceIdUseCase,
    private val firebaseDataProvider: IFirebaseDataProvider,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val loginDataUseCase: ILoginDataUseCase
) : IPushTokenUseCase {

    /**
     * The setting is read when this method is called, not when the returned Completable is
     * subscribed.
     */
    override fun registerPushToken(): Completable =
        if (featureAvailability.isPushNotificationsSettingEnabled()) {
            Singles.zip(
                getDeviceIdUseCase.invoke(),
                firebaseDataProvider.fcmToken(),
                loginDataUseCase.getAccounts(),
            )
                .flatMap { (deviceId, token, accountNumber) ->
                    notificationRepository.registerPushToken(deviceId, token, accountNumber)
                }
                .ignoreElement()
        } else {
            // When the setting is off, nothing is fetched and the Completable completes at once.
            Completable.complete()
        }
}
