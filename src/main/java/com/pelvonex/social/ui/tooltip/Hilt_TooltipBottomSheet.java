/*
 * Base class that connects the tooltip bottom sheet to Hilt. On attach it wraps the host context
 * and then injects the subclass's fields once, through the fragment component. The component
 * manager is created lazily and shared by generatedComponent and inject. The context wrapper is
 * built on the first attach or the first non-null getContext; getContext returns it, and the
 * layout inflater is cloned around a wrapper of its own. A later attach to a different activity
 * fails the state check.
 */
package com.pelvonex.social.ui.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TooltipBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile together with the lock gives double-checked creation: at most one manager is built
     * even when threads race, and the reference is visible once it is published.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper contextWrapper;

    private boolean contextFixEnabled;

    private boolean injected = false;

    private void initializeContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both, so
        // they reflect the context present at that first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // One-shot guard: both onAttach overloads call inject, so any call after the first does
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((TooltipBottomSheet_GeneratedInjector)generatedComponent()).injectTooltipBottomSheet((TooltipBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // If the base fragment has no context (before attach, for example) and the flag is false,
        // this returns null instead of wrapping a null context.
        if (super.getContext() == null && !this.contextFixEnabled)
            return null;
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt can build the view models it knows about, and falls
        // back to the base factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Views inflated by this fragment get a context that carries the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes; after that, the activity
        // found through the existing wrapper must be the one now attaching, or checkState throws
        // with this message.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
