/*
 * Wraps the consent fragment's root frame and binds the consent content inside it, so callers
 * reach those views through content.
 */
package com.pelvonex.news.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvonex.news.R;

/**
 * View binding of news_consent_fragment: the frame holding the included consent content.
 */
public final class NewsConsentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewsConsentContentBinding content;

  private NewsConsentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull NewsConsentContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsConsentFragmentBinding bind(@NonNull View rootView) {
    // The view with id content goes to NewsConsentContentBinding.bind, so it must be that layout's
    // LinearLayout root; the outer root must be a FrameLayout.
    return new NewsConsentFragmentBinding((FrameLayout) rootView,
        NewsConsentContentBinding.bind(rootView.findViewById(R.id.content)));
  }
}
