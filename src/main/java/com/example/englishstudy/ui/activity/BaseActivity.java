/*
 * Base for the app's screens. onCreate asks the subclass for its binding and sets it as the
 * content view. It then wires the back button and the title bar if the inflated layout has them.
 * Subclasses supply setViewBinding, getViewBinding and titleName, and can use the status-bar
 * controller once super.onCreate returns.
 */
package com.example.englishstudy.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.R;

/*
*   父Activity的作用是抽取子Activity中的相同代码，
*   使得子Activity中的代码更加简洁。
*
* */
public abstract class BaseActivity extends AppCompatActivity {

    View back;
    /**
     * Set by setWindowController during onCreate; subclasses null-check it before use.
     */
    WindowInsetsControllerCompat controller;
    TextView title;

    protected void setWindowController() {
        controller = ViewCompat.getWindowInsetsController(
                getWindow().getDecorView());
    }

    protected abstract void setViewBinding();//绑定
    protected abstract ViewBinding getViewBinding();
    /**
     * The default empty string leaves the title text blank.
     */
    protected String titleName(){return "";}
    public void setActionBar(String s){
        if(title!=null)
            title.setText(s);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before getViewBinding below, which would otherwise return null and fail on
        // getRoot.
        setViewBinding();//绑定
        setWindowController();//获取窗口的状态栏控制器
        setContentView(getViewBinding().getRoot());//设置界面的根布局
        // These lookups run after setContentView, so they search the subclass layout; a layout
        // without these ids gives null, which the checks tolerate.
        back = findViewById(R.id.backRegion);//取得返回键
        title = findViewById(R.id.titleText);
        if(back!=null)
            back.setOnClickListener(v->onBack());
        setActionBar(titleName());//设置标题栏的名称
    }

    protected void onBack(){
        finish();//关闭当前界面
    }


}
