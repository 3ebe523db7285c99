/*
 * Wraps a charts_menu_second_add_indicator view tree in an object exposing its LinearLayout root
 * and thirteen TextView fields, one per id in the layout. Both inflate overloads build the tree
 * and hand its root to bind. bind finds each view in field order and breaks out of a labelled
 * block at the first null. On a break it throws with that id's resource name; otherwise it
 * constructs the binding from the thirteen found views.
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
 * View binding of charts_menu_second_add_indicator.xml: the root and every view with an id.
 */
public final class ChartsMenuSecondAddIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the thirteen TextView fields is final and non-null once bind returns. The constructor
   * only copies its arguments, in the order bind passes them.
   */
  @NonNull
  public final TextView menuSecondIndicatorBollingerBands;

  @NonNull
  public final TextView menuSecondIndicatorCci;

  @NonNull
  public final TextView menuSecondIndicatorLwma;

  @NonNull
  public final TextView menuSecondIndicatorSmma;

  @NonNull
  public final TextView menuSecondIndicatorStochastic;

  @NonNull
  public final TextView menuSecondIndicatorIchimoku;

  @NonNull
  public final TextView menuSecondIndicatorAtr;

  @NonNull
  public final TextView menuSecondIndicatorVolume;

  @NonNull
  public final TextView menuSecondIndicatorEma;

  @NonNull
  public final TextView menuSecondIndicatorRsi;

  @NonNull
  public final TextView menuSecondIndicatorPivotPoints;

  @NonNull
  public final TextView menuSecondIndicatorMacd;

  @NonNull
  public final TextView menuSecondIndicatorCircleLabel;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are matched by position, so
   * swapping two TextView arguments would compile yet wire each field to the wrong view.
   */
  private ChartsMenuSecondAddIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView menuSecondIndicatorBollingerBands, @NonNull TextView menuSecondIndicatorCci, @NonNull TextView menuSecondIndicatorLwma, @NonNull TextView menuSecondIndicatorSmma, @NonNull TextView menuSecondIndicatorStochastic, @NonNull TextView menuSecondIndicatorIchimoku, @NonNull TextView menuSecondIndicatorAtr, @NonNull TextView menuSecondIndicatorVolume, @NonNull TextView menuSecondIndicatorEma, @NonNull TextView menuSecondIndicatorRsi, @NonNull TextView menuSecondIndicatorPivotPoints, @NonNull TextView menuSecondIndicatorMacd, @NonNull TextView menuSecondIndicatorCircleLabel) {
    this.rootView = rootView;
    this.menuSecondIndicatorBollingerBands = menuSecondIndicatorBollingerBands;
    this.menuSecondIndicatorCci = menuSecondIndicatorCci;
    this.menuSecondIndicatorLwma = menuSecondIndicatorLwma;
    this.menuSecondIndicatorSmma = menuSecondIndicatorSmma;
    this.menuSecondIndicatorStochastic = menuSecondIndicatorStochastic;
    this.menuSecondIndicatorIchimoku = menuSecondIndicatorIchimoku;
    this.menuSecondIndicatorAtr = menuSecondIndicatorAtr;
    this.menuSecondIndicatorVolume = menuSecondIndicatorVolume;
    this.menuSecondIndicatorEma = menuSecondIndicatorEma;
    this.menuSecondIndicatorRsi = menuSecondIndicatorRsi;
    this.menuSecondIndicatorPivotPoints = menuSecondIndicatorPivotPoints;
    this.menuSecondIndicatorMacd = menuSecondIndicatorMacd;
    this.menuSecondIndicatorCircleLabel = menuSecondIndicatorCircleLabel;
  }

  /**
   * Returns the same LinearLayout on each call. It is narrower than the View the interface
   * declares, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root's layout params are not
   * built for any container. The caller adds the root somewhere later.
   */
  @NonNull
  public static ChartsMenuSecondAddIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params but does not
   * attach. The return value is therefore the new LinearLayout, not parent. addView then attaches
   * it only if asked, and parent must be non-null in that case.
   */
  @NonNull
  public static ChartsMenuSecondAddIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charts_menu_second_add_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuSecondAddIndicatorBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read the id that caused the break.
    int id;
    // A break jumps past the return to the error lines below. Running through every check instead
    // returns from inside the block.
    missingId: {
      // Checks run in field order, so when several ids are missing, the message names only the
      // first.
      id = R.id.menuSecondIndicatorBollingerBands;
      TextView menuSecondIndicatorBollingerBands = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorBollingerBands == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorCci;
      TextView menuSecondIndicatorCci = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorCci == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorLwma;
      TextView menuSecondIndicatorLwma = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorLwma == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorSmma;
      TextView menuSecondIndicatorSmma = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorSmma == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorStochastic;
      TextView menuSecondIndicatorStochastic = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorStochastic == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorIchimoku;
      TextView menuSecondIndicatorIchimoku = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorIchimoku == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorAtr;
      TextView menuSecondIndicatorAtr = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorAtr == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorVolume;
      TextView menuSecondIndicatorVolume = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorVolume == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorEma;
      TextView menuSecondIndicatorEma = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorEma == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorRsi;
      TextView menuSecondIndicatorRsi = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorRsi == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorPivotPoints;
      TextView menuSecondIndicatorPivotPoints = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorPivotPoints == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorMacd;
      TextView menuSecondIndicatorMacd = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorMacd == null) {
        break missingId;
      }

      id = R.id.menuSecondIndicatorCircleLabel;
      TextView menuSecondIndicatorCircleLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondIndicatorCircleLabel == null) {
        break missingId;
      }

      return new ChartsMenuSecondAddIndicatorBinding((LinearLayout) rootView, menuSecondIndicatorBollingerBands, menuSecondIndicatorCci, menuSecondIndicatorLwma, menuSecondIndicatorSmma, menuSecondIndicatorStochastic, menuSecondIndicatorIchimoku, menuSecondIndicatorAtr, menuSecondIndicatorVolume, menuSecondIndicatorEma, menuSecondIndicatorRsi, menuSecondIndicatorPivotPoints, menuSecondIndicatorMacd, menuSecondIndicatorCircleLabel);
    }
    // getResourceName turns the id into its full resource name, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle a missing view at
    // compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
