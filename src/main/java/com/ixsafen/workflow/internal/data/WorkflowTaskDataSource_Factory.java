/*
 * Supplies WorkflowTaskDataSource objects through a single shared factory. create hands out one
 * factory instance, and get or newInstance build a new data source on each call, so any sharing of
 * one data source must come from the caller.
 */
package com.ixsafen.workflow.internal.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkflowTaskDataSource_Factory implements Factory<WorkflowTaskDataSource> {
  @Override
  public WorkflowTaskDataSource get() {
    return newInstance();
  }

  public static WorkflowTaskDataSource_Factory create() {
    // The holder class is initialized on first access under the JVM's class-initialization
    // locking, so INSTANCE is built once and lazily.
    return InstanceHolder.INSTANCE;
  }

  public static WorkflowTaskDataSource newInstance() {
    // No dependencies are taken; each call returns a fresh object.
    return new WorkflowTaskDataSource();
  }

  private static final class InstanceHolder {
    private static final WorkflowTaskDataSource_Factory INSTANCE = new WorkflowTaskDataSource_Factory();
  }
}
