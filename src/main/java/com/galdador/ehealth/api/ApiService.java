/*
 * Declares the HTTP endpoints as a Retrofit interface. Each method's annotations give the verb,
 * path and parameters of one request, and Retrofit builds an implementation that returns an RxJava
 * 1 Observable for every call. Nothing is sent until that Observable is subscribed. Most paths are
 * relative and resolve against the base URL Retrofit was built with, while a @Url argument or an
 * absolute path overrides it. Many methods share queryAPI/queryV1.ashx and differ only in the p
 * and m query values and in the response type the converter parses the body into.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.AdviceNoteResponse;
import com.galdador.ehealth.response.AppFormResponse;
import com.galdador.ehealth.response.ClaimListResponse;
import com.galdador.ehealth.response.ClivListResponse;
import com.galdador.ehealth.response.CommonResponse;
import com.galdador.ehealth.response.CustomMessageResponse;
import com.galdador.ehealth.response.CustomSessionResponse;
import com.galdador.ehealth.response.DutyDescResponse;
import com.galdador.ehealth.response.DutyListResponse;
import com.galdador.ehealth.response.FileNoticeResponse;
import com.galdador.ehealth.response.HttpResult;
import com.galdador.ehealth.response.ImageListResponse;
import com.galdador.ehealth.response.LatelyNoticeResponse;
import com.galdador.ehealth.response.LoginResponse;
import com.galdador.ehealth.response.MagazineContentResponse;
import com.galdador.ehealth.response.PolicyInfoResponse;
import com.galdador.ehealth.response.PrivacyVersion;
import com.galdador.ehealth.response.ReportListResponse;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.response.SessionAndMessageResponse;
import com.galdador.ehealth.response.SessionMessageResponse;
import com.galdador.ehealth.response.WordNoticeResponse;
import com.galdador.model.CustomMessage;
import com.galdador.model.CustomSession;
import com.galdador.model.DiseaseDetail;
import com.galdador.model.DiseaseInfo;
import com.galdador.model.HelpTitle;
import com.galdador.model.HelpType;
import com.galdador.model.MagazineContent;
import com.galdador.model.MagazineType;
import com.galdador.model.NoticeConfig;
import com.galdador.model.TBank;
import com.galdador.model.TBankInfo;
import com.galdador.model.TBarImg;
import com.galdador.model.TBatchBill;
import com.galdador.model.TBatchImage;
import com.galdador.model.TClimReptInfo;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TFileDownload;
import com.galdador.model.TImageTypeInfo;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TReportConfigImageInfo;
import com.galdador.model.TReportImageInfo;
import com.galdador.model.TReportLog;
import com.galdador.model.TUserInfo;
import com.galdador.model.TUserReportConfigInfo;
import com.galdador.model.TVersionInfo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/***
 * retrofit定义的接口
 */
public interface ApiService {

