/*
 * Shows the More tab: rows that open the password, about, contact, chat, help, report-account,
 * privacy and update screens, plus logout and user cancellation. Like the other tabs, it inflates
 * its root once, reuses it and detaches it in onDestroyView. Most rows are wired through the
 * annotated methods; the privacy and cancellation rows are wired by hand in bindClicks, only on
 * first inflation. Logout and cancellation both end, once the server confirms, by clearing the
 * session and moving to the login screen.
 */
package com.galdador.ehealth.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.app.AppUpdater;
import com.galdador.ehealth.response.CommonResponse;
import com.galdador.ehealth.response.HttpResult;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.base.BaseFragment;
import com.galdador.ehealth.ui.health.report.ReportAccountListActivity;
import com.galdador.ehealth.ui.more.AboutActivity;
import com.galdador.ehealth.ui.more.HelpActivity;
import com.galdador.ehealth.ui.more.RelationUsActivity;
import com.galdador.ehealth.ui.more.chat.ChatListActivity;
import com.galdador.ehealth.ui.user.ChangePasswordActivity;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.ehealth.ui.user.WebViewActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TUserInfo;
import com.galdador.utils.DialogUtils;

/**
 * 更多
 */
public class MoreFragment extends BaseFragment {
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_more, container, false);
            ButterKnife.bind(this, rootView);
            // Hand-set listeners stay on the cached view, so they are added only once.
            bindClicks(rootView);
        } else {
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        // Detaching lets the cached root be attached to a new container next time.
        super.onDestroyView();
    }

    private void bindClicks(View view) {
        RelativeLayout rePrivacy = (RelativeLayout) view.findViewById(R.id.rePrivacy);
        RelativeLayout reLogout = (RelativeLayout) view.findViewById(R.id.reLogout);
        rePrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // A fixed privacy page address, company parameter included, is handed to the web
                // view screen under the URL key.
                String url = "http://service.example:8095/APPService/privacyPolicy/toPrivacy?compId=C000040";
                intent.putExtra("URL", url);
                startActivity(intent);
            }
        });

        reLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancellation request runs only after the user confirms; cancelling the
                // dialog does nothing.
                DialogUtils.showConfirmDialog(getContext(), "提示", "用户注销后，将无法登录APP及查看案件。您确定要注销该用户吗？", new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        ApiClient.getInstance().cancelUser(new LoadingSubscriber(getContext()) {
                            @Override
                            public void onNext(Object o) {
                                HttpResult result = (HttpResult) o;
                                // A null result and any nonzero result code are both treated as
                                // failure, and the session is left as it is.
                                if (result == null || result.getResultCode() != 0) {
                                    Toast.makeText(MoreFragment.this.getContext(), "注销用户异常，请联系管理员", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(MoreFragment.this.getContext(), "注销用户成功", Toast.LENGTH_LONG).show();
                                    // The session is cleared at once; the move to login is posted
                                    // 2000 ms later.
                                    MoreFragment.this.appSession.setSession(null);
                                    new Handler().postDelayed(() -> navigateToLogin(), 2000);
                                }
                            }

                            void navigateToLogin() {
                                // The screen may have been left during the delay.
                                if (MoreFragment.this.getActivity() == null) {
                                    return;
                                }
                                Intent intent = new Intent(MoreFragment.this.getContext(), LoginActivity.class);
                                MoreFragment.this.startActivity(intent);
                                MoreFragment.this.getActivity().finish();
                            }
                        }, appSession.getUserInfo().getUSUS_KY(), appSession.getUserInfo().getUSUS_ID());
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
    }

    @OnClick(R.id.reChangePwd)
    protected void changePwd(View view) {
        Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
        // Sends the flags login required Y and function check N as extras.
        intent.putExtra("requiredLogin", "Y");
        intent.putExtra("checkFunction", "N");
        startActivity(intent);
    }

    @OnClick(R.id.btnLogout)
    protected void logout(View view) {
        // With no login info, no server call is made: login opens, the host finishes and the
        // session is cleared locally.
        if (appSession.getLoginInfo() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
            appSession.setSession(null);
        } else {
            ApiClient.getInstance().logOut(new LoadingSubscriber(getActivity()) {
                @Override
                public void onNext(Object o) {
                    CommonResponse<TUserInfo> response = (CommonResponse<TUserInfo>) o;
                    // Result code 0 is success; otherwise the server's description is shown as a
                    // toast, which needs the host activity to be a BaseActivity.
                    if (response.getResult().getResultCode() == 0) {
                        Intent intent = new Intent(MoreFragment.this.getActivity(), LoginActivity.class);
                        MoreFragment.this.startActivity(intent);
                        MoreFragment.this.getActivity().finish();
                        MoreFragment.this.appSession.setSession(null);
                    } else {
                        ((BaseActivity) MoreFragment.this.getActivity()).showToast(response.getResult().getResultDesc());
                    }
                }
            }, appSession.getLoginInfo().getSYSV_KY());
        }
    }

    @OnClick(R.id.reAbout)
    public void showAbout(View view) {
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.reUs)
    public void showRelationWays(View view) {
        Intent intent = new Intent(getActivity(), RelationUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.reChat)
    public void showChat(View view) {
        Intent intent = new Intent(getActivity(), ChatListActivity.class);
        intent.putExtra("type", "ALL");
        startActivity(intent);
    }

    @OnClick(R.id.reHelp)
    public void showHelp(View view) {
        startActivity(new Intent(getActivity(), HelpActivity.class));
    }

    @OnClick(R.id.reReportAccount)
    public void showReportAccount(View view) {
        startActivity(new Intent(getActivity(), ReportAccountListActivity.class));
    }

    @OnClick(R.id.reUpdate)
    public void update(View view) {
        AppUpdater updater = new AppUpdater(getActivity());
        // true marks this as the manual check, unlike the false passed when MainActivity starts.
        updater.checkUpdate(true);
    }
}
