/*
 * Hilt base for SpanishDisclaimerFragment. It wraps the host context in a component-aware
 * ContextWrapper and triggers member injection when the fragment attaches. Both onAttach overloads
 * call initializeContext() and then inject().
 */
package com.pelvonex.spanishDisclaimer.ui;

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

public abstract class Hilt_SpanishDisclaimerFragment extends SingleActivityFragment {
  private ContextWrapper contextWrapper;

  /**
   * Holds whether FragmentGetContextFix reports the fix as disabled. When it is true, getContext()
   * still returns the wrapper after the base context has become null.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  public Hilt_SpanishDisclaimerFragment(int contentInt) {
    super(contentInt);
  }

  private void initializeContext() {
    // Builds the wrapper only once; later calls keep the first one.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    // Makes the second call a no-op, because both onAttach overloads call inject().
    if (!injected) {
      injected = true;
      ((SpanishDisclaimerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SpanishDisclaimerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views inflated for this fragment get a context tied
    // to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again to an activity other than the one its wrapper was
    // built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
