/*
 * Wraps the charts_menu_second_periods tree as an object with its LinearLayout root and nine
 * TextView fields, btnPeriodM1 through btnPeriodMN1. Whether inflated here or passed in, the root
 * goes through bind. bind resolves the nine ids in a fixed order and throws at the first one
 * absent. Only when all are found does it construct the binding.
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
 * View binding of charts_menu_second_periods.xml: the root and every view with an id.
 */
public final class ChartsMenuSecondPeriodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine fields are declared, looked up and passed to the constructor in one shared order.
   * Keeping them in step matters because the constructor takes them by position.
   */
  @NonNull
  public final TextView btnPeriodM1;

  @NonNull
  public final TextView btnPeriodM5;

  @NonNull
  public final TextView btnPeriodM15;

  @NonNull
  public final TextView btnPeriodM30;

  @NonNull
  public final TextView btnPeriodH1;

  @NonNull
  public final TextView btnPeriodH4;

  @NonNull
  public final TextView btnPeriodD1;

  @NonNull
  public final TextView btnPeriodW1;

  @NonNull
  public final TextView btnPeriodMN1;

  private ChartsMenuSecondPeriodsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPeriodM1, @NonNull TextView btnPeriodM5, @NonNull TextView btnPeriodM15, @NonNull TextView btnPeriodM30, @NonNull TextView btnPeriodH1, @NonNull TextView btnPeriodH4, @NonNull TextView btnPeriodD1, @NonNull TextView btnPeriodW1, @NonNull TextView btnPeriodMN1) {
    this.rootView = rootView;
    this.btnPeriodM1 = btnPeriodM1;
    this.btnPeriodM5 = btnPeriodM5;
    this.btnPeriodM15 = btnPeriodM15;
    this.btnPeriodM30 = btnPeriodM30;
    this.btnPeriodH1 = btnPeriodH1;
    this.btnPeriodH4 = btnPeriodH4;
    this.btnPeriodD1 = btnPeriodD1;
    this.btnPeriodW1 = btnPeriodW1;
    this.btnPeriodMN1 = btnPeriodMN1;
  }

  /**
   * Always the root handed to bind, so it is the LinearLayout that holds these nine views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsMenuSecondPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For example, inflate(inflater, container, true) builds layout params from container, adds the
   * root to container, and returns a binding whose getRoot is the new LinearLayout, not container.
   */
  @NonNull
  public static ChartsMenuSecondPeriodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charts_menu_second_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuSecondPeriodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is followed by a null check that breaks out of this block. bind therefore stops
    // at the first gap and never passes a null to the constructor.
    missingId: {
      id = R.id.btnPeriodM1;
      TextView btnPeriodM1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodM1 == null) {
        break missingId;
      }

      id = R.id.btnPeriodM5;
      TextView btnPeriodM5 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodM5 == null) {
        break missingId;
      }

      id = R.id.btnPeriodM15;
      TextView btnPeriodM15 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodM15 == null) {
        break missingId;
      }

      id = R.id.btnPeriodM30;
      TextView btnPeriodM30 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodM30 == null) {
        break missingId;
      }

      id = R.id.btnPeriodH1;
      TextView btnPeriodH1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodH1 == null) {
        break missingId;
      }

      id = R.id.btnPeriodH4;
      TextView btnPeriodH4 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodH4 == null) {
        break missingId;
      }

      id = R.id.btnPeriodD1;
      TextView btnPeriodD1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodD1 == null) {
        break missingId;
      }

      id = R.id.btnPeriodW1;
      TextView btnPeriodW1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodW1 == null) {
        break missingId;
      }

      id = R.id.btnPeriodMN1;
      TextView btnPeriodMN1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodMN1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. A root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new ChartsMenuSecondPeriodsBinding((LinearLayout) rootView, btnPeriodM1, btnPeriodM5, btnPeriodM15, btnPeriodM30, btnPeriodH1, btnPeriodH4, btnPeriodD1, btnPeriodW1, btnPeriodMN1);
    }
    // getResourceName gives the package, type and entry of the id. The message reads like
    // package:id/btnPeriodH4 when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
