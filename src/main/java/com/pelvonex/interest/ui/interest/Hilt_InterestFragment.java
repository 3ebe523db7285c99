/*
 * Base for InterestFragment that connects it to Hilt's fragment component. When the fragment
 * attaches, it wraps the host context in a component context and then injects the fragment's
 * members exactly once. getContext and onGetLayoutInflater hand out wrapped contexts, so later
 * lookups and inflated views resolve through this fragment's component.
 */
package com.pelvonex.interest.ui.interest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_InterestFragment extends SingleActivityComposeFragment {

    private ContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix when the wrapper is first built; while it is true, getContext
     * keeps returning the wrapper even after the fragment's own context has become null.
     */
    private boolean contextFixApplied;

    private boolean injected = false;


    /**
     * Initialize the componentContext
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null. With contextFixApplied false the
        // method returns null; with it true it falls through and returns the cached wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so the second onAttach overload, which
            // also calls inject, does not inject the members again.
            injected = true;
            ((InterestFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectInterestFragment(UnsafeCasts.<InterestFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component wrapper, so views inflated for this fragment
        // see the same component as the fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects reattaching to another activity: if a wrapper already exists, the activity it
        // resolves to must be the one attaching now.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

}
