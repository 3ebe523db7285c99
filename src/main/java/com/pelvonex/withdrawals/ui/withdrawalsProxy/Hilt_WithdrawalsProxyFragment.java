/*
 * Base class for WithdrawalsProxyFragment that wraps the fragment's context for Hilt and injects
 * its members when it attaches. Each onAttach overload calls the superclass, creates the component
 * context if it has not yet been built, and then injects. getContext returns that component
 * context, and onGetLayoutInflater clones the inflater into a fragment-bound wrapper, so both
 * lookups and inflated views can reach fragment-scoped bindings. The wrapper and the injected flag
 * persist for the life of the instance.
 */
package com.pelvonex.withdrawals.ui.withdrawalsProxy;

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

public abstract class Hilt_WithdrawalsProxyFragment extends SingleActivityComposeFragment {
    /**
     * Host context wrapped together with this fragment. It is created lazily and then reused by
     * getContext and the attach checks.
     */
    private ContextWrapper componentContext;

    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context. When
     * false, getContext returns null while no host context exists.
     */
    private boolean contextFixApplied;

    /**
     * Once true it is never reset, so the injector runs at most once, whichever onAttach overload
     * fires.
     */
    private boolean injected = false;

    private void initComponentContext() {
        // The wrapper is built only while still null, and the flag is read from the host context
        // at the same time.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context (such as before attach) and the flag false, this returns null
        // rather than wrapping a null context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the injector runs, so a re-entrant inject call cannot inject twice.
            injected = true;
            ((WithdrawalsProxyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
                    .injectWithdrawalsProxyFragment(UnsafeCasts.<WithdrawalsProxyFragment>unsafeCast(this));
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
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the inflater itself plus this fragment, so inflated views can
        // reach the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // meaning this instance was kept and attached again elsewhere.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
