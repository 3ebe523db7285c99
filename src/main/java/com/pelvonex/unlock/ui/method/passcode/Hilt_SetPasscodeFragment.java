/*
 * Base fragment that gives SetPasscodeFragment a component-backed Context and fills its injected
 * fields when it attaches. Both onAttach overloads first build the context wrapper through
 * ensureComponentManager and then call inject, which a flag limits to one run. getContext returns
 * that wrapper. onGetLayoutInflater clones the inflater around a wrapper so inflated views reach
 * the same component. The wrapper is built from the first attached context and kept, so the
 * Activity overload checks that a later attach uses the same activity.
 */
package com.pelvonex.unlock.ui.method.passcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.xml.SingleActivityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetPasscodeFragment extends SingleActivityFragment {
  /**
   * Built once, on the first attach, and kept for the fragment's lifetime; ensureComponentManager
   * never rebuilds it while it is non-null.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When it is false, getContext returns null
   * whenever the base context is null. When it is true, getContext keeps returning the cached
   * wrapper even then.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  public Hilt_SetPasscodeFragment(int layoutResId) {
    super(layoutResId);
  }

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the base context is null and this flag is still false, so the method
    // returns null instead of wrapping a null context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // The framework's onAttach(Context) also invokes the deprecated onAttach(Activity), so both
    // overloads reach this method on one attach. The flag makes the second call a no-op, and the
    // fields are injected exactly once.
    if (!injected) {
      injected = true;
      ((SetPasscodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSetPasscodeFragment((SetPasscodeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component wrapper lets views inflated for this fragment look up
    // the fragment's component rather than the activity's.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper already kept from an earlier attach must belong to the same activity. Attaching to
    // a different activity throws IllegalStateException rather than keep injecting from a stale
    // component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
