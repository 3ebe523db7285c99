/*
 * Hooks Hilt injection into FourthlineConfirmDetailsFragment's lifecycle. On attach it wraps the
 * host context once in componentContext and injects once through the fragment component cast to
 * FourthlineConfirmDetailsFragment_GeneratedInjector. getContext and onGetLayoutInflater then
 * supply that wrapper in place of the raw host context.
 */
package com.pelvonex.fourthline.ui.confirmDetails;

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

public abstract class Hilt_FourthlineConfirmDetailsFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  /**
   * Set in the same step as componentContext; when true, getContext keeps answering with the
   * wrapper after the fragment's own context becomes null.
   */
  private boolean isContextFixNeeded;

  private boolean isInjected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach this flag is false, so an unattached fragment returns null instead
    // of wrapping a null context.
    if (super.getContext() == null && !isContextFixNeeded) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!isInjected) {
      // Both onAttach overloads call inject; setting this first turns the later call into a no-op.
      isInjected = true;
      ((FourthlineConfirmDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FourthlineConfirmDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment rather than the bare inflater context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper exists whose activity differs from this one, the fragment was reattached to
    // another host, and checkState throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
