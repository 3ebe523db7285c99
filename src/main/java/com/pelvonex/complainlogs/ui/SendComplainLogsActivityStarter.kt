/*
 * Opens SendComplainLogsActivity using the application context. The source's name is passed as the
 * "SEND_LOGS_SOURCE" extra so the screen can read where it was opened from.
 */
package com.pelvonex.complainlogs.ui

import android.content.Context
import android.content.Intent
import com.pelvonex.complainlogs.ISendComplainLogsActivityStarter
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SendComplainLogsActivityStarter @Inject constructor(@ApplicationContext private val context: Context) :
    ISendComplainLogsActivityStarter {

    override fun start(source: ComplainLogsSource) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as the application context, and refuses the start without it.
        context.startActivity(
            Intent(context, SendComplainLogsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("SEND_LOGS_SOURCE", source.name)
        )
    }
}