    /**
     * Sends GET queryAPI/queryV1.ashx?p=…&m=…. Retrofit URL-encodes both values, and a null
     * argument drops that parameter from the query. The body is parsed into CommonResponse
     * wrapping a single TReportCaseInfo, so the server method named by m must answer in that
     * shape. A conversion failure reaches the subscriber as an error on the Observable, not as an
     * item.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<TReportCaseInfo>> queryReportCase(
            @Query("p") String p, @Query("m") String m);

    /**
     * Same request line as the other queryV1 methods. Only the declared HttpResult type differs,
     * and that type tells the converter how to read the body.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<HttpResult> queryHttpResult(
            @Query("p") String p, @Query("m") String m);

    /**
     * Returns the body parsed as ResultResponse. The request is identical to queryResultStatus,
     * queryResultSimple, queryResultFlag and queryResultMessage, so which server method runs is
     * decided solely by the m value the caller passes.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<ResultResponse> queryResult(
            @Query("p") String p, @Query("m") String m);

    /**
     * Parses the body as CommonResponse holding a List of TUserReportConfigInfo. Retrofit reads
     * this method's declared generic return type by reflection, so the nested list element type
     * still reaches the converter at runtime.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<List<TUserReportConfigInfo>>> queryUserReportConfigs(
            @Query("p") String p, @Query("m") String m);

    /**
     * Expects a single TBankInfo wrapped in CommonResponse. queryBanks below uses the same request
     * line but expects a list of TBank, so each m value must be paired with the method whose
     * return type fits the server's reply.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<TBankInfo>> queryBankInfo(
            @Query("p") String p, @Query("m") String m);

    /**
     * Expects a list of TBank inside CommonResponse. Each call emits at most one value and then
     * completes, or emits an error instead. An empty list from the server still arrives as that
     * one value.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<List<TBank>>> queryBanks(
            @Query("p") String p, @Query("m") String m);

    /**
     * Identical in request and result type to queryResult. The server sees no difference between
     * the two beyond the m value supplied.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<ResultResponse> queryResultStatus(
            @Query("p") String p, @Query("m") String m);

    /**
     * Parses into a list of TReportConfigImageInfo. queryReportConfigImageList below declares the
     * exact same signature apart from its name, so equal p and m give equal results through
     * either.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<List<TReportConfigImageInfo>>> queryReportConfigImages(
            @Query("p") String p, @Query("m") String m);

    /**
     * One of three queryV1 methods typed as HttpResult, alongside queryHttpResult and
     * queryHttpResponse. With Retrofit's Rx adapter, a non-2xx HTTP status arrives as an error on
     * the Observable rather than as a parsed HttpResult.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<HttpResult> queryHttpStatus(
            @Query("p") String p, @Query("m") String m);

    /**
     * Same as queryHttpStatus. The Observable is cold, so subscribing twice sends the request
     * twice. A caller needing the value in several places has to cache or share the single
     * emission to avoid a second request.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<HttpResult> queryHttpResponse(
            @Query("p") String p, @Query("m") String m);

    /**
     * Returns image types as TImageTypeInfo entries in CommonResponse. p carries the input and m
     * names the server method, per the note above queryLogin. Changing either string changes what
     * data comes back, while this method's parse type stays fixed.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<List<TImageTypeInfo>>> queryImageTypes(
            @Query("p") String p, @Query("m") String m);

    /**
     * For equal arguments this sends the very same request as queryReportConfigImages, and the
     * reply is parsed into the same list type.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<List<TReportConfigImageInfo>>> queryReportConfigImageList(
            @Query("p") String p, @Query("m") String m);

    /**
     * Parses into a list of TReportImageInfo. insertImageInfo returns that same element type
     * singly after an upload, so items from both calls have one model type.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<List<TReportImageInfo>>> queryReportImages(
            @Query("p") String p, @Query("m") String m);

    /**
     * The ClaimListResponse this emits is the input type of ClaimListConverter, which hands it to
     * ApiClient.extractClaimList. This method itself only fetches and parses.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<ClaimListResponse> queryClaimList(
            @Query("p") String p, @Query("m") String m);

    /**
     * Emits DutyListResponse, which DutyListConverter accepts and passes on to
     * ApiClient.extractDutyList.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<DutyListResponse> queryDutyList(
            @Query("p") String p, @Query("m") String m);

    /**
     * Emits ImageListResponse, the type that ImageListConverter takes and forwards to
     * ApiClient.extractImageList.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<ImageListResponse> queryImageList(
            @Query("p") String p, @Query("m") String m);

    /**
     * Emits ClivListResponse, which ClivListConverter consumes by calling
     * ApiClient.extractClivList on it.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<ClivListResponse> queryClivList(
            @Query("p") String p, @Query("m") String m);

    /**
     * Emits PolicyInfoResponse, the input of PolicyInfoConverter, which delegates to
     * ApiClient.extractPolicyList.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<PolicyInfoResponse> queryPolicyInfo(
            @Query("p") String p, @Query("m") String m);

    /**
     * Emits DutyDescResponse for DutyDescConverter, which passes it to
     * ApiClient.extractDutyDescList.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<DutyDescResponse> queryDutyDescription(
            @Query("p") String p, @Query("m") String m);


    /**
     * Takes no parameters and requests jpush.xml relative to the base URL. Declaring String as the
     * body type needs a converter that can yield raw text. Without one, Retrofit rejects the
     * method when it builds the call.
     */
    @GET("jpush.xml")
    Observable<String> getJpushConfig();

