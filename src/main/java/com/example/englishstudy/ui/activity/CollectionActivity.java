/*
 * Lists the questions the user has collected. onCreate sets the status bar, then setupRecycleView
 * fetches the collected records from the shared DataManager. It hands them to a vertical
 * RecyclerView through QuestionRecordAdapter, using the question_record_item row layout.
 */
package com.example.englishstudy.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;
import com.example.englishstudy.common.adapter.QuestionRecordAdapter;
import com.example.englishstudy.common.data.DataManager;
import com.example.englishstudy.common.utils.SpaceItemDecoration;
import com.example.englishstudy.databinding.ActivityCollectionBinding;

//收藏夹的展示:列出收藏的做题记录
public class CollectionActivity extends BaseActivity {
    ActivityCollectionBinding viewBinding;
    DataManager dataManager;
    RecyclerView rv;
    QuestionRecordAdapter adapter;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (controller != null)
            controller.setAppearanceLightStatusBars(false);
        setupRecycleView();//设置收藏列表
    }

    /**
     * Must be called after super.onCreate, because viewBinding is only assigned there through
     * setViewBinding.
     */
    public void setupRecycleView() {
        dataManager = DataManager.get();//获取单例：数据管理员
        rv = viewBinding.rv;
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Two decorations are stacked on each row: the spacing from SpaceItemDecoration(8), then a
        // vertical divider line.
        rv.addItemDecoration(new SpaceItemDecoration(8));
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter takes the query result once, at construction, together with the row layout
        // and this activity as context.
        adapter = new QuestionRecordAdapter(R.layout.question_record_item, dataManager.queryCollectQuestionRecords(), this);
        rv.setAdapter(adapter);
    }


    @Override
    protected String titleName() {
        return "收藏夹";
    }
}
