/*
 * Fetches the referral instruction and FAQ links for the device locale and converts them to the
 * domain model. fetchLinks passes the locale provider's ISO country code to the data provider as
 * the language. It then unwraps the envelope so that only a successful response reaches the
 * mapper, and service errors become exceptions through the exception mapper.
 */
package com.pelvonex.referFriend.data.repository.instructionAndFAQLinks

import com.pelvonex.referFriend.data.dataProvider.instructionAndFAQLinks.IInstructionAndFAQLinksDataProvider
import com.pelvonex.referFriend.data.mapper.instructionAndFAQLinks.toInstructionAndFAQLinks
import com.pelvonex.referFriend.data.repository.ExceptionMapper
import com.pelvonex.referFriend.domain.repository.instructionAndFAQLinks.IInstructionAndFAQLinksRepository
import com.pelvonex.referFriend.exception.ReferFriendGeneralException
import com.pelvonex.utils.android.ILocaleProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinksForLanguageEnvelope
import javax.inject.Inject

internal class InstructionAndFAQLinksRepository @Inject constructor(
    private val dataProvider: IInstructionAndFAQLinksDataProvider,
    private val localeProvider: ILocaleProvider,
    private val exceptionMapper: ExceptionMapper
) : IInstructionAndFAQLinksRepository {

    // Returns the response, or throws the mapped service error when the envelope carries one.
    private fun GetReferralLinksForLanguageEnvelope.unwrapResponse() = when (resultCase) {
        // Only the RESPONSE case yields a value; a result that is neither RESPONSE nor ERROR ends
        // in ReferFriendGeneralException.
        GetReferralLinksForLanguageEnvelope.ResultCase.RESPONSE -> response
        GetReferralLinksForLanguageEnvelope.ResultCase.ERROR -> throw exceptionMapper.mapToException(error)
        else -> throw ReferFriendGeneralException()
    }

    /**
     * No exception is caught here, so provider, unwrap and mapping failures all reach the caller.
     */
    override suspend fun fetchLinks() =
        dataProvider
            .getInstructionAndFAQLinks(language = localeProvider.getIsoCountryCode())
            .unwrapResponse()
            .toInstructionAndFAQLinks()
}
