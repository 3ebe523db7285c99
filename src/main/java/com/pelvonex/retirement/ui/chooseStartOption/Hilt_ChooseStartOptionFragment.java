/*
 * Base class that connects ChooseStartOptionFragment to Hilt when it attaches. Each attach path
 * creates the component context wrapper before running inject, which acts only once because of the
 * injected flag. Afterward, getContext returns that wrapper, and the layout inflater is cloned
 * onto a wrapper too, so views and lookups go through the fragment's component.
 */
package com.pelvonex.retirement.ui.chooseStartOption;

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

public abstract class Hilt_ChooseStartOptionFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean componentContextConsumed;

  private void createComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextConsumed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null, unless the wrapper was built with the context fix
    // disabled; then the stale wrapper is returned instead.
    if (super.getContext() == null && !componentContextConsumed) {
      return null;
    }
    createComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChooseStartOptionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((ChooseStartOptionFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    createComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the inflater with a component-aware wrapper so views inflated for this fragment get a
    // context tied to it.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects a second attach to a different activity. Once the wrapper exists, the activity it
    // resolves to must equal the new one, or checkState throws with the given message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentContext();
    inject();
  }
}
