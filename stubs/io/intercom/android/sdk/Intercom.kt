// Stand-in for the Intercom SDK's client (the hosted support chat can't be had here, and the app hands it
// placeholder keys that the SDK refuses): it takes the app's calls and reports success to each callback.
// No messenger is shown; it keeps what the app told it (the user logged in, the user hash, the space
// presented last). The rest of the SDK (its models, callbacks and components) is the served
// library's; only this class stands in.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {

    enum class Visibility { VISIBLE, GONE }

    fun loginUnidentifiedUser(callback: IntercomStatusCallback) = callback.onSuccess()

    /** The user id the app logged in under; null before that and after a logout. */
    var userId: String? = null
        private set

    /** The user hash the app set last. */
    var userHash: String? = null
        private set

    /** The space the app presented last (the messenger or the help center's home). */
    var presented: IntercomSpace? = null
        private set

    fun loginIdentifiedUser(registration: Registration, callback: IntercomStatusCallback) {
        userId = registration.userId
        callback.onSuccess()
    }

    fun updateUser(userAttributes: UserAttributes, callback: IntercomStatusCallback) = callback.onSuccess()

    fun setLauncherVisibility(visibility: Visibility) {}

    fun present(space: IntercomSpace) {
        presented = space
    }

    fun setUserHash(hash: String) {
        userHash = hash
    }

    fun logout() {
        userId = null
    }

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
