/*
 * Base class for DemoRegistrationFragment that wires Hilt into the fragment lifecycle. On attach
 * it wraps the host context in a Hilt context wrapper, keeps it in componentManager and returns it
 * from getContext(). It then injects the fragment once through the fragment entry point. The
 * layout inflater is also cloned around a Hilt wrapper, so views it inflates get a wrapped context
 * rather than the raw one.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DemoRegistrationFragment extends SuperFragment {
  /**
   * Built on first need and then kept; getContext() hands out this wrapper instead of the host
   * context.
   */
  private ContextWrapper componentManager;

  private boolean needsContextFix;

  private boolean injected = false;

  Hilt_DemoRegistrationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper. When it is true, getContext() keeps returning the
      // wrapper even after the host context is gone.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached and the flag is false, this returns null like a plain fragment. Otherwise it
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  protected void inject() {
    // A repeated attach reaches this more than once, but the flag limits injection to the first
    // call. It is set before injecting, so a failed inject is not retried.
    if (!injected) {
      injected = true;
      ((DemoRegistrationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .inject(((DemoRegistrationFragment) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject(), so it exists before any injected code runs.
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the freshly obtained inflater in its own wrapper, rather than reusing
    // componentManager.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentManager;
    // A wrapper that was already built must belong to this same activity. Reattaching a kept
    // fragment to another activity fails here before any re-wrap or injection.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