    /**
     * The int id is sent as its decimal text under the name key, so 57 becomes ?key=57. Because a
     * primitive can never be null, this parameter is always present, unlike the String queries
     * that drop out when null.
     */
    @GET("Info/getDiseaseEncyclopedias.ashx")
    Observable<CommonResponse<DiseaseDetail>> getDiseaseEncyclopedia(
            @Query("key") int id);

    @GET()
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 注释：获取文件公告列表 TOKEN——接口登录Token GPGP_KY——产品线主键
     */
    @GET("Manage/GetFileNotice.ashx")
    Observable<FileNoticeResponse> getFileNotices(
            @Query("TOKEN") String token,
            @Query("PAGE") int page,
            @Query("PAGESIZE") int pageSize,
            @Query("GPGP_KY") String groupKey);

    //注释：找回密码 USUS_KY——人员主键 USUS_PWD——当前登陆人员新密码
    @FormUrlEncoded
    @POST("User/FoundPwd.ashx")
    Observable<ResultResponse> foundPassword(
            @Field("USUS_KY") String userKey,
            @Field("USUS_PWD") String password);

    //注释：用户注册信息校验 COMP_ID——公司id，USUS_NAME——姓名，USUS_CERT_NO——证件号码
    @GET("User/RegisterCheck.ashx")
    Observable<CommonResponse<TUserInfo>> checkRegister(
            @Query("COMP_ID") String companyId,
            @Query("USUS_NAME") String userName,
            @Query("USUS_CERT_NO") String certNo);

    //注释：获取公告配置信息
    //COMP_ID——公司编号
    //USUS_ID——人员登录账号
    //NAME——产品名称
    //PLATFORM——平台 Android或者iOS
    @GET("Config/GetNoticeMessage.ashx")
    Observable<CommonResponse<NoticeConfig>> getNoticeMessage(
            @Query("COMP_ID") String companyId,
            @Query("USUS_ID") String userId,
            @Query("NAME") String name,
            @Query("PLATFORM") String platform);

    //注释：注销用户 USUS_KY——人员主键 USUS_ID——当前登录人员账号 USUS_STATUS——人员状态
    @GET("User/CancelUser.ashx")
    Observable<HttpResult> cancelUser(
            @Query("USUS_KY") String userKey,
            @Query("USUS_ID") String userId,
            @Query("COMP_ID") String companyId,
            @Query("USUS_STATUS") String status,
            @Query("token") String token);

    //注释：根据type_id查询所在类型文章 TYPE_ID——为文章类型主键，STATE为文章状态，PAGE_SIZE——为每页显示条数，PAGE_INDEX——为当前显示页
    @GET("Magazine/MagazineContent.ashx")
    Observable<MagazineContentResponse> getMagazineContents(
            @Query("TYPE_ID") String typeId,
            @Query("STATE") String state,
            @Query("PAGE_SIZE") String pageSize,
            @Query("PAGE_INDEX") String pageIndex,
            @Query("method") String method,
            @Query("TOKEN") String token);

    /**
     * 注释：用户注册
     */
    @FormUrlEncoded
    @POST("User/RegisterUser.ashx")
    Observable<CommonResponse<TUserInfo>> registerUser(
            @FieldMap Map<String, String> params);

    /**
     * 注释：发送消息
     * params——作为URL查询参数
     * files——form表单类型的文件
     */
    @Multipart
    @POST("CustomService/SendMessage.ashx")
    Observable<CommonResponse<CustomMessage>> sendMessage(
            @QueryMap Map<String, String> params,
            @PartMap Map<String, RequestBody> files);

