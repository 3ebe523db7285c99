/*
 * Helpers that turn version strings and service error codes into the forms the data provider sends
 * or throws.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.dataprovider.mapper

import com.pelvonex.featureFlags.ipaxFlags.domain.error.IpaxFeatureFlagError
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagError

/** Keeps the first three dot-separated parts, using "0" for missing or blank ones. */
fun String.normalizeVersion(): String {
    val parts = split(".")
    return "${parts.getPartOrZero(0)}.${parts.getPartOrZero(1)}.${parts.getPartOrZero(2)}"
}

/**
 * Blank parts count as missing, so "1. .3" yields "1.0.3".
 */
private fun List<String>.getPartOrZero(index: Int): String = getOrNull(index)?.takeIf { it.isNotBlank() } ?: "0"

/**
 * The error is returned, not thrown, and the caller throws it. The when has no else branch, so a
 * new FeatureFlagError constant will not compile until it is mapped here.
 */
fun FeatureFlagError.toDomainError(): IpaxFeatureFlagError = when (this) {
    FeatureFlagError.FEATURE_FLAG_ERROR_NOT_SET -> IpaxFeatureFlagError.NotSet()
    FeatureFlagError.FEATURE_FLAG_ERROR_FLAG_NOT_FOUND -> IpaxFeatureFlagError.NotFound()
    FeatureFlagError.UNRECOGNIZED -> IpaxFeatureFlagError.Unrecognized()
}
