package com.welrora.orca.internal

/**
 * The workflow session being set up: the validation code it starts from, then the session and
 * the workflow's network config as the servers hand them out.
 */
internal data class ValidationRequest(
    val validationCode: String,
    var sessionConfig: WorkflowSessionConfig? = null,
) {
    /** The network config of the workflow, once its configuration is fetched. */
    var networkConfig: NetworkConfig? = null
}

/**
 * The session the servers opened for a validation code.
 */
internal data class WorkflowSessionConfig(val sessionId: String, val sessionToken: String)
