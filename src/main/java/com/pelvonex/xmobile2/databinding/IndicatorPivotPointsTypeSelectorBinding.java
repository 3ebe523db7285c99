/*
 * Binds the indicator_pivot_points_type_selector layout: a title TextView, six AppCompatTextView
 * tab labels and five indicator views. bind walks the ids in a fixed order that interleaves labels
 * and indicators, and passes the results to the constructor in that same order. A missing id
 * aborts with a NullPointerException naming it. The indicator fields are standardTabIndicator,
 * classicTabIndicator, fibonacciTabIndicator, woodieTabIndicator2 and woodieTabIndicator, with
 * none named for camarilla or demark. Labels and indicators therefore do not pair up by name, and
 * code that picks an indicator for a label has to use these fields as they stand.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of indicator_pivot_points_type_selector.xml: the root and every view with an id.
 */
public final class IndicatorPivotPointsTypeSelectorBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeSelectorTitle;

  @NonNull
  public final AppCompatTextView standardTabText;

  @NonNull
  public final View standardTabIndicator;

  @NonNull
  public final AppCompatTextView classicTabText;

  @NonNull
  public final View classicTabIndicator;

  @NonNull
  public final AppCompatTextView woodieTabText;

  /**
   * Declared between woodieTabText and fibonacciTabText, and read in that same slot by bind and by
   * the constructor. Moving it in any one of the three places shifts every later View argument.
   */
  @NonNull
  public final View fibonacciTabIndicator;

  @NonNull
  public final AppCompatTextView fibonacciTabText;

  /**
   * woodieTabIndicator2 and woodieTabIndicator are separate ids, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final View woodieTabIndicator2;

  @NonNull
  public final AppCompatTextView camarillaTabText;

  @NonNull
  public final View woodieTabIndicator;

  @NonNull
  public final AppCompatTextView demarkTabText;

  /**
   * Twelve views follow the root, with only three types among them, so position is the only link
   * between bind's locals and these fields.
   */
  private IndicatorPivotPointsTypeSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView typeSelectorTitle, @NonNull AppCompatTextView standardTabText, @NonNull View standardTabIndicator, @NonNull AppCompatTextView classicTabText, @NonNull View classicTabIndicator, @NonNull AppCompatTextView woodieTabText, @NonNull View fibonacciTabIndicator, @NonNull AppCompatTextView fibonacciTabText, @NonNull View woodieTabIndicator2, @NonNull AppCompatTextView camarillaTabText, @NonNull View woodieTabIndicator, @NonNull AppCompatTextView demarkTabText) {
    this.rootView = rootView;
    this.typeSelectorTitle = typeSelectorTitle;
    this.standardTabText = standardTabText;
    this.standardTabIndicator = standardTabIndicator;
    this.classicTabText = classicTabText;
    this.classicTabIndicator = classicTabIndicator;
    this.woodieTabText = woodieTabText;
    this.fibonacciTabIndicator = fibonacciTabIndicator;
    this.fibonacciTabText = fibonacciTabText;
    this.woodieTabIndicator2 = woodieTabIndicator2;
    this.camarillaTabText = camarillaTabText;
    this.woodieTabIndicator = woodieTabIndicator;
    this.demarkTabText = demarkTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorPivotPointsTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorPivotPointsTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only on request; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.indicator_pivot_points_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorPivotPointsTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if camarillaTabText is absent, the nine lookups from typeSelectorTitle through
    // woodieTabIndicator2 succeed, then the tenth sets id to the camarilla id and breaks.
    // woodieTabIndicator and demarkTabText are never searched, and the message names the camarilla
    // resource.
    missingId: {
      id = R.id.typeSelectorTitle;
      TextView typeSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectorTitle == null) {
        break missingId;
      }

      id = R.id.standardTabText;
      // The assignment casts to AppCompatTextView, so a view of another class under this id throws
      // ClassCastException here.
      AppCompatTextView standardTabText = ViewBindings.findChildViewById(rootView, id);
      if (standardTabText == null) {
        break missingId;
      }

      id = R.id.standardTabIndicator;
      View standardTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (standardTabIndicator == null) {
        break missingId;
      }

      id = R.id.classicTabText;
      AppCompatTextView classicTabText = ViewBindings.findChildViewById(rootView, id);
      if (classicTabText == null) {
        break missingId;
      }

      id = R.id.classicTabIndicator;
      View classicTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (classicTabIndicator == null) {
        break missingId;
      }

      id = R.id.woodieTabText;
      AppCompatTextView woodieTabText = ViewBindings.findChildViewById(rootView, id);
      if (woodieTabText == null) {
        break missingId;
      }

      id = R.id.fibonacciTabIndicator;
      View fibonacciTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fibonacciTabIndicator == null) {
        break missingId;
      }

      id = R.id.fibonacciTabText;
      AppCompatTextView fibonacciTabText = ViewBindings.findChildViewById(rootView, id);
      if (fibonacciTabText == null) {
        break missingId;
      }

      id = R.id.woodieTabIndicator2;
      View woodieTabIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (woodieTabIndicator2 == null) {
        break missingId;
      }

      id = R.id.camarillaTabText;
      AppCompatTextView camarillaTabText = ViewBindings.findChildViewById(rootView, id);
      if (camarillaTabText == null) {
        break missingId;
      }

      id = R.id.woodieTabIndicator;
      View woodieTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (woodieTabIndicator == null) {
        break missingId;
      }

      id = R.id.demarkTabText;
      AppCompatTextView demarkTabText = ViewBindings.findChildViewById(rootView, id);
      if (demarkTabText == null) {
        break missingId;
      }

      // All twelve lookups have passed before the root is cast to LinearLayout.
      return new IndicatorPivotPointsTypeSelectorBinding((LinearLayout) rootView, typeSelectorTitle, standardTabText, standardTabIndicator, classicTabText, classicTabIndicator, woodieTabText, fibonacciTabIndicator, fibonacciTabText, woodieTabIndicator2, camarillaTabText, woodieTabIndicator, demarkTabText);
    }
    // id holds the id of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