    //注释：获取疾病百科列表
    @GET("Info/QueryDiseaseEncyclopedias.ashx")
    Observable<CommonResponse<Map<String, List<DiseaseInfo>>>> queryDiseaseEncyclopedias();

    // 密码加密处理
    @FormUrlEncoded
    @POST("http://203.0.113.10:8080/Encrypt/encryptPassword")
    Observable<ResultResponse> encryptPassword(
            @Field("value") String password);

    //注释：用户登出处理
    //SYSV_KY——用户单点登录保存唯一标示
    //TOKEN——接口登录Token
    @GET("User/UserLogOut.ashx")
    Observable<CommonResponse<TUserInfo>> logOut(
            @Query("SYSV_KY") String sysvKey,
            @Query("TOKEN") String token);

    /**
     * 检测在找回密码之前是否被注册。
     * 注释：COMP_ID——公司id，USUS_NAME——姓名，USUS_CERT_NO——证件号码
     */
    @GET("User/FindPwdCheck.ashx")
    Observable<CommonResponse<TUserInfo>> checkFindPassword(
            @Query("COMP_ID") String companyId,
            @Query("USUS_NAME") String userName,
            @Query("USUS_CERT_NO") String certNo);

    /**
     * 注释：根据ID查询文章 ID——文章主键，USUS_KY——用户主键
     */
    @GET("Magazine/MagazineContent.ashx")
    Observable<CommonResponse<MagazineContent>> getMagazineContent(
            @Query("ID") String magazineId,
            @Query("method") String method,
            @Query("USUS_KY") String userKey,
            @Query("TOKEN") String token);

    //注释：根据关键字查询文章 KEYWORD——关键字，COMP_ID——公司ID  PAGE_SIZE——每页大小，PAGE_INDEX——页下标
    @GET("Magazine/MagazineContent.ashx")
    Observable<MagazineContentResponse> queryMagazineContents(
            @Query("KEYWORD") String keyword,
            @Query("COMP_ID") String companyId,
            @Query("PAGE_SIZE") String pageSize,
            @Query("PAGE_INDEX") String pageIndex,
            @Query("method") String method,
            @Query("TOKEN") String token);

    /**
     * 注释：修改用户登陆密码
     *
     * @param params 表单参数
     */
    @FormUrlEncoded
    @POST("User/UpdateUserPwd.ashx")
    Observable<CommonResponse<TUserInfo>> updatePassword(
            @FieldMap Map<String, String> params);

    /**
     * 注释：新增图片
     *
     * @param params 作为URL查询参数
     * @param files  form表单类型的图片
     */
    @Multipart
    @POST("Report/InsertImgInfo.ashx")
    Observable<CommonResponse<TReportImageInfo>> insertImageInfo(
            @QueryMap Map<String, String> params,
            @PartMap Map<String, RequestBody> files);

    /**
     * 注释：通过首字母来查询疾病
     * letter--首字母，通过字母来查询
     */
    @GET("Info/QueryDiseaseByLetter.ashx")
    Observable<CommonResponse<List<DiseaseInfo>>> queryDiseaseByLetter(
            @Query("letter") String letter);

    /**
     * 获取Barner图片
     * COMP_ID--公司ID
     * TOKEN——接口登录Token
     */
    @GET("Barner/GetBarImg.ashx")
    Observable<CommonResponse<List<TBarImg>>> getBarImages(
            @Query("COMP_ID") String companyId, @Query("TOKEN") String token);


    /**
     * 注释：获取最新公告
     *
     * @param token     TOKEN——接口登录Token
     * @param companyId COMP_ID——公司编号
     * @param groupKey  GPGP_KY——产品线主键
     */
    @GET("Manage/GetLatelyNotice.ashx")
    Observable<LatelyNoticeResponse> getLatelyNotice(
            @Query("TOKEN") String token,
            @Query("COMP_ID") String companyId,
            @Query("GPGP_KY") String groupKey);

