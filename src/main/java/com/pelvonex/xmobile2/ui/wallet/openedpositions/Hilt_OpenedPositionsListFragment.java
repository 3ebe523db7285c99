/*
 * Adds Hilt wiring to the opened positions list fragment. Attaching builds a component-bound
 * context wrapper once and then injects members once. getContext and the layout inflater expose
 * that wrapper in place of the raw host context. Re-attaching to a different activity fails the
 * state check, because the wrapper is never replaced.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions;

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

public abstract class Hilt_OpenedPositionsListFragment extends SuperFragment {
    private ContextWrapper componentContext;

    private boolean contextFixApplied;

    private boolean injected = false;

    Hilt_OpenedPositionsListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Created lazily on the first call and then reused; nothing in this class resets it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // contextFixApplied is false before any wrapper is made, so an unattached fragment gets
        // null instead of a wrapper around a null context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        // Guards against double injection when both onAttach overloads fire, or when attach
        // repeats.
        if (!injected) {
            injected = true;
            ((OpenedPositionsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((OpenedPositionsListFragment) UnsafeCasts.unsafeCast(this)));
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
        // Inflated views get the wrapper as their context and so can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Example: a wrapper made on activity A and a new attach to activity B gives findActivity
        // returning A, which does not equal B, so checkState fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
