/*
 * Holds app-wide state in a static singleton that onCreate sets: the server address and company ID
 * read from string resources, the current login response, the user's chosen home-screen function
 * IDs and a bank-state object. Session getters read through the stored LoginResponse and return
 * null or empty lists when no session is set. The four function-group getters filter the session's
 * function list by its FUNC_TYPE label. getInstance returns null until onCreate has run.
 */
package com.galdador.ehealth.app;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import com.galdador.ehealth.gallery.GalleryImageLoader;
import com.galdador.ehealth.response.LoginResponse;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TBarImg;
import com.galdador.model.TFunctionInfo;
import com.galdador.model.TLoginLogInfo;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TUserInfo;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用上下文：保存服务器地址、公司编号和登录会话
 */
public class AppContext extends Application {

    public static final String CHAT_MESSAGE_ACTION = "com.galdador.ehealth.CHAT_MESSAGE";
    public static final String SESSION_MESSAGE_ACTION = "com.galdador.ehealth.SESSION_MESSAGE";

    /**
     * Assigned in onCreate, so it is null before the Application object has been created.
     */
    private static AppContext instance;

    private String serverUrl;
    private String companyId;
    private LoginResponse session;
    /**
     * Comma-terminated ID list such as "a,b," written by the home-screen editor; setSession resets
     * it to null, so each new session starts without a stored selection.
     */
    private String menuFunctionIds;
    private final BankState bankState = new BankState();

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        serverUrl = getString(R.string.server_url);
        companyId = getString(R.string.company_id);
        // GalleryFinal is initialised once here, before any screen opens its picker, with
        // GalleryImageLoader as its image loader.
        GalleryFinal.init(new CoreConfig.Builder(this, new GalleryImageLoader()).build());
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, callers still get a non-null string.
            return "";
        }
    }

    public boolean isPhVariant() {
        return "PH".equals(companyId);
    }

    public void setSession(LoginResponse session) {
        this.session = session;
        this.menuFunctionIds = null;
    }

    public TUserInfo getUserInfo() {
        return session == null ? null : session.getModel();
    }

    public TLoginLogInfo getLoginInfo() {
        return session == null ? null : session.getLog();
    }

    public List<TMemberInfo> getMemberList() {
        // A fresh empty list is returned when there is no session or no relation list, so callers
        // can loop without a null check; getBannerImages below returns null in the same case
        // instead.
        return session == null || session.getRelationList() == null ? new ArrayList<TMemberInfo>() : session.getRelationList();
    }

    public List<TBarImg> getBannerImages() {
        return session == null ? null : session.getBarImgList();
    }

    public List<TFunctionInfo> getFunctionList() {
        // getFunctions relies on this never being null.
        return session == null || session.getFunList() == null ? new ArrayList<TFunctionInfo>() : session.getFunList();
    }

    public List<TFunctionInfo> getBaseFunctions() {
        return getFunctions("基础");
    }

    public List<TFunctionInfo> getExtendFunctions() {
        return getFunctions("扩展");
    }

    public List<TFunctionInfo> getHealthFunctions() {
        return getFunctions("健康");
    }

    public List<TFunctionInfo> getAssistantFunctions() {
        return getFunctions("助手");
    }

    /**
     * Keeps the server order and returns a new list, empty when there is no session; because the
     * match is type.equals(...), entries whose FUNC_TYPE is null are skipped.
     */
    private List<TFunctionInfo> getFunctions(String type) {
        List<TFunctionInfo> list = new ArrayList<>();
        for (TFunctionInfo fun : getFunctionList()) {
            if (type.equals(fun.getFUNC_TYPE())) {
                list.add(fun);
            }
        }
        return list;
    }

    public String getMenuFunctionIds() {
        return menuFunctionIds;
    }

    public void setMenuFunctionIds(String menuFunctionIds) {
        this.menuFunctionIds = menuFunctionIds;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public BankState getBankState() {
        return bankState;
    }

    /**
     * 会员银行账户状态
     */
    public static class BankState {
        private boolean accountEmpty;

        public void setAccountEmpty(boolean accountEmpty) {
            this.accountEmpty = accountEmpty;
        }
    }
}
