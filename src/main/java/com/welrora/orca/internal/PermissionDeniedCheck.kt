/*
 * Inverts the feature gate: true means the gate reports disabled.
 */
package com.welrora.orca.internal

internal class PermissionDeniedCheck(
    private val permissionChecker: FeatureGate
) : () -> Boolean {
    override fun invoke(): Boolean {
        return !permissionChecker.isEnabled
    }
}
