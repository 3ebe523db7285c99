/*
 * Sets up the withdrawal bottom sheet with Hilt. When the sheet attaches, it wraps the host
 * context in a fragment-scoped wrapper and injects its members once through the fragment
 * component. The component manager is created lazily and shared by the wrappers and the injector.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views inflated here resolve
 * against the same component. The Activity overload of onAttach also checks that a second attach
 * comes from the same activity as the first.
 */
package com.pelvonex.home.ui.bottomsheet.withdrawalFullInProgress;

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
  private ContextWrapper contextWrapper;
  private boolean contextFixApplied;
  /**
   * This is volatile and guarded by lock so componentManager can use double-checked creation, and
   * every thread sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is read once, alongside the wrapper. When the flag reports the fix disabled,
      // getContext keeps returning the wrapper even after the fragment detaches.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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
   * Creates the component manager. This method can be overridden to change the behavior of the
   * component manager that is returned from {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects the fragment the first time it is attached. */
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting because both onAttach overloads reach this method, and
      // members must be injected only once.
      injected = true;
      ((WithdrawalFullInProgressBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<WithdrawalFullInProgressBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext() is null. In that case return null unless
    // the flag read in initContextWrapper is set; otherwise keep returning the cached wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view-model creation through Hilt's factory for this fragment, falling back to the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The cached wrapper must belong to this activity. Re-attaching to a different activity fails,
    // because the wrapper and the injected members are tied to the first one.
    Preconditions.checkState(wrapper == null
                    || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");

    initContextWrapper();
    injectIfNeeded();
  }
}
