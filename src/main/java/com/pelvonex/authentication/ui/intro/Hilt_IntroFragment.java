/*
 * Gives the intro fragment a Hilt component context and runs its member injection when the
 * fragment attaches. The first onAttach or getContext call wraps the host context once and caches
 * the wrapper. getContext returns that wrapper, and onGetLayoutInflater clones its inflater into a
 * similar wrapper. Both onAttach overloads call inject, and the injected flag limits it to one
 * injection per instance.
 */
package com.pelvonex.authentication.ui.intro;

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

public abstract class Hilt_IntroFragment extends SingleActivityComposeFragment {

    /**
     * Built lazily and then kept, so a later attach reuses this wrapper instead of wrapping a new
     * context.
     */
    private ContextWrapper componentContext;

    /**
     * When true, getContext still returns the wrapper even while the base context is null.
     */
    private boolean fragmentContextFixed;

    private boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.componentContext;
        // On a repeat attach, the cached wrapper must resolve to this same activity; otherwise
        // checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, this returns null, as the base fragment would;
        // otherwise it builds the wrapper if needed.
        if (super.getContext() == null && !this.fragmentContextFixed) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into a wrapper lets views inflated by this fragment reach the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so a second call, such as from the other onAttach
        // overload, does nothing.
        if (!this.injected) {
            this.injected = true;
            ((IntroFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntroFragment((IntroFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
