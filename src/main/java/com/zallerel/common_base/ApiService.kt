/*
 * Declares the backend endpoints as a Retrofit interface, grouped by feature: shared uploads,
 * login and account, home listings, card and class details with booking, statistics, and card
 * purchase with payment. Every method except the two multipart uploads takes a string map.
 * Retrofit turns that map into query parameters for the GET calls and into form fields for the
 * form-encoded POST calls. Each method returns an RxJava 1 Observable of a response bean, and with
 * Retrofit's RxJava adapter the HTTP request runs only when that Observable is subscribed.
 */
package com.zallerel.common_base

import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.base.AliPayBean
import com.zallerel.common_base.bean.base.CodeBean
import com.zallerel.common_base.bean.base.UploadBean
import com.zallerel.common_base.bean.base.WxPayBean
import com.zallerel.common_base.bean.group.CardListBean
import com.zallerel.common_base.bean.group.GuiZheBean
import com.zallerel.common_base.bean.group.HomeBean
import com.zallerel.common_base.bean.group.PrivateCoachDetailBean
import com.zallerel.common_base.bean.group.PrivateCoachListBean
import com.zallerel.common_base.bean.group.SelectSeatBean
import com.zallerel.common_base.bean.login.ForgetBean
import com.zallerel.common_base.bean.login.GroupClassDetailBean
import com.zallerel.common_base.bean.login.GroupClassListBean
import com.zallerel.common_base.bean.login.LoginBean
import com.zallerel.common_base.bean.login.LoginVenueBean
import com.zallerel.common_base.bean.login.LoginVenueByAllBean
import com.zallerel.common_base.bean.login.SelectVenueBean
import com.zallerel.common_base.bean.my.BuyCardDetailBean
import com.zallerel.common_base.bean.my.BuyCardListBean
import com.zallerel.common_base.bean.my.CardDetailBean
import com.zallerel.common_base.bean.my.DealBean
import com.zallerel.common_base.bean.my.MyGroupClassBean
import com.zallerel.common_base.bean.my.StatisticsBean
import com.zallerel.common_base.bean.my.StatisticsTabBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import rx.Observable

interface ApiService {

    companion object {
        /**
         * As a const val this is inlined at compile time into any code that reads it. Every path
         * below starts with '/', so Retrofit resolves it against the host root of its base URL and
         * drops any path segment in that base; if this value is used as the base, only its scheme
         * and host matter to these endpoints.
         */
        const val REQUEST_URL="https://api.example"
    }


//------------------------------------------公共的------------------------------------

    //上传
    @Multipart
    @POST("/v2/api-member/upload-avatar")
    fun uploadFile(@Part("id") id: RequestBody, @Part file: MultipartBody.Part): Observable<UploadBean>

    //上传
    @Multipart
    @POST("/v1/site/upload")
    fun uploadFileBySingle(@Part file: MultipartBody.Part): Observable<UploadBean>

//------------------------------------------登录的------------------------------------

    //获取登录场馆列表
    @GET("/v2/api-member/login-company")
    fun getLoginVenueList(@QueryMap map: Map<String, String>): Observable<LoginVenueBean>

    //注册
    @GET("/v2/api-member/register")
    fun register(@QueryMap map: Map<String, String>): Observable<LoginBean>

    //获取验证码
    @GET("/v1/api-member/create-code")
    fun getAuthCode(@QueryMap map: Map<String, String>): Observable<CodeBean>

    //忘记密码
    @GET("/v2/api-member/update-pwd")
    fun forget(@QueryMap map: Map<String, String>): Observable<ForgetBean>

    //登陆
    @GET("/v2/api-member/login")
    fun login(@QueryMap map: Map<String, String>): Observable<LoginBean>

    //获取个人详情
    @GET("/v2/api-member/info")
    fun getUserInfo(@QueryMap map: Map<String, String>): Observable<LoginBean>

    //保存个人详情
    @FormUrlEncoded
    @POST("/v2/api-member/info-save")
    fun saveUserInfo(@FieldMap map: Map<String, String>): Observable<BaseBean>

    //获取场馆列表
    @GET("/v2/api-venue/get-list")
    fun getVenueList(@QueryMap map: Map<String, String>): Observable<SelectVenueBean>

    //获取全部场馆列表
    @GET("/v2/api-venue/get-all-venue")
    fun getVenueListByAll(@QueryMap map: Map<String, String>): Observable<LoginVenueByAllBean>

    /********************* 首页 start *********************/

    //首页课程列表
    @GET("/v2/api-group-class/index")
    fun getHomeData(@QueryMap map: Map<String, String>): Observable<HomeBean>

