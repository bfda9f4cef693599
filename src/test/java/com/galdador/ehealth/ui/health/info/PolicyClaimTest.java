/*
 * Walks the policy and claim screens. It covers policy enquiry by member and policy, and claim
 * enquiry by state and date range down to duties, invoices and images. It also covers the claim
 * report and handbook downloads, and the company-dependent advice note and hotline menu.
 * Company-specific behaviour is reached by writing AppContext's private companyId through
 * reflection, and server tables are edited or cleared between steps to reach empty and failing
 * answers. Downloaded files are compared byte for byte with those under stubs/server/files by the
 * opened helper, and closedClaim gives tests a shared path to a closed claim's duty list.
 */
package com.galdador.ehealth.ui.health.info;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galdador.ehealth.AppTestBase;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.ehealth.ui.health.web.AboutUsActivity;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFunctionInfo;
import com.galdador.view.PhotoView.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Policy and claim enquiry, claim report documents and the policy handbook, against the stand-in server. */
public class PolicyClaimTest extends AppTestBase {

    /** Runs on as the build of that company would (the company_id setting). */
    private static void company(String id) throws Exception {
        // companyId is a private field, so it is set by reflection on the AppContext singleton.
        java.lang.reflect.Field f = AppContext.class.getDeclaredField("companyId");
        f.setAccessible(true);
        f.set(AppContext.getInstance(), id);
    }

    /**
     * Depth-first search for the first Button whose label matches exactly. Each child is checked
     * before descending into it; returns null if none matches.
     */
    private static Button button(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof Button && label.equals(((Button) v).getText().toString())) {
                return (Button) v;
            }
            Button b = v instanceof ViewGroup ? button((ViewGroup) v, label) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    /** The file that the started viewer opens, checked to be the server's file. */
    private static File opened(Activity from, String served) throws Exception {
        // Waits until an activity start is pending, then takes it. The VIEW intent's data path is
        // the local file, which must equal the served file byte for byte. The file is returned so
        // callers can delete it or compare paths.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent view = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        File file = new File(view.getData().getPath());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/" + served).toPath()), Files.readAllBytes(file.toPath()));
        return file;
    }

    /** ClaimQueryActivity → closed claim CK01 (2026, 张三) → its DutyListActivity. */
    private DutyListActivity closedClaim() throws Exception {
        ClaimQueryActivity query = openTile(ClaimQueryActivity.class);
        pick(query, R.id.layState, 2);
        assertEquals("已结案", text(query, R.id.txtState));
        pickDate(query, R.id.layStart, 2026, 1, 1);
        pickDate(query, R.id.layEnd, 2026, 12, 31);
        // State index 2 is the closed state, and picking the whole year leaves one matching claim.
        // The start date is shown without zero padding, as 2026-1-1.
        assertEquals("2026-1-1", text(query, R.id.txtStart));
        click(query, R.id.btnNext);
        ClaimListActivity list = started(query, ClaimListActivity.class);
        assertEquals(1, ((ListView) list.findViewById(R.id.list1)).getCount());
        clickRow(list, 0);
        return started(list, DutyListActivity.class);
    }

    /**
     * The first member is shown when the screen opens. Switching to the second member and picking
     * its first policy shows that policy's period. Continuing opens DutyDescActivity, whose duty
     * rows arrive later, so the container is polled until it holds one.
     */
    @Test
    public void policyEnquiryShowsTheCoverOfTheChosenMembersPolicy() throws Exception {
        PolicyInfoActivity policy = openTile(PolicyInfoActivity.class);
        assertEquals("张三", text(policy, R.id.txtName));
        pick(policy, R.id.layName, 1);
        assertEquals("张小三", text(policy, R.id.txtName));
        pick(policy, R.id.layPolicy, 0);
        assertEquals("2026-01-01到2026-12-31", text(policy, R.id.txtPolicy));
        click(policy, R.id.btnNext);
        DutyDescActivity desc = started(policy, DutyDescActivity.class);
        LinearLayout container = (LinearLayout) desc.findViewById(R.id.container);
        waitUntil(() -> container.getChildCount() == 1);
        assertEquals("少儿门诊医疗", ((TextView) container.getChildAt(0).findViewById(com.galdador.view.R.id.title)).getText().toString());
    }

