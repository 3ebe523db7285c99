package com.pelvonex.onboardingCommon.onbUtils.extension

import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey

/**
 * Prefixes the message with the onboarding feature key so log lines can be filtered.
 */
fun String.prefixOnboardingLog() = "${FeatureKey.ONBOARDING} $this"

/**
 * The same prefix, for callers that pass the message as an argument.
 */
@JvmName("prefixOnboardingLogOf")
fun prefixOnboardingLog(message: String) = message.prefixOnboardingLog()
