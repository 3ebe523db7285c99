/*
 * Hosts the complaint-logs screen using the layoutOther layout, with Hilt injection enabled. After
 * the standard creation step, edge-to-edge display is set up on the idAlpha view.
 */
package com.pelvonex.complainlogs.ui

import android.os.Bundle
import android.view.View
import com.pelvonex.complainlogs.R
import dagger.hilt.android.AndroidEntryPoint

@Deprecated("")
@AndroidEntryPoint
class SendComplainLogsActivity :
    Hilt_SendComplainLogsActivity(R.layout.layoutOther) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(findViewById<View>(R.id.idAlpha))
    }

}
