/*
 * Gives typed access to the root LinearLayout and its two FrameLayout containers of the inflated
 * search_instrument view. bind looks both containers up under the root and fails loudly when
 * either is missing.
 */
package com.pelvonex.searchlegacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.searchlegacy.R;

/**
 * View binding of search_instrument: the search bar above the screen of the current search step.
 */
public final class SearchInstrumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout searchBarContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  private SearchInstrumentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout searchBarContainer, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.searchBarContainer = searchBarContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInstrumentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first view that was not found. searchBarContainer is checked before
    // fragmentContainer.
    missingId: {
      id = R.id.searchBarContainer;
      FrameLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other view type fails here with a
      // ClassCastException.
      return new SearchInstrumentBinding((LinearLayout) rootView, searchBarContainer, fragmentContainer);
    }
    // Reached only when a lookup failed. The resource name of id puts the missing view's name into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
