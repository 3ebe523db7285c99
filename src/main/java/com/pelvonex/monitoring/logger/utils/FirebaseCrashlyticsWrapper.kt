/*
 * Implements the Crashlytics interface by forwarding each call to the Firebase Crashlytics
 * instance. The instance is held through dagger.Lazy, so it is obtained on the first call that
 * needs it rather than at injection. The singleton scope keeps a single wrapper.
 */
package com.pelvonex.monitoring.logger.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelvonex.monitoring.logger.Crashlytics
import com.pelvonex.monitoring.logger.CrashlyticsKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseCrashlyticsWrapper @Inject constructor(
    private val firebaseCrashlytics: dagger.Lazy<FirebaseCrashlytics>
) : Crashlytics {

    override fun log(message: String) {
        firebaseCrashlytics.get().log(message)
    }

    /**
     * The cdbId is passed to Crashlytics as its user identifier.
     */
    override fun setCdbId(cdbId: String) {
        firebaseCrashlytics.get().setUserId(cdbId)
    }

    override fun setBooleanKey(key: CrashlyticsKey, value: Boolean) {
        // The enum's key string names the custom key.
        firebaseCrashlytics.get().setCustomKey(key.key, value)
    }

    override fun recordException(throwable: Throwable) {
        firebaseCrashlytics.get().recordException(throwable)
    }

    override fun setCollectionEnabled(enabled: Boolean) {
        firebaseCrashlytics.get().setCrashlyticsCollectionEnabled(enabled)
    }

    override fun setCustomKey(key: String, value: String) {
        firebaseCrashlytics.get().setCustomKey(key, value)
    }
}
