/*
 * Forwards account tracking to accountAnalytics; processAccountCommandsJustRun calls this inside
 * justRun.
 */
package com.pelvonex.appcoordinator.domain.usecase

internal suspend fun AppCoordinator.processAccountCommandsTrackAccount() {
    accountAnalytics.trackAccount()
}
