/*
 * Attaches Hilt injection to a bottom sheet fragment. The host context is wrapped on attach so
 * lookups can reach the fragment component, and the fragment is then injected once through a
 * lazily created component manager. The wrapper also serves getContext and the layout inflater,
 * and ViewModel creation goes through Hilt's fragment factory.
 */
package com.pelvonex.save.ui.save.bottomsheet.switchToReal;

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

public abstract class Hilt_SwitchToRealBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper over the host context. It stays null until initComponentContext first runs.
     */
    private ContextWrapper componentContext;

    private boolean contextFixed;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards injectFragment, which both onAttach overloads call, so members are injected only
     * once.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Only the first caller that finds no manager creates one, under the lock. Later calls read
     * the volatile field without locking.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((SwitchToRealBottomSheet_GeneratedInjector) generatedComponent()).injectSwitchToRealBottomSheet(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Reaching the component this way creates the manager on the first call.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned while detached unless the flag was true when the wrapper was built.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach so that super.getContext is non-null when the wrapper is
        // first built. Injection follows, so members are set before later lifecycle callbacks.
        initComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing wrapper must point to this same activity. The cached wrapper is never
        // rebuilt, so a different activity fails the check.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
