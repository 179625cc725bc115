/*
 * Binds the exam_item layout, a ConstraintLayout holding four TextViews, an ImageView and an
 * ImageButton. Several fields are found under ids whose names differ from the field: peopleCount
 * under peekHeight, recommend under ratio, start under standard, textView5 under textView4 and
 * title under tips. bind resolves them in that order and throws on the first absent one, so a
 * binding is created only when all six views are found.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * Inflate, bind, or wrap a view for a layout.
 */
public final class ExamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView peopleCount;

  @NonNull
  public final ImageView recommend;

  @NonNull
  public final ImageButton start;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  private ExamItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView difficulty,
      @NonNull TextView peopleCount, @NonNull ImageView recommend, @NonNull ImageButton start,
      @NonNull TextView textView5, @NonNull TextView title) {
    this.rootView = rootView;
    this.difficulty = difficulty;
    this.peopleCount = peopleCount;
    this.recommend = recommend;
    this.start = start;
    this.textView5 = textView5;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the item's own root with layout params from parent, and
    // bind needs that root. Only a true attachToParent adds it to parent here, and that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.difficulty;
      TextView difficulty = rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.peekHeight;
      TextView peopleCount = rootView.findViewById(id);
      if (peopleCount == null) {
        break missingId;
      }

      id = R.id.ratio;
      ImageView recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.standard;
      ImageButton start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a ConstraintLayout.
      return new ExamItemBinding((ConstraintLayout) rootView, difficulty, peopleCount, recommend,
          start, textView5, title);
    }
    // id was reassigned before each lookup. A layout lacking only the tips view therefore reports
    // tips here, not an earlier id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
