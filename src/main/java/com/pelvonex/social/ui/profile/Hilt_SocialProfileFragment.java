/*
 * Gives SocialProfileFragment a Hilt-aware context and runs its field injection once. Both
 * onAttach overloads lazily build a context wrapper tied to this fragment, then call inject(),
 * which casts the fragment's component to SocialProfileFragment_GeneratedInjector and fills the
 * fields; getContext() and onGetLayoutInflater() hand out wrapped contexts instead of the raw one.
 */
package com.pelvonex.social.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SocialProfileFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentManager;

  /**
   * Set only when the wrapper is first built; getContext() checks it to decide whether the wrapper
   * may still be returned while the base context is null.
   */
  private boolean needsContextFix;

  private boolean injected = false;

  private void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attachment no context is handed out unless the flag read above is set
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject(), so this flag limits injection to one pass; it is set
    // before injecting, so a throw during injection is not retried.
    if (!injected) {
      injected = true;
      ((SocialProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((SocialProfileFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context so views inflated for this fragment resolve
    // through the same Hilt wrapper as the fragment itself.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // A wrapper kept from an earlier attach must belong to this same activity, otherwise the state
    // check fails with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
