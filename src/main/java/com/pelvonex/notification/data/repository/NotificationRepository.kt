/*
 * Builds notification backend requests from the caller's arguments plus app, build, version and
 * locale details, and passes each one to the injected data provider, returning its Rx stream
 * without change. Each public method maps to exactly one provider call. The class holds no state
 * of its own, so the app id, build number, version name and country code are read again on every
 * call.
 */
package com.pelvonex.notification.data.repository

import com.pelvonex.notification.INotificationRepository
import com.pelvonex.notification.data.provider.INotificationDataProvider
import com.pelvonex.notification.data.service.request.GetNotificationMatrixRequest
import com.pelvonex.notification.data.service.request.RegisterPushTokenRequest
import com.pelvonex.notification.data.service.request.SetNotificationChannelRequest
import com.pelvonex.notification.data.service.response.GetNotificationMatrixResponse
import com.pelvonex.notification.data.service.response.RegisterPushTokenResponse
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class NotificationRepository @Inject constructor(
    private val notificationDataProvider: INotificationDataProvider,
    private val localeProvider: ILocaleProvider,
    private val appInfoRepository: IAppInfoRepository,
    private val appVersionRepository: IAppVersionRepository,
) :
    INotificationRepository {

    // Version name cut at the first '-', dropping any suffix
    private val baseVersionName
        get() = appVersionRepository.getVersionName().takeWhile { it != '-' }

    /**
     * The version name sent here comes from baseVersionName. For example, "3.2.1-beta" becomes
     * "3.2.1", and a name with no '-' is sent whole. The country code comes from the locale
     * provider.
     */
    override fun registerPushToken(
        deviceId: String,
        firebasePushToken: String,
        tgt: String,
    ): Single<RegisterPushTokenResponse> {
        return notificationDataProvider.registerNotificationPushToken(
            RegisterPushTokenRequest(
                tgt = tgt,
                pushToken = firebasePushToken,
                deviceId = deviceId,
                appId = appInfoRepository.getAppId(),
                versionCode = appInfoRepository.getBuildNumber(),
                versionName = baseVersionName,
                countryCode = localeProvider.getIsoCountryCode(),
            )
        )
    }

    override fun setChannelSubscription(
        topic: String,
        channel: String,
        isActive: Boolean,
        tgt: String
    ): Completable {
        // tgt, topic and channel are passed by position, so their order must match the constructor
        // parameters of SetNotificationChannelRequest. Only status is bound by name. The returned
        // Completable reports only whether the call succeeded or failed.
        return notificationDataProvider.setNotificationSubscriptions(
            SetNotificationChannelRequest(
                tgt, topic, channel, status = isActive
            )
        )
    }

    override fun getSubscriptions(tgt: String): Single<GetNotificationMatrixResponse> {
        // The request's second field is filled by position with the locale provider's ISO country
        // code.
        return notificationDataProvider.getNotificationSubscriptions(
            GetNotificationMatrixRequest(tgt = tgt, localeProvider.getIsoCountryCode())
        )
    }
}
