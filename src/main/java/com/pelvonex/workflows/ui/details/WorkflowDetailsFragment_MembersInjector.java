package com.pelvonex.workflows.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WorkflowDetailsFragment_MembersInjector implements MembersInjector<WorkflowDetailsFragment> {

  // Assigns the fragment's factory field directly, so that field cannot be private or final and is
  // set after construction.
  public static void injectViewModelFactory(WorkflowDetailsFragment instance,
                                            WorkflowDetailsViewModel.IWorkflowDetailsViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
