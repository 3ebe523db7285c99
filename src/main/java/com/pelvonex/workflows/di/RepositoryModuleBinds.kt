/*
 * Hilt module that makes the one WorkflowsRepository class satisfy both the workflow list and the
 * workflow details repository interfaces.
 */
package com.pelvonex.workflows.di

import com.pelvonex.workflows.data.WorkflowsRepository
import com.pelvonex.workflows.domain.details.repository.IWorkflowDetailsRepository
import com.pelvonex.workflows.domain.workflows.repository.IWorkflowRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {
    @Binds
    internal abstract fun bindWorkflowRepository(impl: WorkflowsRepository): IWorkflowRepository

    @Binds
    internal abstract fun bindWorkflowDetailsRepository(impl: WorkflowsRepository): IWorkflowDetailsRepository
}
