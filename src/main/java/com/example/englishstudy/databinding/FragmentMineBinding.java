/*
 * Inflates or wraps fragment_mine and resolves eight child views into fields: one ImageView and
 * seven TextViews. bind checks them in a fixed order, aboutUs first and wrongBook last, and
 * returns a binding only when all are found; otherwise it throws at the first absent one. The
 * inflate overloads do nothing beyond inflation and an optional attach, so a view inflated
 * elsewhere can be passed straight to bind.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * Typed handles to the user header and the entries of fragment_mine.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView wrongBook;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by field name.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutUs,
      @NonNull ImageView avatar, @NonNull TextView collection, @NonNull TextView feedback,
      @NonNull TextView privacyAgreement, @NonNull TextView userAgreement,
      @NonNull TextView username, @NonNull TextView wrongBook) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.avatar = avatar;
    this.collection = collection;
    this.feedback = feedback;
    this.privacyAgreement = privacyAgreement;
    this.userAgreement = userAgreement;
    this.username = username;
    this.wrongBook = wrongBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets up layout params for the root; attaching is a separate step,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    // Example: if aboutUs is found but avatar is not, the break leaves with id set to R.id.avatar,
    // and the exception reports the avatar id.
    missingId: {
      id = R.id.aboutUs;
      TextView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      // avatar is the only ImageView here; giving this id to another view type throws
      // ClassCastException at this assignment instead of the missing-view exception.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.wrongBook;
      TextView wrongBook = rootView.findViewById(id);
      if (wrongBook == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded; the root must be a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, aboutUs, avatar, collection,
          feedback, privacyAgreement, userAgreement, username, wrongBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
