/*
 * Finds the eight child views of the office visit step layout once and holds them for direct
 * access. inflate builds the layout and passes its root to bind. bind looks up every view by id,
 * fails if any is absent, and then wraps them together with the root.
 */
package com.pelvonex.ixsafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelvonex.ixsafen.R;

/**
 * View binding of verifciation_office_details_step: one step of the office visit: number, title, description, documents and the office with its map link.
 */
public final class VerifciationOfficeDetailsStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView stepIndex;

  @NonNull
  public final AppCompatTextView stepTitle;

  @NonNull
  public final AppCompatTextView stepDescription;

  @NonNull
  public final AppCompatTextView documentsList;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final AppCompatTextView companyAddress;

  @NonNull
  public final AppCompatTextView addressDirection;

  @NonNull
  public final AppCompatImageView adressDirectionIcon;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private VerifciationOfficeDetailsStepBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView stepIndex, @NonNull AppCompatTextView stepTitle, @NonNull AppCompatTextView stepDescription, @NonNull AppCompatTextView documentsList, @NonNull AppCompatTextView companyName, @NonNull AppCompatTextView companyAddress, @NonNull AppCompatTextView addressDirection, @NonNull AppCompatImageView adressDirectionIcon) {
    this.rootView = rootView;
    this.stepIndex = stepIndex;
    this.stepTitle = stepTitle;
    this.stepDescription = stepDescription;
    this.documentsList = documentsList;
    this.companyName = companyName;
    this.companyAddress = companyAddress;
    this.addressDirection = addressDirection;
    this.adressDirectionIcon = adressDirectionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifciationOfficeDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifciationOfficeDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the root view itself is returned
    // and then added by addView. In that case parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.verifciation_office_details_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifciationOfficeDetailsStepBinding bind(@NonNull View rootView) {
    // Lookups search rootView and its descendants, so each id must be unique within one step.
    AppCompatTextView stepIndex = rootView.findViewById(R.id.stepIndex);
    AppCompatTextView stepTitle = rootView.findViewById(R.id.stepTitle);
    AppCompatTextView stepDescription = rootView.findViewById(R.id.stepDescription);
    AppCompatTextView documentsList = rootView.findViewById(R.id.documentsList);
    AppCompatTextView companyName = rootView.findViewById(R.id.companyName);
    AppCompatTextView companyAddress = rootView.findViewById(R.id.companyAddress);
    AppCompatTextView addressDirection = rootView.findViewById(R.id.addressDirection);
    AppCompatImageView adressDirectionIcon = rootView.findViewById(R.id.adressDirectionIcon);
    // All eight views are required. One missing id fails the whole bind with NullPointerException
    // naming the layout.
    if (stepIndex == null || stepTitle == null || stepDescription == null || documentsList == null || companyName == null || companyAddress == null || addressDirection == null || adressDirectionIcon == null) {
      throw new NullPointerException("Missing required view in verifciation_office_details_step");
    }
    // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
    return new VerifciationOfficeDetailsStepBinding((ConstraintLayout) rootView, stepIndex, stepTitle, stepDescription, documentsList, companyName, companyAddress, addressDirection, adressDirectionIcon);
  }
}
