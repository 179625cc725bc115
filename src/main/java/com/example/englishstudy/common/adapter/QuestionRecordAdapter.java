/*
 * Shows answer records as numbered rows of question text, reading the caller's list by position;
 * tapping a row hands that record, as a Parcelable extra, to QuestionResultActivity. Views are
 * found by id, so the given layout must contain num and description.
 */
package com.example.englishstudy.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.englishstudy.R;
import com.example.englishstudy.common.data.QuestionRecord;
import com.example.englishstudy.ui.activity.QuestionResultActivity;

import java.util.List;

/**
 * Rows of answer records, each showing its question; a click opens its review.
 */
public class QuestionRecordAdapter extends RecyclerView.Adapter<QuestionRecordAdapter.ViewHolder> {
    private final int layoutId;
    private final List<QuestionRecord> records;
    private final Context context;

    public QuestionRecordAdapter(int layoutId, List<QuestionRecord> records, Context context) {
        this.layoutId = layoutId;
        this.records = records;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuestionRecord record = records.get(position);
        // Question ids count from 0 within their exam, so id 4 shows as "5."; the number is the
        // question's place in its exam, not the row's place in this list.
        holder.num.setText((record.question().getId() + 1) + ".");
        holder.description.setText(record.question().getDescription());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, QuestionResultActivity.class);
            // The record carries its question with it, since QuestionRecord writes the whole
            // question into the same parcel.
            intent.putExtra(QuestionResultActivity.QuestionRecord, record);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView num, description;

        ViewHolder(View view) {
            super(view);
            num = view.findViewById(R.id.num);
            description = view.findViewById(R.id.description);
        }
    }
}
