/*
 * Ties InvestingMethodFragment to Hilt. It wraps the fragment's context and inflater, then fills
 * the fragment's fields through InvestingMethodFragment_GeneratedInjector. The component is taken
 * by casting this object to GeneratedComponentManagerHolder, so the cast fails unless some class
 * in the hierarchy implements that interface. On either onAttach overload, the superclass attaches
 * first, the wrapper is built next, and injection runs last, at most once per instance.
 */
package com.pelvonex.recurringPayments.ui.investingMethod;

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

public abstract class Hilt_InvestingMethodFragment extends SingleActivityComposeFragment {
    private ContextWrapper contextWrapper;

    private boolean contextFixed;

    private boolean injected = false;

    /**
     * Creates the wrapper only on the first call and records contextFixed from the raw context at
     * the same moment. getContext depends on both values being set together.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A null superclass context, as before attach or after detach, yields null unless
        // contextFixed was recorded as true.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((InvestingMethodFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((InvestingMethodFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Clones the superclass inflater with a context wrapped for this fragment, so views it
     * inflates receive that wrapped context rather than the plain one.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing context wrapper must belong to the same host activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must find the same host activity behind the existing wrapper. Otherwise
        // an IllegalStateException stops reuse of state that was wired to another activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        inject();
    }
}
