package com.pelvonex.navigationCenter.navigation.ui.direction

class WorkflowFromNotificationDirection(workflowId: String, workflowName: String) : ExternalModuleDirection() {
    /**
     * The string is built once per instance, with both values placed into the query parameters
     * just as they are given.
     */
    override val deepLink = "xtbInnerApp://workflowDetailsFragment?workflowId=${workflowId}&workflowName=$workflowName"
}
