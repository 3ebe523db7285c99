/*
 * Gives the bottom sheet Hilt field injection by wrapping its host context and injecting the
 * subclass through a fragment component. On attach, ensureContext builds the context wrapper from
 * the base context, then inject asks componentManager for the component and has it fill the
 * subclass, at most once per instance. getContext and onGetLayoutInflater hand out component-aware
 * wrappers, so views and lookups made through them see the fragment's component. The default
 * ViewModel factory is routed through Hilt's fragment factory. The manager is created lazily under
 * a lock, and the injected flag makes repeated attach callbacks harmless.
 */
package com.pelvonex.save.ui.save.bottomsheet.withdrawalFullInProgress;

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

public abstract class Hilt_WithdrawalFullInProgressBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the first base context seen; once set it is never replaced.
     */
    private ContextWrapper contextWrapper;
    /**
     * Result of the FragmentGetContextFix check, read by getContext to decide what a detached
     * fragment returns.
     */
    private boolean contextFixed;
    /**
     * volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach overload or a re-entrant call skips injection.
     */
    private boolean injected = false;

    /**
     * Only the first call does work; later attaches keep the first wrapper, which is why
     * onAttach(Activity) checks the activity still matches.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the outer check avoids the lock once built, and the inner one stops
     * two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, reached at most once through componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((WithdrawalFullInProgressBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fix is not disabled, a detached fragment reports null instead of handing back
        // the cached wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default one, which it is given as a
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper lets views inflated for this
        // fragment reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.contextWrapper;
        // A second attach to another activity fails here, since the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        inject();
    }
}
