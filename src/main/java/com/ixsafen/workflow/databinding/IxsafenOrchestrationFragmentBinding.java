package com.ixsafen.workflow.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a layout whose root is a FragmentContainerView; getRoot hands back the stored
 * rootView field.
 */
public final class IxsafenOrchestrationFragmentBinding implements ViewBinding {
    private FragmentContainerView rootView;

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
