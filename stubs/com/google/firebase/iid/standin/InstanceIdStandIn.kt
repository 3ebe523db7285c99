// Stand-in for Google's instance-ID service behind Firebase Messaging's push token: the token comes from Google's
// messaging servers through Play services, neither of which can be had here. Firebase Messaging asks the optional
// FirebaseInstanceIdInternal component for its token when one is registered (the manifest's ComponentDiscoveryService
// names InstanceIdStandInRegistrar); this one makes the app instance's token itself, once per process, and a new one
// after the token is deleted. The rest of Firebase Messaging is the served library's.
package com.google.firebase.iid.standin

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class InstanceIdStandIn : FirebaseInstanceIdInternal {

    private val instanceId = random(8)
    private var token: String? = null
    private val listeners = CopyOnWriteArrayList<FirebaseInstanceIdInternal.NewTokenListener>()

    override fun getId(): String = instanceId

    @Synchronized
    override fun getToken(): String = token ?: "$instanceId:${random(96)}".also { made ->
        token = made
        listeners.forEach { it.onNewToken(made) }
    }

    override fun getTokenTask(): Task<String> = Tasks.forResult(getToken())

    @Synchronized
    override fun deleteToken(senderId: String, scope: String) {
        token = null
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        listeners += listener
    }

    private fun random(bytes: Int): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also(SecureRandom()::nextBytes))
}

/** Registers the stand-in as the app's FirebaseInstanceIdInternal component. */
class InstanceIdStandInRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(FirebaseInstanceIdInternal::class.java).factory { InstanceIdStandIn() }.build())
}
