/*
 * Hosts the bottom-navigation fragments and runs first-launch setup. onCreate wires navigation,
 * requests storage and calendar permissions, and shows a privacy prompt unless a saved profile
 * loads. Agreeing creates a random user id, avatar number and nickname, writes them to the private
 * file agree, and hides the prompt. On later launches checkAgree reads them back into the static
 * fields. Declining exits the process, and refusing a requested permission finishes the activity.
 */
package com.example.englishstudy.ui.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.example.englishstudy.R;
import com.example.englishstudy.common.ui.CustomUrlSpan;
import com.example.englishstudy.databinding.ActivityMainBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/*
*   主界面，继承于BaseActivity
*
* */

public class MainActivity extends BaseActivity {
    ActivityMainBinding viewBinding;
    /**
     * Number of avatars; setAgree picks an index from 1 to this value.
     */
    public static final int AvatarCnt = 21;
    /**
     * Nickname pool separated by the enumeration comma 、, which setAgree splits on.
     */
    public static final String Usernames = "一抹淡影、王不留行、白马山庄、难得兴趣、半世浮生、讽刺将军、心皇巩心、和好算了、春风乍起、一尺江山、关于昨天、最冷一天、十里青山、九里清欢、傲世九天、缠绕着我、原本模样、身世相妨、北巷以北、忆我清水、三巡酒过、待绾之人、附送成长、反手入怀、保留回忆、五好青年、青街小巷";
    private static final int OPEN_SET_REQUEST_CODE = 100;//权限申请的请求码
    /**
     * These static fields hold the current profile, filled by checkAgree from the file or by
     * setAgree on first agreement.
     */
    public static  int userId;
    public static  int avatarIndex;
    public static String username = "";

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        if(controller!=null)
            controller.setAppearanceLightStatusBars(true);//状态栏字体颜色设置――>true为黑色

        setupNavigation();//设置底部导航

        requestPermissions();//请求权限

        setupPromptWindow();//设置隐私提示窗口

    }


    void setupNavigation(){
        BottomNavigationView navView = findViewById(R.id.nav_view);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_plan,
                R.id.navigation_mine,
                R.id.navigation_home,
                R.id.navigation_info)
                .build();
        // The controller is found through the host fragment in the activity layout, so this relies
        // on setContentView having run in the base onCreate.
        NavController navController = Navigation.findNavController(this,R.id.nav_host_fragment);
        // 建立导航和导航视图的绑定

        NavigationUI.setupWithNavController(navView, navController);

    }

    void requestPermissions(){
        requestPermission(
                "android.permission.WRITE_EXTERNAL_STORAGE",//写外部存储
                "android.permission.READ_CALENDAR",//读取日历
                "android.permission.WRITE_CALENDAR");
    }


    void requestPermission(String... permissions) {//正规的安卓权限申请流程
        // If at least one permission is missing, all of them are requested together; the answer
        // arrives in onRequestPermissionsResult with OPEN_SET_REQUEST_CODE.
        if(!checkPermission(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, OPEN_SET_REQUEST_CODE);
        }
    }
    public boolean checkPermission(String... permissions){
        for (String permission :
                permissions) {
            // Returns at the first permission not granted, so later permissions are neither
            // checked nor logged.
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                System.out.println("[权限]"+permission+" 申请失败");
                return false;
            }
            System.out.println("[权限]"+permission+" 申请成功");
        }
        return true;//权限申请成功
    }

    //权限申请结果的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case OPEN_SET_REQUEST_CODE:
                // grantResults is indexed in step with permissions; every denied entry calls
                // finish, so a single refusal closes the main screen.
                for (int i = 0; i < permissions.length; i++) {
                    if(grantResults[i]== PackageManager.PERMISSION_GRANTED){//判断是否授权
                        System.out.println("[权限]"+permissions[i]+" 申请成功");
                    }
                    else {
                        System.out.println("[权限]"+permissions[i]+" 申请失败");
                        finish();//授权申请失败，则关闭界面
                    }
                }
        }
    }

    void setupPromptWindow() {
        viewBinding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAgree();
                viewBinding.promptLayer.setVisibility(View.GONE);
            }
        });

        viewBinding.disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process rather than only this activity.
                System.exit(0);
            }
        });
        interceptHyperLink(viewBinding.promptTips);

        // The prompt stays visible only when checkAgree cannot load a stored profile.
        viewBinding.promptLayer.setVisibility(
                checkAgree() ? View.GONE:
                View.VISIBLE);
    }
    public boolean checkAgree(){
        try{
            // Any failure here lands in the catch and returns false: a missing or empty file,
            // fewer than three fields, or a non-numeric id or avatar.
            InputStream in = openFileInput("agree");//读取保存的用户信息
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String read = reader.readLine();
            System.out.println("Data: " + read);
            // The line has the form id,avatar,name; for example, 123456,7,X gives userId 123456,
            // avatarIndex 7 and username X.
            userId = Integer.parseInt(read.split(",")[0]);
            avatarIndex = Integer.parseInt(read.split(",")[1]);
            username = read.split(",")[2];
            in.close();
            return true;
        }
        catch(Exception e){
            return false;
        }
    }

    public void setAgree() {
        // Math.random is below 1, so the product stays under 900000; adding 100000 gives 100000 to
        // 999999, always six digits.
        userId =  (int) (Math.random() * (1000000 - 100000)) + 100000;//6位数的用户ID
        // The floor of a value below 21 gives 0 to 20, shifted to 1 to 21.
        avatarIndex = (int) Math.floor(Math.random() * AvatarCnt) + 1;
        String[] names = Usernames.split("、");
        username = names[(int)(Math.floor(Math.random()*names.length))];
        // Written in the same comma-separated order that checkAgree parses.
        String file = userId+","+avatarIndex+","+username;

        try {
            // MODE_PRIVATE replaces earlier content. An IOException is only printed, leaving the
            // profile set for this run but not saved.
            FileOutputStream outputStream = openFileOutput("agree", Context.MODE_PRIVATE);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            writer.write(file);//输出流 将信息写在文件里
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }



    private void interceptHyperLink(TextView tv){
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) tv.getText();

            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            // With no links, the text and its spans are left as they are.
            if (urlSpans.length == 0) return;

            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                String url = urlSpan.getURL();
                if(url.indexOf("http://")==0) {
                    System.out.println("url: "+url);
                    CustomUrlSpan customUrlSpan = new CustomUrlSpan(this,url);
                    builder.setSpan(customUrlSpan, spannable.getSpanStart(urlSpan), spannable
                            .getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
            tv.setText(builder);
        }
    }

}
