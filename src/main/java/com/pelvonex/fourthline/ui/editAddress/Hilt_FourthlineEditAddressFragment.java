/*
 * Base class that ties Hilt injection to the edit-address fragment's lifecycle. On either onAttach
 * overload it builds a component-aware context wrapper once and then injects once through the
 * fragment's injector. getContext and layout inflation both hand out wrappers, so views and
 * lookups reach the Hilt component. The cached wrapper and the injected flag make repeated
 * attaches do no extra work.
 */
package com.pelvonex.fourthline.ui.editAddress;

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

public abstract class Hilt_FourthlineEditAddressFragment extends SingleActivityComposeFragment {

    private ContextWrapper componentContext;

    /**
     * True when the context fix flag is disabled. In that case getContext keeps returning the
     * wrapper even after the base fragment has lost its context.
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
        // With the fix enabled, a detached fragment reports no context, just as a plain fragment
        // does.
        if (super.getContext() == null && !hasFixedContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so any later onAttach skips the injector.
        if (!injected) {
            injected = true;
            ((FourthlineEditAddressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
        // Reattaching to a different activity fails here, because the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
