/*
 * Hooks a Compose bottom sheet fragment into Hilt's fragment component. Attaching builds one
 * context wrapper and injects the subclass once through
 * ChangePinSuccessBottomSheet_GeneratedInjector, using a component manager that is created lazily
 * under a lock. getContext, the layout inflater and the ViewModel factory all hand out Hilt-aware
 * versions.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.pin.success;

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

public abstract class Hilt_ChangePinSuccessBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read once when the wrapper is built;
   * getContext checks it only when the base context is null.
   */
  private boolean contextFixApplied;

  /**
   * volatile so a thread passing the unlocked null check in componentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so an inject that throws is not retried.
   */
  private boolean injectionDone = false;

  /**
   * Only the first call builds the wrapper; later calls keep it even if the base context changes.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // A second thread that also saw null re-checks here and reuses the first thread's manager.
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

  protected void injectOnce() {
    // Both onAttach overloads reach here, and the flag keeps injection to one per instance.
    if (!injectionDone) {
      injectionDone = true;
      ((ChangePinSuccessBottomSheet_GeneratedInjector) generatedComponent()).inject((ChangePinSuccessBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached fragment: no wrapped context unless the context fix is disabled
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    // A null base context gets this far only after a wrapper was built with the fix disabled, so
    // the earlier wrapper is returned after detach.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped for it rather than the raw inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Example: the first attach to activity A finds no wrapper and passes; attaching the same
    // instance to activity B finds A and throws.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
