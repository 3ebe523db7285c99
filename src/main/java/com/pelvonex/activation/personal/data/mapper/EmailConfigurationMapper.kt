/*
 * Converts the gRPC email configuration response into the domain EmailConfiguration, carrying the
 * current email over and copying each validation rule's regex and message.
 */
package com.pelvonex.activation.personal.data.mapper

import com.pelvonex.activation.personal.domain.model.EmailConfiguration
import com.pelvonex.activation.personal.domain.model.ValidationRule
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass

fun PersonalDetailsServiceOuterClass.EmailConfigResponse.toEmailConfiguration(): EmailConfiguration {
    return EmailConfiguration(
        currentEmail = currentEmail,
        validationRules = validationRulesList.map { rule ->
            ValidationRule(
                regex = rule.regex,
                message = rule.message
            )
        }
    )
}
