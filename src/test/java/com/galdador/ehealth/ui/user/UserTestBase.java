package com.galdador.ehealth.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.galdador.ehealth.AppTestBase;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.zysx.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the account tests share: the screen a click opens, the toast a refused input gives, the 我的 tab.
 */
public abstract class UserTestBase extends AppTestBase {

    /** The next started screen of that class (skipping others), or null. */
    protected static Intent next(Activity from, Class<?> cls) {
        Intent intent;
        // Each read removes the intent from the queue, so a screen skipped here can't be found by
        // a later call.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Waits for the screen of that class to be started and builds it. */
    protected static <T extends Activity> T opened(Activity from, Class<T> cls) {
        Intent[] found = new Intent[1];
        // A one-slot array, because the lambda can't assign a local variable of the method.
        waitUntil(() -> (found[0] = next(from, cls)) != null);
        // setup() takes the screen through create, start and resume, as a real start would.
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Clicks the button and gives the toast that answers it. */
    protected static String refusal(Activity activity, int button) {
        // Cleared so that a toast from an earlier step is not returned.
        ShadowToast.reset();
        click(activity, button);
        return waitForToast();
    }

    /** Signs in and turns to the 我的 tab. */
    protected static MainActivity more(String userId, String password) {
        MainActivity main = signIn(userId, password);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // The tab's content is built after the select, so this waits until its sign-out button
        // exists.
        waitUntil(() -> main.findViewById(R.id.btnLogout) != null);
        return main;
    }
}
