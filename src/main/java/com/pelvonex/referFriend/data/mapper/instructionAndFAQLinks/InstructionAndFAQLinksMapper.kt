/*
 * Copies the FAQ and instruction links from the referral links response into the domain model
 * unchanged.
 */
package com.pelvonex.referFriend.data.mapper.instructionAndFAQLinks

import com.pelvonex.referFriend.domain.model.instructionAndFAQLinks.InstructionAndFAQLinks
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinksForLanguageResponse

internal fun GetReferralLinksForLanguageResponse.toInstructionAndFAQLinks() = InstructionAndFAQLinks(
    faq = faq,
    instruction = instruction
)
