/*
 * Tests the help centre, about and contact-us screens reached from the main screen's menu and the
 * 我的 tab. Each test signs in, taps an entry, then builds the next screen from the intent the
 * previous one started. Help data and sign-in state come from the server's tables, so editing a
 * row there before opening a screen changes what that screen gets.
 */
package com.galdador.ehealth.ui.more;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdador.ehealth.AppTestBase;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.main.MoreFragment;
import com.galdador.ehealth.zysx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoreScreensTest extends AppTestBase {

    /** Clicks a row of the 我的 tab. */
    public static void clickMore(MainActivity main, int id) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        // Idling lets the pager attach page 3's fragment before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Only MoreFragment instances are clicked; if none is attached, nothing is clicked and
        // nothing fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreFragment) {
                // performClick returns true only when a click listener ran, so a row with no
                // handler fails the test.
                assertTrue(f.getView().findViewById(id).performClick());
            }
        }
    }

    @Test
    public void theHelpCentreListsCategoriesThenTitlesThenTheAnswer() {
        MainActivity main = signIn("zhangsan", "123456");
        shadowOf(main).clickMenuItem(11);
        // Robolectric does not start activities by itself, so each screen is built from the intent
        // its caller started.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView types = (ListView) help.findViewById(R.id.list1);
        // The categories load asynchronously; the adapter is set only once they arrive.
        waitUntil(() -> types.getAdapter() != null);
        assertEquals(2, types.getAdapter().getCount());
        assertEquals("账户与登录", types.getAdapter().getItem(0));

        shadowOf(types).performItemClick(0);
        HelpItemActivity item = Robolectric.buildActivity(HelpItemActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        // The chosen category's name becomes the next screen's toolbar title.
        assertEquals("账户与登录", text(item, R.id.toolbarTitle));
        ListView titles = (ListView) item.findViewById(R.id.list1);
        waitUntil(() -> titles.getAdapter() != null);
        assertEquals(2, titles.getAdapter().getCount());

        shadowOf(titles).performItemClick(1);
        Intent descIntent = shadowOf(item).getNextStartedActivity();
        // Item 1 passes its ID, H2, which the answer screen uses to fetch content loaded into the
        // WebView as HTML.
        assertEquals("H2", descIntent.getStringExtra("ID"));
        HelpDescActivity desc = Robolectric.buildActivity(HelpDescActivity.class, descIntent).setup().get();
        WebView web = (WebView) desc.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("点击注销用户"));
        assertEquals("账户与登录", text(desc, R.id.toolbarTitle));
    }

    @Test
    public void theHelpCentreRefusesAnExpiredSignIn() {
        MainActivity main = signIn("zhangsan", "123456");
        // With the user's token removed on the server, the next request is refused as expired.
        server.find("users", "USUS_ID", "zhangsan").remove("token");
        clickMore(main, R.id.reHelp);
        Robolectric.buildActivity(HelpActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertEquals("登录已失效", waitForToast());
    }

    @Test
    public void aboutShowsTheVersionAndTheYear() {
        MainActivity main = signIn("zhangsan", "123456");
        clickMore(main, R.id.reAbout);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("版本号：1.0", text(about, R.id.tvEdition));
        // The year is read when the test runs, followed by a trailing space, so this holds in any
        // year.
        assertEquals("©" + Calendar.getInstance().get(Calendar.YEAR) + " ", text(about, R.id.tvCopyright));
    }

    @Test
    public void contactUsCallsMailsAndCopiesTheAddressAndZipCode() {
        MainActivity main = signIn("zhangsan", "123456");
        clickMore(main, R.id.reUs);
        RelationUsActivity us = Robolectric.buildActivity(RelationUsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        click(us, R.id.reMobile);
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("400-000-0000", shadowOf(call).getMessage().toString());
        // The dial happens only after the positive button, and idling lets ACTION_CALL be started.
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(us).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        click(us, R.id.reEmail);
        Intent mail = shadowOf(us).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:service@example.com", mail.getDataString());

        ClipboardManager clipboard = (ClipboardManager) us.getSystemService(Context.CLIPBOARD_SERVICE);
        // Address and zip rows copy their text to the clipboard and confirm with a toast.
        click(us, R.id.reAddr);
        assertEquals("地址已经复制!", ShadowToast.getTextOfLatestToast());
        assertEquals("北京市", clipboard.getText().toString());
        click(us, R.id.reZip);
        assertEquals("邮编已经复制!", ShadowToast.getTextOfLatestToast());
        assertEquals("100000", clipboard.getText().toString());
    }
}
