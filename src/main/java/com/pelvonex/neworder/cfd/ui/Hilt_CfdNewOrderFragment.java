/*
 * Base class for CfdNewOrderFragment that injects its fields. On attach it wraps the host context
 * in a component-aware ContextWrapper, then runs inject() once, which reaches the
 * CfdNewOrderFragment_GeneratedInjector entry point through the fragment's component. getContext()
 * and the layout inflater both hand out wrapped contexts, so lookups made through them see that
 * component.
 */
package com.pelvonex.neworder.cfd.ui;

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

abstract class Hilt_CfdNewOrderFragment extends SingleActivityComposeFragment {
  /**
   * Null until ensureContextWrapper() first runs; after that the same wrapper is reused.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Makes inject() set the fields only once, even though both onAttach overloads call it.
   */
  private boolean componentInjected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled (flag false) and no host context, this returns null rather than
    // building a wrapper around a null context.
    if ((super.getContext() == null) && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!componentInjected) {
      // Set before injecting, so any later call returns early.
      componentInjected = true;
      ((CfdNewOrderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CfdNewOrderFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views inflated for this fragment can
    // reach its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects a second attach to a different activity: if a wrapper already exists it must resolve
    // to this activity, or checkState throws with the message shown.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
