/*
 * Gives the national-insurance-number-required fragment its Hilt wiring. When the fragment
 * attaches, it wraps the host context in a component-aware wrapper, once, and then runs member
 * injection, once, through NationalInsuranceNumberRequiredFragment_GeneratedInjector. getContext()
 * and onGetLayoutInflater() both hand out that wrapper, so lookups made through the fragment's
 * context or its inflated views reach the fragment component. The wrapper and the two flags are
 * per-instance state: they are set on first attach and never cleared.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired;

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

public abstract class Hilt_NationalInsuranceNumberRequiredFragment extends SingleActivityComposeFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before first attach and after detach, the framework context is null. In that case this
        // returns null, unless the flag read at first attach says to keep returning the cached
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    private void initComponentContext() {
        // Only the first call builds the wrapper and reads the flag, so both reflect the context
        // seen at the first attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection runs only once per instance.
    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs. Because onAttach(Context) reaches
            // onAttach(Activity) through super, the second pass finds the flag set and does not
            // inject again.
            injected = true;
            ((NationalInsuranceNumberRequiredFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectFragment((NationalInsuranceNumberRequiredFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapper means views inflated by this fragment see the
        // component context, not the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
