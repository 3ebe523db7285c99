/*
 * Parcelable sealed set of flow settings: a standard flow with a demo-blocking flag and real link,
 * an AI onboarding branch, or a web UI link.
 */
package com.pelvonex.registration.country.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Configuration : Parcelable {
    @Parcelize
    data class StandardFlow(
        val demoRegistrationIsBlocked: Boolean,
        val registrationRealLink: String,
    ) : Configuration()

    @Parcelize
    data class OnbAiFlow(
        val branch: String,
    ) : Configuration()

    @Parcelize
    data class WebUiFlow(
        val registrationRealLink: String,
    ) : Configuration()
}
