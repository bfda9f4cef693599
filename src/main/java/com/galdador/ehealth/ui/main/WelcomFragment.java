/*
 * Builds the home screen: a banner carousel sized to the screen width, and a grid of function
 * shortcuts that ends with an "add" tile. The root view is inflated once and kept in rootView, so
 * later onCreateView calls rebind the same views instead of rebuilding them, and setupViews runs
 * only on the first inflation. The grid's contents come from appSession: base and extended
 * functions, filtered and ordered by a comma-separated ID list that is also saved in the session.
 * The add tile is started for a result, and a RESULT_OK reply rebuilds the grid from the saved
 * IDs. The banner auto-scroll subscription lives until onDestroy.
 */
package com.galdador.ehealth.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.adapter.BannerPagerAdapter;
import com.galdador.ehealth.adapter.FunctionGridAdapter;
import com.galdador.ehealth.ui.base.BaseFragment;
import com.galdador.ehealth.ui.base.HtmlActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TBarImg;
import com.galdador.model.TFunctionInfo;
import com.galdador.utils.ImageLoader;
import com.galdador.utils.Logger;
import com.galdador.utils.StringUtils;

import rx.functions.Func1;
import rx.Observer;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WelcomFragment extends BaseFragment {

    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.gridView1) GridView  gridView;
    @BindView(R.id.dotLayout) LinearLayout  dotLayout;
    /**
     * Inflated view cached across view destruction so the fragment can hand the same tree back on
     * re-creation.
     */
    private View rootView;
    /**
     * Subscription driving the five-second auto-scroll; stays null when there are no banners or
     * only one.
     */
    private Subscription bannerTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.verbose("WelcomFragment:onCreateView");
        // Only the first creation inflates and runs setupViews; on reuse the fields are just
        // rebound, so the banner pages and grid keep their state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_welcom, container, false);
            ButterKnife.bind(this, rootView);
            setupViews();
        } else {
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        // Detaches the cached root from its old container so the next onCreateView can return it
        // for a new container; a view that still has a parent cannot be added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        parent.removeView(rootView);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The banner timer outlives view re-creation, so it is stopped with the fragment.
        if (bannerTimer != null) {
            bannerTimer.unsubscribe();
        }
        super.onDestroy();
    }
    private void setupViews() {
        setupBanner();
        loadMenuItems();
    }

    /**
     * Joins base functions, then extended ones, in that order; with no saved ID list it shows and
     * saves the first items, otherwise it shows the saved IDs' functions in saved order.
     */
    public void loadMenuItems() {
        final List functions = new ArrayList<TFunctionInfo>();
        functions.addAll(appSession.getBaseFunctions());//基础
        functions.addAll(appSession.getExtendFunctions());//扩展
        // With no saved list it takes 11 items when there are more than 10, else all of them: 14
        // functions give indices 0..10, and 7 give all 7. subList returns a view backed by
        // functions, so the add tile appended in setupGrid also goes into functions.
        if (StringUtils.isEmpty(appSession.getMenuFunctionIds())) {
            //最多取前十一个，之后再加上增加图标
            List<TFunctionInfo> items = functions.subList(0, functions.size() > 10 ? 11 : functions.size());
            String ids = "";
            for (int i = 0; i < items.size(); i++) {
                // Each ID is followed by a comma, e.g. "a,b,"; String.split drops the trailing
                // empty piece, so the later split yields just "a" and "b".
                ids += items.get(i).getFUNC_ID() + ",";
            }
            appSession.setMenuFunctionIds(ids);
            setupGrid(items);

        } else {
            // just() is used without a scheduler, so the map and subscriber run synchronously on
            // the calling thread and the grid is set before this method returns.
            rx.Observable.just(appSession.getMenuFunctionIds().split(","))
                    .map(new Func1<String[], List<TFunctionInfo>>() {
                        @Override
                        public List<TFunctionInfo> call(String[] strings) {
                            List list = new ArrayList<>();
                            for (int j = 0; j < strings.length; j++) {
                                // Each saved ID maps to the first function with that FUNC_ID, and
                                // IDs with no match are skipped; a repeated ID in the saved list
                                // gives a repeated tile.
                                for (int i = 0; i < functions.size(); i++) {
                                    if (strings[j].equals(((TFunctionInfo) functions.get(i)).getFUNC_ID())) {
                                        list.add(functions.get(i));
                                        break;
                                    }
                                }
                            }
                            return list;
                        }
                    })
                    .subscribe(list -> showFunctions(list))
            ;

        }
    }

    private void showFunctions(List<TFunctionInfo> list) {
        setupGrid(list);
    }

    /**
     * Appends a synthetic add tile to the caller's list, changing it in place, before the adapter
     * is built, so the add tile is always the last cell.
     */
    private void setupGrid(final List<TFunctionInfo> list) {
//        添加
        final TFunctionInfo fun = new TFunctionInfo();
        fun.setANDROID_CLASS("com.galdador.ehealth.ui.base.ModuleListActivity");
        // The empty FUNC_NAME marks this tile; the click handler uses it to choose
        // startActivityForResult.
        fun.setFUNC_NAME("");
        fun.setFUNC_ICON("file:///android_asset/img/menu_add.png");
        list.add(fun);
        final FunctionGridAdapter adapter = new FunctionGridAdapter(getActivity(), list);
        gridView.setAdapter(adapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TFunctionInfo tfun = (TFunctionInfo) adapter.getItem(position);

                try {
                    // The target activity is resolved from its class name; an unknown name is
                    // caught and only printed, so the tap does nothing. MNG_LIST is passed through
                    // unchanged.
                    Intent intent = new Intent(WelcomFragment.this.getActivity(), Class.forName(tfun.getANDROID_CLASS()));
                    intent.putExtra("MNG_LIST", tfun.getMNG_LIST());
                    // Only the empty-name add tile is started for a result (request code 0), so
                    // its RESULT_OK reaches onActivityResult and reloads the grid.
                    if (!"".equals(tfun.getFUNC_NAME()))
                        startActivity(intent);
                    else
                        startActivityForResult(intent, 0);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }


            }
        });
    }


    /**
     * Sizes the pager's parent to full width and two-fifths of it in height, e.g. 1080 px wide
     * gives 432 px tall, with integer truncation. With no banners the pager is hidden and no
     * adapter or timer is set.
     */
    private void setupBanner() {
        WindowManager wm = this.getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wm.getDefaultDisplay().getWidth(), (width * 2 / 5));
        RelativeLayout vp_content = (RelativeLayout) viewPager.getParent();
        vp_content.setLayoutParams(params);
        final List<View> imageViews = new ArrayList<>();

        final List<TBarImg> banners = appSession.getBannerImages();
        if (banners == null || banners.size() == 0) {
            viewPager.setVisibility(View.GONE);
            return;
        }
        for (
                int i = 0;
                i < banners.size(); i++)

        {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            ImageLoader.loadImageWithDiskCache(getActivity(), banners.get(i).getIMG_PATH(), imageView);
            // Copied into a final local so each listener reads its own banner.
            final int index = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TBarImg img = banners.get(index);
                    // Only banners whose TYPE is "跳转" react; a non-empty ANDROID_CLASS wins over a
                    // URL, and a banner with neither does nothing.
                    if (img.getTYPE().equals("跳转")) {
                        if (!TextUtils.isEmpty(img.getANDROID_CLASS())) {
                            try {
                                Intent intent = new Intent(WelcomFragment.this.getActivity(), Class.forName(img.getANDROID_CLASS()));
                                startActivity(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else if (!TextUtils.isEmpty(img.getURL())) {
                            // For these two company IDs the URL opens outside the app through
                            // ACTION_VIEW; every other company gets HtmlActivity with the URL in
                            // the "url" extra.
                            if (((appSession.getCompanyId().equals("C000012_ZH")) || ((appSession.getCompanyId().equals("C000012_FH"))))) {//这两个公司代码用浏览器打开web
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(img.getURL()));
                                startActivity(intent);

                            } else {
                                Intent intent = new Intent(WelcomFragment.this.getActivity(), HtmlActivity.class);
                                intent.putExtra("url", img.getURL());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });

            imageViews.add(imageView);
        }

        // The same adapter is registered as the page-change listener and is given the dot layout
        // to update.
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(imageViews, dotLayout);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pagerAdapter);
        // Auto-scroll runs only with two or more pages; ticks are moved to the main thread because
        // they change the pager, and error and completion are ignored.
        if (imageViews.size() > 1)
            bannerTimer = rx.Observable.interval(5L, TimeUnit.SECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            scrollToNextPage((Long) o);
                        }

                        public void scrollToNextPage(Long tick) {
                            // Advances one page and wraps after the last one, e.g. with 3 pages:
                            // 0, 1, 2, 0.
                            if (viewPager.getCurrentItem() < imageViews.size() - 1) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                            } else {
                                viewPager.setCurrentItem(0, true);
                            }
                        }

                    });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads, whatever the request code; loadMenuItems then reads the saved
        // IDs and gives the grid a new adapter.
        switch (resultCode) {
            case Activity.RESULT_OK:
                loadMenuItems();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
