/*
 * Tests the in-app updater against the server's version data. At sign-in, a newer version brings
 * up a release-notes dialog; confirming it starts a download with a progress dialog and ends in an
 * install intent for the downloaded file. With that version removed, the manual check on the More
 * tab reports that the app is up to date. Dialogs are found by title prefix among all dialogs that
 * have been shown.
 */
package com.galdador.ehealth.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;

import com.galdador.ehealth.AppTestBase;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.main.MoreFragment;
import com.galdador.ehealth.zysx.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AppUpdaterTest extends AppTestBase {

    @Test
    public void aNewerVersionAtStartIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Storage write permission is granted first, because the download is written to a file
        // that the installer intent points to.
        shadowOf(AppContext.getInstance()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = signIn("zhangsan", "123456");
        waitUntil(() -> dialogTitled("发现新版本 1.1") != null);
        AlertDialog notes = dialogTitled("发现新版本 1.1");
        assertEquals("1. 首页功能可以编辑\n2. 修复已知问题", shadowOf(notes).getMessage().toString());

        // Confirming the notes dialog starts the download, and the progress dialog must be present
        // after one looper drain.
        notes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog progress = dialogTitled("正在下载");
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent installer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        File apk = new File(installer.getData().getPath());
        assertEquals("ehealth-1.1.apk", apk.getName());
        // The file handed to the installer must match the server's copy byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/ehealth-1.1.apk").toPath()), Files.readAllBytes(apk.toPath()));
        // When the download is done, the progress bar must read 100 and the dialog must be closed.
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.update_process)).getProgress());
        assertFalse(progress.isShowing());
    }

    @Test
    public void theCheckFromMoreSaysWhenTheAppIsUpToDate() {
        // Removing the version row with VERSION_ID 2 is what makes the check below report that the
        // app is up to date.
        server.table("versions").remove(server.find("versions", "VERSION_ID", "2"));
        MainActivity main = signIn("zhangsan", "123456");
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 3 of the pager is expected to hold MoreFragment; the loop taps its update entry
        // wherever that fragment sits among the attached ones.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreFragment) {
                f.getView().findViewById(R.id.reUpdate).performClick();
            }
        }
        assertEquals("已是最新版本", waitForToast());
        // The prefix here is shorter than in the first test, so a new-version dialog for any
        // version fails the check.
        assertNull(dialogTitled("发现新版本"));
    }

    private static AlertDialog dialogTitled(String prefix) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // String.valueOf turns a missing title into "null", so untitled dialogs never match a
            // real prefix.
            if (d instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) d).getTitle()).startsWith(prefix)) {
                return (AlertDialog) d;
            }
        }
        return null;
    }
}
