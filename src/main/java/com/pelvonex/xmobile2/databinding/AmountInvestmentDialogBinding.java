/*
 * Wraps the amount investment dialog layout so callers reach its views through fields instead of
 * repeated lookups. inflate builds the layout and delegates to bind, and bind looks up seven
 * children by id and hands them, with the root, to the private constructor. An instance keeps no
 * state besides these view references.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsTextView;
import com.pelvonex.bigdecimal.ui.edit.twovalue.AmountInvestmentHorizontalValueChooser;
import com.pelvonex.xmobile2.R;

/**
 * View binding of amount_investment_dialog.xml: the root and every view with an id.
 */
public final class AmountInvestmentDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which ViewBinding requires; bind guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BigDecimalNoPipsTextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final Button e;

  @NonNull
  public final Button f;

  @NonNull
  public final TextView g;

  @NonNull
  public final Button h;

  @NonNull
  public final AmountInvestmentHorizontalValueChooser i;

  private AmountInvestmentDialogBinding(@NonNull LinearLayout rootView, @NonNull BigDecimalNoPipsTextView b,
      @NonNull TextView c, @NonNull Button e, @NonNull Button f, @NonNull TextView g, @NonNull Button h,
      @NonNull AmountInvestmentHorizontalValueChooser i) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountInvestmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountInvestmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters resolve, and attaching is done separately so
    // the returned view is always the layout root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.amount_investment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountInvestmentDialogBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break the code below the block
    // knows which view was missing.
    int id;
    missingId: {
      id = R.id.b;
      // findChildViewById searches below the root, not the root itself. Lookups run in a fixed
      // order and stop at the first miss: if both R.id.c and R.id.e are absent, only R.id.c is
      // reported.
      BigDecimalNoPipsTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.e;
      Button e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      Button f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      Button h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      AmountInvestmentHorizontalValueChooser i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AmountInvestmentDialogBinding((LinearLayout) rootView, b, c, e, f, g, h, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
