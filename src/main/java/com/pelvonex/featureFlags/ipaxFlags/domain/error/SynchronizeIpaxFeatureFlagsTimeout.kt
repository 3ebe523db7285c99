/*
 * Warning logged when flag fetch-and-save exceeds the synchronization timeout.
 */
package com.pelvonex.featureFlags.ipaxFlags.domain.error

internal class SynchronizeIpaxFeatureFlagsTimeout : Exception()
