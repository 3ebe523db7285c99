/*
 * Base class that adds Hilt field injection to OpenRealBottomSheet on top of
 * BottomSheetComposeFragment. On attach, it wraps the fragment's context once in a Hilt context
 * wrapper, then injects the fragment through the fragment component supplied by a lazily created
 * FragmentComponentManager. getContext and the layout inflater both hand out that wrapper. The
 * default ViewModel factory is replaced with Hilt's, so views and ViewModels resolve against the
 * same component.
 */
package com.pelvonex.realRegistration.openReal;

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
  private volatile FragmentComponentManager componentManager;
  private final Object lock = new Object();

  /**
   * Keeps inject() to a single run, so attaching again after a detach does not overwrite the
   * fields.
   */
  private boolean injected = false;
  private ContextWrapper contextWrapper;
  /**
   * True when the fragment get-context fix is disabled; getContext then keeps returning the stored
   * wrapper even after the base context becomes null.
   */
  private boolean fragmentContextFixed;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Once a wrapper exists, it must belong to the same activity, because the wrapper and
    // component are built only once; a reattach to another activity fails here instead of keeping
    // stale dependencies.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initializeContext();
    inject();
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      // Created only on the first call; later attaches reuse this wrapper, which is why onAttach
      // checks that the activity is unchanged.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked fast path see a manager built
    // by another thread, and the second check inside the lock stops two managers from being
    // created.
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
   * Creates a new component manager that is used by {@link #componentManager()}. Subclasses can
   * override this method to provide a custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when the fix is not disabled, a plain null is returned rather
    // than a wrapper.
    if (super.getContext() == null && !fragmentContextFixed) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call to inject() cannot inject
      // a second time.
      injected = true;
      ((OpenRealBottomSheet_GeneratedInjector) generatedComponent()).inject((OpenRealBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Runs the same wrap-then-inject order as the Activity overload, but only that overload checks
    // that an existing wrapper matches the activity.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a Hilt wrapper, so views inflated by this fragment reach the
    // fragment's component through their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-injected ViewModels are built by Hilt, while the others
    // fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
