package com.pelvonex.workflows.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WorkflowsFragment_MembersInjector implements MembersInjector<WorkflowsFragment> {

  // Writes the fragment's factory field directly, so that field must not be private or final.
  public static void injectViewModelFactory(WorkflowsFragment instance,
      WorkflowsViewModel.IWorkflowsViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
