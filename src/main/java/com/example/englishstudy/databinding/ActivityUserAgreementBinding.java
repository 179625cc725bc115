/*
 * Binds the activity_user_agreement layout: inflate creates the tree and bind looks up four text
 * views and an included title layout by id, wraps that include in a DefaultTitleBinding, and
 * constructs the holder. Any absent id stops bind with a NullPointerException that names it.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView context;

  @NonNull
  public final TextView effectiveDate;

  /**
   * The nested title binding, built from the view whose id is include.
   */
  @NonNull
  public final DefaultTitleBinding include;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final TextView title;

  private ActivityUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView context, @NonNull TextView effectiveDate,
      @NonNull DefaultTitleBinding include, @NonNull TextView releaseDate,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.context = context;
    this.effectiveDate = effectiveDate;
    this.include = include;
    this.releaseDate = releaseDate;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; parent only shapes its layout
    // params, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.context;
      TextView context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      // Lookups use the snake_case resource ids, while the matching fields use camelCase names.
      id = R.id.effective_date;
      TextView effectiveDate = rootView.findViewById(id);
      if (effectiveDate == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include View is wrapped at once and only the wrapper goes to the constructor.
      DefaultTitleBinding binding_include = DefaultTitleBinding.bind(include);

      id = R.id.release_date;
      TextView releaseDate = rootView.findViewById(id);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityUserAgreementBinding((ConstraintLayout) rootView, context, effectiveDate,
          binding_include, releaseDate, title);
    }
    // id still holds the last lookup attempted, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
