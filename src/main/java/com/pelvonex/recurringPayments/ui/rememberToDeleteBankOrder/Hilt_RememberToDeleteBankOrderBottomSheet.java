/*
 * Base for RememberToDeleteBankOrderBottomSheet that owns the sheet's fragment component, injects
 * the sheet when it attaches, and supplies wrapped contexts and a view model factory.
 * componentManager() creates the FragmentComponentManager on first use, generatedComponent() reads
 * the component from it, and inject() casts that component to the sheet's injector interface. Both
 * onAttach overloads build the context wrapper once and then call inject(), which the injected
 * flag keeps to a single run.
 */
package com.pelvonex.recurringPayments.ui.rememberToDeleteBankOrder;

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

public abstract class Hilt_RememberToDeleteBankOrderBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureComponentContext() and kept for the life of the instance, which is why
   * onAttach(Activity) checks that any new host matches it.
   */
  private ContextWrapper componentContext;

  private boolean contextFromFragmentFix;

  /**
   * Component manager, initialized lazily.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock for initializing {@link #componentManager}.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromFragmentFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook; componentManager() calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // The read outside the lock skips locking once the manager exists; the second check inside the
    // lock stops two threads that both saw null from creating two managers, and volatile makes the
    // new manager visible to other threads' first check.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFromFragmentFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModelProvider lookups on this sheet go through
    // DefaultViewModelFactories, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Calls generatedComponent() directly because this class implements
      // GeneratedComponentManagerHolder; the component must implement the injector interface, or
      // the cast throws ClassCastException.
      RememberToDeleteBankOrderBottomSheet_GeneratedInjector injector = ((RememberToDeleteBankOrderBottomSheet_GeneratedInjector) generatedComponent());
      RememberToDeleteBankOrderBottomSheet fragment = (RememberToDeleteBankOrderBottomSheet) UnsafeCasts.unsafeCast(this);
      injector.injectBottomSheet(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    ensureComponentContext();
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
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
