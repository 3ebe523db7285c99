// Stand-in for the Intercom SDK's client (the hosted support chat can't be had here, and the app hands it
// placeholder keys that the SDK refuses): it takes the app's calls and reports success to each callback.
// No messenger is shown. The rest of the SDK (its models, callbacks and components) is the served
// library's; only this class stands in.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {

    enum class Visibility { VISIBLE, GONE }

    fun loginUnidentifiedUser(callback: IntercomStatusCallback) = callback.onSuccess()

    fun loginIdentifiedUser(registration: Registration, callback: IntercomStatusCallback) = callback.onSuccess()

    fun updateUser(userAttributes: UserAttributes, callback: IntercomStatusCallback) = callback.onSuccess()

    fun setLauncherVisibility(visibility: Visibility) {}

    fun present(space: IntercomSpace) {}

    fun setUserHash(hash: String) {}

    fun logout() {}

    companion object {
        @JvmField
        val VISIBLE = Visibility.VISIBLE

        @JvmField
        val GONE = Visibility.GONE

        private var instance: Intercom? = null

        @Synchronized
        fun initialize(application: Application, apiKey: String, appId: String) {
            if (instance == null) instance = Intercom()
        }

        @Synchronized
        fun client(): Intercom = checkNotNull(instance) { "Intercom has not been initialized" }
    }
}
