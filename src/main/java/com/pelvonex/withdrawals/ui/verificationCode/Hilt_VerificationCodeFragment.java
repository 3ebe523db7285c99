/*
 * Adds dependency injection and a component-bound context to the verification-code fragment, for
 * use as the base of VerificationCodeFragment. Both onAttach overloads attach the superclass
 * first, then create one ContextWrapper around the host context and inject once. getContext and
 * onGetLayoutInflater return wrappers so that the fragment and its views resolve dependencies
 * through the fragment's component. The wrapper and both flags are fixed on the first attach and
 * never cleared.
 */
package com.pelvonex.withdrawals.ui.verificationCode;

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

public abstract class Hilt_VerificationCodeFragment extends SingleActivityComposeFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Ordered after super.onAttach so the wrapper is built around a non-null host context.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component wrapper as their context instead
        // of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private ContextWrapper componentContext;
    private boolean contextFixApplied;
    private boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is captured alongside the wrapper and governs getContext's null result once
            // the fragment is detached.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false; in every other
        // case it returns the cached wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A previously built wrapper must resolve to the activity now attaching; a different
        // activity fails this check.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    @Override
    protected void inject() {
        // Set before injecting, so the second onAttach path during the same attach skips
        // injection.
        if (!injected) {
            injected = true;
            VerificationCodeFragment_GeneratedInjector injector = ((VerificationCodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            VerificationCodeFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

}