    /**
     * Continuing needs a picked policy. Changing the member clears a policy picked before, so the
     * same refusal toast appears again and nothing is started.
     */
    @Test
    public void policyEnquiryRefusesWithoutAPolicy() throws Exception {
        PolicyInfoActivity policy = openTile(PolicyInfoActivity.class);
        click(policy, R.id.btnNext);
        assertEquals("请选择保单", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(policy).getNextStartedActivity());
        pick(policy, R.id.layPolicy, 0);
        assertEquals("2026-01-01到2026-12-31", text(policy, R.id.txtPolicy));
        pick(policy, R.id.layName, 1);
        assertEquals("", text(policy, R.id.txtPolicy));
        // The toast is cleared so the second check cannot pass on the earlier one.
        ShadowToast.reset();
        click(policy, R.id.btnNext);
        assertEquals("请选择保单", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(policy).getNextStartedActivity());
    }

    /**
     * Follows the closed claim from its duty to its invoices, then to the second invoice's image,
     * whose path is the server base URL plus the file name. It then lists three claim images and
     * opens the third. The advice-note button is hidden for the default company.
     */
    @Test
    public void closedClaimShowsItsDutiesInvoicesAndImages() throws Exception {
        DutyListActivity duties = closedClaim();
        assertEquals("张三", text(duties, R.id.txtMEME_NAME));
        assertEquals("2026-01-01到2026-12-31", text(duties, R.id.txtPSPS_DT));
        assertEquals(View.GONE, duties.findViewById(R.id.btnNotify).getVisibility());
        assertEquals(1, ((ListView) duties.findViewById(R.id.list1)).getCount());
        clickRow(duties, 0);
        ClivListActivity invoices = started(duties, ClivListActivity.class);
        assertEquals(2, ((ListView) invoices.findViewById(R.id.list1)).getCount());
        clickRow(invoices, 1);
        ImageActivity image = started(invoices, ImageActivity.class);
        assertEquals(StandInServer.BASE_URL + "files/invoice2.png", image.getIntent().getStringExtra("imagePath"));
        PhotoView photo = (PhotoView) image.findViewById(R.id.photoView);
        waitUntil(() -> photo.getDrawable() != null);

        click(duties, R.id.btnImage);
        ImageListActivity images = started(duties, ImageListActivity.class);
        assertEquals(3, ((ListView) images.findViewById(R.id.list1)).getCount());
        clickRow(images, 2);
        assertEquals(StandInServer.BASE_URL + "files/record1.png", started(images, ImageActivity.class).getIntent().getStringExtra("imagePath"));

        // With no claim images on record, the same invoice click must toast and start nothing.
        server.table("claimImages").clear();
        ShadowToast.reset();
        clickRow(invoices, 1);
        assertEquals("暂无影像", waitForToast());
        assertNull(shadowOf(invoices).getNextStartedActivity());
    }

