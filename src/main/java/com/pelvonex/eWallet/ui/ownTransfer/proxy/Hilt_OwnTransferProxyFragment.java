/*
 * Base class for OwnTransferProxyFragment that connects it to Hilt's fragment component. On attach
 * it wraps the host context in a component-aware ContextWrapper, then injects the fragment's
 * members once through OwnTransferProxyFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out that wrapper, so lookups and inflated views resolve against the
 * fragment component. ensureComponentContext must run before inject, and both onAttach overloads
 * keep that order. Neither the wrapper nor the injected flag is ever reset, so a later attach to a
 * different activity fails the state check.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy;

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

public abstract class Hilt_OwnTransferProxyFragment extends SingleActivityComposeFragment {
    /**
     * Built lazily from the base context the first time ensureComponentContext runs; once set, it
     * is reused from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Records FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context at the
     * time the wrapper is built; getContext reads it when the base context has gone null.
     */
    private boolean contextFixed;
    /**
     * Both onAttach overloads call inject, and this flag makes the second call a no-op.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a base context, return null unless the get-context fix is disabled
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so inject is not retried if that call
            // throws.
            this.injected = true;
            ((OwnTransferProxyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((OwnTransferProxyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper, so views inflated for this
        // fragment see the fragment component instead of only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach, when no wrapper exists yet, or when the stored
        // wrapper resolves to this same activity. A retained fragment re-attached to a new
        // activity would keep objects injected for the old one, so that case throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
