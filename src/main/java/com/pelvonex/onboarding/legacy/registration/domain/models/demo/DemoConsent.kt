/*
 * One consent with its key, optional expanded text, collapsed text and a required flag.
 */
package com.pelvonex.onboarding.legacy.registration.domain.models.demo

data class DemoConsent(
    val key: String,
    val expanded: String?,
    val collapsed: String,
    val required: Boolean
)
