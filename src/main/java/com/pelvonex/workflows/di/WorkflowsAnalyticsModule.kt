package com.pelvonex.workflows.di

import com.pelvonex.workflows.domain.analytics.IWorkflowDetailsAnalytics
import com.pelvonex.workflows.domain.analytics.IWorkflowsAnalytics
import com.pelvonex.workflows.domain.analytics.WorkflowDetailsAnalytics
import com.pelvonex.workflows.domain.analytics.WorkflowsAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WorkflowsAnalyticsModule {
    /**
     * Without these bindings Hilt could not satisfy a request for either interface, since an
     * interface has no injectable constructor.
     */
    @Binds
    abstract fun bindWorkflowsAnalytics(impl: WorkflowsAnalytics): IWorkflowsAnalytics

    @Binds
    abstract fun bindWorkflowDetailsAnalytics(impl: WorkflowDetailsAnalytics): IWorkflowDetailsAnalytics
}
