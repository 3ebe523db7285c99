/*
 * Abstract bottom sheet base that attaches itself to Hilt's fragment component and is injected as
 * an OpenRealBottomSheet. When the sheet attaches, super runs first, then the host context is
 * wrapped and cached once, then members are injected through the lazily built component manager.
 * getContext and the layout inflater both hand out a component wrapper, and view models come from
 * a Hilt-aware factory.
 */
package com.pelvonex.home.ui.bottomsheet.openRealBottomSheet;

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

public abstract class Hilt_OpenRealBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager(); volatile so an instance built under the lock is
     * visible to threads that read it without locking.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private boolean contextFixed;

    private ContextWrapper componentContext;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Wraps the host context once, and every later getContext returns that same wrapper;
            // onAttach calls super first so the base context exists here.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so repeat attaches, or both onAttach overloads
            // running for one attach, inject members only once.
            injected = true;
            ((OpenRealBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, the base context is null and null is returned, unless contextFixed was
        // set true, in which case the wrapper from the last attach is still returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this sheet get a wrapper holding the fragment component instead of
        // the bare host context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // On a repeat attach, the cached wrapper must lead back to this same activity, because the
        // wrapper and injected members belong to the first host; otherwise checkState throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectOnce();
    }
}
