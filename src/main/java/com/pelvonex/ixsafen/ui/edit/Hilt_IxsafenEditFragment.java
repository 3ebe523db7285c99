/*
 * Hilt base class of IxsafenEditFragment. On first attach it creates one component context wrapper
 * around the host context. It then injects the fragment once through
 * IxsafenEditFragment_GeneratedInjector. getContext hands out that wrapper, and each layout
 * inflater is cloned around a wrapper for this fragment, so views see the fragment's Hilt context.
 * The Activity overload of onAttach also checks that a repeat attach is to the same activity.
 */
package com.pelvonex.ixsafen.ui.edit;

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

public abstract class Hilt_IxsafenEditFragment extends SingleActivityComposeFragment {
  /**
   * Both onAttach overloads call inject; this flag makes the second call do nothing.
   */
  private boolean injected = false;

  private ContextWrapper componentContextWrapper;

  private boolean contextFixed;

  private void ensureComponentManager() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the host context once, when the wrapper is made, and later decides
      // whether getContext may return null.
      contextFixed =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, this returns null unless the flag read at creation was set;
    // in that case it returns the wrapper made earlier.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentManager();
    return componentContextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the member injection runs, so a call that re-enters inject does not inject
      // twice.
      injected = true;
      ((IxsafenEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIxsafenEditFragment(((IxsafenEditFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // The wrapper is created first, so the component lookup in inject has a context to resolve
    // against.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries this fragment's wrapper, so views inflated through it resolve
    // against the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContextWrapper;
    // Compares the activity of an earlier wrapper with this one; attaching to a different activity
    // throws with the message shown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
