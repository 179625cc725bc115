/*
 * Covers MainActivity's start-up: the privacy prompt, its links and what agreeing or refusing
 * does, the runtime permission request, and bottom-bar navigation between the four tab fragments.
 * It also holds helpers the other tests share: start() grants the three permissions before launch,
 * row() lays out a RecyclerView off screen to reach one row, and shown() finds the fragment on
 * screen.
 */
package com.example.englishstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.englishstudy.common.ui.CustomUrlSpan;
import com.example.englishstudy.ui.activity.MainActivity;
import com.example.englishstudy.ui.activity.WebActivity;
import com.example.englishstudy.ui.fragment.HomeFragment;
import com.example.englishstudy.ui.fragment.InfoFragment;
import com.example.englishstudy.ui.fragment.MineFragment;
import com.example.englishstudy.ui.fragment.PlanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Also passed back as the permission list in the denial test, so their order matches that
     * test's results array.
     */
    static final String[] Permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};

    static MainActivity start() {
        // Granted up front, unlike in the denial test, which builds the activity without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void promptShowsUntilAgreedAndItsLinkOpensWebPage() throws Exception {
        MainActivity first = start();
        View layer = first.findViewById(R.id.promptLayer);
        assertEquals(View.VISIBLE, layer.getVisibility());

        TextView tips = first.findViewById(R.id.promptTips);
        // The prompt text carries exactly two clickable CustomUrlSpan links; clicking the first
        // opens a web page.
        CustomUrlSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), CustomUrlSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(tips);
        Intent web = shadowOf(first).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("http://"));

        first.findViewById(R.id.agree).performClick();
        assertEquals(View.GONE, layer.getVisibility());
        String saved = new String(Files.readAllBytes(new File(first.getFilesDir(), "agree").toPath()));
        // The saved text is userId, avatarIndex and username joined by commas, with no trailing
        // newline, since the whole file is compared.
        assertEquals(MainActivity.userId + "," + MainActivity.avatarIndex + "," + MainActivity.username, saved);

        // Clearing the static username shows that the second start reads it back from the agree
        // file, not from memory.
        MainActivity.username = "";
        MainActivity again = start();
        assertEquals(View.GONE, again.findViewById(R.id.promptLayer).getVisibility());
        assertEquals(saved.split(",")[2], MainActivity.username);
    }

    @Test
    @SuppressWarnings("removal")
    public void disagreeEndsTheApp() {
        MainActivity activity = start();
        SecurityManager previous = System.getSecurityManager();
        // This manager permits every check except exit, so System.exit from the disagree handler
        // becomes a SecurityException carrying the status instead of ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            // Left empty so other permission checks, including putting the previous manager back
            // in finally, are not blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.findViewById(R.id.disagree).performClick();
            // Reached only if the click returned without exiting; AssertionError is not a
            // SecurityException, so the catch below lets it through.
            throw new AssertionError("the app did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void permissionsAreRequestedAndADenialClosesTheScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the grants made by start(), the activity requests all three permissions at
        // launch.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // One denial among two grants is enough to finish the screen.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, Permissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bottomBarSwitchesScreens() {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof HomeFragment);
        // Items and expected fragments are paired by index; the walk ends on home, so returning
        // there is checked too.
        int[] items = {R.id.navigation_plan, R.id.navigation_info, R.id.navigation_mine, R.id.navigation_home};
        Class<?>[] screens = {PlanFragment.class, InfoFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            // Navigation commits on the main looper, so the looper is idled before the shown
            // fragment is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], shown(activity).getClass());
        }
    }

    /**
     * Lays the list out off screen and returns the row at the position.
     */
    static View row(RecyclerView rv, int position) {
        // Exact 720 by 2560 pixel specs give the list a size without a window, and layout then
        // binds the rows that fit; a position outside that area has no holder and the call below
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2560);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The nav host's child fragment manager marks the current destination as its primary
        // navigation fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
