package com.welrora.orca.internal

import com.welrora.orca.workflow.WorkflowResults

/**
 * Hands each upload result to every listener, in list order.
 */
internal class CompositeIdvListener(
    private val listeners: List<IdvUploadManager.IdvListener>,
) : IdvUploadManager.IdvListener {
    override fun onResult(result: WorkflowResults.IDV) {
        listeners.forEach { it.onResult(result) }
    }
}
