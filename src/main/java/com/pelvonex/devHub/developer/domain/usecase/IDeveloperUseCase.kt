/*
 * Contract the developer screen reads: account values come as one-shot Singles, CRM status and
 * branch as Observables that can emit repeatedly, and the app version as a plain string.
 */
package com.pelvonex.devHub.developer.domain.usecase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal interface IDeveloperUseCase {
    val serverType: Single<String>
    val loggedAcc: Single<String>
    val login: Single<String>
    val personId: Single<String>
    val accStatus: Observable<String>
    val branch: Observable<String>

    val appInfoSingle: Single<String>
    val appVersion: String
    val firebaseInfo: Single<String>
    val appInfoMode: Single<String>
}
