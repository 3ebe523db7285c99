/*
 * Opens MaintenanceActivity from anywhere in the app, passing the maintenance info to it.
 */
package com.pelvonex.maintenance.ui

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import android.content.Intent
import com.pelvonex.backend.xapi.maintenance.MaintenanceInfo

class MaintenanceActivityStarter @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun start(maintenanceInfo: MaintenanceInfo) {
        // The application context has no task, so NEW_TASK is required. CLEAR_TASK removes the
        // existing task, so Back cannot return to earlier screens. The extra key must match the
        // one MaintenanceFragment reads.
        context.startActivity(
            Intent(context, MaintenanceActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("MAINTENANCE_INFO", maintenanceInfo),
        )
    }
}