    //获取私教列表
    @GET("/v2/api-employee/search-coach")
    fun getCoachList(@QueryMap map: Map<String, String>): Observable<PrivateCoachListBean>

    //获取私教详情
    @GET("/v2/api-employee/get-coach-detail")
    fun getCoachDetail(@QueryMap map: Map<String, String>): Observable<PrivateCoachDetailBean>

    //团体课列表
    @GET("/v2/api-group-class/list")
    fun getClassList(@QueryMap map: Map<String, String>): Observable<GroupClassListBean>

    //获取场馆规则
    @GET("/v2/api-employee/get-config")
    fun getGuiZhe(@QueryMap map: Map<String, String>): Observable<GuiZheBean>

    /********************* 首页 end *********************/


//------------------------------------------详情的------------------------------------

    //获取卡列表
    @GET("/v2/api-employee/get-member-card-all")
    fun getCardList(@QueryMap map: Map<String, String>): Observable<CardListBean>

    //获取卡详情
    @GET("/v1/api-member/get-member-info")
    fun getCardDetail(@QueryMap map: Map<String, String>): Observable<CardDetailBean>

    //获取课程详情
    @GET("/v2/api-group-class/info")
    fun getClassInfo(@QueryMap map: Map<String, String>): Observable<GroupClassDetailBean>

    //获取卡交易
    @GET("/v1/deal/view")
    fun getCardDeal(@QueryMap map: Map<String, String>): Observable<DealBean>

    //课程预约
    @FormUrlEncoded
    @POST("/v1/api-about-record/set-about-record")
    fun yuYue(@FieldMap map: Map<String, String>): Observable<BaseBean>

    //取消课程预约
    @GET("/v1/api-about-record/cancel-about")
    fun cancelYuYue(@QueryMap map: Map<String, String>): Observable<BaseBean>

    //获取我的约课
    @GET("/v1/about-class")
    fun getMyClass(@QueryMap map: Map<String, String>): Observable<MyGroupClassBean>

    //获取座位信息
    @GET("/v1/api-class/get-seat-detail")
    fun getSeatList(@QueryMap map: Map<String, String>): Observable<SelectSeatBean>

    //售卡通知后台
    @GET("/v1/api-payment/sell-audit-card")
    fun getSellAudit(@QueryMap map:Map<String,String>):Observable<BaseBean>


    /*****************************统计*********************/

    @GET("/v1/api-statistics/statistics")
    fun getStatisticsAll(@QueryMap map:Map<String,String>):Observable<StatisticsTabBean>

    /**
     * The four record calls all return StatisticsBean and differ only in their path, so one
     * response handler can serve each record kind, while the summary call above returns its own
     * StatisticsTabBean. Version prefixes differ across this interface: the statistics endpoints
     * sit under /v1 while most login endpoints use /v2, so a new endpoint must copy the exact
     * prefix the server expects.
     */
    @GET("/v1/api-statistics/entry-record")
    fun getStatisticsT1(@QueryMap map:Map<String,String>):Observable<StatisticsBean>
    /**
     * Days-record variant, which takes the same kind of string map as the other three calls and
     * yields the same bean.
     */
    @GET("/v1/api-statistics/days-record")
    fun getStatisticsT2(@QueryMap map:Map<String,String>):Observable<StatisticsBean>
    /**
     * Class-record variant; because the response type is shared, a change to StatisticsBean
     * affects all four calls at once.
     */
    @GET("/v1/api-statistics/class-record")
    fun getStatisticsT3(@QueryMap map:Map<String,String>):Observable<StatisticsBean>
    /**
     * Course-booking record variant, the last of the four calls that share StatisticsBean.
     */
    @GET("/v1/api-statistics/about-course-record")
    fun getStatisticsT4(@QueryMap map:Map<String,String>):Observable<StatisticsBean>



//------------------------------------------购卡的------------------------------------

    //卡列表
    @GET("/v1/api-member-card/get-card-category")
    fun getCardListByBuy(@QueryMap map: Map<String, String>): Observable<BuyCardListBean>

    //卡详情
    @GET("/v1/api-member-card/get-card-category-detail")
    fun getCardDetailByBuy(@QueryMap map: Map<String, String>): Observable<BuyCardDetailBean>

    //支付宝支付
    @FormUrlEncoded
    @POST("/v1/api-payment/ali-pay-sell-card")
    fun aliPay(@FieldMap map: Map<String, String>): Observable<AliPayBean>


    //微信支付
    @FormUrlEncoded
    @POST("/v1/api-payment/sell-card")
    fun wxPay(@FieldMap map: Map<String, String>): Observable<WxPayBean>


}
