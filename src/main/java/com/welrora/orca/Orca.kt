package com.welrora.orca

import android.content.Context
import android.content.Intent
import com.welrora.orca.core.internal.activity.OrcaActivity

/**
 * The SDK's entry point: products are built from it, e.g. `Orca.workflow(context, code)`.
 */
object Orca

/**
 * Opens the SDK's activity, which runs the product prepared for it.
 */
internal fun launchActivity(context: Context) {
    val intent = Intent(context, OrcaActivity::class.java)
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
