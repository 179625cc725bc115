/*
 * Shows the news screen: a title bar plus six tappable items. Each item opens WebActivity with its
 * own fixed address, passed as the url extra. Creation runs the base inflation, switches the
 * status bar to dark icons, sets the title, then wires the items.
 */
package com.example.englishstudy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.englishstudy.R;
import com.example.englishstudy.databinding.FragmentInfoBinding;
import com.example.englishstudy.ui.activity.WebActivity;

public class InfoFragment extends BaseFragment {
    FragmentInfoBinding viewBinding;

    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = FragmentInfoBinding.inflate(inflater, parent, false);
    }

    @Override
    protected FragmentInfoBinding getViewBinding() {
        return viewBinding;
    }

    TextView title;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (controller != null)
            controller.setAppearanceLightStatusBars(false);

        setActionBar(view, "资讯");
        setup();

        return view;
    }

    /**
     * Looks the title up in the inflated view rather than through the binding. When the layout has
     * no titleText view, the call does nothing.
     */
    public void setActionBar(View view, String name) {
        title = view.findViewById(R.id.titleText);
        if (title != null)
            title.setText(name);
    }

    /**
     * Each item is bound once here. Its address is captured in the lambda and only read when the
     * item is tapped.
     */
    void setup(){
        viewBinding.info1.setOnClickListener(v -> {
            gotoWeb("https://www.zgspyyw.com/news/136326.html");
        });
        viewBinding.info2.setOnClickListener(v -> {
            gotoWeb("https://www.fromgeek.com/vendor/267492.html");
        });
        viewBinding.info3.setOnClickListener(v -> {
            gotoWeb("https://www.fromgeek.com/vendor/290656.html");
        });
        viewBinding.info4.setOnClickListener(v -> {
            gotoWeb("https://www.fromgeek.com/vendor/247797.html");
        });
        viewBinding.info5.setOnClickListener(v -> {
            gotoWeb("https://www.xuekaocn.net/news/56929.html");
        });
        viewBinding.info6.setOnClickListener(v -> {
            gotoWeb("http://edu.sina.com.cn/kids/2018-07-06/doc-ihexfcvk5945130.shtml");
        });
    }

    /**
     * The address travels as a string extra under the key url, and each tap starts a new
     * WebActivity.
     */
    void gotoWeb(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
