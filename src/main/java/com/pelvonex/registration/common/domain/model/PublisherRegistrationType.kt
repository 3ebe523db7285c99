package com.pelvonex.registration.common.domain.model

/**
 * Picks between separate real and demo web registration and the standard flow.
 */
sealed class PublisherRegistrationType {
    // publishers having this type registration has real and demo versions
    data class RealDemoWeb(val realUrl: String, val demoUrl: String) : PublisherRegistrationType()

    // all other publishers have default behaviour
    data object Standard : PublisherRegistrationType()
}
