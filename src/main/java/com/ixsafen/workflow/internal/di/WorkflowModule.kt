/*
 * Provides the workflow's backend interface, created by the shared fetcher, and the run's
 * WorkflowConfig, which copies the SDK token and workflow run id out of the session's
 * IxsafenConfig.
 */
package com.ixsafen.workflow.internal.di

import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.api.client.IxsafenFetcher
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.workflow.internal.network.WorkflowApi

internal abstract class WorkflowModule {
    companion object {
        fun provideWorkflowApi(fetcher: IxsafenFetcher): WorkflowApi = fetcher.create(WorkflowApi::class.java)

        /**
         * Throws IllegalArgumentException when the session was started without a workflow run.
         */
        fun provideWorkflowConfig(config: IxsafenConfig): WorkflowConfig =
            WorkflowConfig.Builder(config.sdkToken, requireNotNull(config.workflowRunId) { "No workflow run id" }).build()
    }
}
