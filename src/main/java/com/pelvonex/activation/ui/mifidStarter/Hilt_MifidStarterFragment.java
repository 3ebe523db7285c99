/*
 * Injects this fragment from its dependency-injection component at most once, and serves a context
 * tied to that component. Either onAttach overload first builds a context wrapper around the host
 * context if none exists, then calls inject(). inject() reaches the component by casting this
 * object and passes the fragment to MifidStarterFragment_GeneratedInjector. getContext() hands out
 * that wrapper in place of the host context. onGetLayoutInflater() clones the inflater onto a
 * wrapper tied to this fragment.
 */
package com.pelvonex.activation.ui.mifidStarter;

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

public abstract class Hilt_MifidStarterFragment extends SingleActivityComposeFragment {
    private ContextWrapper componentContext;

    private boolean contextFixEnabled;
    private boolean injected;

    Hilt_MifidStarterFragment() {
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context, null is returned unless the flag read by ensureComponentContext is
        // true. An already built wrapper does not prevent the null.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The kept wrapper still points at the first activity, so attaching again to a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // Both onAttach overloads call this, and a fragment that is attached again calls it again.
        // The flag limits injection to one pass per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MifidStarterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MifidStarterFragment) UnsafeCasts.unsafeCast(this));
    }
}
