/*
 * Loads the user's referral link, or reports that a minimal deposit is still missing. The
 * provider's envelope is unwrapped first, then the inner response is checked, and only a
 * referral-link result reaches the toReferralLink mapper. Error, missing-deposit and unset cases
 * all end in thrown exceptions that the suspending caller must handle.
 */
package com.pelvonex.referFriend.data.repository.referralLink

import com.pelvonex.referFriend.data.dataProvider.refferalLink.IReferralLinkDataProvider
import com.pelvonex.referFriend.data.mapper.formatMinorUnits
import com.pelvonex.referFriend.data.mapper.referralLink.toReferralLink
import com.pelvonex.referFriend.data.repository.ExceptionMapper
import com.pelvonex.referFriend.domain.repository.referralLink.IReferralLinkRepository
import com.pelvonex.referFriend.exception.MissingMinimalDepositException
import com.pelvonex.referFriend.exception.ReferFriendGeneralException
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkEnvelope
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkEnvelope.ResultCase.ERROR
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkEnvelope.ResultCase.RESPONSE
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkResponse
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkResponse.ResultCase.MISSINGDEPOSIT
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkResponse.ResultCase.REFERRALLINK
import javax.inject.Inject

internal class ReferralLinkRepository @Inject constructor(
    private val dataProvider: IReferralLinkDataProvider,
    private val exceptionMapper: ExceptionMapper
) : IReferralLinkRepository {

    /**
     * Order matters here: validation must run after unwrapping and before mapping, or the mapper
     * could receive a missing-deposit or empty response.
     */
    override suspend fun fetchReferralLink() =
        dataProvider
            .getReferralLink()
            .extractReferralLinkResponse()
            .validateReferralLinkResponse()
            .toReferralLink()

    /**
     * Returns the same response unchanged; the when only serves to throw on unwanted cases, and
     * also discards its value.
     */
    private fun GetReferralLinkResponse.validateReferralLinkResponse(): GetReferralLinkResponse = this.also {
        when (resultCase) {
            REFERRALLINK -> it
            // The thrown exception carries the minimal deposit amount, formatted by
            // formatMinorUnits together with the currency taken from the missing-deposit part.
            MISSINGDEPOSIT -> with(missingDeposit) { throw MissingMinimalDepositException(formatMinorUnits(currency, missingDeposit.minimalDeposit, 0)) }
            else -> throw ReferFriendGeneralException()
        }
    }

    private fun GetReferralLinkEnvelope.extractReferralLinkResponse(): GetReferralLinkResponse =
        when (resultCase) {
            RESPONSE -> response
            ERROR -> throw exceptionMapper.mapToException(error)
            else -> throw ReferFriendGeneralException()
        }
}
