/*
 * Base class that wires ClosePositionFragment into the fragment component. On attach it wraps the
 * host context in a component-aware wrapper and then injects the fragment's fields, so they are
 * set before later lifecycle callbacks run. getContext and the layout inflater both expose that
 * wrapper, so code using the fragment's context or its inflated views reaches the same component.
 */
package com.pelvonex.xmobile2.ui.closeposition;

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

public abstract class Hilt_ClosePositionFragment extends SingleActivityFragment {
  private ContextWrapper componentContext;

  private boolean componentContextTampered;

  private boolean injected = false;

  Hilt_ClosePositionFragment() {
  }

  @Override
  public Context getContext() {
    // Before attach, super's context is null and null is returned. After detach the same holds,
    // unless the get-context fix is disabled; in that case the stored wrapper keeps being
    // returned.
    if (super.getContext() == null && !componentContextTampered) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built once; later attaches reuse the first wrapper, which is why onAttach(Activity) checks
    // that the activity still matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextTampered = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached to a different activity while still holding a wrapper
    // around the old one.
    Preconditions.checkState(componentContext == null || (FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject and may both run for one attach, so the flag limits
    // injection to a single pass.
    if (!injected) {
      injected = true;
      ((ClosePositionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((ClosePositionFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
