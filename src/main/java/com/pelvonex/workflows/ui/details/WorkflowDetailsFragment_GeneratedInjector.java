/*
 * Entry point installed in the fragment component. Hilt_WorkflowDetailsFragment.inject casts the
 * fragment's component to this interface and calls injectFragment with the fragment.
 */
package com.pelvonex.workflows.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkflowDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkflowDetailsFragment_GeneratedInjector {
  void injectFragment(WorkflowDetailsFragment fragment);
}
