/*
 * Adds dependency injection, a component-bound context and Hilt view-model creation to the
 * under-verification bottom sheet, for use as the base of UnderVerificationBottomSheet. Unlike the
 * plain fragments, it owns its FragmentComponentManager, created lazily and shared through
 * componentManager and generatedComponent. Each onAttach overload attaches the superclass, builds
 * the context wrapper once, then injects once through the component.
 * getDefaultViewModelProviderFactory wraps the default factory, so that view models can be built
 * from the component.
 */
package com.pelvonex.withdrawals.ui.underVerification;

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

public abstract class Hilt_UnderVerificationBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile, so a manager published by one thread is seen fully built by the
     * unlocked first check in other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Double-checked locking: the unlocked test skips the lock once a manager exists, and the
     * second test inside the lock stops two racing threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses can override this to supply a different manager; componentManager calls it at
     * most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component wrapper as their context instead
        // of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private ContextWrapper componentContext;
    private boolean contextFixApplied;
    private boolean injected = false;

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext later uses it to decide whether a
            // detached sheet yields null.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false this returns null; otherwise it returns the
        // wrapper cached from the first attach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback; the returned factory is the one
        // view-model lookups in this sheet use by default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper from an earlier attach must point to the same activity; reattaching to a
        // different one fails with the given message.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        injectIfNeeded();
    }

    protected void injectIfNeeded() {
        // Guards against injecting twice, since both onAttach overloads may run for the same
        // attach.
        if (!injected) {
            injected = true;
            // The cast holds only if this sheet's component implements the entry-point interface
            // for UnderVerificationBottomSheet.
            UnderVerificationBottomSheet_GeneratedInjector injector = ((UnderVerificationBottomSheet_GeneratedInjector) generatedComponent());
            UnderVerificationBottomSheet fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

}
