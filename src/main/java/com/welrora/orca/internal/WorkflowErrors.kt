/*
 * Maps a document error to a module error tagged with its kind.
 */
package com.welrora.orca.internal

import com.welrora.orca.workflow.WorkflowError

internal fun DocumentErrorType.toModuleError(): WorkflowError.ModuleError =
    WorkflowError.ModuleError("IdentityVerification.$kind")
