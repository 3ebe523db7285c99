/*
 * Base class that hooks SocialJoinCommunityFragment into Hilt: when the fragment attaches, it
 * wraps the host context in a fragment component context and injects the fragment's members
 * through SocialJoinCommunityFragment_GeneratedInjector. Both onAttach overloads run
 * ensureComponentManager and then inject. getContext and the layout inflater hand out the wrapped
 * context, not the raw one. componentContext is created once and kept for the fragment's lifetime,
 * which is why reattaching to a different activity is rejected.
 */
package com.pelvonex.social.ui.joincommunity;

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

public abstract class Hilt_SocialJoinCommunityFragment extends SingleActivityComposeFragment {
  private ContextWrapper componentContext;

  private boolean usesContextFix;

  private boolean injected = false;

  // Wraps the base context with the component context only once.
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Until the wrapper exists, usesContextFix is false, so a detached fragment with no base
    // context returns null instead of building a wrapper around null.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject, so this flag limits injection to a single run per
    // instance.
    if (injected) {
      return;
    }
    injected = true;
    SocialJoinCommunityFragment_GeneratedInjector injector = ((SocialJoinCommunityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectFragment((SocialJoinCommunityFragment) UnsafeCasts.unsafeCast(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must reach the same activity the stored wrapper was built on; any other
    // activity fails this precondition.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
