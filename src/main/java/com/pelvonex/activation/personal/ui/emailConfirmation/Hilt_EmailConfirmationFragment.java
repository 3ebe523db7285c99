/*
 * Base class that adds Hilt injection to EmailConfirmationFragment. On attach it wraps the host
 * context in a component-aware ContextWrapper, then injects the fragment once through its
 * generated injector. getContext() and the layout inflater hand out that wrapper so inflated views
 * and callers see the fragment's component. The wrapper is created lazily once and reused across
 * attaches.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation;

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

public abstract class Hilt_EmailConfirmationFragment extends SingleActivityComposeFragment {
  /**
   * Lazily created wrapper around the host context, returned by getContext().
   */
  private ContextWrapper componentManager;

  /**
   * Copied from the context-fix flag when the wrapper is first built, and read by getContext()
   * when the host context is gone.
   */
  private boolean contextFixed;

  /**
   * Guards inject() so fields are set only once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EmailConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject((EmailConfirmationFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If the host context is gone, this returns null unless contextFixed was set when the wrapper
    // was built. With it set, the existing wrapper is returned instead.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  private void initComponentManager() {
    if (componentManager == null) {
      componentManager =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only once, together with the wrapper, so the null-context behaviour of getContext()
      // stays fixed for the fragment's life.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component wrapper lets views inflated through it reach the
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // The wrapper is kept across attaches, so a second attach to a different activity would leave
    // it tied to the old one. This check fails in that case instead.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }
}