    /**
     * With state 0 all four claims are listed; the third and fourth answer with their own toasts
     * instead of opening their duties.
     */
    @Test
    public void returnedAndInProcessClaimsAnswerWithTheirMessages() throws Exception {
        ClaimQueryActivity query = openTile(ClaimQueryActivity.class);
        pick(query, R.id.layState, 0);
        click(query, R.id.btnNext);
        ClaimListActivity list = started(query, ClaimListActivity.class);
        assertEquals(4, ((ListView) list.findViewById(R.id.list1)).getCount());
        clickRow(list, 2);
        assertEquals("案件已退件！", ShadowToast.getTextOfLatestToast());
        clickRow(list, 3);
        assertEquals("案件处理中，请耐心等候！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /**
     * The PDF button refuses until a policy is picked. After that, each download reveals a link
     * (txtpdf, txtpng) that opens the saved file.
     */
    @Test
    public void claimReportDownloadsPdfAndPngAndOpensThem() throws Exception {
        ClaimReportActivity report = openTile(ClaimReportActivity.class);
        ViewGroup root = (ViewGroup) report.findViewById(R.id.content);
        button(root, "下载PDF报告").performClick();
        assertEquals("请选择被保人的保单", waitForToast());

        pick(report, R.id.layPolicy, 0);
        button(root, "下载PDF报告").performClick();
        waitLoaded();
        assertEquals("下载成功,请点击查看！", ShadowToast.getTextOfLatestToast());
        click(report, R.id.txtpdf);
        opened(report, "claim_report.pdf").delete();
        button(root, "下载图片报告").performClick();
        waitLoaded();
        assertEquals(View.VISIBLE, report.findViewById(R.id.txtpng).getVisibility());
        click(report, R.id.txtpng);
        File png = opened(report, "claim_report.png");
        // The downloads are deleted afterwards, and then the PNG's folder, which File.delete
        // removes only once it is empty.
        png.delete();
        png.getParentFile().delete();
    }

    /**
     * The second policy has no handbook and is refused. The first downloads to
     * external_files/P001.pdf. After the server's policyFiles table is cleared, searching again
     * still opens the same file, so the second search uses the local copy.
     */
    @Test
    public void handbookIsDownloadedOnceThenOpenedFromTheCopy() throws Exception {
        FileDownloadActivity handbook = openTile(FileDownloadActivity.class);
        pick(handbook, R.id.fd_lay_policy, 1);
        click(handbook, R.id.fd_btn_search);
        assertEquals("该保单没有保险手册", waitForToast());

        pick(handbook, R.id.fd_lay_policy, 0);
        click(handbook, R.id.fd_btn_search);
        File copy = opened(handbook, "handbook_P001.pdf");
        assertTrue(copy.getPath().endsWith("/external_files/P001.pdf"));
        server.table("policyFiles").clear();
        click(handbook, R.id.fd_btn_search);
        assertEquals(copy, opened(handbook, "handbook_P001.pdf"));
    }

    /**
     * For this company the advice-note button is visible. Each of two failing URLs, a missing file
     * and another port, toasts and leaves the downloading dialog dismissed. With the URL restored,
     * the note is saved under the app's Download folder. With no advice note on record, a
     * different toast is shown.
     */
    @Test
    public void adviceNoteIsDownloadedAndOpenedForItsCompany() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        company("C000015");
        DutyListActivity duties = closedClaim();
        assertEquals(View.VISIBLE, duties.findViewById(R.id.btnNotify).getVisibility());
        com.alibaba.fastjson.JSONObject advice = server.find("adviceNotes", "CLAP_KY", "CK01");
        String url = advice.getString("URL");
        for (String fails : new String[]{"http://127.0.0.1:8088/files/missing.pdf", "http://127.0.0.1:1/files/gone.pdf"}) {
            advice.put("URL", fails);
            ShadowToast.reset();
            click(duties, R.id.btnNotify);
            assertEquals("无法获取通知书", waitForToast());
            assertEquals("正在下载", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            // The download dialog must already be closed after each failure.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        advice.put("URL", url);
        click(duties, R.id.btnNotify);
        File note = opened(duties, "advice_CK01.pdf");
        assertTrue(note.getPath().endsWith("/com.galdador.ehealth/Download/advice_CK01.pdf"));

        server.table("adviceNotes").clear();
        ShadowToast.reset();
        click(duties, R.id.btnNotify);
        assertEquals("通知书获取异常", waitForToast());
    }

    /**
     * For this company the claim query shows a policy picker, and the claim list's menu has item
     * 12, which opens a hotline page. The served page is read over HTTP to check its phone link.
     * After switching company, rebuilding the menu leaves item 12 out, so the menu follows the
     * current company each time it is created.
     */
    @Test
    public void hotlineMenuOpensTheHotlinePageForItsCompanies() throws Exception {
        company("C000012_ZH");
        ClaimQueryActivity query = openTile(ClaimQueryActivity.class);
        assertEquals(View.VISIBLE, query.findViewById(R.id.layPolicy).getVisibility());
        pick(query, R.id.layPolicy, 1);
        click(query, R.id.btnNext);
        ClaimListActivity list = started(query, ClaimListActivity.class);
        assertEquals(1, ((ListView) list.findViewById(R.id.list1)).getCount());

        RoboMenu menu = new RoboMenu(list);
        list.onCreateOptionsMenu(menu);
        assertEquals("服务热线", menu.findItem(12).getTitle().toString());
        list.onOptionsItemSelected(menu.findItem(12));
        AboutUsActivity hotline = started(list, AboutUsActivity.class);
        String url = shadowOf((WebView) hotline.findViewById(R.id.webView)).getLastLoadedUrl();
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            assertTrue(page.useDelimiter("\\A").next().contains("tel:4008000012"));
        }

        company("C000040");
        menu = new RoboMenu(list);
        list.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(12));
    }
}
