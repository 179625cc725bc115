/*
 * Displays the user agreement screen and turns off light status bar appearance when BaseActivity
 * provides a controller.
 */
package com.example.englishstudy.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.databinding.ActivityUserAgreementBinding;

public class UserAgreementActivity extends BaseActivity {

    ActivityUserAgreementBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityUserAgreementBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // controller comes from BaseActivity and is checked for null before use.
        if(controller != null) {
            controller.setAppearanceLightStatusBars(false);
        }
    }


    @Override
    protected String titleName() {
        return "用户协议";
    }
}
