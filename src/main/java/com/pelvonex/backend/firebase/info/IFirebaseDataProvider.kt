/*
 * Exposes the messaging token and the installation ID as single-value reactive results.
 */
package com.pelvonex.backend.firebase.info

import io.reactivex.rxjava3.core.Single

interface IFirebaseDataProvider {
    fun fcmToken(): Single<String>
    fun installationId(): Single<String>
}