    /**
     * 注释：获取Session列表以及最后一条消息
     *
     * @param type session列表定位用户类型
     */
    @GET("CustomService/GetSessionAndLastMessageList.ashx")
    Observable<CustomSessionResponse> getSessionList(
            @Query("COMP_ID") String companyId,
            @Query("USUS_ID") String userId,
            @Query("type") String type,
            @Query("TOKEN") String token);

    /**
     * 注释：保存会话
     */
    @FormUrlEncoded
    @POST("CustomService/SaveSession.ashx")
    Observable<SessionMessageResponse> saveSession(
            @FieldMap Map<String, String> params);


    /**
     * 注释：新增配置图片
     *
     * @param params 作为URL查询参数
     * @param files  form表单类型的图片
     */
    @Multipart
    @POST("Report/ReportImageConfigInsert.ashx")
    Observable<CommonResponse<TReportConfigImageInfo>> insertReportImageConfig(
            @QueryMap Map<String, String> params,
            @PartMap Map<String, RequestBody> files);

    /**
     * 注释：验证用户是否可以报案
     *
     * @param user  需要验证用户
     * @param token 接口登录Token
     */
    @GET("User/CheckReportByUser.ashx")
    Observable<ResultResponse> checkReportByUser(
            @Query("USER") String user, @Query("TOKEN") String token);

    //注释：获取有效APP表单信息 COMP_ID---公司ID GPGP_KY--产品线号 TOKEN---接口登录Token
    @GET("Info/GetGroupFile.ashx")
    Observable<AppFormResponse> getGroupFile(
            @Query("COMP_ID") String companyId,
            @Query("GPGP_KY") String groupKey,
            @Query("TOKEN") String token);

    /**
     * 注释：发送消息（表单提交）
     *
     * @param params 表单参数
     */
    @FormUrlEncoded
    @POST("CustomService/SendMessage.ashx")
    Observable<CommonResponse<CustomMessage>> sendMessageForm(
            @FieldMap Map<String, String> params);

    /**
     * 注释：新增团单序列
     *
     * @param params 作为URL查询参数
     * @param files  form表单类型的图片
     */
    @Multipart
    @POST("Batch/InsertBatchSeqInfo.ashx")
    Observable<CommonResponse<TBatchBill>> insertBatchSeqInfo(
            @QueryMap Map<String, String> params,
            @PartMap Map<String, RequestBody> files);

    /**
     * 注释：最新公告列表
     *
     * @param token    TOKEN——接口登录Token
     * @param groupKey GPGP_KY——产品线主键
     */
    @GET("Manage/GetWordNotice.ashx")
    Observable<WordNoticeResponse> getWordNotice(
            @Query("TOKEN") String token, @Query("GPGP_KY") String groupKey);

    /**
     * 注释：获取字段配置
     *
     * @param companyId COMP_ID--公司ID
     * @param funcName  FUNC_NAME--字段标识
     * @param token     TOKEN——接口登录Token
     */
    @GET("Config/GetFieldConfig.ashx")
    Observable<CommonResponse<List<TFieldConfig>>> getFieldConfigs(
            @Query("COMP_ID") String companyId,
            @Query("FUNC_NAME") String funcName,
            @Query("TOKEN") String token);

    /**
     * 注释：新增团单图片
     *
     * @param params 作为URL查询参数
     * @param files  form表单类型的图片
     */
    @Multipart
    @POST("Batch/InsertBatchImageInfo.ashx")
    Observable<CommonResponse<TBatchImage>> insertBatchImageInfo(
            @QueryMap Map<String, String> params,
            @PartMap Map<String, RequestBody> files);

    //注释：获取意见通知书列表 CLAP_KY--获取意见通知书主键 TOKEN——接口登录Token
    @GET("Report/GetAdviceNote.ashx")
    Observable<AdviceNoteResponse> getAdviceNote(
            @Query("CLAP_KY") String claimKey,
            @Query("TOKEN") String token);

    //注释：根据公司编号获取文章类型
    //COMP_ID——为保险公司主键
    //TOKEN——接口登录Token
    @GET("Magazine/MagazineType.ashx")
    Observable<CommonResponse<List<MagazineType>>> getMagazineTypes(
            @Query("COMP_ID") String companyId,
            @Query("method") String method,
            @Query("TOKEN") String token);


