/*
 * Contract for looking up the terms-and-conditions link for a given language string.
 */
package com.pelvonex.giveShare.data.dataProvider.legal

interface ITermsAndConditionsLinkDataProvider {
    suspend fun getTermsLink(language: String): String
}
