/*
 * Base class of FieldBottomSheetFragment that ties Hilt injection to the fragment lifecycle.
 * Either onAttach overload builds a context wrapper bound to the fragment's component and then
 * calls inject, which casts the lazily created component to
 * FieldBottomSheetFragment_GeneratedInjector and fills the subclass's fields. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views reach the fragment
 * component. getDefaultViewModelProviderFactory sends view model creation through Hilt's
 * factories.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet;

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

public abstract class Hilt_FieldBottomSheetFragment extends BottomSheetComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Guards inject(), because both onAttach overloads call it and fields must be set only once.
   */
  private boolean injected = false;

  /**
   * Creates the wrapper only on the first call, and in that same step records the
   * FragmentGetContextFix flag that getContext reads later.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The first null check skips the lock once the manager exists, and the second, inside the lock,
   * stops two threads from each creating one.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Has to run after initContextWrapper in onAttach, because the generated component is resolved
   * from the attached fragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FieldBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * If the fragment is not attached and the recorded flag is false, returns null rather than
   * wrapping a null context; otherwise it lazily builds and returns the shared wrapper.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * Clones the inflater with a wrapped context so views inflated by this fragment resolve
   * dependencies through its component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * If a wrapper already exists, the activity it wraps has to be the one now attaching; a
   * different activity fails the state check, because the injected state belongs to the first one.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
