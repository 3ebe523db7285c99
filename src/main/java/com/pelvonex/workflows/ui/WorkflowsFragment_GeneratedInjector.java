/*
 * Entry point installed in the fragment component. Hilt_WorkflowsFragment.inject casts the
 * component to this type and calls injectFragment.
 */
package com.pelvonex.workflows.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkflowsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkflowsFragment_GeneratedInjector {
  void injectFragment(WorkflowsFragment fragment);
}
