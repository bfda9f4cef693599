/*
 * Base class for the app's Robolectric tests, fetching a server handle before each test and
 * offering static helpers that drive screens. The helpers build on each other. launch answers the
 * privacy dialog that the login screen opens, signIn uses launch to reach MainActivity, and
 * openTile uses signIn to tap a function tile. Most helpers end by draining the main looper or
 * waiting for loading dialogs to close, so replies from background work have landed before the
 * test asserts.
 */
package com.galdador.ehealth;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.user.DialogWebViewActivity;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFunctionInfo;
import com.galdador.view.LoadingDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server, its data fresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Set by startServer before every test.
     */
    protected StandInServer server;
    /** The main screen the last sign-in opened, to drive its life cycle. */
    protected static ActivityController<MainActivity> mainScreen;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.shared();
    }

    /** Runs the main looper until the condition holds, letting the I/O thread answer. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The limit is fifteen seconds. Once it has passed while the condition is still false, the
        // assertion fails the test.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // Running the queued main-thread tasks lets callbacks posted by background work
            // execute; the 20 ms sleep gives that work time between passes.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more drain after the condition holds, so work queued by the step that satisfied it
        // also runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast and gives its text. */
    protected static String waitForToast() {
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails the test. The drain afterwards runs whatever the listener posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher screen and answers its privacy dialog. */
    protected static LoginActivity launch(boolean consent) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen is expected to have started the privacy dialog for a result when it was
        // created; that intent is used to build the dialog activity directly.
        Intent dialogIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        DialogWebViewActivity dialog = Robolectric.buildActivity(DialogWebViewActivity.class, dialogIntent).setup().get();
        // consent selects the accept button or the decline button.
        click(dialog, consent ? R.id.btnCheck : R.id.btnUncheck);
        // Hands the dialog's result code and data back to the login screen, as onActivityResult
        // would receive them.
        shadowOf(login).receiveResult(dialogIntent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        return login;
    }

    /** Signs in from the launcher screen and gives the main screen that opens. */
    protected static MainActivity signIn(String userId, String password) {
        LoginActivity login = launch(true);
        type(login, R.id.txtUID, userId);
        type(login, R.id.txtPwd, password);
        click(login, R.id.btnLogin);
        // The login screen finishing is taken as the sign-in having succeeded.
        waitUntil(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        // Removes the recorded starts so they cannot be picked up again later.
        shadowOf(login).clearNextStartedActivities();
        // The controller is kept so that tests can move the main screen through later life-cycle
        // steps.
        mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup();
        return mainScreen.get();
    }

    /** Signs in as zhangsan and taps the function tile of that screen on its tab of the main screen. */
    protected static <T extends Activity> T openTile(Class<T> screen) {
        MainActivity main = signIn("zhangsan", "123456");
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        // Each tab is selected and the looper drained so that page's views exist before they are
        // searched.
        for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
            pager.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            if (tapTile(pager, screen.getName())) {
                Intent intent = null;
                // Drains every recorded start and keeps the last one; starts queued earlier, for
                // example during sign-in, are discarded.
                for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                    intent = next;
                }
                // If nothing was started, intent is null and this line throws.
                assertEquals(screen.getName(), intent.getComponent().getClassName());
                T activity = Robolectric.buildActivity(screen, intent).setup().get();
                waitLoaded();
                return activity;
            }
        }
        // Reached only when no tab showed a tile for that class.
        throw new AssertionError("no tile for " + screen.getName());
    }

    private static boolean tapTile(View view, String screen) {
        // Only grids currently shown are searched, so tiles on pages that are not selected are
        // never tapped.
        if (view instanceof GridView && view.isShown()) {
            GridView grid = (GridView) view;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                Object f = grid.getAdapter().getItem(i);
                // Tiles are matched by the class name stored in their item, not by their label.
                if (f instanceof TFunctionInfo && screen.equals(((TFunctionInfo) f).getANDROID_CLASS())) {
                    // With a null view, this calls the grid's item click listener with position i
                    // and id i.
                    grid.performItemClick(null, i, i);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapTile(((ViewGroup) view).getChildAt(i), screen)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits until the request behind the loading dialog has answered. */
    protected static void waitLoaded() {
        // Passes as soon as no shown loading dialog is still open; if none was ever shown, it
        // passes at once.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }

    /** Opens a picker and chooses its item. */
    protected static void pick(Activity activity, int id, int item) {
        click(activity, id);
        // Clicks the item in the most recent alert dialog, which is expected to be the one the
        // click opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        waitLoaded();
    }

    protected static void pickDate(Activity activity, int id, int y, int m, int d) {
        click(activity, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is 1-based and is converted to the 0-based month that
        // DatePickerDialog takes; m = 3 becomes index 2.
        picker.updateDate(y, m - 1, d);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void clickRow(Activity activity, int row) {
        ListView list = (ListView) activity.findViewById(R.id.list1);
        // Makes the list create its rows, so the click lands on a real child at that position.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(row);
        waitLoaded();
    }

    protected static <T extends Activity> T started(Activity from, Class<T> screen) {
        // Waits because the next screen may only be started after an asynchronous reply.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitLoaded();
        return activity;
    }

    protected static String text(Activity activity, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