    //注释：删除报案
    //REPT_KY--主键
    //TOKEN——接口登录Token
    @GET("Report/DeleteReportInfo.ashx")
    Observable<ResultResponse> deleteReportInfo(
            @Query("REPT_KY") String reportKey,
            @Query("TOKEN") String token);

    /**
     * 注释：获取会话和消息列表
     *
     * @param companyId COMP_ID--COMP_ID
     * @param userId    USUS_ID--USUS_ID
     * @param token     TOKEN——接口登录Token
     */
    @GET("CustomService/GetSessionAndMessage.ashx")
    Observable<SessionAndMessageResponse> getSessionAndMessage(
            @Query("COMP_ID") String companyId,
            @Query("USUS_ID") String userId,
            @Query("TOKEN") String token);


    /**
     * 注释：根据SessionID获取消息列表信息
     *
     * @param sessionId SESSION_ID--SESSION_ID
     * @param token     TOKEN——接口登录Token
     */
    @GET("CustomService/GetMessageListBySession.ashx")
    Observable<CustomMessageResponse> getMessageListBySession(
            @Query("SESSION_ID") String sessionId,
            @Query("TOKEN") String token);

    /**
     * 注释：会话评分
     *
     * @param sessionId SESSION_ID--SESSION_ID
     * @param rate      RATE--RATE
     * @param token     TOKEN——接口登录Token
     */
    @FormUrlEncoded
    @POST("CustomService/UserRating.ashx")
    Observable<CommonResponse<CustomSession>> rateUser(
            @Field("SESSION_ID") String sessionId,
            @Field("RATE") String rate,
            @Field("TOKEN") String token);


    /**
     * 注释：获取帮助中心导航栏
     *
     * @param userId usus_id
     * @param token  token
     */
    @GET("help/getnavlist.ashx")
    Observable<CommonResponse<List<HelpType>>> getNavList(
            @Query("USUS_ID") String userId,
            @Query("TOKEN") String token);


    //注释：根据产品号码获取文件 COMP_ID---公司ID PLPL_ID--产品号码 TOKEN---接口登录Token
    @GET("Info/GetFileByPLPL_ID.ashx")
    Observable<CommonResponse<TFileDownload>> getFileByPlanId(
            @Query("COMP_ID") String companyId,
            @Query("PLPL_ID") String planId,
            @Query("TOKEN") String token);


    /**
     * 注释：获取帮助中心子目录
     *
     * @param navTitle NAV_TITLE--导航标题
     * @param token    TOKEN——接口登录Token
     */
    @GET("help/getHelpTitleList.ashx")
    Observable<CommonResponse<List<HelpTitle>>> getHelpTitles(
            @Query("NAV_TITLE") String navTitle,
            @Query("TOKEN") String token);

    /**
     * 注释：获取模板
     *
     * @param memberKey MEME_KY
     * @param planId    PLPL_ID--产品号码
     * @param fileType  FILE_TYPE--模板类型
     */
    @GET("ClaimReport/GetclimReptInfo.ashx")
    Observable<CommonResponse<TClimReptInfo>> getClaimReportInfo(
            @Query("MEME_KY") String memberKey,
            @Query("PLPL_ID") String planId,
            @Query("FILE_TYPE") String fileType);


    /**
     * 注释：获取帮助中心描述内容
     *
     * @param id    ID
     * @param token TOKEN——接口登录Token
     */
    @GET("help/getHelpDescList.ashx")
    Observable<String> getHelpDescriptions(
            @Query("ID") String id,
            @Query("TOKEN") String token);


    /**
     * 注释：获取APP最新版本信息
     *
     * @param companyId   COMP_ID——公司主键
     * @param platform    PLATFORM——平台（iOS或者Android）
     */
    @GET("version/GetLastVersion.ashx")
    Observable<CommonResponse<TVersionInfo>> getLastVersion(
            @Query("COMP_ID") String companyId,
            @Query("PLATFORM") String platform);

