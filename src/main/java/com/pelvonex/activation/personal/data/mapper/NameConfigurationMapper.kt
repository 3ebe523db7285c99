/*
 * Converts the gRPC name configuration response into the domain NameConfiguration, which holds
 * only its validation rules.
 */
package com.pelvonex.activation.personal.data.mapper

import com.pelvonex.activation.personal.domain.model.NameConfiguration
import com.pelvonex.activation.personal.domain.model.ValidationRule
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass

fun PersonalDetailsServiceOuterClass.NameConfigResponse.toNameConfiguration(): NameConfiguration {
    return NameConfiguration(
        validationRules = validationRulesList.map { ValidationRule(regex = it.regex, message = it.message) }
    )
}
