/*
 * Base for InterestInfoFragment that ties it to Hilt's fragment component. Either onAttach
 * overload first builds a wrapped component context and then injects the fragment's members, and a
 * flag limits injection to once. getContext and the layout inflater both expose wrapped contexts,
 * so lookups and inflated views go through this fragment's component.
 */
package com.pelvonex.interest.ui.interestInfo;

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

public abstract class Hilt_InterestInfoFragment extends SingleActivityComposeFragment {
    private ContextWrapper componentContext;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext returns
     * the wrapper even once the fragment's own context is null.
     */
    private boolean contextFixApplied;

    private boolean injected = false;


    /**
     * Initialize the componentContext
     */
    private void initComponentContext() {
        // The wrapper is built only once; later calls keep the first wrapper and the first
        // contextFixApplied value, even if the fragment's own context has changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null. If contextFixApplied is false, null
        // is returned; if it is true, the cached wrapper is returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Setting the flag before the injector call means the other onAttach overload, which
            // also calls inject, skips injection.
            injected = true;
            ((InterestInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectInterestInfoFragment(UnsafeCasts.<InterestInfoFragment>unsafeCast(this));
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
        // Cloning the inflater around a component wrapper lets views inflated for this fragment
        // resolve through its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if an existing wrapper belongs to a different activity than the one attaching now;
        // the first attach passes because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

}
