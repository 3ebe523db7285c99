/*
 * Converts the gRPC phone number configuration response into the domain PhoneNumberConfiguration,
 * keeping the default prefix and copying each validation rule's regex and message in order.
 */
package com.pelvonex.activation.personal.data.mapper

import com.pelvonex.activation.personal.domain.model.PhoneNumberConfiguration
import com.pelvonex.activation.personal.domain.model.ValidationRule
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass

fun PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse.toPhoneNumberConfiguration(): PhoneNumberConfiguration {
    return PhoneNumberConfiguration(
        defaultPhonePrefix = defaultPhonePrefix,
        validationRules = validationRulesList.map { rule ->
            ValidationRule(
                regex = rule.regex,
                message = rule.message
            )
        }
    )
}
