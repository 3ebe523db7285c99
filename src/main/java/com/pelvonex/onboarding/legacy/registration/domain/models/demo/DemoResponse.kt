/*
 * Pairs an optional demo configuration with an optional maintenance string.
 */
package com.pelvonex.onboarding.legacy.registration.domain.models.demo

data class DemoResponse(
    val configuration: DemoConfiguration?,
    val maintenance: String?
)
