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
 * View binding of big_decimal_edit_one_line_dialog.xml: the root and every view with an id.
 */
public final class BigDecimalEditOneLineDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bigDecimalEditTitle;

  @NonNull
  public final AppCompatImageView minusBtn;

  @NonNull
  public final ConstraintLayout bigDecimalEditValueLay;

  @NonNull
  public final BigDecimalNoPipsEditView valueTxt;

  @NonNull
  public final AppCompatImageView plusBtn;

  private BigDecimalEditOneLineDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView bigDecimalEditTitle, @NonNull AppCompatImageView minusBtn, @NonNull ConstraintLayout bigDecimalEditValueLay, @NonNull BigDecimalNoPipsEditView valueTxt, @NonNull AppCompatImageView plusBtn) {
    this.rootView = rootView;
    this.bigDecimalEditTitle = bigDecimalEditTitle;
    this.minusBtn = minusBtn;
    this.bigDecimalEditValueLay = bigDecimalEditValueLay;
    this.valueTxt = valueTxt;
    this.plusBtn = plusBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigDecimalEditOneLineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigDecimalEditOneLineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_decimal_edit_one_line_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigDecimalEditOneLineDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bigDecimalEditTitle;
      AppCompatTextView bigDecimalEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigDecimalEditTitle == null) {
        break missingId;
      }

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

      id = R.id.valueTxt;
      BigDecimalNoPipsEditView valueTxt = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      AppCompatImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      return new BigDecimalEditOneLineDialogBinding((ConstraintLayout) rootView, bigDecimalEditTitle, minusBtn, bigDecimalEditValueLay, valueTxt, plusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
