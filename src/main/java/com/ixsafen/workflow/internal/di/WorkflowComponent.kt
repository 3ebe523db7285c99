package com.ixsafen.workflow.internal.di

import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import com.ixsafen.workflow.internal.ui.WorkflowLoadingFragment

/**
 * The workflow's objects for one WorkflowFragment, built on the session's SdkComponent.
 */
internal interface WorkflowComponent {
    fun inject(workflowFragment: WorkflowFragment)

    fun inject(workflowLoadingFragment: WorkflowLoadingFragment)

    interface Factory {
        fun create(sdkComponent: SdkComponent): WorkflowComponent
    }
}
