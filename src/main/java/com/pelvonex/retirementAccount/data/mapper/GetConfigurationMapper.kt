/*
 * Converts the gRPC configuration response into the domain Configuration. The beneficiary count
 * and allocation percent are copied unchanged, and the identifier format oneof becomes the domain
 * sealed type. Any format case other than number 1 makes the conversion throw
 * IllegalArgumentException, including an unset oneof.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.Configuration
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConfigurationResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.IdentifierFormat

internal fun GetConfigurationResponse.toConfiguration(): Configuration = Configuration(
    identifierFormat = identifierFormat.toIdentifierFormatModel(),
    maxBeneficiaryCount = maxBeneficiaryCount,
    minAllocationPercent = minAllocationPercent
)

private fun IdentifierFormat.toIdentifierFormatModel(): com.pelvonex.retirementAccount.domain.model.IdentifierFormat {
    // Case number 1 is the fixed-number-of-digits format.
    return when (identifierFormatCase.number) {
        // Matching on the raw case number means a format case added to the proto lands in the else
        // branch and throws until a branch is added here.
        1 -> {
            com.pelvonex.retirementAccount.domain.model.IdentifierFormat.FixedNumberOfDigitsFormat(
                fixedNumberOfDigits = fixedNumberOfDigitsFormat.fixedNumberOfDigits
            )
        }

        else -> throw IllegalArgumentException("Unrecognized identifier format")
    }
}
