/*
 * Tells Hilt to supply WorkflowDataProvider wherever IWorkflowDataProvider is injected within the
 * application-wide singleton component.
 */
package com.pelvonex.backend.informationpanel.di

import com.pelvonex.backend.informationpanel.IWorkflowDataProvider
import com.pelvonex.backend.informationpanel.WorkflowDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the information panel's workflow data provider in the singleton graph.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class InformationPanelBindsModule {
    /**
     * The body is generated by Dagger, so WorkflowDataProvider must itself be injectable.
     */
    @Binds
    internal abstract fun bindWorkflowDataProvider(workflowDataProvider: WorkflowDataProvider): IWorkflowDataProvider
}
