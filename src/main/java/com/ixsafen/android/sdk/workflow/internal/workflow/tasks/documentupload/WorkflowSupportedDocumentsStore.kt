package com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload

/**
 * The documents a workflow's document task accepts.
 */
class WorkflowSupportedDocumentsStore
