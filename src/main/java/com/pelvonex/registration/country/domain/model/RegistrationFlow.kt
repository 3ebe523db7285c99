/*
 * Parcelable enum of registration flows, each tied to a fixed integer; findByValue scans the
 * entries in order, so findByValue(2) gives FLOW_WEB_UI.
 */
package com.pelvonex.registration.country.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RegistrationFlow(val value: Int) : Parcelable {
    FLOW_NOT_SET(0),
    FLOW_STANDARD(1),
    FLOW_WEB_UI(2),
    FLOW_ONB_AI(3);

    companion object {
        // Unknown values fall back to FLOW_NOT_SET.
        fun findByValue(value: Int): RegistrationFlow {
            return entries.firstOrNull { it.value == value } ?: FLOW_NOT_SET
        }
    }
}
