/*
 * Shows a static about page: the base class inflates and attaches the layout, and this subclass
 * only supplies the binding, the title and the status-bar colour.
 */
package com.example.englishstudy.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity{

    ActivityAboutUsBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The controller is obtained inside super.onCreate, so this call must come after it; false
        // switches the status-bar icons and text to light colours.
        if(controller!=null)
            controller.setAppearanceLightStatusBars(false);//设置状态栏的字体颜色
    }

    @Override
    protected String titleName() {
        return "关于我们";
    }
}
