/*
 * Collects feedback text. A TextWatcher keeps a character counter in step with the input. The
 * submit button checks connectivity and non-empty text, then shows a success toast; nothing is
 * actually sent. Listeners are registered after super.onCreate, so the binding already exists.
 */
package com.example.englishstudy.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.example.englishstudy.databinding.ActivityFeedbackBinding;

//用户发反馈
public class FeedbackActivity extends BaseActivity {

    ActivityFeedbackBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding.content.addTextChangedListener(textWatcher);//监听输入内容的变化

        viewBinding.submit.setOnClickListener(v->{
            // Connectivity is checked first, so with no network and empty text the user only sees
            // the network message.
            if(!isNetworkConnected()){
                Toast.makeText(this,"网络未连接！",Toast.LENGTH_SHORT).show();//提示网络没有连接
                return;
            }
            if(viewBinding.content.getText().length()<=0){
                Toast.makeText(this,"请输入内容！",Toast.LENGTH_SHORT).show();
                return;
            }
            //模拟提交
            Toast.makeText(this,"提交成功！",Toast.LENGTH_SHORT).show();
        });
    }



    /**
     * The field initialiser runs before onCreate, so the watcher exists when it is registered. It
     * touches viewBinding only inside its callbacks, which fire after the binding is set.
     */
    private TextWatcher textWatcher = new TextWatcher() {//监听输入内容的变化
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Shows the length against 200; for example, 57 typed characters display as 57/200.
            viewBinding.leftNumber.setText(s.length()+"/200");
        }//更新已输入的字数
    };

    //通过ConnectivityManager获取当前联网的网络信息
    public boolean isNetworkConnected(){
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection and the method returns false; otherwise that
        // network's isAvailable decides.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if(info != null)
            isConnected = info.isAvailable();
        return isConnected;
    }
    @Override
    protected String titleName() {
        return "意见反馈";
    }
}
