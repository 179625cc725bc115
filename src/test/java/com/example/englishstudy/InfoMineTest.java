/*
 * Checks the info and mine tabs of the main screen and the pages they open: six info entries load
 * their web pages, back walks the page's history before closing, the mine tab shows the saved user
 * and opens its entries, feedback checks input and network, and the agreement pages show their
 * texts. Each test starts through MainTest.start(), agrees to the privacy prompt, then follows
 * each click by replaying the intent it started into a freshly built activity.
 */
package com.example.englishstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.englishstudy.ui.activity.AboutUsActivity;
import com.example.englishstudy.ui.activity.CollectionActivity;
import com.example.englishstudy.ui.activity.FeedbackActivity;
import com.example.englishstudy.ui.activity.MainActivity;
import com.example.englishstudy.ui.activity.PrivacyAgreementActivity;
import com.example.englishstudy.ui.activity.UserAgreementActivity;
import com.example.englishstudy.ui.activity.WebActivity;
import com.example.englishstudy.ui.activity.WrongBookActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class InfoMineTest {

    /** Starts the app, agrees to the privacy prompt and switches to the given tab. */
    private MainActivity open(int tab) {
        MainActivity main = MainTest.start();
        // Agreeing also writes the agree file that the mine test reads back.
        main.findViewById(R.id.agree).performClick();
        main.findViewById(tab).performClick();
        // Tab changes go through navigation, which commits its fragment on the main looper; idling
        // runs it before the caller looks for views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks a view and builds the activity that the click started, checking its class. */
    private <T extends Activity> T click(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the class name first makes a wrong target fail here rather than inside activity
        // setup.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Back as the window hands it on: first to the page, which has focus once touched, then to
     * the screen. The host's WebView stub takes no focus and swallows key dispatch, so the page's
     * key listener is called directly.
     */
    private static void pressBack(Activity activity, WebView page) {
        // getListenerInfo and its mOnKeyListener field are hidden View internals reached by
        // reflection; if the page never set a key listener, keys is null and the call below
        // throws.
        View.OnKeyListener keys = ReflectionHelpers.getField(
                ReflectionHelpers.callInstanceMethod(page, "getListenerInfo"), "mOnKeyListener");
        // Both halves are sent because an Activity acts on back only at key up, after tracking
        // began at key down.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            // A false return means the page did not consume the key, so it goes on to the activity
            // as the window would send it.
            if (!keys.onKey(page, KeyEvent.KEYCODE_BACK, event)) {
                activity.dispatchKeyEvent(event);
            }
        }
    }

    @Test
    public void infoEntriesOpenTheirPagesAndBackWalksHistory() {
        MainActivity main = open(R.id.navigation_info);
        assertEquals("资讯", ((TextView) main.findViewById(R.id.titleText)).getText().toString());
        int[] ids = {R.id.info1, R.id.info2, R.id.info3, R.id.info4, R.id.info5, R.id.info6};
        String[] urls = {"https://www.zgspyyw.com/news/136326.html",
                "https://www.fromgeek.com/vendor/267492.html",
                "https://www.fromgeek.com/vendor/290656.html",
                "https://www.fromgeek.com/vendor/247797.html",
                "https://www.xuekaocn.net/news/56929.html",
                "http://edu.sina.com.cn/kids/2018-07-06/doc-ihexfcvk5945130.shtml"};
        WebActivity web = null;
        // After the loop, web holds the last entry's page, which the history steps below use.
        for (int i = 0; i < ids.length; i++) {
            web = click(main, ids[i], WebActivity.class);
            WebView view = web.findViewById(R.id.webView);
            assertEquals(urls[i], shadowOf(view).getLastLoadedUrl());
        }

        // The page of the last entry, then a link followed inside it.
        WebView view = web.findViewById(R.id.webView);
        shadowOf(view).pushEntryToHistory(urls[5]);
        shadowOf(view).pushEntryToHistory("http://edu.sina.com.cn/kids/");
        // The first back goes to the previous history entry and keeps the screen open; the second,
        // with nothing left to go back to, reaches the activity and finishes it.
        pressBack(web, view);
        assertEquals(urls[5], view.getUrl());
        assertFalse(web.isFinishing());
        pressBack(web, view);
        assertTrue(web.isFinishing());
    }

    @Test
    public void mineShowsSavedUserAndOpensEachEntry() throws Exception {
        MainActivity main = open(R.id.navigation_mine);
        // The agree file holds one line, userId, avatar index and username joined by commas, as
        // MainTest also checks.
        String[] saved = new BufferedReader(new InputStreamReader(main.openFileInput("agree")))
                .readLine().split(",");
        assertEquals(saved[2], ((TextView) main.findViewById(R.id.username)).getText().toString());
        // The avatar drawable is looked up by name, avatar plus the saved index, and compared by
        // resource id.
        int avatar = main.getResources().getIdentifier("avatar" + saved[1], "drawable",
                main.getPackageName());
        ImageView image = main.findViewById(R.id.avatar);
        assertEquals(avatar, shadowOf(image.getDrawable()).getCreatedFromResId());

        // The other four entries are followed by the tests below.
        main.findViewById(R.id.wrongBook).performClick();
        assertEquals(WrongBookActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.collection).performClick();
        assertEquals(CollectionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackCountsAndChecksBeforeSubmitting() {
        FeedbackActivity feedback = click(open(R.id.navigation_mine), R.id.feedback,
                FeedbackActivity.class);
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.titleText)).getText().toString());
        // An empty submit is refused with a toast.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.content)).setText("More listening, please.");
        // The counter shows the typed length over the 200 limit; the sample text is 23 characters.
        assertEquals("23/200", ((TextView) feedback.findViewById(R.id.leftNumber)).getText().toString());
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) feedback.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same valid text is refused with a different toast, so the
        // network is checked on each submit.
        shadowOf(cm).setActiveNetworkInfo(null);
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("网络未连接！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementPagesShowTitleAndTextAndBackCloses() {
        MainActivity main = open(R.id.navigation_mine);
        // Each row holds the entry's id, its screen class, the expected title and a phrase the
        // body text must contain.
        Object[][] pages = {{R.id.aboutUs, AboutUsActivity.class, "关于我们", "初中英语"},
                {R.id.privacyAgreement, PrivacyAgreementActivity.class, "隐私协议", "个人信息"},
                {R.id.userAgreement, UserAgreementActivity.class, "用户协议", "本协议"}};
        for (Object[] page : pages) {
            // The class cell is typed as Object, so the cast to Class<Activity> is unchecked.
            @SuppressWarnings("unchecked")
            Activity screen = click(main, (int) page[0], (Class<Activity>) page[1]);
            assertEquals(page[2], ((TextView) screen.findViewById(R.id.titleText)).getText().toString());
            assertTrue(((TextView) screen.findViewById(R.id.context)).getText().toString().contains((String) page[3]));
            // Each page's back region finishes it.
            screen.findViewById(R.id.backRegion).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
