/*
 * Hosts the main screen: four tab fragments in a pager with custom icon-and-title tabs, an update
 * check on creation, and startup requests picked by the company id in the app context. Each
 * company-specific request acts only on a success response: it shows a notice dialog, shows a
 * result message, or records whether a bank account number exists; errors and completion are
 * ignored. A back press is caught to ask for confirmation, then exits the whole app and clears the
 * session.
 */
package com.galdador.ehealth.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.app.ActivityChecker;
import com.galdador.ehealth.app.AppUpdater;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.response.WordNoticeResponse;
import com.galdador.ehealth.ui.assistant.scan.WordNoticeActivity;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TBankInfo;
import com.galdador.utils.DialogUtils;
import com.galdador.utils.Logger;
import com.galdador.view.ConfirmDialog;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    MainViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.wNoticeImage)
    ImageView wNoticeImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.verbose("MainActivity:onCreate");
        super.onCreate(savedInstanceState);

        setContentWithTitle(R.layout.activity_main, "");
        showBackButton = false;
        setupToolbar("");

        ButterKnife.bind(this);
        setupTabs();

        AppUpdater updater = new AppUpdater(this);
        // false is passed here, while the More tab's manual check passes true.
        updater.checkUpdate(false);

        runCompanyStartupRequests();
    }

    public void runCompanyStartupRequests() {
        // These same two ids also show the notice icon in setupTabs.
        if ("C000014".equals(appContext.getCompanyId()) ||
                "C000018".equals(appContext.getCompanyId())) {
            ApiClient.getInstance().getWordNotice(new Subscriber() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(Object object) {
                    WordNoticeResponse result = (WordNoticeResponse) object;
                    // The dialog appears only for code 200; four leading tabs indent the title and
                    // the content.
                    if (result.getCode() == 200) {
                        DialogUtils.showAlertWithTitle(MainActivity.this, "\t\t\t\t" + result.getResult().getTITLE(),
                                "\t\t\t\t" + result.getResult().getCONTENT());
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }

            });
        }

        if ("C000021".equals(appContext.getCompanyId())) {
            ApiClient.getInstance().clearSession(new Subscriber() {
                @Override
                public void onNext(Object o) {
                    ResultResponse info = (ResultResponse)o;
                    // An alert appears only when the result code is 0 and the description is not
                    // empty.
                    if (info.getResult().getResultCode()==0&&!TextUtils.isEmpty(info.getResult().getResultDesc())) {
                        DialogUtils.showAlert(MainActivity.this, info.getResult().getResultDesc());
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        }
        if ("C000040".equals(appContext.getCompanyId())) {
            ApiClient.getInstance().getMemeAccountInfo(new Subscriber() {
                @Override
                public void onNext(Object o) {
                    TBankInfo info = (TBankInfo) o;
                    // A null response and a blank account number both count as no account; the
                    // flag is kept on the context's bank state.
                    boolean isEmpty = (info == null || TextUtils.isEmpty(info.getACCT_NO()));
                    appContext.getBankState().setAccountEmpty(isEmpty);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }
            }, appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getUSUS_ID(), appContext.getCompanyId(), appContext.getUserInfo().getMEME_KY());
        }
    }

    @Override
    protected void onPreCreate() {
        // Passing true forces the main style's values over attributes already in the theme.
        getTheme().applyStyle(R.style.AppThemeMain, true);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides every item each time the menu is prepared, so this screen shows no menu items.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * 设置Tab切换
     */
    public void setupTabs() {
        // Index order must line up with the titles and icons arrays in TabPagerAdapter: position 0
        // to 3 use the same index in all three.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WelcomFragment());
        fragments.add(new HealthFragment());
        fragments.add(new AssistantFragment());
        fragments.add(new MoreFragment());


        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                MainActivity.this, fragments);
        viewPager.setAdapter(adapter);

        // This creates one tab per page from getCount; each tab then gets its custom view from
        // getTabView.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
            }
        }

        // Marks the first tab's custom view as selected at start.
        tabLayout.getTabAt(0).getCustomView().setSelected(true);

        if ("C000014".equals(appContext.getCompanyId()) ||
                "C000018".equals(appContext.getCompanyId())) {
            wNoticeImage.setVisibility(View.VISIBLE);
            wNoticeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MainActivity.this, WordNoticeActivity.class));
                }
            });
        }
    }

    /**
     * Returns the fragments in the order given and builds each tab's view from the parallel icons
     * and titles arrays, indexed by position.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        private int[] icons = {R.drawable.tab_icon_home, R.drawable.tab_icon_health, R.drawable.tab_icon_assistant, R.drawable.tab_icon_more};
        private Context context;
        private String[] titles = {"首页", "健康", "助手", "我的"};

        private List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
        }

        /**
         * 获得自定义Tab视图
         */
        public View getTabView(int position) {
            // Inflated with no parent; the tab layout attaches it when it becomes the tab's custom
            // view.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tab_text);
            tv.setText(titles[position]);
            ImageView img = (ImageView) view.findViewById(R.id.tab_icon);
            img.setImageResource(icons[position]);
            return view;
        }

        @Override
        public int getCount() {
            // Always reports four pages, matching the four titles, four icons and four fragments
            // that setupTabs supplies.
            return tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        final int tabCount = 4;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            TypedValue tv = new TypedValue();
            // tv.string holds the text the app_title theme attribute resolves to; it names the app
            // in the exit prompt.
            getTheme().resolveAttribute(R.attr.app_title, tv, true);
            String appTitle = tv.string.toString();

            final ConfirmDialog dialog = new ConfirmDialog(MainActivity.this, "确定退出" + appTitle + "？");
            dialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Exits through the activity checker, then clears the session.
                    ActivityChecker.getInstance().exitApp();
                    appContext.setSession(null);
                }
            });

            dialog.show();
            // super.onKeyDown is skipped for the back key, so the default back handling does not
            // run; only the dialog decides.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
