package com.pelvonex.remoteconfiguration.domain.model.cas

data class CASServiceConfiguration(
    /**
     * Pattern for url matching
     */
    val urlPattern: String,

    /**
     * Name of the service
     */
    val serviceName: String,
)
