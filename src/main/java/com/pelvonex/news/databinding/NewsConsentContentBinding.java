/*
 * Holds the consent content layout's root and its three child views, looked up once by id in bind.
 */
package com.pelvonex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvonex.news.R;

/**
 * View binding of news_consent_content: the agreement lines and the two buttons of the consent
 * prompt shown inside the news tab.
 */
public final class NewsConsentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recommendationsLay;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button confirm;

  private NewsConsentContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendationsLay, @NonNull Button accept, @NonNull Button confirm) {
    this.rootView = rootView;
    this.recommendationsLay = recommendationsLay;
    this.accept = accept;
    this.confirm = confirm;
  }

  /**
   * Returns the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout or the cast throws; each child comes from findViewById on it,
   * which searches the root and its descendants.
   */
  @NonNull
  public static NewsConsentContentBinding bind(@NonNull View rootView) {
    return new NewsConsentContentBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recommendationsLay),
        rootView.findViewById(R.id.accept),
        rootView.findViewById(R.id.confirm));
  }
}
