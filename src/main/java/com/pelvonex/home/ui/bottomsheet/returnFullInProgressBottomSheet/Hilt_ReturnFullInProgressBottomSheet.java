/*
 * Base class for the full-return in-progress bottom sheet that wires Hilt injection into the
 * fragment lifecycle. On attach it wraps the host context in a component-aware wrapper and then
 * injects the subclass once through a fragment component that is built lazily and cached.
 * getContext and onGetLayoutInflater both hand out that wrapper, so anything using the fragment's
 * context or inflater reaches the same component. View models are created through Hilt's factory,
 * with the inherited factory as its base.
 */
package com.pelvonex.home.ui.bottomsheet.returnFullInProgressBottomSheet;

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

public abstract class Hilt_ReturnFullInProgressBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Built from the first attached context and never cleared, so every later call reuses the same
     * wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Stays false until the wrapper exists, so before the first attach getContext returns null
     * while super.getContext() is null.
     */
    private boolean contextFixed;

    /**
     * Volatile so that a thread passing the unlocked null check also sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager, double-checked under a lock.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // Runs at most once per instance, so an override of createComponentManager is
                    // called a single time.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment once through its generated entry point.
     */
    protected void injectFragment() {
        // The cast holds because the injector interface is installed in the fragment component.
        if (!injected) {
            // Set before injecting and never reset, so the second onAttach overload and any later
            // reattach skip injection.
            injected = true;
            ((ReturnFullInProgressBottomSheet_GeneratedInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // super.getContext() returns null if not attached yet.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }

        // Past the check, the wrapper is built if needed and the same instance is returned on
        // every call.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried first, with the fragment's inherited factory passed in as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper tied to this fragment, so views inflated with it can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;
        // Fails if a wrapper already exists for a different activity, as happens when a retained
        // fragment is reattached after recreation.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        initComponentContext();
        injectFragment();
    }
}
