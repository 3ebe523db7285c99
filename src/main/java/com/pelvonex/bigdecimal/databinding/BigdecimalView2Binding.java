package com.pelvonex.bigdecimal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.bigdecimal.R;

/**
 * View binding of bigdecimal_view2.xml: the root and every view with an id.
 */
public final class BigdecimalView2Binding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final AppCompatTextView prefixText;

  @NonNull
  public final AppCompatTextView boldText;

  @NonNull
  public final AppCompatTextView middleText;

  @NonNull
  public final AppCompatTextView suffixText;

  private BigdecimalView2Binding(@NonNull ViewGroup rootView, @NonNull AppCompatTextView prefixText, @NonNull AppCompatTextView boldText, @NonNull AppCompatTextView middleText, @NonNull AppCompatTextView suffixText) {
    this.rootView = rootView;
    this.prefixText = prefixText;
    this.boldText = boldText;
    this.middleText = middleText;
    this.suffixText = suffixText;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so its views always go into the given parent.
   */
  @NonNull
  public static BigdecimalView2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.bigdecimal_view2, parent);
    return bind(parent);
  }

  @NonNull
  public static BigdecimalView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prefixText;
      AppCompatTextView prefixText = ViewBindings.findChildViewById(rootView, id);
      if (prefixText == null) {
        break missingId;
      }

      id = R.id.boldText;
      AppCompatTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.middleText;
      AppCompatTextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.suffixText;
      AppCompatTextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      return new BigdecimalView2Binding((ViewGroup) rootView, prefixText, boldText, middleText, suffixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
