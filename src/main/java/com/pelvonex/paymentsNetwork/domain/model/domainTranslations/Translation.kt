package com.pelvonex.paymentsNetwork.domain.model.domainTranslations

/**
 * One translated text, found by its key.
 */
data class Translation(
    val key: String,
    val value: String
)
