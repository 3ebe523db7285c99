/*
 * Base for SelectLanguageFragment that gives it a Hilt component context and injects its members
 * when it is attached. Both onAttach overloads build the wrapped context once through
 * initializeComponentContext and then call inject, which a flag limits to one run per instance.
 * getContext and onGetLayoutInflater hand out wrapped contexts instead of the host's own, so
 * lookups and inflated views go through the fragment component. The wrapper is kept across later
 * attaches, and the Activity overload checks that a repeat attach comes from the same activity.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage;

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

public abstract class Hilt_SelectLanguageFragment extends SingleActivityComposeFragment {
  /**
   * Created lazily by initializeComponentContext and then reused for the life of the instance;
   * null until the first attach or getContext call.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Read from the host context at the same moment the wrapper is made, so it keeps its false
   * default until then.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null: with the flag false this returns null, and with
    // it true it falls through and returns the wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  private void initializeComponentContext() {
    // The null check makes this idempotent, so both onAttach overloads and getContext can call it
    // in any order.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Set before injecting, so a second onAttach on the same instance skips injection and the
    // fields keep their first values.
    if (!injected) {
      injected = true;
      ((SelectLanguageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.<SelectLanguageFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity; re-attaching to a
    // different activity fails here with an IllegalStateException.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater, so views inflated through it get the
    // component context rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
