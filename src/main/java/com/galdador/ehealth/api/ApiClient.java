/*
 * Sends every server call: each public method builds its parameters from its arguments plus the
 * current user, token and company held in AppContext, sends them through the Retrofit service, and
 * hands the result to the given Subscriber. Many operations pack their parameters into one JSON
 * string with p or modelParams. Many responses pass through unwrap, checked, an inline check or a
 * converter, which turn a non-zero result code into an ApiException that reaches the subscriber's
 * onError. The others are passed on raw. Downloads chain a lookup of the file address into a
 * streamed write to disk, and uploads send multipart parts.
 */
package com.galdador.ehealth.api;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.net.progress.ProgressListener;
import com.galdador.ehealth.net.progress.ProgressResponseBody;
import com.galdador.ehealth.net.progress.ProgressRequestBody;
import com.galdador.ehealth.net.json.JsonConverterFactory;
import com.galdador.ehealth.response.ClaimListResponse;
import com.galdador.ehealth.response.ClivListResponse;
import com.galdador.ehealth.response.CommonResponse;
import com.galdador.ehealth.response.DutyDescResponse;
import com.galdador.ehealth.response.DutyListResponse;
import com.galdador.ehealth.response.ImageListResponse;
import com.galdador.ehealth.response.LoginResponse;
import com.galdador.ehealth.response.PolicyInfoResponse;
import com.galdador.ehealth.response.ReportListResponse;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.model.CustomMessage;
import com.galdador.model.TBankInfo;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TResult;
import com.galdador.model.TUserInfo;
import com.galdador.model.TUserReportConfigInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求入口：每个方法发出请求，在IO线程执行，在主线程把结果交给调用者的Subscriber
 * queryV1 的调用：m 为操作名（即本类的方法名），p 为参数的 JSON（字段名同模型字段，另加 TOKEN）
 */
public class ApiClient {

    /**
     * Built lazily by getInstance; the server URL and timeouts are fixed when the first instance
     * is built.
     */
    private static ApiClient instance;

    private final ApiService service;

    private ApiClient() {
        // 15 seconds to connect and 30 seconds per read; a download counts as reads, so a stall of
        // more than 30 seconds between bytes fails it.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Responses are parsed by the project's JSON converter and come back as RxJava
        // Observables, which every method below passes to call.
        service = new Retrofit.Builder()
                .baseUrl(AppContext.getInstance().getServerUrl())
                .client(client)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized so that two threads calling it first at the same moment cannot build two
     * clients.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private void call(Observable<?> observable, Subscriber subscriber) {
        // The request runs on the IO scheduler, and every subscriber callback, including onError
        // from an ApiException, runs on the Android main thread, so subscribers may update views
        // directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private static <T> T unwrap(CommonResponse<T> response) {
        // A null response or a null result gives the generic bad-data error; the model is returned
        // only when the result code is 0.
        check(response == null ? null : response.getResult());
        return response.getModel();
    }

    private static ResultResponse checked(ResultResponse response) {
        // Used where the subscriber needs only success or the error text, not a model; the
        // response object itself is passed on after the check.
        check(response == null ? null : response.getResult());
        return response;
    }

    /**
     * Both check overloads apply the same rule to the two result types: code 0 passes, and any
     * other code throws with the server's own description as the message.
     */
    private static void check(com.galdador.ehealth.response.HttpResult result) {
        if (result == null) {
            throw new ApiException("服务器返回数据异常");
        }
        if (result.getResultCode() != 0) {
            throw new ApiException(result.getResultDesc());
        }
    }

    private static void check(TResult result) {
        if (result == null) {
            throw new ApiException("服务器返回数据异常");
        }
        if (result.getResultCode() != 0) {
            throw new ApiException(result.getResultDesc());
        }
    }

    private TUserInfo user() {
        TUserInfo user = AppContext.getInstance().getUserInfo();
        // Falls back to an empty user when nobody is logged in, so parameter building reads blank
        // fields instead of failing on a null user.
        return user == null ? new TUserInfo() : user;
    }

    private String token() {
        return user().getToken();
    }

    private String companyId() {
        return AppContext.getInstance().getCompanyId();
    }

    /**
     * queryV1 的参数 p：成对的键和值，加上当前的 TOKEN
     */
    private String p(Object... pairs) {
        // Ordered mode keeps keys in the order they are put, so the JSON lists the pairs first and
        // TOKEN last.
        JSONObject json = new JSONObject(true);
        // Reads the arguments two at a time as key then value; a trailing key with no value is
        // dropped, and each key must be a String or the cast fails. Example: p("MEME_KY", "42")
        // gives {"MEME_KY":"42","TOKEN":<current token>}.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            json.put((String) pairs[i], pairs[i + 1]);
        }
        // Put last, so a TOKEN given among the pairs is replaced by the session token.
        json.put("TOKEN", token());
        return json.toJSONString();
    }

