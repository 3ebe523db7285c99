package com.ixsafen.workflow.internal.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A workflow run as the backend reports it. task is the applicant's current task, absent while
 * the backend works on its own; remainingApplicantTasks lists the applicant's tasks still to come.
 */
@Serializable
internal data class WorkflowRunResponse(
    @SerialName("id") val id: String,
    @SerialName("status") val status: InteractiveTaskStatus,
    @SerialName("task") val task: TaskResponse? = null,
    @SerialName("remaining_applicant_tasks") val remainingApplicantTasks: List<RemainingApplicantTask> = emptyList(),
) {
    /**
     * One task: taskDefId names its kind, config carries its settings.
     */
    @Serializable
    data class TaskResponse(
        @SerialName("id") val id: String,
        @SerialName("task_def_id") val taskDefId: String,
        @SerialName("config") val config: JsonObject = JsonObject(emptyMap()),
    )
}
