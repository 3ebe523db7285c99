/*
 * Gives the show-PIN fragment a context and inflater wrapped around its fragment component, and
 * fills its members from that component on attach. Each onAttach overload calls super first, then
 * ensureComponentContext to build the wrapper once, then inject, which the injected flag limits to
 * one run.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin;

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

public abstract class Hilt_ShowPinFragment extends SingleActivityComposeFragment {

    /**
     * Created on the first ensureComponentContext call and never reset here, so it keeps wrapping
     * the first base context it saw.
     */
    private ContextWrapper componentContext;

    /**
     * Both onAttach overloads call inject, so this flag keeps members from being filled twice.
     */
    private boolean injected = false;

    /**
     * Set only inside ensureComponentContext, so it can be true only once a wrapper already
     * exists.
     */
    private boolean getContextFixDisabled;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * When the flag is true and the base context is gone, the null guard is skipped and the
     * earlier wrapper is still returned.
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

    /**
     * The flag is set before the component call, so an exception thrown during injection is not
     * retried on a later attach.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ShowPinFragment_GeneratedInjector injector = (ShowPinFragment_GeneratedInjector)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectShowPinFragment(UnsafeCasts.unsafeCast(
                    this));
        }
    }

    /**
     * super.onAttach must run first so the base context exists before it is wrapped and the
     * members are injected.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, so views inflated for this fragment reach
        // the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper from an earlier attach must resolve to this same activity; a different one
        // makes checkState throw the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
