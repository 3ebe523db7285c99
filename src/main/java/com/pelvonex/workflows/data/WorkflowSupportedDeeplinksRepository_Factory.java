/*
 * Supplies WorkflowSupportedDeeplinksRepository objects through Dagger's Factory interface. The
 * repository needs no dependencies, so get simply calls newInstance, which runs the no-argument
 * constructor.
 */
package com.pelvonex.workflows.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks the repository as unscoped, so this factory returns a new
 * repository on every get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkflowSupportedDeeplinksRepository_Factory implements Factory<WorkflowSupportedDeeplinksRepository> {
  @Override
  public WorkflowSupportedDeeplinksRepository get() {
    return newInstance();
  }

  public static WorkflowSupportedDeeplinksRepository newInstance() {
    return new WorkflowSupportedDeeplinksRepository();
  }

  // This uses the holder idiom: the JVM creates INSTANCE once, when this nested class is first
  // accessed. Sharing one factory is enough because it holds no state.
  private static final class InstanceHolder {
    private static final WorkflowSupportedDeeplinksRepository_Factory INSTANCE = new WorkflowSupportedDeeplinksRepository_Factory();
  }
}
