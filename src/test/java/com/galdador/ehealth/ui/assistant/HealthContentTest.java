/*
 * Exercises the health content screens reached from home tiles: magazine categories with paged
 * article lists and keyword search, and the disease encyclopedia by letter and by department. It
 * also covers the claim form image and saving it to external storage, file and text notices, and
 * the health-exam web page. Tests open each screen with openTile and follow the activities it
 * starts. The server's tables are edited before a screen opens to produce empty, missing or
 * unreachable data. The three private helpers bring list rows into a state Robolectric can click
 * or read.
 */
package com.galdador.ehealth.ui.assistant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdador.ehealth.AppTestBase;
import com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia.DiseaseDetailActivity;
import com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia.DiseaseListActivity;
import com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia.DiseaseQueryActivity;
import com.galdador.ehealth.ui.assistant.scan.FileNoticeActivity;
import com.galdador.ehealth.ui.assistant.scan.WordNoticeActivity;
import com.galdador.ehealth.ui.health.magazine.MagazineContentActivity;
import com.galdador.ehealth.ui.health.magazine.MagazineListActivity;
import com.galdador.ehealth.ui.health.magazine.MagazineSearchActivity;
import com.galdador.ehealth.ui.health.magazine.MagazineTypeActivity;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFunctionInfo;
import com.galdador.view.LoadingDialog;
import com.galdador.view.PhotoView.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Health content against the stand-in server: magazines, disease encyclopedia, claim form, notices, health-exam page. */
public class HealthContentTest extends AppTestBase {

    /**
     * ListView rows are not created until populateItems runs, so the click would find no child
     * without it. waitLoaded then lets the request started by the click finish.
     */
    private static void clickRow(ListView list, int row) {
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(row);
        waitLoaded();
    }

