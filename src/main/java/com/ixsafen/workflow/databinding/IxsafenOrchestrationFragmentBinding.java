/*
 * Binds the orchestration fragment layout, whose root view is itself a FragmentContainerView and
 * has no child views to look up. inflate builds the layout and can attach it to a parent, then
 * bind wraps the root so getRoot returns it as that type.
 */
package com.ixsafen.workflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixsafen.workflow.R;

public final class IxsafenOrchestrationFragmentBinding implements ViewBinding {
    /**
     * Set once in the constructor and returned unchanged by getRoot.
     */
    private FragmentContainerView rootView;

    private IxsafenOrchestrationFragmentBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static IxsafenOrchestrationFragmentBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout root rather than the
        // parent, which is what bind needs to cast; attaching is done separately below.
        View root = inflater.inflate(R.layout.ixsafen_orchestration_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static IxsafenOrchestrationFragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view passed in is not a FragmentContainerView.
        return new IxsafenOrchestrationFragmentBinding((FragmentContainerView) rootView);
    }
}
