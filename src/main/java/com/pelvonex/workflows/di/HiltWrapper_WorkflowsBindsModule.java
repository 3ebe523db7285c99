package com.pelvonex.workflows.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * An annotation processor generated wrapper class. DO NOT EDIT.
 *
 * {@link com.pelvonex.workflows.di.WorkflowsBindsModule} wrapper for Hilt.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WorkflowsBindsModule.class
)
public final class HiltWrapper_WorkflowsBindsModule {
}
