/*
 * Holds the title and description text views of one document form layout, found by id under a
 * LinearLayout root. inflate creates the layout and hands the root to bind, which checks that both
 * views exist before wrapping them.
 */
package com.pelvonex.ixsafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.pelvonex.ixsafen.R;

/**
 * View binding of verification_client_office_document_form: one document or tutorial section: its title and the text under it.
 */
public final class VerificationClientOfficeDocumentFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView descriptionView;

  private VerificationClientOfficeDocumentFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView descriptionView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationClientOfficeDocumentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationClientOfficeDocumentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. With
    // attachToParent true the root is added by hand, and the parent must be non-null.
    View root = inflater.inflate(R.layout.verification_client_office_document_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationClientOfficeDocumentFormBinding bind(@NonNull View rootView) {
    AppCompatTextView titleView = rootView.findViewById(R.id.titleView);
    AppCompatTextView descriptionView = rootView.findViewById(R.id.descriptionView);
    // Either missing view throws NullPointerException naming the layout, so a partial binding is
    // never returned.
    if (titleView == null || descriptionView == null) {
      throw new NullPointerException("Missing required view in verification_client_office_document_form");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new VerificationClientOfficeDocumentFormBinding((LinearLayout) rootView, titleView, descriptionView);
  }
}
