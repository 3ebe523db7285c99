/*
 * Base fragment that gives UnlockFragment a component-backed Context and injects its fields on
 * attach. ensureComponentManager builds the context wrapper from the first attached context and
 * then keeps it. getContext returns that wrapper, and onGetLayoutInflater rebinds the inflater to
 * a wrapper for the same component. Both onAttach overloads build the wrapper before calling
 * inject, since injection reads the component through this fragment. A flag stops the fields being
 * filled twice.
 */
package com.pelvonex.unlock.ui.unlock;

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

public abstract class Hilt_UnlockFragment extends SingleActivityFragment {
  private ContextWrapper componentContext;

  /**
   * Result of isFragmentGetContextFixDisabled for the first context. It decides whether getContext
   * may return the wrapper while the base context is null.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  public Hilt_UnlockFragment(int layoutResId) {
    super(layoutResId);
  }

  /**
   * Must run after super.onAttach, because it reads super.getContext(); before attach that value
   * is null and the wrapper would wrap nothing.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null, not a stale wrapper, when detached and the flag is false. When the flag is
    // true, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injection runs, so the second onAttach overload the framework calls
      // on the same attach skips it.
      injected = true;
      ((UnlockFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectUnlockFragment((UnlockFragment) UnsafeCasts.unsafeCast(this));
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
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Any kept wrapper must trace back to this same activity. Otherwise the check throws
    // IllegalStateException, because the fragment would be injected from another activity's
    // component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
