/*
 * Wraps the charts_menu_third_add_line tree as an object holding its LinearLayout root and four
 * TextViews. The two inflate overloads create the tree and pass its root to bind. bind looks up
 * the four ids in turn, throws with the first absent id's resource name, and otherwise builds the
 * binding through the private constructor.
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
 * View binding of charts_menu_third_add_line.xml: the root and every view with an id.
 */
public final class ChartsMenuThirdAddLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once by the constructor and never reassigned, so a binding can be kept and its fields
   * read repeatedly without further lookups.
   */
  @NonNull
  public final TextView menuThirdLineHorizontal;

  @NonNull
  public final TextView menuThirdLineParallelChannel;

  @NonNull
  public final TextView menuThirdLineVertical;

  @NonNull
  public final TextView menuThirdLineSimple;

  private ChartsMenuThirdAddLineBinding(@NonNull LinearLayout rootView, @NonNull TextView menuThirdLineHorizontal, @NonNull TextView menuThirdLineParallelChannel, @NonNull TextView menuThirdLineVertical, @NonNull TextView menuThirdLineSimple) {
    this.rootView = rootView;
    this.menuThirdLineHorizontal = menuThirdLineHorizontal;
    this.menuThirdLineParallelChannel = menuThirdLineParallelChannel;
    this.menuThirdLineVertical = menuThirdLineVertical;
    this.menuThirdLineSimple = menuThirdLineSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ChartsMenuThirdAddLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsMenuThirdAddLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root. If attachToParent were passed straight
    // through, inflate would return parent instead, and bind would then search the parent.
    View root = inflater.inflate(R.layout.charts_menu_third_add_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuThirdAddLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order: Horizontal, ParallelChannel, Vertical, Simple. The first
      // absent one is the one reported.
      id = R.id.menuThirdLineHorizontal;
      TextView menuThirdLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdLineHorizontal == null) {
        break missingId;
      }

      id = R.id.menuThirdLineParallelChannel;
      TextView menuThirdLineParallelChannel = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdLineParallelChannel == null) {
        break missingId;
      }

      id = R.id.menuThirdLineVertical;
      TextView menuThirdLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdLineVertical == null) {
        break missingId;
      }

      id = R.id.menuThirdLineSimple;
      TextView menuThirdLineSimple = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdLineSimple == null) {
        break missingId;
      }

      return new ChartsMenuThirdAddLineBinding((LinearLayout) rootView, menuThirdLineHorizontal, menuThirdLineParallelChannel, menuThirdLineVertical, menuThirdLineSimple);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
