/*
 * Returns one fixed terms document link for every language value passed.
 */
package com.pelvonex.giveShare.data.dataProvider.legal

import javax.inject.Inject

class TermsAndConditionsLinkDataProvider @Inject constructor() : ITermsAndConditionsLinkDataProvider {
    override suspend fun getTermsLink(language: String): String {
        return "https://cdn.example/file/terms_and_conditions.pdf"
    }
}
