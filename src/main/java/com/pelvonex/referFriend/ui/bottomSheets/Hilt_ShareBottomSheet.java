/*
 * Base class that lets a Compose bottom-sheet fragment take part in Hilt injection. On attach it
 * wraps the host context in a component-aware ContextWrapper. It then asks the fragment component,
 * built lazily by componentManager, to inject ShareBottomSheet's fields through
 * ShareBottomSheet_GeneratedInjector, once only. getContext and onGetLayoutInflater hand out
 * wrapped contexts so later lookups reach that same component, and view models are created through
 * Hilt's fragment factory.
 */
package com.pelvonex.referFriend.ui.bottomSheets;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public abstract class Hilt_ShareBottomSheet extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
  // Built on the first attach and then reused; onAttach(Activity) compares its activity with a new
  // host to catch a re-attach elsewhere.
  private ContextWrapper componentContext;

  // Read from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
  // wrapper even after the host context is gone.
  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
  // and the lock keeps two threads from each creating one.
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

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Setting the flag first means the two onAttach overloads, which can both run for one attach,
    // inject only once.
    if (!injected) {
      injected = true;
      ((ShareBottomSheet_GeneratedInjector) this.generatedComponent()).injectShareBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag off, return null as a plain fragment would; otherwise
    // lazily build and return the wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models Hilt knows about come from Hilt and the rest fall
    // back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so super.getContext() is set before the wrapper is built; injection comes
    // last, once the component can be reached.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component-aware context lets views inflated here find the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach passes because componentContext is still null; a later attach to a different
    // activity fails here instead of keeping a wrapper over the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
