/*
 * Typed access to the accounts list screen's root ConstraintLayout and its six required children:
 * the RecyclerView, title, help chat button, empty text, confirm button and content layout. The
 * constructor is private, so bind is the way to obtain one. bind looks up each child under the
 * given root and either builds the binding or throws a NullPointerException naming the first
 * missing view's resource.
 */
package com.pelvonex.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.login.ui.R;

public final class AccountsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView helpChatBtn;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  private AccountsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView helpChatBtn, @NonNull AppCompatTextView emptyText,
      @NonNull AppCompatTextView confirmBtn, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.titleText = titleText;
    this.helpChatBtn = helpChatBtn;
    this.emptyText = emptyText;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the given root view, throwing if a required child view is missing.
   */
  @NonNull
  public static AccountsListFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block because the error path after the block needs the
    // last ID that was tried.
    int id;
    // Six children are checked in field order, and the first absent one ends the block. For
    // example, if emptyText and confirmBtn are both missing, only emptyText's ID is reported.
    missingId: {
      // findChildViewById returns null when no child with the given ID is found, and that null is
      // what triggers the break.
      id = R.id.d;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.e;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.k;
      AppCompatTextView helpChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpChatBtn == null) {
        break missingId;
      }

      id = R.id.o;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.x;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must itself be a ConstraintLayout,
      // or this cast throws.
      return new AccountsListFragmentBinding((ConstraintLayout) rootView, accountsList, titleText,
          helpChatBtn, emptyText, confirmBtn, contentLayout);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no resource, and that
    // exception would then replace this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
