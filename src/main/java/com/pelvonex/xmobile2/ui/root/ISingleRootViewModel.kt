package com.pelvonex.xmobile2.ui.root

import com.pelvonex.inapp.domain.model.AlertData
import kotlinx.coroutines.flow.Flow

/**
 * A marker interface to describe root view models implementations.
 */
interface ISingleRootViewModel {
    fun isPaused(): Boolean

    fun isHardSynchronizationBuffered(): Boolean

    fun observeAlerts()

    fun registerPushTokenForNotifications()

    fun runRecurringAccessTokenRefresh()

    fun setPaused(paused: Boolean)

    fun observeAlertActions(): Flow<Pair<AlertData, (() -> Unit)?>>

    fun observeUserSettings(): Flow<Boolean>

    fun observeSyncRequests(): Flow<Unit>
}