    /** Scrolls the list to its last row, which asks for the next page, and waits for the answer. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolling alone has no effect here until the list is measured and laid out at a fixed
        // 480 by 800. That layout pass binds the last row, and idling the main looper delivers the
        // posted callbacks before the next page is awaited.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        waitLoaded();
    }

    /**
     * Builds and binds a fresh view holder for the position, so a title can be read even for rows
     * that are not laid out. The title id comes from the com.galdador.view resources, not the
     * app's.
     */
    private static String rowTitle(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(com.galdador.view.R.id.title)).getText().toString();
    }

    /**
     * Pages of ten accumulate 10, then 20, then 23 when the last page of three arrives. The next
     * scroll only adds the footer row (24), and one more leaves 24, showing nothing is requested
     * past the end. The first article's page is built with loadDataWithBaseURL, so its HTML text
     * is checked for the title, read count and body.
     */
    @Test
    public void aCategoryPagesToItsEndAndOpensAnArticle() {
        MagazineTypeActivity types = openTile(MagazineTypeActivity.class);
        ListView typeList = (ListView) types.findViewById(R.id.list1);
        assertEquals(2, typeList.getAdapter().getCount());
        clickRow(typeList, 0);
        MagazineListActivity articles = started(types, MagazineListActivity.class);
        RecyclerView list = (RecyclerView) articles.findViewById(R.id.rv_list);
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(20, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(23, list.getAdapter().getItemCount());
        // All 23 are shown: the next request adds the "no more" footer and asks no further.
        scrollToEnd(list);
        assertEquals(24, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(24, list.getAdapter().getItemCount());

        ((SwipeRefreshLayout.OnRefreshListener) articles).onRefresh();
        // The screen itself is the refresh listener; after its onRefresh the reload is awaited,
        // and the list is back to only the first page of ten.
        waitLoaded();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("饮食第1期：早餐", rowTitle(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MagazineContentActivity article = started(articles, MagazineContentActivity.class);
        String page = shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // Passing the page as the assertion message shows the HTML when the check fails.
        assertTrue(page, page.contains("饮食第1期：早餐") && page.contains("102次阅") && page.contains("关于早餐的饮食建议"));
    }

    /**
     * Both searches start from the same category screen; a keyword with no match still opens the
     * search screen, with an empty list.
     */
    @Test
    public void theKeywordSearchListsTheMatchingArticles() {
        MagazineTypeActivity types = openTile(MagazineTypeActivity.class);
        type(types, R.id.txtKeyword, "维生素");
        click(types, R.id.searchBtn);
        MagazineSearchActivity search = started(types, MagazineSearchActivity.class);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("饮食第5期：维生素C", rowTitle(list, 0));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        MagazineContentActivity article = started(search, MagazineContentActivity.class);
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("饮食第16期：维生素D"));

        type(types, R.id.txtKeyword, "跑步");
        click(types, R.id.searchBtn);
        MagazineSearchActivity none = started(types, MagazineSearchActivity.class);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    /**
     * Letter grid positions are offsets from 'A', so 'G' - 'A' is 6 and 'X' - 'A' is 23. In the
     * department tree, the group is found by name and the child's packed position is turned into a
     * flat position before the click. The flat position counts every visible group and child above
     * the row.
     */
    @Test
    public void aLetterListsItsDiseasesAndADepartmentsDiseaseOpensItsDetail() {
        DiseaseQueryActivity query = openTile(DiseaseQueryActivity.class);
        GridView letters = (GridView) query.findViewById(R.id.gv_letters);
        letters.performItemClick(null, 'G' - 'A', 0);
        DiseaseListActivity found = started(query, DiseaseListActivity.class);
        ListView list = (ListView) found.findViewById(R.id.lst_disease);
        assertEquals(2, list.getAdapter().getCount());
        clickRow(list, 1);
        assertEquals("感冒", text(started(found, DiseaseDetailActivity.class), R.id.tv_diseaseName));

        ExpandableListView departments = (ExpandableListView) query.findViewById(R.id.lst_departments);
        int group = 0;
        while (!"呼吸内科".equals(departments.getExpandableListAdapter().getGroup(group))) {
            group++;
        }
        departments.expandGroup(group);
        // The expanded group's children reach the list only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, departments.getExpandableListAdapter().getChildrenCount(group));
        int flat = departments.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 1));
        departments.performItemClick(null, flat, 0);
        DiseaseDetailActivity detail = started(query, DiseaseDetailActivity.class);
        assertEquals("支气管炎", text(detail, R.id.tv_diseaseName));
        assertEquals("支气管的炎症。", text(detail, R.id.tv_diseaseDescription));

        // A letter with no diseases answers with a toast and starts no activity.
        letters.performItemClick(null, 'X' - 'A', 0);
        assertEquals("暂无信息", waitForToast());
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    /**
     * Saving is tried twice. Without storage permission, three seconds of looper time pass and the
     * refusal toast appears. With read and write storage granted, exactly one non-empty PNG is
     * written under the appform folder on external storage.
     */
    @Test
    public void theClaimFormIsShownAndSavedOnceStorageIsAllowed() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GetAppFormActivity form = openTile(GetAppFormActivity.class);
        PhotoView photo = (PhotoView) form.findViewById(R.id.phv_appForm);
        waitUntil(() -> photo.getDrawable() != null);

        click(form, R.id.downloadButton);
        // Running three seconds of main-looper time lets work posted with up to that delay finish
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("存储空间权限被拒绝,无法保存!请在手机系统设置中允许存储空间权限。", ShadowToast.getTextOfLatestToast());

        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.downloadButton);
        assertEquals("文件下载成功，请到相册查看!", waitForToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "com.galdador.ehealth/appform").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }

    /**
     * Clicking the first notice downloads its file. Once an activity start is pending, the
     * progress text shows completion and the bottom bar is hidden. The VIEW intent's file must
     * match the served one under stubs/server/files byte for byte.
     */
    @Test
    public void aNoticeFileIsDownloadedWithItsProgressAndOpened() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FileNoticeActivity notices = openTile(FileNoticeActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.noticeList);
        assertEquals(2, list.getAdapter().getCount());
        clickRow(list, 0);
        waitUntil(() -> shadowOf(notices).peekNextStartedActivity() != null);
        assertEquals("下载完成", text(notices, R.id.percent));
        assertEquals(View.GONE, notices.findViewById(R.id.layBottomProgress).getVisibility());
        Intent view = shadowOf(notices).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/notice_exam.pdf").toPath()),
                Files.readAllBytes(new File(view.getData().getPath()).toPath()));
    }

    /**
     * The first notice is pointed at a missing file on the same host, and a second copy pointing
     * at another port is appended. Rows 0 and 2 therefore fail in two different ways, while row 1
     * keeps its own file. Each failure must toast and hide the progress bar, and row 1 must still
     * download afterwards.
     */
    @Test
    public void aNoticeFileThatCannotBeFetchedLeavesTheOthersToDownload() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        com.alibaba.fastjson.JSONObject missing = server.table("fileNotices").getJSONObject(0);
        missing.put("FILE_PATH", "http://127.0.0.1:8088/files/missing.pdf");
        com.alibaba.fastjson.JSONObject unreachable = (com.alibaba.fastjson.JSONObject) missing.clone();
        unreachable.put("FILE_PATH", "http://127.0.0.1:1/files/gone.pdf");
        server.table("fileNotices").add(unreachable);
        FileNoticeActivity notices = openTile(FileNoticeActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.noticeList);
        for (int row : new int[]{0, 2}) {
            // Clearing the toasts keeps waitForToast from returning the previous row's message.
            ShadowToast.reset();
            clickRow(list, row);
            assertEquals("无法获取公告文件", waitForToast());
            assertEquals(View.GONE, notices.findViewById(R.id.layBottomProgress).getVisibility());
        }
        clickRow(list, 1);
        waitUntil(() -> shadowOf(notices).peekNextStartedActivity() != null);
        assertEquals("下载完成", text(notices, R.id.percent));
    }

    /**
     * Three notices are listed. Tapping the second shows it in an alert dialog; its title and
     * message are matched by suffix, so any prefix before the notice text is allowed.
     */
    @Test
    public void theLatestNoticesAreListedAndOneIsShown() {
        WordNoticeActivity notices = openTile(WordNoticeActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.wordNoticeList);
        assertEquals(3, list.getAdapter().getCount());
        clickRow(list, 1);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(dialog.getTitle().toString().endsWith("系统升级通知"));
        assertTrue(dialog.getMessage().toString().endsWith("12月20日起可在手机上查看理赔进度。"));
    }

    /**
     * With all three tables emptied, the claim form toasts and shows no image. The file notice
     * list gets an adapter with zero rows, while the text notice list is left with no adapter at
     * all.
     */
    @Test
    public void withNothingPublishedTheScreensStayEmpty() {
        server.table("appForms").clear();
        server.table("fileNotices").clear();
        server.table("wordNotices").clear();
        GetAppFormActivity form = openTile(GetAppFormActivity.class);
        assertEquals("暂无理赔申请书", waitForToast());
        assertNull(((PhotoView) form.findViewById(R.id.phv_appForm)).getDrawable());
        FileNoticeActivity files = openTile(FileNoticeActivity.class);
        assertEquals(0, ((ListView) files.findViewById(R.id.noticeList)).getAdapter().getCount());
        WordNoticeActivity words = openTile(WordNoticeActivity.class);
        assertNull(((ListView) words.findViewById(R.id.wordNoticeList)).getAdapter());
    }

    /**
     * The screen loads the exam page URL. Of the two links passed to the web client, the one on
     * the same host is loaded in the page, and the one on another host starts a VIEW intent
     * instead. The last loaded URL therefore stays at the same-host link.
     */
    @Test
    public void theHealthExamPageOpensTheUrlOfItsTile_andLinksOffItsSiteInTheBrowser() {
        HealthExamActivity exam = openTile(HealthExamActivity.class);
        assertEquals("体检预约", text(exam, R.id.toolbarTitle));
        WebView page = (WebView) exam.findViewById(R.id.webview_healthExam);
        assertEquals("http://127.0.0.1:8088/files/exam.html", shadowOf(page).getLastLoadedUrl());

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1:8088/files/banner.png");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://other.example/offer.html");
        assertEquals("http://127.0.0.1:8088/files/banner.png", shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(exam).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/offer.html", browser.getDataString());
    }
}
