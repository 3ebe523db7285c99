/*
 * Lets the transfers fragment take part in Hilt injection by replacing its context and layout
 * inflater with wrappers tied to the fragment's component. On attach, it builds the context
 * wrapper once, checks that the fragment has not moved to another activity, and then injects
 * dependencies through InternalTransfersFragment_GeneratedInjector. The wrapper and the injected
 * flag are set on the first attach and are never cleared here.
 */
package com.pelvonex.internalTransfers.ui.transfers;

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

public abstract class Hilt_InternalTransfersFragment extends SingleActivityComposeFragment {
    /**
     * Built lazily on first use and then cached; getContext hands this out instead of the host
     * context.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, the base context is null and the flag is false, so this returns null
        // rather than wrapping nothing; with the flag set, an already built wrapper is still
        // returned after the base context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    protected void inject() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so both onAttach overloads and any later attach inject at most
        // once.
        this.injected = true;
        ((InternalTransfersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((InternalTransfersFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment's component
        // rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: a retained fragment re-attached to a recreated activity still holds a wrapper
        // around the old activity, so this check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
