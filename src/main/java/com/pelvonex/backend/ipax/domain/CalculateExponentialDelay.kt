package com.pelvonex.backend.ipax.domain

import javax.inject.Inject
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import kotlin.comparisons.minOf
import kotlin.time.Duration

class CalculateExponentialDelay @Inject constructor(private val ipaxConfigurationRepository: IIPAXConfigurationRepository) {
    // Doubles the previous delay on each attempt, capped at the keep-alive retry maximum.
    fun calculateDelay(attempt: Int): Duration =
        if (attempt <= 1) ipaxConfigurationRepository.getKeepAliveRetryInitialTime()
        else minOf(
            calculateDelay(attempt - 1) * 2,
            ipaxConfigurationRepository.getKeepAliveRetryMaximum()
        )
}