    //注释：获取批次序列列表
    //MBBC_KY--MBBC_KY
    //TOKEN-----TOKEN
    @GET("Batch/GetBatchSeqInfoList.ashx")
    Observable<CommonResponse<List<TBatchBill>>> getBatchSeqInfoList(
            @Query("MBBC_KY") String batchKey,
            @Query("TOKEN") String token);


    //注释：获取批次序列关联图片
    //MBBC_KY--MBBC_KY
    //TOKEN-----TOKEN
    @GET("Batch/GetBatchImageInfoList.ashx")
    Observable<CommonResponse<List<TBatchImage>>> getBatchImageInfoList(
            @Query("MBBC_KY") String batchKey,
            @Query("TOKEN") String token);


    //注释：获取隐私声明提示 COMP_ID--保险公司主键  VERSION_ID--版本号码
    @GET("Version/PrivacyStatementHint.ashx")
    Observable<CommonResponse<PrivacyVersion>> getPrivacyStatementHint(
            @Query("COMP_ID") String companyId,
            @Query("VERSION_ID") String versionId);


    //QueryV1  查询方法封装
    //p --传入参数 m --方法名称

    @GET("queryAPI/queryV1.ashx")
    Observable<LoginResponse> queryLogin(
            @Query("p") String p,
            @Query("m") String m);

    /**
     * Parses into a list of TFieldConfig, the same type getFieldConfigs returns from
     * Config/GetFieldConfig.ashx. Here that list is obtained through the generic queryV1 route
     * with the caller's p and m.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<List<TFieldConfig>>> queryFieldConfigs(
            @Query("p") String p,
            @Query("m") String m);

    /**
     * Emits ReportListResponse, which ReportListConverter turns into a value by calling
     * ApiClient.extractReportModel.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<ReportListResponse> queryReportList(
            @Query("p") String p,
            @Query("m") String m);

    /**
     * Same request and result type as queryResult. Only the caller's m decides what the server
     * does.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<ResultResponse> queryResultSimple(
            @Query("p") String p,
            @Query("m") String m);

    /**
     * Same signature as queryReportCase at the top of the interface: a single TReportCaseInfo in
     * CommonResponse from the same route and parameters.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<TReportCaseInfo>> queryReportCaseInfo(
            @Query("p") String p,
            @Query("m") String m);

    /**
     * Parses into a list of TReportLog. A reply the converter cannot map to that type surfaces as
     * an error on the Observable instead of an item.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<List<TReportLog>>> queryReportLogs(
            @Query("p") String p,
            @Query("m") String m);

    /**
     * Expects a single TUserReportConfigInfo, unlike queryUserReportConfigs, which expects a list.
     * The Detail and Item variants below share this exact signature.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<TUserReportConfigInfo>> queryUserReportConfig(
            @Query("p") String p,
            @Query("m") String m);

    /**
     * Same request and parse type as queryUserReportConfig. Which record comes back depends only
     * on the p and m values given.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<TUserReportConfigInfo>> queryUserReportConfigDetail(
            @Query("p") String p,
            @Query("m") String m);

    /**
     * Another ResultResponse-typed queryV1 call, identical in request form to queryResult.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<ResultResponse> queryResultFlag(
            @Query("p") String p,
            @Query("m") String m);

    /**
     * Third method with the queryUserReportConfig signature. All three parse the reply into one
     * TUserReportConfigInfo wrapped in CommonResponse.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<CommonResponse<TUserReportConfigInfo>> queryUserReportConfigItem(
            @Query("p") String p,
            @Query("m") String m);

    /**
     * Last of the five ResultResponse methods on the queryV1 route. As with the others, p and m
     * are plain strings, so any structure inside p must be built by the caller before the call.
     */
    @GET("queryAPI/queryV1.ashx")
    Observable<ResultResponse> queryResultMessage(
            @Query("p") String p,
            @Query("m") String m);
}
