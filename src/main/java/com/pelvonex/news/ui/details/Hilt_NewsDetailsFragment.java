/*
 * Sets up Hilt injection for the fragment: it wraps the host context in a Hilt component context,
 * hands that wrapper out from getContext, and clones the layout inflater around a fragment-bound
 * wrapper. Both onAttach overloads build the wrapper, then call inject, and the Activity overload
 * also rejects attaching to a different activity.
 */
package com.pelvonex.news.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.xml.SingleActivityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsDetailsFragment extends SingleActivityFragment {
    private ContextWrapper componentContext;
    private boolean contextFixApplied;
    private boolean injected = false;


    public Hilt_NewsDetailsFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Builds the wrapper only from the first context seen and keeps it, so later attaches reuse
     * it; the flag is read from that same context at that moment.
     */
    private void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Until the wrapper is built the flag is false, so a detached fragment reports null here
        // instead of wrapping a null context.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    protected void inject() {
        // The flag keeps injection to once per instance, even when both onAttach overloads run for
        // one attach.
        if (!this.injected) {
            this.injected = true;
            ((NewsDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NewsDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper tied to this fragment, so views inflated through the clone
        // resolve against the fragment's component.
        return onGetLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // The check passes when no wrapper exists yet or the wrapper's activity is the one now
        // attaching; any other activity fails the state check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
