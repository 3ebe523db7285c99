/*
 * Base class that connects the social entry fragment to Hilt. On attach it wraps the host context
 * and injects the subclass's fields once. Unlike the tooltip base, it holds no component manager
 * of its own: inject reaches the component by casting this to GeneratedComponentManagerHolder.
 * getContext returns the lazily built wrapper, and inflated views get a wrapped context of their
 * own.
 */
package com.pelvonex.social.ui.trading;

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

public abstract class Hilt_SocialEntryFragment extends SingleActivityComposeFragment {
    private ContextWrapper contextWrapper;

    private boolean contextFixEnabled;

    private boolean injected = false;

    private void initializeContext() {
        // Only the first call builds the wrapper and reads the flag; the context in place at that
        // moment is the one kept.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // If the base fragment has no context and the flag is false, this returns null instead of
        // building a wrapper around null.
        if (super.getContext() == null && !this.contextFixEnabled)
            return null;
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    protected void inject() {
        // The flag makes injection happen once, although both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            ((SocialEntryFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSocialEntryFragment((SocialEntryFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        // The inflater is cloned around a wrapper so that views inflated here carry the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, or checkState
        // throws; the first attach passes because the wrapper is still null.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
