/*
 * Drives the claim-report screens in Robolectric and checks both what each screen shows and which
 * rows the server's tables hold afterwards. A new report goes from list to form to payee account
 * to image upload, each screen taken with started() from the one that launched it. Results then
 * travel back with returnTo, in the reverse of the order the screens were opened. Several tests
 * change server rows, such as tokens, field configs or report fields, before a screen opens, so
 * those edits must come before the screen loads its data. Adding an image goes through a choice
 * dialog, and the main looper has to be idled before the picker's work runs.
 */
package com.galdador.ehealth.ui.health.report;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.galdador.ehealth.AppTestBase;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.ui.upload.CameraTipActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.zysx.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Self-service claim reports, their images and progress, and the payee accounts, against the stand-in server. */
public class ReportTest extends AppTestBase {

    /**
     * Counts list1's rows, taking a list whose adapter is not set yet as empty so callers can
     * assert on it before loading ends.
     */
    private static int rows(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.list1);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** A view of a list row, as the user taps it. */
    private static View rowView(Activity activity, int row, int id) {
        ListView list = (ListView) activity.findViewById(R.id.list1);
        // A ListView makes child views only on layout; populateItems makes the shadow build them
        // so getChildAt(row) is not null.
        shadowOf(list).populateItems();
        return list.getChildAt(row).findViewById(id);
    }

