/*
 * Dependency-injection base for the news list fragment. On attach it builds a component-backed
 * context wrapper and injects the fragment once through the generated injector. getContext returns
 * that wrapper and onGetLayoutInflater returns an inflater cloned onto one, so anything resolved
 * from the fragment's context sees the fragment's component. The wrapper is created lazily and
 * reused across calls.
 */
package com.pelvonex.news.ui;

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

public abstract class Hilt_NewsListFragment extends SingleActivityFragment {
  /**
   * Created once by initComponentManager from the base context; null until then.
   */
  private ContextWrapper contextWrapper;

  /**
   * Guards inject, which both onAttach overloads call; only the first call injects.
   */
  private boolean injected = false;

  private boolean contextFixApplied;

  public Hilt_NewsListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded together with the wrapper, so getContext reads it as false until the first
      // initialization.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first initialization, or while the flag is false, a detached fragment reports
    // null; otherwise the wrapper is returned even when there is no base context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentManager();
    return contextWrapper;
  }

  // Injects this fragment through the generated component, only once.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // The component is read from this fragment as a GeneratedComponentManagerHolder and must
      // expose the NewsListFragment injector for this cast to hold.
      NewsListFragment_GeneratedInjector generatedInjector = ((NewsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      NewsListFragment newsListFragment = (NewsListFragment) UnsafeCasts.unsafeCast(this);
      generatedInjector.injectNewsListFragment(newsListFragment);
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
    // Views inflated through the clone receive a context wrapper tied to this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A repeated attach must reach the same activity as the existing wrapper; otherwise checkState
    // throws with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    inject();
  }
}
