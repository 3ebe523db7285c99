/*
 * View binding for the consent item layout, whose root is itself the consent text view. inflate
 * builds the view and passes it to bind, which casts the root and wraps it.
 */
package com.pelvonex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvonex.education.R;

public final class EducationConsentItemBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView consentText;

  private EducationConsentItemBinding(AppCompatTextView rootView, AppCompatTextView consentText) {
    this.rootView = rootView;
    this.consentText = consentText;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static EducationConsentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.consentItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EducationConsentItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: rootView and consentText hold the same object, and a root of any
    // other type fails this cast.
    AppCompatTextView consentText = (AppCompatTextView) rootView;

    return new EducationConsentItemBinding((AppCompatTextView) rootView, consentText);
  }
}
