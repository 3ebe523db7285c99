/*
 * Base class that adds Hilt field injection to the withdrawal fragment. On attach it builds a
 * context wrapper tied to the fragment and asks the fragment component to inject the concrete
 * WithdrawalFragment once. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups from the fragment or from its inflated views can reach that component.
 */
package com.pelvonex.withdrawals.ui.withdrawal;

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

public abstract class Hilt_WithdrawalFragment extends SingleActivityComposeFragment {
    private ContextWrapper contextWrapper;

    /**
     * Holds what isFragmentGetContextFixDisabled returned for the first context seen; getContext
     * reads it when the fragment has no context.
     */
    private boolean contextFixEnabled;

    /**
     * Set before the injector call, so a second attach path does not inject the same fields twice.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Report no context while detached unless the get-context fix says otherwise.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    protected void inject() {
        // Needs the runtime object to be a GeneratedComponentManagerHolder and a
        // WithdrawalFragment; otherwise the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((WithdrawalFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWithdrawalFragment((WithdrawalFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the activity it wraps must be the one now attaching. A
        // different activity fails the check, because the wrapper is built only once.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
