package com.pelvonex.onboarding.legacy.registration.domain.models.demo

/**
 * A country offered for a demo account, with the keys of the branches that serve it.
 */
data class DemoCountry(
    val name: String,
    val code: String,
    val branches: List<String>
)
