/*
 * Filter that accepts only face video or face photo workflow tasks.
 */
package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.workflow.WorkflowTask

internal object FaceTaskFilter : (WorkflowTask) -> Boolean by { it is WorkflowTask.FaceVideoTask || it is WorkflowTask.FacePhotoTask }