    /**
     * 模型对象按其字段名（大写）写成 p
     */
    private String modelParams(Object model, Object... pairs) {
        // Starts from p, so the extra pairs and TOKEN come first; OrderedField keeps that order
        // when the string is parsed back.
        JSONObject json = JSONObject.parseObject(p(pairs), com.alibaba.fastjson.parser.Feature.OrderedField);
        // Only fields declared on the model's own class are read; inherited fields and static
        // fields are not sent.
        for (Field field : model.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                // Keys already present win: a model field with the same name as an extra pair or
                // TOKEN is skipped, so a USUS_KY passed by the caller replaces the model's own
                // USUS_KY.
                if (!json.containsKey(field.getName())) {
                    json.put(field.getName(), field.get(model));
                }
            } catch (IllegalAccessException e) {
                // This runs before call, so a reflection failure is thrown straight to the caller
                // and no request is sent.
                throw new ApiException(e.getMessage());
            }
        }
        return json.toJSONString();
    }

    // ---------------- 转换器使用的静态方法 ----------------

    static Object extractPolicyList(PolicyInfoResponse response) {
        // Each extract method applies the same check as unwrap and then returns one list from the
        // response; a failed check throws inside the Rx chain and ends it with onError.
        check(response == null ? null : response.getResult());
        return response.getPolicyList();
    }

    static Object extractClaimList(ClaimListResponse response) {
        check(response == null ? null : response.getResult());
        return response.getClaimList();
    }

    static Object extractDutyList(DutyListResponse response) {
        check(response == null ? null : response.getResult());
        return response.getDutyList();
    }

    static Object extractClivList(ClivListResponse response) {
        check(response == null ? null : response.getResult());
        return response.getClivList();
    }

    static Object extractImageList(ImageListResponse response) {
        check(response == null ? null : response.getResult());
        return response.getImgList();
    }

    static Object extractDutyDescList(DutyDescResponse response) {
        check(response == null ? null : response.getResult());
        return response.getDutyDescList();
    }

    static Object extractReportModel(ReportListResponse response) {
        check(response == null ? null : response.getResult());
        return response.getModel();
    }

    // ---------------- 用户 ----------------

    /**
     * 登录：queryV1 login，结果交给 fetchBarImages 处理
     */
    public void login(Subscriber subscriber, String userId, String password) {
        // The converter built with this client passes the parsed response to fetchBarImages, so
        // the following work runs on the IO thread before the subscriber is called.
        call(service.queryLogin(p("USUS_ID", userId, "USUS_PWD", password, "COMP_ID", companyId(),
                "LOGIN_CLIENT_TYPE", "Android", "LOGIN_CLIENT_MODEL", AppContext.getInstance().getDeviceModel()), "login")
                .map(LoginConverter.create(this)), subscriber);
    }

    /**
     * 检查登录结果，没有banner时另行获取，保存会话并返回用户
     */
    Object fetchBarImages(LoginResponse response) {
        // A failed login throws here, before any banner request or change to the session.
        check(response == null ? null : response.getResult());
        if (response.getBarImgList() == null) {
            // Blocks the current IO thread until the banner list arrives. It uses the token from
            // the fresh response because the session is not saved yet. If this request fails, the
            // whole login ends in onError and no session is stored.
            response.setBarImgList(unwrap(service.getBarImages(companyId(), response.getModel().getToken())
                    .toBlocking().first()));
        }
        // Saved before the model is returned, so AppContext already holds the session when the
        // subscriber receives the user.
        AppContext.getInstance().setSession(response);
        return response.getModel();
    }

    public void checkRegister(Subscriber subscriber, String name, String certNo) {
        call(service.checkRegister(companyId(), name, certNo).map(ApiClient::unwrap), subscriber);
    }

    public void registerUser(Subscriber subscriber, TUserInfo user) {
        Map<String, String> params = new HashMap<>();
        // Every non-static field of TUserInfo with a non-null value is sent under its field name
        // as text; null fields are left out rather than sent empty.
        for (Field field : TUserInfo.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                Object value = field.get(user);
                if (!Modifier.isStatic(field.getModifiers()) && value != null) {
                    params.put(field.getName(), value.toString());
                }
            } catch (IllegalAccessException e) {
                throw new ApiException(e.getMessage());
            }
        }
        // Put after the fields, so it replaces any COMP_ID taken from the user object.
        params.put("COMP_ID", companyId());
        call(service.registerUser(params).map(ApiClient::unwrap), subscriber);
    }

    public void changePassword(Subscriber subscriber, String oldPassword, String newPassword) {
        Map<String, String> params = new HashMap<>();
        // The key and id come from the logged-in user rather than from arguments, so this only
        // works after login.
        params.put("USUS_KY", user().getUSUS_KY());
        params.put("USUS_ID", user().getUSUS_ID());
        params.put("OLD_PWD", oldPassword);
        params.put("USUS_PWD", newPassword);
        params.put("TOKEN", token());
        call(service.updatePassword(params).map(ApiClient::unwrap), subscriber);
    }

    public void findUser(Subscriber subscriber, String name, String certNo) {
        call(service.checkFindPassword(companyId(), name, certNo).map(ApiClient::unwrap), subscriber);
    }

    public void foundPassword(Subscriber subscriber, String userKey, String password) {
        call(service.foundPassword(userKey, password).map(ApiClient::checked), subscriber);
    }

    public void getPrivacyVersion(Subscriber subscriber, String versionId) {
        // Passed on without a result check, so the subscriber reads the raw response itself.
        call(service.getPrivacyStatementHint(companyId(), versionId), subscriber);
    }

    /**
     * 注销用户
     */
    public void cancelUser(Subscriber subscriber, String userKey, String userId) {
        call(service.cancelUser(userKey, userId, companyId(), "0", token()), subscriber);
    }

    /**
     * 退出登录
     */
    public void logOut(Subscriber subscriber, String sysvKey) {
        call(service.logOut(sysvKey, token()), subscriber);
    }

    // ---------------- 公告、帮助等 ----------------

    public void getNoticeConfig(Subscriber subscriber, String page) {
        call(service.getNoticeMessage(companyId(), user().getUSUS_ID(), page, "Android"), subscriber);
    }

    public void getWordNotice(Subscriber subscriber) {
        call(service.getWordNotice(token(), user().getGPGP_KY()), subscriber);
    }

    public void getLatelyNotice(Subscriber subscriber) {
        call(service.getLatelyNotice(token(), companyId(), user().getGPGP_KY()), subscriber);
    }

    public void getFileNotices(Subscriber subscriber, int page, int pageSize) {
        call(service.getFileNotices(token(), page, pageSize, user().getGPGP_KY()), subscriber);
    }

    public void clearSession(Subscriber subscriber) {
        // The user fields are read from the current session, so after a logout they are blank.
        call(service.queryResultMessage(p("USUS_KY", user().getUSUS_KY(), "USUS_ID", user().getUSUS_ID(),
                "COMP_ID", companyId()), "clearSession"), subscriber);
    }

    public void getMemeAccountInfo(Subscriber subscriber, String userKey, String userId, String companyId, String memberKey) {
        call(queryBankInfo(userKey, userId, companyId, memberKey), subscriber);
    }

    private Observable<TBankInfo> queryBankInfo(String userKey, String userId, String companyId, String memberKey) {
        // Shared by getMemeAccountInfo and matchReportConfig; the result goes through unwrap, so a
        // non-zero code ends the chain with an error.
        return service.queryBankInfo(p("USUS_KY", userKey, "USUS_ID", userId, "COMP_ID", companyId,
                "MEME_KY", memberKey), "getMemeAccountInfo").map(ApiClient::unwrap);
    }

    public void getHelpTypes(Subscriber subscriber) {
        call(service.getNavList(user().getUSUS_ID(), token()).map(ApiClient::unwrap), subscriber);
    }

    public void getHelpTitles(Subscriber subscriber, String navTitle) {
        call(service.getHelpTitles(navTitle, token()).map(ApiClient::unwrap), subscriber);
    }

    public void getHelpContent(Subscriber subscriber, String id) {
        call(service.getHelpDescriptions(id, token()), subscriber);
    }

    /**
     * 客服项目列表（jpush.xml）
     */
    public void getCompanyList(Subscriber subscriber) {
        call(service.getJpushConfig(), subscriber);
    }

    public void getAppForms(Subscriber subscriber) {
        call(service.getGroupFile(companyId(), user().getGPGP_KY(), token()), subscriber);
    }

    public void getDiseaseDetail(Subscriber subscriber, int key) {
        call(service.getDiseaseEncyclopedia(key).map(ApiClient::unwrap), subscriber);
    }

    public void getDiseaseEncyclopedias(Subscriber subscriber) {
        call(service.queryDiseaseEncyclopedias().map(ApiClient::unwrap), subscriber);
    }

    public void queryDiseaseByLetter(Subscriber subscriber, String letter) {
        call(service.queryDiseaseByLetter(letter).map(ApiClient::unwrap), subscriber);
    }

    public void getLastVersion(Subscriber subscriber) {
        call(service.getLastVersion(companyId(), "Android").map(ApiClient::unwrap), subscriber);
    }

    // ---------------- 健康期刊 ----------------

    public void getMagazineTypes(Subscriber subscriber) {
        call(service.getMagazineTypes(companyId(), "getMagazineTypes", token()).map(ApiClient::unwrap), subscriber);
    }

    public void getMagazineContents(Subscriber subscriber, String typeId, String pageIndex, String pageSize) {
        // The service receives pageSize before pageIndex, the reverse of this method's argument
        // order.
        call(service.getMagazineContents(typeId, "1", pageSize, pageIndex, "getMagazineContents", token()), subscriber);
    }

    public void queryMagazineContents(Subscriber subscriber, String keyword, String pageIndex, String pageSize) {
        call(service.queryMagazineContents(keyword, companyId(), pageSize, pageIndex, "queryMagazineContents", token()), subscriber);
    }

    public void loadMagazineContent(Subscriber subscriber, String id) {
        call(service.getMagazineContent(id, "loadMagazineContent", user().getUSUS_KY(), token()).map(ApiClient::unwrap), subscriber);
    }

    // ---------------- 保单、理赔查询 ----------------

    public void getPolicyList(Subscriber subscriber, String memberKey) {
        call(service.queryPolicyInfo(p("MEME_KY", memberKey), "getPolicyList")
                .map(PolicyInfoConverter.getInstance()), subscriber);
    }

    public void getClaimList(Subscriber subscriber, String memberKey, String state, String startDate, String endDate, String policyId) {
        call(service.queryClaimList(p("MEME_KY", memberKey, "SYSV_QUEUE", state, "START_DT", startDate,
                "END_DT", endDate, "PLPL_ID", policyId), "getClaimList")
                .map(ClaimListConverter.getInstance()), subscriber);
    }

    public void getDutyList(Subscriber subscriber, String claimKey) {
        call(service.queryDutyList(p("CLIM_KY", claimKey), "getDutyList")
                .map(DutyListConverter.getInstance()), subscriber);
    }

    public void getClivbaseList(Subscriber subscriber, String claimKey, String dutyCode) {
        call(service.queryClivList(p("CLIM_KY", claimKey, "GETDUTY_CD", dutyCode), "getClivbaseList")
                .map(ClivListConverter.getInstance()), subscriber);
    }

    public void getClaimImageList(Subscriber subscriber, String claimKey, String imageKey) {
        call(service.queryImageList(p("CLIM_KY", claimKey, "IMG_KY", imageKey), "getClaimImageList")
                .map(ImageListConverter.getInstance()), subscriber);
    }

    public void getPolicyDuty(Subscriber subscriber, String policyId, String planCode) {
        call(service.queryDutyDescription(p("PLPL_ID", policyId, "SYSV_PSPS_PLAN_CODE", planCode), "getPolicyDuty")
                .map(DutyDescConverter.getInstance()), subscriber);
    }

    public void getAdviceNote(Subscriber subscriber, String claimKey) {
        call(service.getAdviceNote(claimKey, token()), subscriber);
    }

    /**
     * 下载保单手册到 savePath
     */
    public void downloadFile(Subscriber subscriber, String policyId, String savePath) {
        // Two requests in sequence: the first returns the file's URL, the second streams that URL
        // to savePath. If the first fails, the second is never sent and the error goes to onError.
        call(service.getFileByPlanId(companyId(), policyId, token()).map(ApiClient::unwrap)
                .flatMap(file -> download(file.getURL(), savePath)), subscriber);
    }

    /**
     * 下载示例理赔报告（pdf 或 png）到 savePath
     */
    public void downloadReport(Subscriber subscriber, String memberKey, String planId, String fileType, String savePath) {
        // Same two-step pattern as downloadFile, with the report's FILE_PATH as the address to
        // fetch.
        call(service.getClaimReportInfo(memberKey, planId, fileType).map(ApiClient::unwrap)
                .flatMap(info -> download(info.getFILE_PATH(), savePath)), subscriber);
    }

    /**
     * 下载安装包到 savePath，读取的进度交给 listener（在IO线程）
     */
    public void downloadPackage(Subscriber subscriber, String url, String savePath, ProgressListener listener) {
        // Fetches url directly, with no lookup step; wrapping the body before save means progress
        // is counted as save reads the stream.
        call(service.downloadFile(url).map(body -> save(new ProgressResponseBody(body, listener), new File(savePath))), subscriber);
    }

    private Observable<File> download(String url, String savePath) {
        return service.downloadFile(url).map(body -> save(body, new File(savePath)));
    }

    private static File save(ResponseBody body, File file) {
        // Creates any missing parent folders first, so savePath may point into a folder that does
        // not exist yet.
        file.getParentFile().mkdirs();
        // try-with-resources closes both streams even when a read or write fails. The body is
        // copied in 4096-byte chunks until read returns -1.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // Any IOException becomes the same download-failed message, and the original cause is
            // not passed on.
            throw new ApiException("文件下载失败");
        }
        return file;
    }

    // ---------------- 自助报案、收款信息 ----------------

    public void getReportList(Subscriber subscriber, String funcName) {
        call(service.queryReportList(p("USUS_KY", user().getUSUS_KY(), "USUS_ID", user().getUSUS_ID(),
                "COMP_ID", companyId(), "FUNC_NAME", funcName), "getReportList")
                .map(ReportListConverter.getInstance()), subscriber);
    }

    public void getReportLogs(Subscriber subscriber, String reportKey) {
        // Only the report key and TOKEN are sent; the user is identified by the token alone.
        call(service.queryReportLogs(p("REPT_KY", reportKey), "getReportLogs").map(ApiClient::unwrap), subscriber);
    }

    public void cancelReport(Subscriber subscriber, String reportKey) {
        call(service.deleteReportInfo(reportKey, token()), subscriber);
    }

    public void checkReportConfig(Subscriber subscriber, String caseType, String amount, String memberName) {
        // The response goes to the subscriber unchecked, so the subscriber decides what its result
        // code means.
        call(service.queryResult(p("CASE_TYPE", caseType, "APPL_AMT", amount, "MEME_NAME", memberName,
                "USUS_KY", user().getUSUS_KY(), "COMP_ID", companyId()), "checkReportConfig"), subscriber);
    }

    public void saveReportInfo(Subscriber subscriber, TReportCaseInfo caseInfo) {
        // USUS_KY, USUS_ID and TOKEN are put first and take precedence over same-named fields of
        // the case info.
        call(service.queryReportCase(modelParams(caseInfo, "USUS_KY", user().getUSUS_KY(), "USUS_ID", user().getUSUS_ID()),
                "saveReportInfo").map(ApiClient::unwrap), subscriber);
    }

    public void getFieldConfigs(Subscriber subscriber, String funcName) {
        call(service.getFieldConfigs(companyId(), funcName, token()).map(ApiClient::unwrap), subscriber);
    }

    public void getFieldConfigList(Subscriber subscriber, String funcName) {
        call(service.queryFieldConfigs(p("COMP_ID", companyId(), "FUNC_NAME", funcName), "getFieldConfigList")
                .map(ApiClient::unwrap), subscriber);
    }

    public void getBankList(Subscriber subscriber) {
        call(service.queryBanks(p("COMP_ID", companyId()), "getBankList").map(ApiClient::unwrap), subscriber);
    }

    public void getUserReportConfigList(Subscriber subscriber) {
        call(service.queryUserReportConfigs(p("USUS_KY", user().getUSUS_KY(), "USUS_ID", user().getUSUS_ID()),
                "getUserReportConfigList").map(ApiClient::unwrap), subscriber);
    }

    public void getSelectedReportConfig(Subscriber subscriber, String configKey) {
        call(selectedReportConfig(configKey), subscriber);
    }

    private Observable<TUserReportConfigInfo> selectedReportConfig(String configKey) {
        return service.queryUserReportConfigDetail(p("CON_KY", configKey), "getSelectedReportConfig")
                .map(ApiClient::unwrap);
    }

    public void getDefaultReportConfig(Subscriber subscriber) {
        call(service.queryUserReportConfig(p("USUS_KY", user().getUSUS_KY(), "USUS_ID", user().getUSUS_ID()),
                "getDefaultReportConfig").map(ApiClient::unwrap), subscriber);
    }

    /**
     * 按会员的银行账户找收款信息：找到收款信息就给它，只有银行账户就给银行账户，都没有给 null
     */
    public void matchReportConfig(Subscriber subscriber, String userKey, String userId, String memberKey) {
        // Emits the bank info as it is when it is null or has no CON_KY. Otherwise it fetches the
        // linked config and emits that, or the bank info again if the config is null. Example:
        // CON_KY "7" with a config found emits the config; an empty CON_KY emits the bank info.
        // The casts give both branches the common type Object, because the chain may emit either
        // model.
        call(queryBankInfo(userKey, userId, companyId(), memberKey).flatMap(bank -> {
            if (bank == null || bank.getCON_KY() == null || bank.getCON_KY().isEmpty()) {
                return Observable.just((Object) bank);
            }
            return selectedReportConfig(bank.getCON_KY()).map(config -> config == null ? (Object) bank : config);
        }), subscriber);
    }

    /**
     * 新增收款信息
     */
    public void insertReportConfig(Subscriber subscriber, TUserReportConfigInfo config) {
        // The user's key and id are sent first and take precedence over the same fields on the
        // config.
        call(service.queryUserReportConfigItem(modelParams(config, "USUS_KY", user().getUSUS_KY(), "USUS_ID", user().getUSUS_ID()),
                "insertReportConfig").map(ApiClient::unwrap), subscriber);
    }

    public void updateReportConfig(Subscriber subscriber, TUserReportConfigInfo config) {
        // Sends only the config's fields and TOKEN, with no user fields, and passes the response
        // on without a result check.
        call(service.queryResultStatus(modelParams(config), "updateReportConfig"), subscriber);
    }

    public void setDefaultReportConfig(Subscriber subscriber, String configKey) {
        // setDefaultReportConfig and cancelDefaultConfig share one service method and differ only
        // in the operation name; both are checked.
        call(service.queryResultFlag(p("CON_KY", configKey, "USUS_KY", user().getUSUS_KY()), "setDefaultReportConfig")
                .map(ApiClient::checked), subscriber);
    }

    public void cancelDefaultConfig(Subscriber subscriber, String configKey) {
        call(service.queryResultFlag(p("CON_KY", configKey, "USUS_KY", user().getUSUS_KY()), "cancelDefaultConfig")
                .map(ApiClient::checked), subscriber);
    }

    public void deleteReportConfig(Subscriber subscriber, String configKey) {
        call(service.queryResultSimple(p("CON_KY", configKey), "deleteReportConfig").map(ApiClient::checked), subscriber);
    }

    // ---------------- 影像上传 ----------------

    public void getImageTypes(Subscriber subscriber, String caseType) {
        call(service.queryImageTypes(p("COMP_ID", companyId(), "CASE_TYPE", caseType), "getImageTypeList")
                .map(ApiClient::unwrap), subscriber);
    }

    public void getReportImages(Subscriber subscriber, String reportKey) {
        call(service.queryReportImages(p("REPT_KY", reportKey), "getReportImageList").map(ApiClient::unwrap), subscriber);
    }

    public void getReportConfigImages(Subscriber subscriber, String configKey) {
        call(service.queryReportConfigImages(p("CON_KY", configKey), "getReportConfigImageList").map(ApiClient::unwrap), subscriber);
    }

    /**
     * 上传一张影像：报案影像按 REPT_KY，收款信息影像按 CON_KY，文件带进度
     */
    public void uploadImage(Subscriber subscriber, boolean reportImage, String relationKey, String typeCode, String typeDesc,
                            File image, ProgressListener listener) {
        Map<String, String> params = new HashMap<>();
        // Exactly one key is sent: REPT_KY for a report image, CON_KY otherwise.
        params.put(reportImage ? "REPT_KY" : "CON_KY", relationKey);
        params.put("IMAGE_TYPE_CODE", typeCode);
        params.put("IMAGE_TYPE_DESC", typeDesc);
        params.put("UPLOAD_USER", user().getUSUS_ID());
        params.put("TOKEN", token());
        Map<String, RequestBody> files = new HashMap<>();
        // The map key carries the file name: Retrofit uses it as the part name inside the
        // Content-Disposition header, so the embedded quotes make the part read as name "files"
        // with the image's own filename.
        files.put("files\"; filename=\"" + image.getName(), new ProgressRequestBody(image, listener));
        // Report images go to insertImageInfo and receipt-info images to insertReportImageConfig;
        // both results are unwrapped.
        call(reportImage ? service.insertImageInfo(params, files).map(ApiClient::unwrap)
                : service.insertReportImageConfig(params, files).map(ApiClient::unwrap), subscriber);
    }

    // ---------------- 在线客服 ----------------

    public void getSessionList(Subscriber subscriber, String companyId, String type) {
        call(service.getSessionList(companyId, user().getUSUS_ID(), type, token()).map(response -> {
            // Checked inline because the session list is read straight off the response rather
            // than from a model.
            check(response.getResult());
            return response.getSessionList();
        }), subscriber);
    }

    /**
     * 用户进行中的会话及其消息（没有时会话为 null）
     */
    public void getSessionAndMessage(Subscriber subscriber, String companyId) {
        call(service.getSessionAndMessage(companyId, user().getUSUS_ID(), token()).map(response -> {
            // The whole response is returned after the check, so the subscriber gets the session
            // and its messages from one object.
            check(response.getResult());
            return response;
        }), subscriber);
    }

    public void getMessageListBySession(Subscriber subscriber, String sessionId) {
        call(service.getMessageListBySession(sessionId, token()).map(response -> {
            check(response.getResult());
            return response.getMessageList();
        }), subscriber);
    }

    /**
     * 新建会话：返回会话和客服的第一条消息
     */
    public void saveSession(Subscriber subscriber, String companyId) {
        Map<String, String> params = new HashMap<>();
        params.put("COMP_ID", companyId);
        params.put("USUS_ID", user().getUSUS_ID());
        params.put("USUS_NAME", user().getUSUS_NAME());
        params.put("TOKEN", token());
        // Like getSessionAndMessage, the full response is kept after the check so the first agent
        // message travels with the session.
        call(service.saveSession(params).map(response -> {
            check(response.getResult());
            return response;
        }), subscriber);
    }

    /**
     * 发送消息：文字用表单，图像把 IMAGE_PATH 的本地文件作为 files 上传
     */
    public void sendMessage(Subscriber subscriber, CustomMessage message) {
        Map<String, String> params = new HashMap<>();
        // Every non-static CustomMessage field with a non-null value becomes a text parameter,
        // which at this point includes IMAGE_PATH when it is set.
        for (Field field : CustomMessage.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                Object value = field.get(message);
                if (!Modifier.isStatic(field.getModifiers()) && value != null) {
                    params.put(field.getName(), value.toString());
                }
            } catch (IllegalAccessException e) {
                throw new ApiException(e.getMessage());
            }
        }
        params.put("TOKEN", token());
        // With no image path the message goes as a plain form; the return keeps the upload branch
        // from also running.
        if (message.getIMAGE_PATH() == null) {
            call(service.sendMessageForm(params).map(ApiClient::unwrap), subscriber);
            return;
        }
        // Removing the path keeps it from being sent as a text field, and the same value opens the
        // local file to upload.
        File image = new File(params.remove("IMAGE_PATH"));
        Map<String, RequestBody> files = new HashMap<>();
        files.put("files\"; filename=\"" + image.getName(), RequestBody.create(MediaType.parse("image/*"), image));
        call(service.sendMessage(params, files).map(ApiClient::unwrap), subscriber);
    }

    public void rateUser(Subscriber subscriber, String sessionId, String rate) {
        call(service.rateUser(sessionId, rate, token()).map(ApiClient::unwrap), subscriber);
    }
}
