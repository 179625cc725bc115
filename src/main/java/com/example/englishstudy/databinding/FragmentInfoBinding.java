/*
 * Inflates or wraps fragment_info and resolves six TextViews, info1 to info6, into public final
 * fields. The inflate overloads only build the view tree and hand it to bind, the one place where
 * lookups and the missing-view check happen; a binding is created only when all six are found.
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

/**
 * Typed handles to the six news entries of fragment_info.
 */
public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView info4;

  @NonNull
  public final TextView info5;

  @NonNull
  public final TextView info6;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView info1,
      @NonNull TextView info2, @NonNull TextView info3, @NonNull TextView info4,
      @NonNull TextView info5, @NonNull TextView info6) {
    this.rootView = rootView;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // fragment_info is inflated against the parent for layout params but not attached by the
    // inflater, so the view passed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    // Lookups run from info1 to info6; if, say, info1 to info3 exist and info4 does not, id is
    // R.id.info4 when the break leaves the block.
    missingId: {
      id = R.id.info1;
      TextView info1 = rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      TextView info3 = rootView.findViewById(id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info4;
      TextView info4 = rootView.findViewById(id);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.info5;
      TextView info5 = rootView.findViewById(id);
      if (info5 == null) {
        break missingId;
      }

      id = R.id.info6;
      TextView info6 = rootView.findViewById(id);
      if (info6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentInfoBinding((ConstraintLayout) rootView, info1, info2, info3, info4,
          info5, info6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resource name of the first entry that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
