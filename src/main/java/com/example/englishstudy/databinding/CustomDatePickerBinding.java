/*
 * Binds the custom_date_picker layout, rooted in a LinearLayout, to typed fields: cancel and
 * confirm TextViews, a title TextView and three DatePickerView pickers for day, hour and minute.
 * inflate builds the tree and passes it to bind. bind resolves the six ids one by one and either
 * returns a binding with every field set or throws, naming the first id that is absent.
 */
package com.example.englishstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;
import com.example.englishstudy.ui.view.DatePickerView;

/**
 * Inflate, bind, or wrap a view for a layout.
 */
public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final DatePickerView dayPicker;

  @NonNull
  public final DatePickerView hourPicker;

  @NonNull
  public final DatePickerView minutePicker;

  @NonNull
  public final TextView tvTitle;

  private CustomDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull DatePickerView dayPicker,
      @NonNull DatePickerView hourPicker, @NonNull DatePickerView minutePicker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, which bind expects,
    // while parent still supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      DatePickerView dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      DatePickerView hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      // minutePicker is looked up under id mini, and the next lookup fills tvTitle from id
      // tv_prompt. Field names and ids differ here, so trace a view by its id, not its field name,
      // when changing the layout.
      id = R.id.mini;
      DatePickerView minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound tree's root is not a LinearLayout.
      return new CustomDatePickerBinding((LinearLayout) rootView, cancel, confirm, dayPicker,
          hourPicker, minutePicker, tvTitle);
    }
    // Reports the one id whose lookup came back null. For example, with only tv_prompt absent, the
    // message names tv_prompt, because all five earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
