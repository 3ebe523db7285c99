/*
 * Binds the main chart menu row: five TextViews for period, pointer, add indicator, shape and
 * modify indicators under a LinearLayout root. inflate creates the layout and passes its root to
 * bind, which looks up the five ids in a fixed order inside a labeled block. A missing id leaves
 * the block with id naming it and a NullPointerException follows; otherwise the root is cast and
 * the binding built. ChartsMenuBinding calls bind on its menuFirstMain child, so a failure here
 * also stops that outer bind.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of charts_menu_first_main.xml: the root and every view with an id.
 */
public final class ChartsMenuFirstMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; when nested in charts_menu it is the menuFirstMain child itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuFirstMainPeriod;

  @NonNull
  public final TextView menuFirstMainPointer;

  @NonNull
  public final TextView menuFirstMainAddIndicator;

  @NonNull
  public final TextView menuFirstMainShape;

  @NonNull
  public final TextView menuFirstMainModifyIndicators;

  private ChartsMenuFirstMainBinding(@NonNull LinearLayout rootView, @NonNull TextView menuFirstMainPeriod, @NonNull TextView menuFirstMainPointer, @NonNull TextView menuFirstMainAddIndicator, @NonNull TextView menuFirstMainShape, @NonNull TextView menuFirstMainModifyIndicators) {
    this.rootView = rootView;
    this.menuFirstMainPeriod = menuFirstMainPeriod;
    this.menuFirstMainPointer = menuFirstMainPointer;
    this.menuFirstMainAddIndicator = menuFirstMainAddIndicator;
    this.menuFirstMainShape = menuFirstMainShape;
    this.menuFirstMainModifyIndicators = menuFirstMainModifyIndicators;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsMenuFirstMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsMenuFirstMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.charts_menu_first_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuFirstMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the missing view; for
    // example, without menuFirstMainShape the first three lookups pass and the fourth sets the id
    // reported.
    missingId: {
      id = R.id.menuFirstMainPeriod;
      // findChildViewById searches under rootView; a view with this id that is not a TextView
      // fails with ClassCastException here.
      TextView menuFirstMainPeriod = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstMainPeriod == null) {
        break missingId;
      }

      id = R.id.menuFirstMainPointer;
      TextView menuFirstMainPointer = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstMainPointer == null) {
        break missingId;
      }

      id = R.id.menuFirstMainAddIndicator;
      TextView menuFirstMainAddIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstMainAddIndicator == null) {
        break missingId;
      }

      id = R.id.menuFirstMainShape;
      TextView menuFirstMainShape = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstMainShape == null) {
        break missingId;
      }

      id = R.id.menuFirstMainModifyIndicators;
      TextView menuFirstMainModifyIndicators = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstMainModifyIndicators == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ChartsMenuFirstMainBinding((LinearLayout) rootView, menuFirstMainPeriod, menuFirstMainPointer, menuFirstMainAddIndicator, menuFirstMainShape, menuFirstMainModifyIndicators);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
