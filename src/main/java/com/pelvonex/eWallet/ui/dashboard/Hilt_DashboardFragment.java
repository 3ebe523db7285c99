/*
 * Gives the dashboard fragment a context and inflater wrapped around its fragment component, and
 * fills its members from that component on attach. Each onAttach overload calls super first, then
 * ensureComponentContext to build the wrapper once, then inject, which the injected flag limits to
 * one run.
 */
package com.pelvonex.eWallet.ui.dashboard;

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

public abstract class Hilt_DashboardFragment extends SingleActivityComposeFragment {

    /**
     * Created on the first ensureComponentContext call and kept for the fragment's life here,
     * never reset.
     */
    private ContextWrapper componentContext;

    /**
     * Both onAttach overloads call inject, so this flag keeps the members from being filled twice.
     */
    private boolean injected = false;

    /**
     * Set only inside ensureComponentContext, so it can be true only after a wrapper exists.
     */
    private boolean getContextFixDisabled;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * When the flag is true and the base context is null, the existing wrapper is still returned
     * instead of null.
     */
    @Override
    public Context getContext() {
        // Before attach the base context is null; hand out null unless the fix is turned off
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        // The flag is set before the component call, so an exception thrown during injection is
        // not retried.
        if (!injected) {
            injected = true;
            DashboardFragment_GeneratedInjector injector = (DashboardFragment_GeneratedInjector)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectDashboardFragment(UnsafeCasts.unsafeCast(
                    this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first so there is a base context to wrap before the members are
        // injected.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, so views inflated here resolve through
        // the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // An existing wrapper must resolve to the same activity; attaching to a different one
        // throws the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
