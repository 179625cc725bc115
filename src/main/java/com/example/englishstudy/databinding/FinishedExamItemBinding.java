/*
 * Binds the finished_exam_item layout, a ConstraintLayout, to six views. It shares the difficulty,
 * peekHeight, standard, textView4 and tips ids with ExamItemBinding, does not look up ratio, and
 * adds textView18, which is found under id textView16. bind walks the six ids in order and returns
 * a binding only when every one resolves within rootView; otherwise it throws, naming the first
 * one missing.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/**
 * Inflate, bind, or wrap a view for a layout.
 */
public final class FinishedExamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView peopleCount;

  @NonNull
  public final ImageButton start;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  private FinishedExamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView difficulty, @NonNull TextView peopleCount, @NonNull ImageButton start,
      @NonNull TextView textView18, @NonNull TextView textView5, @NonNull TextView title) {
    this.rootView = rootView;
    this.difficulty = difficulty;
    this.peopleCount = peopleCount;
    this.start = start;
    this.textView18 = textView18;
    this.textView5 = textView5;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishedExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishedExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind, while a non-null parent still
    // supplies its layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.finished_exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishedExamItemBinding bind(@NonNull View rootView) {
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

      id = R.id.standard;
      ImageButton start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // The field name textView18 and the id textView16 differ. Code using the binding reaches
      // this view through textView18.
      id = R.id.textView16;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FinishedExamItemBinding((ConstraintLayout) rootView, difficulty, peopleCount,
          start, textView18, textView5, title);
    }
    // Names the id whose lookup returned null. With only textView16 and tips absent, textView16 is
    // reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
