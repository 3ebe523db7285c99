/*
 * Wraps two asynchronous Firebase calls, the messaging token and the installation ID, in RxJava
 * Singles. Each public method creates a Single whose subscribe step starts the Firebase task and
 * attaches a completion listener. That listener passes the task's result or exception to the same
 * emitter. Failures thrown while starting the task also go to the emitter, so subscribers see a
 * single error path.
 */
package com.pelvonex.backend.firebase.info.domain

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvonex.backend.firebase.info.IFirebaseDataProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject

class FirebaseDataProvider @Inject constructor(
    private val installations: FirebaseInstallations,
    private val messaging: FirebaseMessaging
) : IFirebaseDataProvider {

    /**
     * Nothing is requested until subscription, and each new subscription starts a fresh token
     * request.
     */
    override fun fcmToken(): Single<String> =
        Single.create { emitter ->
            fetchMessagingToken(emitter)
        }

    override fun installationId(): Single<String> =
        Single.create<String> { emitter ->
            fetchInstallationId(emitter)
        }

    private fun fetchMessagingToken(
        emitter: SingleEmitter<String>
    ) {
        try {
            messaging.token
                .addOnCompleteListener { task ->
                    onMessagingTokenTask(emitter, task)
                }
        } catch (error: Throwable) {
            // Catches failures thrown while getting the task or attaching the listener, before any
            // callback could run.
            emitter.onError(error)
        }
    }

    private fun onMessagingTokenTask(
        emitter: SingleEmitter<String>,
        task: Task<String>
    ) {
        if (task.isSuccessful)
            emitter.onSuccess(task.result)
        else
            emitter.onError(task.exception!!)
    }

    private fun fetchInstallationId(emitter: SingleEmitter<String>) {
        try {
            installations.id
                .addOnCompleteListener { task ->
                    onInstallationIdTask(emitter, task)
                }
        } catch (error: Throwable) {
            emitter.onError(error)
        }
    }

    private fun onInstallationIdTask(
        emitter: SingleEmitter<String>,
        task: Task<String>
    ) {
        if (task.isSuccessful)
            emitter.onSuccess(task.result)
        else
            emitter.onError(task.exception!!)
    }
}
