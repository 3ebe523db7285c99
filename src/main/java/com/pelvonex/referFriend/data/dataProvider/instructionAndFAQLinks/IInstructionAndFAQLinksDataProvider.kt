package com.pelvonex.referFriend.data.dataProvider.instructionAndFAQLinks

interface IInstructionAndFAQLinksDataProvider {
    /**
     * Suspending; the language is not checked here and reaches the request as given.
     */
    suspend fun getInstructionAndFAQLinks(language: String): InformationForLanguageResponse
}
