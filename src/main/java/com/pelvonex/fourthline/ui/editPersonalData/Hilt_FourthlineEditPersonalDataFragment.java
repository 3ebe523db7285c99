/*
 * Base class that connects Hilt injection to the edit-personal-data fragment's lifecycle. Both
 * onAttach overloads create the component-aware context wrapper on first use and then inject
 * through the fragment's injector. getContext returns that wrapper, and onGetLayoutInflater clones
 * the inflater into a wrapper, so inflated views can reach the Hilt component. The
 * componentContext and injected fields make a second attach do nothing further.
 */
package com.pelvonex.fourthline.ui.editPersonalData;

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

public abstract class Hilt_FourthlineEditPersonalDataFragment extends SingleActivityComposeFragment {

    private ContextWrapper componentContext;

    /**
     * Holds whether the context fix flag is disabled. When it is, getContext still returns the
     * wrapper after the base fragment's own context is gone.
     */
    private boolean hasFixedContext;

    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fix is enabled, a detached fragment returns null, the same as a plain fragment.
        if (super.getContext() == null && !hasFixedContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        // The flag flips before the injector runs, so repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            ((FourthlineEditPersonalDataFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The check fails when the fragment is attached to a different activity than the one its
        // cached wrapper was built from.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
