/*
 * Base for the app's screens. It applies a theme chosen from the company id, installs the shared
 * base layout with its toolbar, registers each screen with ActivityChecker and records when the
 * screen goes to the background. Subclasses call setContentWithTitle after super.onCreate; it
 * inflates their layout into the content area, sets up the toolbar and requests a page notice
 * shown as a dialog or as inline text. A restart more than five minutes after the screen last
 * stopped sends the user to login and finishes every tracked activity. It also provides
 * loading-dialog and toast helpers, and adds chat and help menu entries for logged-in users.
 */
package com.galdador.ehealth.ui.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.app.ActivityChecker;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.response.CommonResponse;
import com.galdador.ehealth.ui.more.HelpActivity;
import com.galdador.ehealth.ui.more.chat.ChatActivity;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.NoticeConfig;
import com.galdador.utils.DialogUtils;
import com.galdador.utils.Logger;
import com.galdador.view.LoadingDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Subscriber;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
  private Toolbar toolbar;
  private ImageView toolbarImage;
  private TextView toolbarTitle;
  public LoadingDialog loadingDialog;
  public Boolean showBackButton = true;
  public String themeName;
  public AppContext appContext;
  /**
   * Starts as the server URL from AppContext; subclasses may overwrite it with their own values.
   */
  public String appKey;
  public String serverUrl;

  private long lastStopTime;
  private long lastRestartTime;

  public RxPermissions permissions;

  public Boolean checkTimeout = true;//检查超时，默认是

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast requires the application class to be AppContext.
    this.appContext = (AppContext) getApplicationContext();
    this.appKey = this.appContext.getServerUrl();
    this.themeName = this.appContext.getCompanyId();
    this.serverUrl = "http://203.0.113.10:8088/";

    // 采用动态获取主题
    ApplicationInfo ai = this.getApplicationInfo();
    // The theme is set before setContentView so that it applies to the inflated views; a variant
    // flag picks one fixed style, otherwise the style named after the company id is looked up, and
    // getIdentifier returns 0 when no such style exists.
    if(this.appContext.isPhVariant()) {
      this.setTheme(getResources().getIdentifier("PH", "style", ai.packageName));
    } else {
      this.setTheme(getResources().getIdentifier(themeName, "style", ai.packageName));
    }

    // Hook for subclasses, run after the theme is set and before the base layout is inflated.
    this.onPreCreate();
    setContentView(R.layout.activity_base);
    // Registered here and removed in onDestroy, so finishAllActivities can close every open screen
    // on logout.
    ActivityChecker.getInstance().addActivity(this);

    permissions = RxPermissions.getInstance(this);
    permissions.setLogging(true);

    // Zero means the screen has never stopped, and onRestart skips the timeout check in that case.
    lastStopTime = 0L;
    lastRestartTime = 0L;
  }

  // get notice config
  public void loadNoticeConfig(String page) {
    // The page argument is the calling activity's class name; errors and completion are ignored,
    // so a failed request simply shows no notice.
    ApiClient.getInstance().getNoticeConfig(new Subscriber() {
      @Override
      public void onNext(Object resp) {
        handleNoticeConfig((CommonResponse<NoticeConfig>) resp);
      }

      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
      }

      public void handleNoticeConfig(CommonResponse<NoticeConfig> resp) {
        // Only result code 0 shows anything: DIALOG_NOTICE opens an alert, INLINE_NOTICE shows the
        // message as HTML in the layout's notice view, and any other type is ignored.
        if (resp.getResult().getResultCode() == 0) {
          switch (resp.getModel().getNOTICE_TYPE()) {
            case "DIALOG_NOTICE":
              DialogUtils.showAlert(BaseActivity.this, resp.getModel().getMESSAGE());
              break;
            case "INLINE_NOTICE":
              TextView noticeText = (TextView) findViewById(R.id.notice);
              // Layouts without a view of id notice only log a message.
              if (noticeText != null) {
                noticeText.setVisibility(View.VISIBLE);
                noticeText.setText(Html.fromHtml(resp.getModel().getMESSAGE()));
              } else {
                Logger.verbose(BaseActivity.this.getClass().getName() + "视图中没有id为notice的TextView");
              }
              break;
            default:
              break;
          }
        }
      }
    }, page);
  }

  protected void onPreCreate() {
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Example: stopped at minute 0 and restarted at minute 6, mins is 6 and exceeds 5, so logout
    // follows; integer division turns 5 minutes 59 seconds into 5, which does not.
    lastRestartTime = System.currentTimeMillis();
    long passed = lastRestartTime - lastStopTime;
    long mins = passed / (60 * 1000);
    if (lastStopTime != 0L && mins > 5 && checkTimeout) {
      showToast("程序后台运行超时，请重新登录");
      // Delayed by one second so the toast is shown before the screens close.
      new Handler().postDelayed(this::logout, 1000L);
    }
  }

  private void logout() {
    Intent login = new Intent(this, LoginActivity.class);
    startActivity(login);
    // The login screen is started first, then every tracked activity is finished.
    ActivityChecker.getInstance().finishAllActivities();
  }

  @Override
  protected void onStop() {
    super.onStop();
    lastStopTime = System.currentTimeMillis();
  }

  @Override
  protected void onDestroy() {
    // Dismisses the loading dialog before the window goes away; hideLoading catches any exception
    // that dismiss throws.
    hideLoading();
    ActivityChecker.getInstance().finishActivity(this);
    super.onDestroy();
  }

  public void showLoading() {
    // Does nothing while the activity is finishing; the dialog is created once and then reused.
    if (!this.isFinishing()) {
      if (loadingDialog == null) {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
      } else {
        if (!loadingDialog.isShowing()) {
          loadingDialog.show();
        }
      }
    }
  }

  public void hideLoading() {
    if (loadingDialog != null) {
      try {
        loadingDialog.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  protected void setupToolbar(String title) {
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    this.setSupportActionBar(toolbar);
    toolbarImage = (ImageView) findViewById(R.id.toolbarImage);
    toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
    // An empty or null title shows the image on a white background; otherwise the title text is
    // shown on a green background.
    if (TextUtils.isEmpty(title)) {
      toolbar.setBackgroundResource(R.drawable.bg_toobar_white);
      toolbarImage.setVisibility(View.VISIBLE);
      toolbarTitle.setVisibility(View.GONE);
    } else {
      toolbar.setBackgroundColor(this.getResources().getColor(R.color.green));
      toolbarTitle.setVisibility(View.VISIBLE);
      toolbarImage.setVisibility(View.GONE);
      toolbarTitle.setText(title);
    }

    // Subclasses that set showBackButton to false before this runs get no navigation icon.
    if (showBackButton) {
      toolbar.setNavigationIcon(R.drawable.ic_back);
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          closeActivity();
        }
      });
    }
    // The toolbar's own title view replaces the action bar's built-in title.
    getSupportActionBar().setDisplayShowTitleEnabled(false);
  }

  protected void setContentWithTitle(int layoutResId, String title) {
    // Needs the base layout inflated in onCreate, so it only works after super.onCreate.
    LinearLayout contentView = (LinearLayout) findViewById(R.id.content);
    contentView.removeAllViews();
    contentView.addView(this.getLayoutInflater().inflate(layoutResId, contentView, false));
    this.setupToolbar(title);
    // Uses the concrete subclass's class name as the page key, so each screen can have its own
    // notice.
    this.loadNoticeConfig(this.getClass().getName());
  }

  public void showToast(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  public void showLongToast(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // When a subclass menu has exactly one item, that item is shown in the bar if there is room.
    if (menu != null && menu.size() == 1) {
      MenuItem fileItem = menu.getItem(0);
      fileItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    // 根据用户是否登录，添加菜单
    if (appContext.getUserInfo() != null) {
      // 指定公司不提供咨询客服功能
      if (!(appContext.getCompanyId().equals("PH") || appContext.getCompanyId().equals("C000006_SH"))) {
        // Chat entry, id 10, which onOptionsItemSelected matches; it is left out for the two
        // listed company ids, while help, id 11, is added for every logged-in user.
        menu.add(2, 10, 1, "咨询客服");
      }
      menu.add(2, 11, 2, "帮助中心");
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Ids 10 and 11 match the items added in onCreateOptionsMenu; every selection is still passed
    // to the superclass.
    if (id == 10) {
      startActivity(new Intent(BaseActivity.this, ChatActivity.class));
    } else if (id == 11) {
      Intent intent = new Intent(this, HelpActivity.class);
      startActivity(intent);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return super.onPrepareOptionsMenu(menu);
  }

  protected void closeActivity() {
    // Finishing goes through ActivityChecker so that its list of tracked activities stays in step.
    ActivityChecker.getInstance().finishActivity(this);
  }
}
