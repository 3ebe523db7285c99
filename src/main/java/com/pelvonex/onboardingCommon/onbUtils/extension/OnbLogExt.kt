package com.pelvonex.onboardingCommon.onbUtils.extension

import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey

/**
 * Prefixes the message with the onboarding feature key so log lines can be filtered.
 */
fun String.onbLog() = "${FeatureKey.ONBOARDING} $this"
