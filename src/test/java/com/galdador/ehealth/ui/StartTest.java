/*
 * Drives the app's start path under Robolectric by signing in through the inherited signIn and
 * launch helpers. It then checks what the main screen loads into the shared AppContext, along with
 * its tile grid, banner pager and back-key dialog, and the menu and idle timeout of an HTML
 * screen. Each test starts from its own sign-in. The banners and findText helpers locate views by
 * walking the live fragment and view tree. The banner timer test swaps RxJava's computation
 * scheduler for a TestScheduler, so it resets the hooks in finally before any later test runs.
 */
package com.galdador.ehealth.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.galdador.ehealth.AppTestBase;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.ui.base.HtmlActivity;
import com.galdador.ehealth.ui.health.info.PolicyInfoActivity;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.main.WelcomFragment;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.ehealth.zysx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    /**
     * Checks the counts that sign-in fills in: two members, three banner images and four tabs. The
     * notice dialog appears only after its request returns, so it is polled with waitUntil instead
     * of checked once.
     */
    @Test
    public void signInFillsTheSessionAndOpensTheMainScreen() {
        MainActivity main = signIn("zhangsan", "123456");
        AppContext app = (AppContext) main.getApplication();
        assertEquals("U0001", app.getUserInfo().getUSUS_KY());
        assertNotNull(app.getUserInfo().getToken());
        assertNotNull(app.getLoginInfo().getSYSV_KY());
        assertEquals(2, app.getMemberList().size());
        assertEquals(3, app.getBannerImages().size());
        assertEquals(4, ((android.support.design.widget.TabLayout) main.findViewById(R.id.tabLayout)).getTabCount());
        // The main screen's notice is a dialog.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.AlertDialog
                && shadowOf((android.app.AlertDialog) d).getMessage().toString().contains("系统维护")));
    }

    /**
     * Covers three refusals, on screens launched with and without consent (the boolean passed to
     * launch). An empty user name is rejected before any request, so its toast can be read at
     * once. A wrong password needs a server round trip, so its toast is polled.
     */
    @Test
    public void signInRefusesEmptyFieldsAWrongPasswordAndNoConsent() {
        LoginActivity login = launch(true);
        click(login, R.id.btnLogin);
        assertEquals("请输入用户名!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.txtUID, "zhangsan");
        type(login, R.id.txtPwd, "wrong");
        click(login, R.id.btnLogin);
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-in must leave the login screen open.
        assertFalse(login.isFinishing());

        LoginActivity declined = launch(false);
        type(declined, R.id.txtUID, "zhangsan");
        type(declined, R.id.txtPwd, "123456");
        click(declined, R.id.btnLogin);
        assertEquals("请先仔细阅读并同意App隐私政策！", ShadowToast.getTextOfLatestToast());
        assertFalse(declined.isFinishing());
        // Without consent no session is stored, so the user info stays null.
        assertNull(((AppContext) declined.getApplication()).getUserInfo());
    }

    /**
     * The grid count is base plus extended functions plus one add tile; with seven functions in
     * all, the adapter holds eight items. Clicking position 0 must start PolicyInfoActivity.
     */
    @Test
    public void aFunctionTileOpensItsScreen() {
        MainActivity main = signIn("zhangsan", "123456");
        GridView grid = (GridView) main.findViewById(R.id.gridView1);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // The home grid holds the base and extended functions, then the add tile.
        AppContext app = (AppContext) main.getApplication();
        assertEquals(app.getBaseFunctions().size() + app.getExtendFunctions().size() + 1, grid.getAdapter().getCount());
        // The click passes a null view, so only the position and id reach the grid's item
        // listener.
        grid.performItemClick(null, 0, 0);
        assertEquals(PolicyInfoActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the banner pager of a WelcomFragment attached to the main screen, or null when none
     * is attached; if several match, the last one scanned wins.
     */
    private static ViewPager banners(MainActivity main) {
        ViewPager banners = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WelcomFragment) {
                banners = (ViewPager) f.getView().findViewById(R.id.viewPager);
            }
        }
        return banners;
    }

    /**
     * Clicks each page view currently attached to the pager and records the activity each click
     * starts, together with its url extra. Pages that start nothing add no entry, and sorting
     * makes the check independent of child order.
     */
    @Test
    public void aJumpBannerOpensItsScreenOrPage() {
        MainActivity main = signIn("zhangsan", "123456");
        ViewPager banners = banners(main);
        // Showing item 1 without animation and idling the looper makes the pager attach item 1 and
        // its neighbours, so items 0, 1 and 2 are present as three children.
        banners.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(3, banners.getChildCount());
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < banners.getChildCount(); i++) {
            banners.getChildAt(i).performClick();
            // Reading the next started activity also removes it, so each click's intent is seen on
            // its own.
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (intent != null) {
                opened.add(intent.getComponent().getShortClassName() + " " + intent.getStringExtra("url"));
            }
        }
        Collections.sort(opened);
        assertEquals(Arrays.asList("com.galdador.ehealth.ui.base.HtmlActivity http://127.0.0.1:8088/files/exam.html",
                "com.galdador.ehealth.ui.health.magazine.MagazineTypeActivity null"), opened);
    }

    /**
     * A TestScheduler stands in for computation time, so five seconds pass instantly. One advance
     * moves the pager from item 0 to 1. After the main screen is destroyed, another five seconds
     * leave it on 1, which shows the timer stops with the activity.
     */
    @Test
    public void bannersTurnEveryFiveSecondsUntilTheMainScreenCloses() {
        TestScheduler clock = new TestScheduler();
        // The hook is installed before signIn because the banner timer is subscribed while the
        // main screen starts.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            MainActivity main = signIn("zhangsan", "123456");
            ViewPager banners = banners(main);
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals(1, banners.getCurrentItem());
            mainScreen.pause().stop().destroy();
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals(1, banners.getCurrentItem());
        } finally {
            // Resetting in finally keeps the fake clock from leaking into later tests even when an
            // assertion fails.
            RxJavaHooks.reset();
        }
    }

    /**
     * The back key opens a confirmation dialog instead of finishing at once. Confirming finishes
     * the main screen and clears the signed-in user from AppContext.
     */
    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = signIn("zhangsan", "123456");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), "确定退出e健康？"));
        // findText walks the dialog's decor view, so the confirm button is reached by its label.
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        assertTrue(main.isFinishing());
        assertNull(((AppContext) main.getApplication()).getUserInfo());
    }

    /**
     * Opens an HTML screen after sign-in and checks that its options menu carries items with ids
     * 10 and 11. It also checks that coming back more than five minutes after the screen stopped
     * sends the user to LoginActivity.
     */
    @Test
    public void screensShowTheirNoticeAndTheMenuOnceSignedIn() throws Exception {
        signIn("zhangsan", "123456");
        ActivityController<HtmlActivity> html = Robolectric.buildActivity(HtmlActivity.class,
                new Intent().putExtra("url", "http://127.0.0.1:8088/files/exam.html")).setup();
        Menu menu = new org.robolectric.fakes.RoboMenu(html.get());
        html.get().onCreateOptionsMenu(menu);
        assertEquals("咨询客服", menu.findItem(10).getTitle());
        assertEquals("帮助中心", menu.findItem(11).getTitle());

        // Back after more than five minutes away goes to sign-in.
        html.pause().stop();
        // lastStopTime is declared on HtmlActivity's direct superclass, so reflection starts from
        // getSuperclass(). Setting it six minutes back stands for the time away without any
        // waiting.
        Field lastStop = html.get().getClass().getSuperclass().getDeclaredField("lastStopTime");
        lastStop.setAccessible(true);
        lastStop.set(html.get(), System.currentTimeMillis() - 6 * 60 * 1000L);
        html.restart();
        // Running two seconds of main-looper time executes work posted on restart with up to that
        // delay before the started activity is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(html.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search for the first TextView, in child order, whose text equals the string
     * exactly; returns null if none matches. Buttons extend TextView, so labelled buttons are
     * found too.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
