/*
 * Wraps each remote call of an ApiService in one RxJava pipeline that does the work on a
 * background thread and reports the outcome on the Android main thread. A screen calls one
 * ApiManager method with a BaseCallback typed to the expected bean and a map of request
 * parameters. The method gets the observable from apiService, sets its threads, and subscribes an
 * ExceptionSubscriber built around that callback. The methods keep no state of their own beyond
 * the shared apiService, so they can be called in any order, and each call starts its own
 * subscription.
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
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.common_base.remote.ExceptionSubscriber
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * apiService is the only field and is supplied by the caller. Every method forwards to the
 * ApiService method of the same name, so a new endpoint needs its ApiService declaration with an
 * observable of the matching bean type, then the same three-step chain here. No method returns the
 * subscription, so a caller learns the outcome only through its callback.
 */
class ApiManager(private val apiService: ApiService) {
    /**
     * Sends the extra RequestBody part and the file part together in one request. The callback's
     * type parameter is nullable, so its handler has to accept a null UploadBean.
     */
    fun uploadFile(baseCallback: BaseCallback<UploadBean?>, body: RequestBody, file: MultipartBody.Part) {
        // subscribeOn puts the request on the IO scheduler, and observeOn then moves everything
        // downstream to the main thread, so the callback can update views. Without observeOn the
        // result would arrive on an IO thread, where Android rejects view changes. Every method
        // below repeats this chain.
        apiService.uploadFile(body, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }

    /**
     * Works like uploadFile but posts only the file part, with no accompanying RequestBody. Both
     * methods feed the same UploadBean callback type, so one handler can serve either upload path.
     */
    fun uploadFileBySingle(baseCallback: BaseCallback<UploadBean?>, file: MultipartBody.Part) {
        apiService.uploadFileBySingle(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }

    /**
     * The payment parameters must be a HashMap rather than a Map, so a caller building them with
     * mapOf has to use hashMapOf or HashMap instead.
     */
    fun wxPay(baseCallback: BaseCallback<WxPayBean?>, map: HashMap<String, String>) {
        apiService.wxPay(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }

    /**
     * Also takes a HashMap, like wxPay. The two payment methods differ only in which ApiService
     * call they make and in the bean the callback receives, WxPayBean or AliPayBean.
     */
    fun aliPay(baseCallback: BaseCallback<AliPayBean?>, map: HashMap<String, String>) {
        apiService.aliPay(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 用户登录
     */
    fun login(baseCallback: BaseCallback<LoginBean?>, map: HashMap<String, String>) {
        // login, register and getUserInfo all deliver a LoginBean, so one callback implementation
        // can process the result of any of the three. login and getAuthCode still require a
        // HashMap, while register accepts any Map.
        apiService.login(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 获取验证码
     */
    fun getAuthCode(baseCallback: BaseCallback<CodeBean?>, map: HashMap<String, String>) {
        // Each call subscribes anew, so two quick calls give two separate subscriptions, each
        // reporting to its own callback.
        apiService.getAuthCode(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 用户注册
     */
    fun register(baseCallback: BaseCallback<LoginBean?>, map: Map<String, String>) {
        // Typed as Map rather than HashMap, so read-only maps such as mapOf results can be passed
        // here and to every method below.
        apiService.register(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 忘记密码
     */
    fun forget(baseCallback: BaseCallback<ForgetBean?>, map: Map<String, String>) {
        // Returns a ForgetBean rather than a LoginBean, so a password reset does not hand back the
        // same result type as login or register.
        apiService.forget(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 获取会员信息
     */
    fun getUserInfo(baseCallback: BaseCallback<LoginBean?>, map: Map<String, String>) {
        apiService.getUserInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 修改用户信息
     */
    fun saveUserInfo(baseCallback: BaseCallback<BaseBean?>, map: Map<String, String>) {
        // Only a BaseBean comes back, the same result type used by yuYue, cancelYuYue and
        // getSellAudit.
        apiService.saveUserInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 获取课程列表
     */
    fun getClassList(baseCallback: BaseCallback<GroupClassListBean?>, map: Map<String, String>) {
        // The course list and the course detail (getClassInfo) are separate calls. Which course is
        // meant depends only on the keys the caller puts in the map, because this class neither
        // checks nor adds keys.
        apiService.getClassList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 课程详情
     */
    fun getClassInfo(baseCallback: BaseCallback<GroupClassDetailBean?>, map: Map<String, String>){
        apiService.getClassInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 场馆列表
     */
    fun getVenueList(baseCallback: BaseCallback<SelectVenueBean?>, map: Map<String, String>){
        apiService.getVenueList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 登录获取场馆列表
     */
    fun getLoginVenueList(baseCallback: BaseCallback<LoginVenueBean?>, map: Map<String, String>){
        // Three venue calls use three bean types: getVenueList yields SelectVenueBean,
        // getLoginVenueList yields LoginVenueBean, and getVenueListByAll yields
        // LoginVenueByAllBean. A callback written for one of them cannot be reused for another.
        apiService.getLoginVenueList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 私教列表
     */
    fun getCoachList(baseCallback: BaseCallback<PrivateCoachListBean?>, map: Map<String, String>){
        apiService.getCoachList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 私教详情
     */
    fun getCoachDetail(baseCallback: BaseCallback<PrivateCoachDetailBean?>, map: Map<String, String>){
        apiService.getCoachDetail(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 获取座位列表
     */
    fun getSeatList(baseCallback: BaseCallback<SelectSeatBean?>, map: Map<String, String>){
        apiService.getSeatList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 次卡列表
     */
    fun getCardList(baseCallback: BaseCallback<CardListBean?>, map: Map<String, String>){
        apiService.getCardList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 获取首页数据
     */
    fun getHomeData(baseCallback: BaseCallback<HomeBean?>, map: Map<String, String>){
        apiService.getHomeData(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 预约
     */
    fun yuYue(baseCallback: BaseCallback<BaseBean?>, map: Map<String, String>){
        // Nothing here records the booking. A screen showing getMyClass results therefore keeps
        // its old data until it calls getMyClass again, and the same holds after cancelYuYue.
        apiService.yuYue(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 我的预约
     */
    fun getMyClass(baseCallback: BaseCallback<MyGroupClassBean?>, map: Map<String, String>){
        apiService.getMyClass(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 取消预约
     */
    fun cancelYuYue(baseCallback: BaseCallback<BaseBean?>, map: Map<String, String>){
        apiService.cancelYuYue(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 登录页选择场馆
     */
    fun getVenueListByAll(baseCallback: BaseCallback<LoginVenueByAllBean?>, map: Map<String, String>){
        apiService.getVenueListByAll(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 规则
     */
    fun getGuiZhe(baseCallback: BaseCallback<GuiZheBean?>, map: Map<String, String>){
        apiService.getGuiZhe(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 我的统计
     */
    fun getStatisticsAll(baseCallback: BaseCallback<StatisticsTabBean?>, map: Map<String, String>){
        // getStatisticsAll returns a StatisticsTabBean, while the four per-item calls below share
        // StatisticsBean, so one callback type serves all four.
        apiService.getStatisticsAll(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 卡详情
     */
    fun getCardDetail(baseCallback: BaseCallback<CardDetailBean?>, map: Map<String, String>){
        apiService.getCardDetail(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 分项统计
     */
    fun getStatisticsT1(baseCallback: BaseCallback<StatisticsBean?>, map: Map<String, String>){
        // T1 to T4 differ only in the ApiService method they call. Each is a separate request with
        // its own thread switching, so if several are started together their callbacks may arrive
        // in any order.
        apiService.getStatisticsT1(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 分项统计
     */
    fun getStatisticsT2(baseCallback: BaseCallback<StatisticsBean?>, map: Map<String, String>){
        apiService.getStatisticsT2(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 分项统计
     */
    fun getStatisticsT3(baseCallback: BaseCallback<StatisticsBean?>, map: Map<String, String>){
        apiService.getStatisticsT3(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 分项统计
     */
    fun getStatisticsT4(baseCallback: BaseCallback<StatisticsBean?>, map: Map<String, String>){
        apiService.getStatisticsT4(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 购卡列表
     */
    fun getCardListByBuy(baseCallback: BaseCallback<BuyCardListBean?>, map: Map<String, String>){
        // Nothing here links the list call to getCardDetailByBuy. Any card identifier the detail
        // call needs must be put into its map by the caller.
        apiService.getCardListByBuy(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 购卡详情
     */
    fun getCardDetailByBuy(baseCallback: BaseCallback<BuyCardDetailBean?>, map: Map<String, String>){
        apiService.getCardDetailByBuy(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }
    /**
     * 交易明细
     */
    fun getCardDeal(baseCallback: BaseCallback<DealBean?>, map: Map<String, String>){
        // Transaction details come back as a DealBean. As in every other method, the map is passed
        // through unchanged.
        apiService.getCardDeal(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }

    /**
     * 转售申请
     */
    fun getSellAudit(baseCallback: BaseCallback<BaseBean?>, map: Map<String, String>){
        // Returns only a BaseBean, the same result type as saveUserInfo and the booking calls. New
        // endpoints added after this one follow the same forwarding pattern.
        apiService.getSellAudit(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExceptionSubscriber(baseCallback))
    }

}
