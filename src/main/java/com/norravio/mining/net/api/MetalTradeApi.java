/*
 * Declares the Retrofit service for the server's SSApi endpoints and builds the one shared client
 * that calls them. Each interface method maps to a POST under BASE_URL and returns an RxJava 2
 * Observable of BaseResponse, which wraps whatever Gson parses from the reply. On its first call,
 * Factory.createService builds an OkHttp client that tags requests with a device header and keeps
 * cookies in the static cookieStore map, then caches the Retrofit proxy. That map links requests
 * only by URL text, so a send-message request must run before the matching check or update request
 * can carry its cookies.
 */
package com.norravio.mining.net.api;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.norravio.mining.model.PicModel;
import com.norravio.mining.model.UnitModel;
import com.norravio.mining.net.model.ApproverBean;
import com.norravio.mining.net.model.CompanyBean;
import com.norravio.mining.net.model.FundNatureBean;
import com.norravio.mining.net.model.NoDataResponse;
import com.norravio.mining.net.model.OrderDetails;
import com.norravio.mining.net.model.RequestListBean;
import com.norravio.mining.net.model.UnitsBean;
import com.norravio.mining.net.model.UserBean;
import com.norravio.mining.net.rx.BaseResponse;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MetalTradeApi {
    // The system property "metaltrade.url" points the app at another server.
    String PIC = System.getProperty("metaltrade.url", "http://203.0.113.10:41002");
    /**
     * Retrofit requires a base URL ending in "/", which the trailing slash gives; relative paths
     * such as "SSApi/Login" then resolve under it, so with the property set to V the login call
     * posts to V/common/SSApi/Login.
     */
    String BASE_URL = PIC + "/common/";
    /**
     * Seconds, applied separately to the connect, read and write phases, so a call stalled that
     * long in one phase fails with an IOException that reaches subscribers through onError.
     */
    int DEFAULT_TIMEOUT = 20;


    /**
     * Factory for lazily creating the shared service instance
     */
    class Factory {
        /**
         * Private so the class is never instantiated; all its state and its one method are static.
         */
        private Factory() {
        }

        /**
         * Cached proxy, null until the first createService call; only createService assigns it and
         * nothing clears it, so every later caller shares the same client, interceptor and cookie
         * store.
         */
        private static MetalTradeApi sMetalTradeApi = null;

        /**
         * Static, so stored cookies last for the life of the process; the only keys ever written
         * are the two literal send-message names, each holding the cookie list from the latest
         * matching response.
         */
        private static Map<String, List<Cookie>> cookieStore = new HashMap<>();

        /**
         * Builds the stack in order, OkHttp client first, then Retrofit on that client, then the
         * proxy, and returns the cached proxy on every later call.
         */
        public static MetalTradeApi createService() {
            // Limits construction to the first call; after that the method only returns the field.
            if (sMetalTradeApi == null) {
                // Starts from a default client's settings, so only the timeouts, interceptor and
                // cookie jar set below differ from OkHttp's defaults.
                OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                // All three timeouts use the same 20-second value from DEFAULT_TIMEOUT.
                builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
                builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
                builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
                // Application interceptor: it runs once per call, before OkHttp's own bridge and
                // cookie handling, so the added header is on every request the proxy sends.
                OkHttpClient client = builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Requests are immutable, so a modified copy is built; addHeader appends
                        // rather than replaces, so a request that already had a device header
                        // would send two values.
                        Request request = chain.request()
                                .newBuilder().addHeader("device", "Android")
                                .build();
                        // Passes the tagged copy down the chain and returns the response
                        // unchanged.
                        return chain.proceed(request);
                    }
                }).cookieJar(new CookieJar() {
                    // OkHttp calls this with the cookies parsed from a response; matching is by
                    // substring of the whole URL text, query included, and cookies from any other
                    // URL are dropped. The phone name is tested first, so a URL containing both
                    // names is filed under the phone key.
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        if (url.toString().contains("sendMessageForPhone")) {
                            // put replaces the earlier list, so after two phone code requests only
                            // the second response's cookies are kept.
                            cookieStore.put("sendMessageForPhone", cookies);
                        } else if (url.toString().contains("sendMessageForEmail")) {
                            cookieStore.put("sendMessageForEmail", cookies);
                        }
                    }

                    // Called before each request to pick the cookies to attach; it looks only at
                    // the URL text, never at a cookie's own domain, path or expiry.
                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // Stays null when no branch matches or when the matching key has not been
                        // stored yet.
                        List<Cookie> cookies = null;
                        // Both the phone check and the phone-number update reuse the cookies from
                        // the last phone send, so that send must happen earlier in the same
                        // process.
                        if (url.toString().contains("checkoutMessageForPhone") || url.toString().contains("updatePhoneNumber")) {
                            cookies = cookieStore.get("sendMessageForPhone");
                        } else if (url.toString().contains("checkoutMessageForEmail")) {
                            // The email check is paired only with the email send's cookies.
                            cookies = cookieStore.get("sendMessageForEmail");
                        }
                        // An empty list instead of null makes OkHttp add no Cookie header, for
                        // example on the login call or on a phone check made before any phone
                        // send.
                        if (cookies == null)
                            cookies = new ArrayList<>();
                        return cookies;
                    }
                }).build();

                // Lenient Gson accepts replies that strict parsing would reject, such as unquoted
                // names or single-quoted strings. RxJava2CallAdapterFactory.create() makes each
                // Observable cold and synchronous, so nothing is sent until subscription, and the
                // call runs on the subscribing thread unless subscribeOn moves it.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();

                // Generates a runtime proxy that implements the interface; Retrofit reads each
                // method's annotations the first time that method is invoked, so a malformed
                // declaration fails then, not here.
                sMetalTradeApi = retrofit.create(MetalTradeApi.class);
            }
            // Same instance on every call after the first, whichever thread asks.
            return sMetalTradeApi;
        }
    }

    //登录
    @FormUrlEncoded
    @POST("SSApi/Login")
    Observable<BaseResponse<UserBean>> login(@Field("Phone") String phone,
                                             @Field("Password") String password);
    //验证码
    @FormUrlEncoded
    @POST("SSApi/GetSSendCode")
    Observable<BaseResponse<NoDataResponse>> getCode(@Field("phone") String phone, @Field("type") int type);

    //注册
    @FormUrlEncoded
    @POST("SSApi/Register")
    Observable<BaseResponse<String>> regist(@Field("Phone") String phone,
                                            @Field("Password") String password,
                                            @Field("Code") String code);

    //提交订单
    @FormUrlEncoded
    @POST("SSApi/AddOrder")
    Observable<BaseResponse<NoDataResponse>> requestPayout(@Field("Payee") String Payee,
                                                           @Field("RequestPayee") String RequestPayee,
                                                           @Field("ContractNum") String ContractNum,
                                                           @Field("BankNumber") String BankNumber,
                                                           @Field("Phone") String Phone,
                                                           @Field("OpenBank") String OpenBank,
                                                           @Field("PaymentType") int PaymentType,
                                                           @Field("PayAmount") double PayAmount,
                                                           @Field("Type") String Type,
                                                           @Field("LodingPlace") String LodingPlace,
                                                           @Field("LodingTime") long LodingTime,
                                                           @Field("LodingShip") String LodingShip,
                                                           @Field("Total") Double Total,
                                                           @Field("TotalAmount") double TotalAmount,
                                                           @Field("UserId") int UserId,
                                                           @Field("ss_orderpaymentmantter") String PaymentMatter,
                                                           @Field("EstimatedRate") double EstimatedRate,
                                                           @Field("PayType") String PayType,
                                                           @Field("PayTime") long PayTime,
                                                           @Field("UnLodingPlace") String UnLodingPlace,
                                                           @Field("UnLodingTime") long UnLodingTime,
                                                           @Field("UnLodingShip") String UnLodingShip,
                                                           @Field("OtherMessage") String OtherMessage,
                                                           @Field("ss_auditorinfo") String AuditorList,
                                                           @Field("fileList") String fileList);

    //申请人提交订单
    @FormUrlEncoded
    @POST("SSApi/AddOrderByApplicant")
    Observable<BaseResponse<NoDataResponse>> requestPayout(@Field("Payee") String Payee,
                                                           @Field("RequestPayee") String RequestPayee,
                                                           @Field("ContractNum") String ContractNum,
                                                           @Field("BankNumber") String BankNumber,
                                                           @Field("Phone") String Phone,
                                                           @Field("PaymentType") int PaymentType,
                                                           @Field("OpenBank") String OpenBank,
                                                           @Field("PayAmount") Double PayAmount,
                                                           @Field("Type") String Type,
                                                           @Field("LodingPlace") String LodingPlace,
                                                           @Field("LodingTime") Long LodingTime,
                                                           @Field("LodingShip") String LodingShip,
                                                           @Field("Total") Double Total,
                                                           @Field("TotalAmount") Double TotalAmount,
                                                           @Field("UserId") int UserId,
                                                           @Field("Remark") String Remark,
                                                           @Field("ss_orderpaymentmantter") String PaymentMatter,
                                                           @Field("ss_auditorinfo") String AuditorList,
                                                           @Field("fileList") String fileList);

    //管理员提交
    @FormUrlEncoded
    @POST("SSApi/AddOrderByManage")
    Observable<BaseResponse<NoDataResponse>> requestPayout2(@Field("Payee") String Payee,
                                                            @Field("RequestPayee") String RequestPayee,
                                                            @Field("ContractNum") String ContractNum,
                                                            @Field("BankNumber") String BankNumber,
                                                            @Field("Phone") String Phone,
                                                            @Field("OpenBank") String OpenBank,
                                                            @Field("PaymentType") int PaymentType,
                                                            @Field("PayAmount") double PayAmount,
                                                            @Field("Type") String Type,
                                                            @Field("LodingPlace") String LodingPlace,
                                                            @Field("LodingTime") long LodingTime,
                                                            @Field("LodingShip") String LodingShip,
                                                            @Field("Total") double Total,
                                                            @Field("TotalAmount") double TotalAmount,
                                                            @Field("UserId") int UserId,
                                                            @Field("Remark") String Remark,
                                                            @Field("ss_orderpaymentmantter") String PaymentMatter,
                                                            @Field("EstimatedRate") double EstimatedRate,
                                                            @Field("PayType") String PayType,
                                                            @Field("PayTime") long PayTime,
                                                            @Field("UnLodingPlace") String UnLodingPlace,
                                                            @Field("UnLodingTime") long UnLodingTime,
                                                            @Field("UnLodingShip") String UnLodingShip,
                                                            @Field("OtherMessage") String OtherMessage,
                                                            @Field("fileList") String fileList);

    //单位查询
    @FormUrlEncoded
    @POST("SSApi/GetMemberList")
    Observable<BaseResponse<List<UnitsBean>>> unitsList(@Field("Type") int Type);

    //订单查询
    @FormUrlEncoded
    @POST("SSApi/GetOrderListByUserId")
    Observable<BaseResponse<RequestListBean>> requestPayoutList(@Field("UserId") int UserId,
                                                                @Field("PageIndex") int PageIndex,
                                                                @Field("Type") int Type);

    //支付种类查询
    @POST("SSApi/GetPriceTypeList")
    Observable<BaseResponse<List<FundNatureBean>>> fundNature();

    //单位列表
    @POST("SSApi/GetUnitList")
    Observable<BaseResponse<List<UnitModel>>> getUnit();

    //单位搜索查询
    @FormUrlEncoded
    @POST("SSApi/GetMemberList")
    Observable<BaseResponse<List<UnitsBean>>> searchCompany(@Field("Type") int Type,
                                                            @Field("Search") String Search);

    //上传图像
    @Multipart
    @POST("SSApi/UploadFile")
    Observable<BaseResponse<PicModel>> uploadPic(@Part MultipartBody.Part file);

    //多图上传
    @Multipart
    @POST("SSApi/UploadFile")
    Observable<BaseResponse<JsonElement>> uploadPic1(@Part List<MultipartBody.Part> file);

    //添加公司
    @FormUrlEncoded
    @POST("SSApi/AddCompany")
    Observable<BaseResponse<NoDataResponse>> addCompany(@Field("UserId") int UserId,
                                                        @Field("CompanyId") int CompanyId);

    //我的公司
    @FormUrlEncoded
    @POST("SSApi/GetMyConpanyList")
    Observable<BaseResponse<List<CompanyBean>>> myCompany(@Field("UserId") int UserId);

    //审批流程列表
    @FormUrlEncoded
    @POST("SSApi/GetExamineList")
    Observable<BaseResponse<RequestListBean>> getExamineList(@Field("UserId") int userId,
                                                             @Field("PageIndex") int pageNum);

    //查询审批人列表
    @FormUrlEncoded
    @POST("SSApi/GetMemberById")
    Observable<BaseResponse<List<ApproverBean>>> getApprover(@Field("IdentityId") int Id);

    //搜索审批人列表
    @FormUrlEncoded
    @POST("SSApi/GetMemberById")
    Observable<BaseResponse<List<ApproverBean>>> searchApprover(@Field("IdentityId") int Id,
                                                                @Field("Search") String Search);

    //修改密码
    @FormUrlEncoded
    @POST("SSApi/UpdatePwd")
    Observable<BaseResponse<NoDataResponse>> updatePassword(@Field("Phone") String Phone,
                                                            @Field("Password") String Password,
                                                            @Field("Code") String Code);

    //根据Id查询订单详情
    @FormUrlEncoded
    @POST("SSApi/GetOrderById")
    Observable<BaseResponse<OrderDetails>> getOrderDetails(@Field("OrderId") int orderId,
                                                           @Field("IsFlow") boolean IsFlow);

    //更新审批申请状态
    @FormUrlEncoded
    @POST("SSApi/UpdateOrderFlow")
    Observable<BaseResponse<NoDataResponse>> approver(@Field("OrderId") int OrderId,
                                                      @Field("State") int State,
                                                      @Field("Remark") String Remark,
                                                      @Field("Refuse") String Refuse);

    //修改订单
    @FormUrlEncoded
    @POST("SSApi/UodateOrder")
    Observable<BaseResponse<NoDataResponse>> updataOrder(@Field("Payee") String Payee,
                                                         @Field("Id") int Id,
                                                         @Field("RequestPayee") String RequestPayee,
                                                         @Field("ContractNum") String ContractNum,
                                                         @Field("BankNumber") String BankNumber,
                                                         @Field("Phone") String Phone,
                                                         @Field("OpenBank") String OpenBank,
                                                         @Field("PaymentType") int PaymentType,
                                                         @Field("PayAmount") double PayAmount,
                                                         @Field("Type") String Type,
                                                         @Field("LodingPlace") String LodingPlace,
                                                         @Field("LodingTime") long LodingTime,
                                                         @Field("LodingShip") String LodingShip,
                                                         @Field("Total") double Total,
                                                         @Field("TotalAmount") double TotalAmount,
                                                         @Field("UserId") int UserId,
                                                         @Field("ss_orderpaymentmantter") String PaymentMatter,
                                                         @Field("EstimatedRate") double EstimatedRate,
                                                         @Field("PayType") String PayType,
                                                         @Field("PayTime") long PayTime,
                                                         @Field("UnLodingPlace") String UnLodingPlace,
                                                         @Field("UnLodingTime") long UnLodingTime,
                                                         @Field("UnLodingShip") String UnLodingShip,
                                                         @Field("OtherMessage") String OtherMessage,
                                                         @Field("ss_auditorinfo") String AuditorList,
                                                         @Field("fileList") String fileList);
}
