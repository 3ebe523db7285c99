/*
 * Pairs a list of translation keys with one language code.
 */
package com.pelvonex.paymentsNetwork.domain.model.domainTranslations

data class DomainTranslationsRequest(
    val translationKeys: List<String>,
    val languageCode: String
)
