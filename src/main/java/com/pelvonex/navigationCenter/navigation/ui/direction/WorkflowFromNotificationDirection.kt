package com.pelvonex.navigationCenter.navigation.ui.direction

import android.net.Uri

class WorkflowFromNotificationDirection(workflowId: String, workflowName: String) : ExternalModuleDirection() {
    /**
     * The string is built once per instance, with both values encoded into the query parameters.
     */
    override val deepLink = "xtbInnerApp://workflowDetailsFragment?workflowId=${Uri.encode(workflowId)}&workflowName=${Uri.encode(workflowName)}"
}
