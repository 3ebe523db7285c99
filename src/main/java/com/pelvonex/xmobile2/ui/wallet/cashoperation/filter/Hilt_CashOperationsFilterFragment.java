/*
 * Base of the filter fragment that attaches it to its Hilt fragment component. The first attach
 * creates one context wrapper and then runs injection; later attaches reuse the wrapper and skip
 * injection through the injected flag. Inflaters from onGetLayoutInflater are cloned onto wrappers
 * of their own, and getContext returns the cached one. Code in the fragment therefore sees the
 * component-backed context rather than the host's.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CashOperationsFilterFragment. It wraps the host context for the fragment's component
 * and runs member injection once, when the fragment first attaches.
 */
public abstract class Hilt_CashOperationsFilterFragment extends SuperFragment {
    private ContextWrapper componentContext;

    private boolean contextFixApplied;

    private boolean injected = false;

    Hilt_CashOperationsFilterFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        // Guards against a second injection, since Fragment.onAttach(Context) itself calls
        // onAttach(Activity), so both overrides reach this on one attach.
        if (!injected) {
            injected = true;
            ((CashOperationsFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((CashOperationsFilterFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater itself rather than the cached context, so layouts inflated
        // through it, such as the content layout, get component-aware contexts.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this activity; otherwise this
        // throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
