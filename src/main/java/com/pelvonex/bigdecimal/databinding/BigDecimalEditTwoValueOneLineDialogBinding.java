package com.pelvonex.bigdecimal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsEditView;

import com.pelvonex.bigdecimal.R;

/**
 * View binding of big_decimal_edit_two_value_one_line_dialog.xml: the root and every view with an id.
 */
public final class BigDecimalEditTwoValueOneLineDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView minusBtn;

  @NonNull
  public final ConstraintLayout bigDecimalEditValueLay;

  @NonNull
  public final ConstraintLayout primaryValueContainer;

  @NonNull
  public final BigDecimalNoPipsEditView primaryValue;

  @NonNull
  public final AppCompatTextView primaryValueCurrency;

  @NonNull
  public final AppCompatTextView secondaryValue;

  @NonNull
  public final AppCompatImageView plusBtn;

  private BigDecimalEditTwoValueOneLineDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView minusBtn, @NonNull ConstraintLayout bigDecimalEditValueLay, @NonNull ConstraintLayout primaryValueContainer, @NonNull BigDecimalNoPipsEditView primaryValue, @NonNull AppCompatTextView primaryValueCurrency, @NonNull AppCompatTextView secondaryValue, @NonNull AppCompatImageView plusBtn) {
    this.rootView = rootView;
    this.minusBtn = minusBtn;
    this.bigDecimalEditValueLay = bigDecimalEditValueLay;
    this.primaryValueContainer = primaryValueContainer;
    this.primaryValue = primaryValue;
    this.primaryValueCurrency = primaryValueCurrency;
    this.secondaryValue = secondaryValue;
    this.plusBtn = plusBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigDecimalEditTwoValueOneLineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigDecimalEditTwoValueOneLineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_decimal_edit_two_value_one_line_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigDecimalEditTwoValueOneLineDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.minusBtn;
      AppCompatImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.bigDecimalEditValueLay;
      ConstraintLayout bigDecimalEditValueLay = ViewBindings.findChildViewById(rootView, id);
      if (bigDecimalEditValueLay == null) {
        break missingId;
      }

      id = R.id.primaryValueContainer;
      ConstraintLayout primaryValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryValueContainer == null) {
        break missingId;
      }

      id = R.id.primaryValue;
      BigDecimalNoPipsEditView primaryValue = ViewBindings.findChildViewById(rootView, id);
      if (primaryValue == null) {
        break missingId;
      }

      id = R.id.primaryValueCurrency;
      AppCompatTextView primaryValueCurrency = ViewBindings.findChildViewById(rootView, id);
      if (primaryValueCurrency == null) {
        break missingId;
      }

      id = R.id.secondaryValue;
      AppCompatTextView secondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (secondaryValue == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      AppCompatImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      return new BigDecimalEditTwoValueOneLineDialogBinding((ConstraintLayout) rootView, minusBtn, bigDecimalEditValueLay, primaryValueContainer, primaryValue, primaryValueCurrency, secondaryValue, plusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
