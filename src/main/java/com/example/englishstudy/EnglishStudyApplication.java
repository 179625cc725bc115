package com.example.englishstudy;

import android.app.Application;

import com.example.englishstudy.common.data.DataManager;

/**
 * The app's start: hands DataManager the context it reads and stores through.
 */
public class EnglishStudyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DataManager.init(this);
    }
}
