/*
 * View binding for the merge layout price_levels_view, whose only id is levelsContainer. inflate
 * adds the merged views to the given parent and binds the parent, so getRoot returns that parent.
 * bind fails with the resource name when levelsContainer is absent.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of price_levels_view.xml (a merge layout): the parent and every view with an id.
 */
public final class PriceLevelsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout levelsContainer;

  private PriceLevelsViewBinding(@NonNull View rootView, @NonNull LinearLayout levelsContainer) {
    this.rootView = rootView;
    this.levelsContainer = levelsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceLevelsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This is checked at run time because a merge layout needs a parent to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.price_levels_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PriceLevelsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.levelsContainer;
      // Only rootView's children are searched, so passing levelsContainer itself as rootView
      // fails.
      LinearLayout levelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelsContainer == null) {
        break missingId;
      }

      return new PriceLevelsViewBinding((View) rootView, levelsContainer);
    }
    // Turns the id into its resource name for the message, for example
    // <package>:id/levelsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
