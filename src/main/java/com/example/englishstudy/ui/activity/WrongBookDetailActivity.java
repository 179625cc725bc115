/*
 * Lists wrong question records, either today's or all of them, depending on which intent extra is
 * present. titleName both returns the title text from that extra and sets type, and
 * setupRecycleView picks its DataManager query from type. Because type.equals is called there,
 * titleName must already have run when setupRecycleView starts.
 */
package com.example.englishstudy.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;
import com.example.englishstudy.common.adapter.QuestionRecordAdapter;
import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.data.QuestionRecord;
import com.example.englishstudy.common.utils.SpaceItemDecoration;
import com.example.englishstudy.databinding.ActivityWrongBookDetailBinding;

import java.util.List;

public class WrongBookDetailActivity extends BaseActivity {

    public static final String TODAY = "TODAY";
    public static final String TOTAL = "TOTAL";

    ActivityWrongBookDetailBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityWrongBookDetailBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    /**
     * Set only by titleName to TODAY or TOTAL; it stays null if neither extra is present.
     */
    String type;

    QuestionRecordAdapter adapter;

    DataManager dataManager;

    RecyclerView rv;

    @Override
    protected String titleName() {
        Intent intent = getIntent();
        // TODAY is checked first, so it wins if both extras are present.
        if(intent.hasExtra(TODAY)) {
            type = TODAY;
            return intent.getStringExtra(TODAY);
        } else if (intent.hasExtra(TOTAL)) {
            type = TOTAL;
            return intent.getStringExtra(TOTAL);
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupRecycleView();
    }

    public void setupRecycleView() {
        dataManager = DataManager.get();
        List<QuestionRecord> data;
        // Any type other than TODAY falls through to the all-records query.
        if(type.equals(TODAY)) {
            data = dataManager.queryTodayWrongQuestionRecords();
        } else {
            data = dataManager.queryWrongQuestionRecords();
        }
        rv = viewBinding.rv;
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rv.addItemDecoration(new SpaceItemDecoration(8));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rv.addItemDecoration(decoration);

        adapter = new QuestionRecordAdapter(R.layout.question_record_item, data, this);
        rv.setAdapter(adapter);
    }
}
