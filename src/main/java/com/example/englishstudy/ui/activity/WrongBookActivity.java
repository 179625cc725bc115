/*
 * Shows the wrong-question book: a list of collected wrong records, plus counts of today's and all
 * wrong records. The two count areas open WrongBookDetailActivity with a TODAY or TOTAL extra,
 * whose value becomes that screen's title. dataManager is assigned in setupRecycleView and read by
 * setupViews, so onCreate must call them in that order.
 */
package com.example.englishstudy.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.englishstudy.R;
import com.example.englishstudy.common.adapter.QuestionRecordAdapter;
import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.utils.SpaceItemDecoration;
import com.example.englishstudy.databinding.ActivityWrongBookBinding;

public class WrongBookActivity extends BaseActivity {

    QuestionRecordAdapter adapter;
    ActivityWrongBookBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityWrongBookBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected ActivityWrongBookBinding getViewBinding() {
        return viewBinding;
    }

    RecyclerView rv;

    DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupRecycleView();
        setupButtons();
        setupViews();
    }

    @Override
    protected String titleName() {
        return "错题本";
    }

    public void setupRecycleView() {
        // Assigned here and reused by setupViews, which runs later.
        dataManager = DataManager.get();
        rv = viewBinding.rv;
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rv.addItemDecoration(new SpaceItemDecoration(8));
        DividerItemDecoration decoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        rv.addItemDecoration(decoration);
        adapter = new QuestionRecordAdapter(R.layout.question_record_item,
                dataManager.queryCollectWrongQuestionRecords(), this);
        rv.setAdapter(adapter);
    }

    public void setupButtons() {
        viewBinding.todayWrong.setOnClickListener(v -> {
            Intent todayIntent = new Intent(this, WrongBookDetailActivity.class);
            // The extra key selects the query and its value is used as the detail screen's title.
            todayIntent.putExtra(WrongBookDetailActivity.TODAY, "今日错题");
            this.startActivity(todayIntent);
        });
        viewBinding.totalWrong.setOnClickListener(v -> {
            Intent intent = new Intent(this, WrongBookDetailActivity.class);
            intent.putExtra(WrongBookDetailActivity.TOTAL, "全部错题");
            this.startActivity(intent);
        });
    }

    public void setupViews() {
        // Counts are computed once in onCreate and are not refreshed when the screen resumes.
        viewBinding.todayCount.setText(String.format("%d道",
                dataManager.queryTodayWrongQuestionRecords().size()));
        viewBinding.totalCount.setText(String.format("%d道",
                dataManager.queryWrongQuestionRecords().size()));
    }
}