    private static View uploadRow(UploadActivity upload, int position, int id) {
        RecyclerView list = (RecyclerView) upload.findViewById(R.id.list);
        // A RecyclerView binds view holders only after measure and layout, so it is given a fixed
        // 1080 by 4000 pixel size; a row below that height would have no holder, and the lookup
        // would then return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps a section's add button and chooses the photo (0) or the gallery (1). */
    private static void addImage(UploadActivity upload, int header, int choice) {
        // The header position is a section header row, whose imgTakePhoto button opens the
        // photo-or-gallery dialog.
        uploadRow(upload, header, R.id.imgTakePhoto).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        // Runs the work the choice posted to the main thread before the caller checks for its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Passes a finished screen's result back to the screen that started it. */
    private static void returnTo(Activity caller, Activity finished) {
        // The finished screen's own start intent is passed so the caller receives the result for
        // the same request; waitLoaded then lets loading set off by that result settle.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        waitLoaded();
    }

    /**
     * Sets the fields a new report needs to get past the form: the first case type, the first
     * search result, a start date, amount 500, a hospital and an 11-digit phone.
     * formRefusesBadInput shows the form checking the phone, then its format, then the case type.
     */
    private static void fillForm(ReportActivity form) {
        pick(form, R.id.CASE_TYPE, 0);
        pick(form, R.id.btnSearch, 0);
        pickDate(form, R.id.VISIT_FRM_DT, 2026, 12, 1);
        type(form, R.id.etxtAPPL_AMT, "500");
        type(form, R.id.etxtHPHP_NAME, "北京协和医院");
        type(form, R.id.etxtPHONE_NUM, "13800000001");
    }

    /** The screens a new report passes through, as newReportUpload opens them. */
    private ReportListActivity list;
    private ReportActivity form;
    private ReportAccountActivity account;

    /** Fills a new report and goes on to its upload screen. */
    private UploadActivity newReportUpload() throws Exception {
        list = openTile(ReportListActivity.class);
        click(list, R.id.btnAdd);
        // Each step presses the current screen's next button and takes the activity it started;
        // the fields keep the middle screens so a test can pass results back through them.
        form = started(list, ReportActivity.class);
        fillForm(form);
        click(form, R.id.btnNext);
        account = started(form, ReportAccountActivity.class);
        click(account, R.id.btnNext);
        return started(account, UploadActivity.class);
    }

    @Test
    public void listShowsReportsAndProgress() throws Exception {
        ReportListActivity list = openTile(ReportListActivity.class);
        assertEquals(1, rows(list));
        rowView(list, 0, R.id.btnProgress).performClick();
        ReportProgressActivity progress = started(list, ReportProgressActivity.class);
        assertEquals(2, rows(progress));

        // A submitted report opens read-only, through to its uploaded images.
        clickRow(list, 0);
        ReportActivity form = started(list, ReportActivity.class);
        assertEquals("北京协和医院", text(form, R.id.etxtHPHP_NAME));
        assertEquals(View.GONE, form.findViewById(R.id.btnSearch).getVisibility());
        click(form, R.id.btnNext);
        ReportAccountActivity account = started(form, ReportAccountActivity.class);
        click(account, R.id.btnNext);
        UploadActivity upload = started(account, UploadActivity.class);
        assertEquals(View.GONE, upload.findViewById(R.id.layBottom).getVisibility());
        assertEquals("invoice1.png", ((android.widget.TextView) uploadRow(upload, 1, R.id.uploadTitle)).getText().toString());
    }

    @Test
    public void newReportIsSavedWithItsImagesAndCanBeWithdrawn() throws Exception {
        UploadActivity upload = newReportUpload();
        // The account screen already holds the matched account, so its next button needed no
        // typing.
        assertEquals("中国工商银行", text(account, R.id.etxtBANK_NAME));

        // Confirming before any invoice is added is refused with a toast.
        click(upload, R.id.btnConfirmImage);
        assertEquals("请上传发票", waitForToast());
        // Granted before addImage so the photo choice can proceed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addImage(upload, 0, 0);
        // The upload runs asynchronously, so the table is polled; the seeded report already owns
        // one image row, so two rows means the new image arrived.
        waitUntil(() -> server.table("reportImages").size() == 2);
        click(upload, R.id.btnConfirmImage);
        // A confirmed upload finishes with RESULT_OK, which is carried back through account, form
        // and list in reverse order of opening.
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        returnTo(account, upload);
        returnTo(form, account);
        returnTo(list, form);
        assertEquals(2, rows(list));
        // Row 1 of this user's reports is the one just saved, since row 0 is the seeded report.
        String key = server.where("reports", "MEME_NAME", "张三").getJSONObject(1).getString("REPT_KY");
        assertEquals(1, server.where("reportImages", "REPT_KY", key).size());

        // The unfinished report is withdrawn after confirming.
        rowView(list, 0, R.id.btnDelete).performClick();
        // Delete first asks for confirmation; only the positive button sends the withdrawal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitLoaded();
        assertEquals(1, rows(list));
        // find returns null once the report row has been removed.
        assertNull(server.find("reports", "REPT_KY", key));
    }

    @Test
    public void formRefusesBadInput() throws Exception {
        ReportListActivity list = openTile(ReportListActivity.class);
        click(list, R.id.btnAdd);
        ReportActivity form = started(list, ReportActivity.class);
        // With an empty form the phone is checked first, and each press stops at the first failed
        // check.
        click(form, R.id.btnNext);
        assertEquals("请输入手机号!", waitForToast());
        // Seven digits has the wrong length and fails the format check.
        type(form, R.id.etxtPHONE_NUM, "1380000");
        click(form, R.id.btnNext);
        assertEquals("请输入正确的手机号!", waitForToast());
        type(form, R.id.etxtPHONE_NUM, "13800000001");
        click(form, R.id.btnNext);
        assertEquals("请选择就诊类型!", waitForToast());

        fillForm(form);
        // Case type 1 reveals the end-date field, and an end date earlier than the start date set
        // by fillForm is refused.
        pick(form, R.id.CASE_TYPE, 1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.VISIT_TO_DT).getVisibility());
        pickDate(form, R.id.VISIT_TO_DT, 2026, 11, 20);
        click(form, R.id.btnNext);
        assertEquals("开始时间不能大于结束时间!", waitForToast());

        // The server's check refuses the amount; its message is shown and nothing is saved.
        pickDate(form, R.id.VISIT_TO_DT, 2026, 12, 3);
        // Amount 0 passes the form's own checks, so the refusal comes from the server as a dialog
        // message.
        type(form, R.id.etxtAPPL_AMT, "0");
        click(form, R.id.btnNext);
        waitLoaded();
        assertEquals("申请金额须大于0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No activity was started, so the account step was never reached.
        assertNull(shadowOf(form).getNextStartedActivity());

        // Opened before the field configs arrived, the form asks for them instead of going on.
        ReportActivity bare = Robolectric.buildActivity(ReportActivity.class, new Intent().putExtra("type", "create")).setup().get();
        type(bare, R.id.etxtPHONE_NUM, "13800000001");
        click(bare, R.id.btnNext);
        assertEquals("请联系系统管理员配置字段需求！", waitForToast());
        assertNull(shadowOf(bare).getNextStartedActivity());
    }

    @Test
    public void theCertificateNumberTypedInItsShownFieldIsSaved() throws Exception {
        // Showing the MEME_CERT_NO config makes the form offer that field; the typed number is
        // stored under the MEME_CERT_ID column.
        server.find("fieldConfigs", "FIELD_NAME", "MEME_CERT_NO").put("IS_SHOW", "Y");
        ReportListActivity list = openTile(ReportListActivity.class);
        click(list, R.id.btnAdd);
        ReportActivity form = started(list, ReportActivity.class);
        fillForm(form);
        type(form, R.id.etxtMEME_CERT_NO, "11010119900101123X");
        click(form, R.id.btnNext);
        started(form, ReportAccountActivity.class);
        assertEquals("11010119900101123X", server.where("reports", "MEME_NAME", "张三").getJSONObject(1).getString("MEME_CERT_ID"));
    }

    @Test
    public void anUnfinishedReportWithoutAnAccountTakesTheMatchedOne() throws Exception {
        // The seeded report R0001 gets a queue code before the list loads; its account screen then
        // shows the matched bank and the layInfo block.
        server.find("reports", "REPT_KY", "R0001").put("QUEUE_CODE", "Q1001");
        ReportListActivity list = openTile(ReportListActivity.class);
        clickRow(list, 0);
        ReportActivity form = started(list, ReportActivity.class);
        click(form, R.id.btnNext);
        ReportAccountActivity account = started(form, ReportAccountActivity.class);
        assertEquals("中国工商银行", text(account, R.id.etxtBANK_NAME));
        assertEquals(View.VISIBLE, account.findViewById(R.id.layInfo).getVisibility());
    }

    @Test
    public void imagesAddedToTheLastSectionFollowTheOnesBefore() throws Exception {
        UploadActivity upload = newReportUpload();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Header position 1 is the last section, so its first added image sits at position 2.
        addImage(upload, 1, 0);
        String first = ((android.widget.TextView) uploadRow(upload, 2, R.id.uploadTitle)).getText().toString();
        // The looper clock moves one second between the photos, so the two are taken at different
        // times; position 2 keeping its title shows the second image goes after the first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        addImage(upload, 1, 0);
        assertEquals(first, ((android.widget.TextView) uploadRow(upload, 2, R.id.uploadTitle)).getText().toString());
        // Three rows: the seeded image and the two new ones.
        waitUntil(() -> server.table("reportImages").size() == 3);
    }

    @Test
    public void failedUploadIsRetried() throws Exception {
        UploadActivity upload = newReportUpload();
        // topContainer opens the camera tip screen, checked by started.
        upload.findViewById(R.id.topContainer).performClick();
        started(upload, CameraTipActivity.class);
        String token = server.table("users").getJSONObject(0).getString("token");
        // An expired token makes the upload fail; the real token is saved to restore later.
        server.table("users").getJSONObject(0).put("token", "expired");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addImage(upload, 0, 0);
        assertEquals("上传失败，请点击重试", waitForToast());
        // Confirming while an image has failed is refused as still uploading.
        click(upload, R.id.btnConfirmImage);
        assertEquals("请等待影像上传完成", waitForToast());

        server.table("users").getJSONObject(0).put("token", token);
        // With the token restored, btnControll on the failed row at position 1 sends the upload
        // again.
        uploadRow(upload, 1, R.id.btnControll).performClick();
        waitUntil(() -> server.table("reportImages").size() == 2);
    }

    @Test
    public void payeeAccountsAreKept() throws Exception {
        MainActivity main = signIn("zhangsan", "123456");
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // The tab's row may not exist right after select, so it is polled for.
        waitUntil(() -> main.findViewById(R.id.reReportAccount) != null);
        main.findViewById(R.id.reReportAccount).performClick();
        ReportAccountListActivity accounts = started(main, ReportAccountListActivity.class);
        // The user starts with one seeded payee account.
        assertEquals(1, rows(accounts));

        click(accounts, R.id.btnAdd);
        // Next without the field configs, which the server refused, asks for them.
        String token = server.table("users").getJSONObject(0).getString("token");
        server.table("users").getJSONObject(0).put("token", "expired");
        // With the token expired the field-config request fails, so this separate add screen has
        // no configs when next is pressed.
        ReportAccountAddActivity early = Robolectric.buildActivity(ReportAccountAddActivity.class).setup().get();
        waitLoaded();
        // Cleared so the toast checked next comes from the click rather than from the failed load.
        org.robolectric.shadows.ShadowToast.reset();
        click(early, R.id.btnNext);
        assertEquals("请联系系统管理员配置字段需求！", waitForToast());
        // Restored before the real add screen opens so its configs load.
        server.table("users").getJSONObject(0).put("token", token);
        ReportAccountAddActivity add = started(accounts, ReportAccountAddActivity.class);
        click(add, R.id.btnSearch);
        BankActivity banks = started(add, BankActivity.class);
        type(banks, R.id.bankName, "建设");
        click(banks, R.id.btnSearch);
        // Searching 建设 lists the matching bank; item 0 is chosen and returned to the add screen.
        shadowOf((ListView) banks.findViewById(R.id.bankList)).performItemClick(0);
        returnTo(add, banks);
        assertEquals("中国建设银行", text(add, R.id.etxtBANK_NAME));
        type(add, R.id.etxtACCOUNT_NAME, "张三");
        type(add, R.id.etxtACCOUNT_NO, "6227000000000002");
        type(add, R.id.etxtPHONE_NUM, "13800000001");
        click(add, R.id.btnNext);

        UploadActivity upload = started(add, UploadActivity.class);
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "id_card.png");
        picture.getParentFile().mkdirs();
        // Files.copy throws if the target already exists, so the picture must not be left from an
        // earlier run in the same storage.
        Files.copy(Paths.get("stubs/server/files/record1.png"), picture.toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Choice 1 is the gallery, which uses the read permission granted just before.
        addImage(upload, 0, 1);
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoSelectActivity select = Robolectric.buildActivity(PhotoSelectActivity.class, gallery).setup().get();
        // The selection screen is built from the intent the app started, and tapping item 0 of its
        // first content list picks the copied picture.
        shadowOf((ListView) ((android.view.ViewGroup) select.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(0);
        waitUntil(() -> server.table("configImages").size() == 2);
        click(upload, R.id.btnConfirmImage);
        // The account path ends with result code 2 rather than RESULT_OK.
        assertEquals(2, shadowOf(upload).getResultCode());
        String key = server.where("reportConfigs", "ACCOUNT_NO", "6227000000000002").getJSONObject(0).getString("CON_KY");
        assertEquals("id_card.png", server.where("configImages", "CON_KY", key).getJSONObject(0).getString("UPLOAD_NAME"));

        // Default, cancel default and delete, from the list.
        ReportAccountListActivity again = Robolectric.buildActivity(ReportAccountListActivity.class).setup().get();
        waitLoaded();
        assertEquals(2, rows(again));
        // Row 1 is the new account; the first tap makes it default and clears CON01, the seeded
        // default, and a second tap cancels it.
        rowView(again, 1, R.id.IS_DEFAULT).performClick();
        waitLoaded();
        assertEquals("Y", server.find("reportConfigs", "CON_KY", key).getString("IS_DEFAULT"));
        assertEquals("N", server.find("reportConfigs", "CON_KY", "CON01").getString("IS_DEFAULT"));
        rowView(again, 1, R.id.IS_DEFAULT).performClick();
        waitLoaded();
        assertEquals("N", server.find("reportConfigs", "CON_KY", key).getString("IS_DEFAULT"));
        // Delete on the same row removes the account with no confirmation step.
        rowView(again, 1, R.id.btnDelete).performClick();
        waitLoaded();
        assertNull(server.find("reportConfigs", "CON_KY", key));
    }
}
