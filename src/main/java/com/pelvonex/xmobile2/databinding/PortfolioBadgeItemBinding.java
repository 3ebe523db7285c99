/*
 * Holds the inflated badge layout: a FrameLayout root with one TextView that is found by id. Both
 * inflate overloads go through bind, which looks the label up and either returns a binding or
 * throws, naming the id that was missing.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of portfolio_badge_item.xml (wallet filters: an instrument badge (a tap unselects it)): the root and every view with an id.
 */
public final class PortfolioBadgeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badgeLabel;

  private PortfolioBadgeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeLabel) {
    this.rootView = rootView;
    this.badgeLabel = badgeLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioBadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching happens separately below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.portfolio_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioBadgeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves the id of the view that was
    // not found, ready for the error message below.
    missingId: {
      id = R.id.badgeLabel;
      TextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      return new PortfolioBadgeItemBinding((FrameLayout) rootView, badgeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
