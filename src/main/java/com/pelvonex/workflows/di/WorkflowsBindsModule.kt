/*
 * Hilt module that satisfies requests for IWorkflowsUseCase with WorkflowsUseCase in the singleton
 * component, so callers depend only on the interface.
 */
package com.pelvonex.workflows.di

import com.pelvonex.workflows.domain.workflows.usecase.IWorkflowsUseCase
import com.pelvonex.workflows.domain.workflows.usecase.WorkflowsUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WorkflowsBindsModule {
    @Binds
    abstract fun bindWorkflowsUseCase(impl: WorkflowsUseCase): IWorkflowsUseCase
}
