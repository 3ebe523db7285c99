/*
 * Links ErrorFragment to Hilt by wrapping its context and layout inflater and injecting its fields
 * once when it attaches. This class keeps no component manager of its own. Instead, inject casts
 * this object to GeneratedComponentManagerHolder and asks it for the component, so a class in the
 * hierarchy must implement that interface or the cast throws ClassCastException. Both onAttach
 * overloads attach the superclass, create the context wrapper, and then inject, in that order.
 */
package com.pelvonex.recurringPayments.ui.error;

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

public abstract class Hilt_ErrorFragment extends SingleActivityComposeFragment {
    private ContextWrapper contextWrapper;

    private boolean contextFixed;

    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    /**
     * Overrides the superclass inject, so it can also be reached from there. The injected flag
     * keeps injection to one time per instance, however many callers reach it.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ErrorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((ErrorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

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
        // Rejects a second attach to a different activity, because the existing wrapper and the
        // injected fields were set up for the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        inject();
    }
}
