/*
 * Runs the login screen, where the user enters a phone number, chooses a venue (company) and signs
 * in with a password or an SMS code. The flow moves through the presenters in order. Tapping
 * tv_select loads the company list into a picker, and picking an entry sets companyId. Tapping
 * tv_login sends the login request, and a successful login stores the user fields in spUtils and
 * then asks for the venue list. getMyVenue saves the first venue found and closes the screen.
 * getParams, getVenueParams and getMobile build request maps from the current field values,
 * companyId and spUtils.
 */
package com.zallerel.module_login.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.OptionsPickerView
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.base.CodeBean
import com.zallerel.common_base.bean.login.LoginBean
import com.zallerel.common_base.bean.login.LoginVenueBean
import com.zallerel.common_base.bean.login.LoginVenueBean.DataBean
import com.zallerel.common_base.bean.login.LoginVenueByAllBean
import com.zallerel.common_base.bean.login.SelectVenueBean
import com.zallerel.common_base.di.base.AuthCodeModule
import com.zallerel.common_base.mvp.code.AuthCodeContract
import com.zallerel.common_base.mvp.code.AuthCodePresenter
import com.zallerel.module_login.R
import com.zallerel.module_login.di.component.DaggerLoginComponent
import com.zallerel.module_login.di.module.ChangeVenueModule
import com.zallerel.module_login.di.module.LoginModule
import com.zallerel.module_login.di.module.SelectVenueModule
import com.zallerel.module_login.mvp.contract.ChangeVenueContract
import com.zallerel.module_login.mvp.contract.LoginContract
import com.zallerel.module_login.mvp.contract.SelectVenueContract
import com.zallerel.module_login.mvp.presenter.ChangeVenuePresenter
import com.zallerel.module_login.mvp.presenter.LoginPresenter
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login_main.*

/**
 * 登录主页
 */
@Route(path = ArouterUrl.MODULE_LOGIN_LOGIN_MAIN)
class LoginMainActivity :
        BaseActivity(),
        View.OnClickListener,
        LoginContract.View,
        SelectVenueContract.View,
        AuthCodeContract.View,
        TextWatcher,
        ChangeVenueContract.View {

    // Filled by inject in initDagger; because it is lateinit, any click handler reaching a
    // presenter before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var loginPresenter: LoginPresenter  //登录
    @Inject
    lateinit var authCodePresenter: AuthCodePresenter  //验证码
    @Inject
    lateinit var selectVenuePresenter: SelectVenuePresenter  //选择场馆
    @Inject
    lateinit var changeVenuePresenter: ChangeVenuePresenter   //切换场馆

    // org_id of the company picked in showPickerView, sent as "companyId" by getParams; stays ""
    // until a pick is confirmed and is reset to "" when the phone field is cleared.
    var companyId: String = ""

    // The picker reads rows from this list by index, and each successful selectLoginFinish
    // replaces it, so the picker shows only the latest response.
    private var options1Items = ArrayList<DataBean>()

    override fun getContentViewLayoutId(): Int = R.layout.activity_login_main

    // Wires every clickable view to onClick and watches et_tel so that clearing the phone resets
    // the venue choice.
    override fun initView() {
        tb_button.setOnClickListener(this)
        //切换登录方式
        tv_change_login_type.setOnClickListener(this)
        //登录
        tv_login.setOnClickListener(this)
        //前去注册
        ll_regist.setOnClickListener(this)
        //忘记密码
        tv_forget_password.setOnClickListener(this)
        //选择场馆
        tv_select.setOnClickListener(this)
        //输入手机号
        et_tel.addTextChangedListener(this)

        // The agreement link opens its own ARouter route instead of going through onClick.
        tv_userProtocol.setOnClickListener {
            ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_XIEYI)
                    .navigation()
        }
    }

    // Passes this activity as the view to all four modules, so each presenter reports back to the
    // matching callback below.
    override fun initDagger() {
        DaggerLoginComponent.builder()
                .netComponents(BaseAppliction.netComponent)
                .selectVenueModule(SelectVenueModule(this))
                .changeVenueModule(ChangeVenueModule(this))
                .authCodeModule(AuthCodeModule(this))
                .loginModule(LoginModule(this))
                .build()
                .inject(this)
    }

    override fun bindData() {

    }

    override fun finish() {
        super.finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tb_button -> {
                // Asks for an SMS code; getMobile supplies the "mobile" field for this request.
                tb_button.goTime()
                authCodePresenter.postData("code")
            }
            R.id.tv_change_login_type -> {
                // Swaps the label between the two modes, and the panels follow the new label: when
                // the label reads "验证码登录" the password panel shows, and when it reads "密码登录" the
                // code panel shows, so the label names the mode the user can switch to.
                tv_change_login_type.text =
                        if (tv_change_login_type.text == "验证码登录") "密码登录" else "验证码登录"
                ll_code.visibility =
                        if (tv_change_login_type.text == "密码登录") View.VISIBLE else View.GONE
                ll_pass.visibility =
                        if (tv_change_login_type.text == "验证码登录") View.VISIBLE else View.GONE
            }
            R.id.tv_login -> {
                et_tel.also {
                    // An empty phone returns from onClick at once, so the venue check and the
                    // login never run.
                    if (TextUtils.isEmpty(et_tel.text.toString())) {
                        Toast.makeText(this, "手机号不能为空...", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                tv_select.also {
                    // Treats an empty label or the "选择场馆" placeholder as no venue chosen; only a
                    // real pick lets the login through.
                    if (TextUtils.isEmpty(tv_select.text.toString()) || tv_select.text == "选择场馆") {
                        Toast.makeText(this, "请选择场馆...", Toast.LENGTH_SHORT).show()
                    } else {
                        loginPresenter.postData("login")
                    }
                }
            }
            R.id.ll_regist -> {
                ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_REGIST_MAIN)
                        .navigation()
            }
            R.id.tv_forget_password -> {
                ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_FORGET_MAIN).navigation()
            }
            R.id.tv_select -> {
                et_tel.also {
                    // The company list needs a phone number, so nothing is requested until et_tel
                    // has text.
                    if (et_tel.text.toString().length != 0) {
                        selectVenuePresenter.postData("login_list")
                    } else {
                        Toast.makeText(this, "请先填写手机号...", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun loginFinish(t: LoginBean) {
        // Code 0 shows the server message, code 1 is success, and any other code is ignored
        // without feedback.
        when (t.code) {
            0 -> {
                Toast.makeText(this, "${t.message}", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                Toast.makeText(this, "登录成功...", Toast.LENGTH_SHORT).show()
                // Stores the session fields that later screens read; company_id written here is
                // the value getVenueParams sends next.
                spUtils.put("login_status", true)
                spUtils.put("id", t.data.id)
                spUtils.put("mobile", t.data.mobile)
                spUtils.put("member_id", t.data.member_id)
                spUtils.put("company_id", t.data.company_id)
                spUtils.put("pic", t.data.avatar)
                spUtils.put("nickname", t.data.nickname)
                spUtils.put("venueAddress", t.data.now_address)


                // The screen stays open after login; it only closes in getMyVenue once a venue is
                // saved.
                changeVenuePresenter.postData("change_list")
            }
        }
    }

    override fun selectFinish(t: SelectVenueBean) {
    }

    override fun selectLoginFinish(t: LoginVenueBean) {
        // On success the picker opens straight away, even if the returned list is empty.
        when (t.code) {
            0 -> {
                Toast.makeText(this, "${t.message}", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                options1Items = t.data
                showPickerView()
            }
        }
    }

    private fun showPickerView() {
        // Only the first-column index is used: for options1 = 2, the label and companyId both come
        // from options1Items[2].
        val pvOptions = OptionsPickerView.Builder(this
        ) { options1, option2, options3, v ->
            tv_select.text = options1Items[options1].pickerViewText
            companyId = options1Items[options1].org_id
        }
                .setTitleText("公司选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)//设置滚轮文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .build()

        // The picker gets the same list the callback indexes, so the indices match while the
        // picker is open.
        pvOptions.setPicker(options1Items)//添加数据源
        pvOptions.show()
    }

    /**
     * 登录
     */
    override fun getParams(type: String): HashMap<String, String> {
        // Only type "login" fills the map; any other type gets an empty map.
        var map = HashMap<String, String>()
        if (type == "login") {
            map.also {
                it["phone"] = et_tel.text.toString()
                it["password"] = et_pass.text.toString()
                // With label "验证码登录" the password panel is showing and type "0" is sent; with
                // "密码登录" the code panel is showing and "1" is sent. Both password and captcha are
                // always included, whichever mode is active.
                it["type"] = if (tv_change_login_type.text.toString() == "验证码登录") "0" else "1"
                it["captcha"] = et_code.text.toString()
                it["companyId"] = companyId
                it["deviceNumber"] = "000"
            }
        }
        return map
    }

    /**
     * 所属场馆
     */
    override fun getVenueParams(type: String): HashMap<String, String> {
        // The type argument is ignored; the same phone and stored company_id are sent for every
        // request.
        var map = HashMap<String, String>()
        map.also {
            it["phone"] = et_tel.text.toString()//手机号
            it["companyId"] = spUtils.getString("company_id")
        }
        return map
    }

    /**
     * 验证码
     */
    override fun postCodeFinish(t: CodeBean) {
        // On failure the toast shows t.data, not a message field, unlike the other callbacks.
        when (t.code) {
            0 -> {
                Toast.makeText(this, t.data, Toast.LENGTH_SHORT).show()
            }
            1 -> {
                Toast.makeText(this, "验证码发送成功...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getMobile(type: String): HashMap<String, String> {
        // The type argument is ignored; only the current phone text is sent.
        var map = HashMap<String, String>()
        map.also {
            it["mobile"] = et_tel.text.toString() //手机号
        }
        return map
    }

    override fun afterTextChanged(s: Editable) {
        //手机号清空后重置所选公司
        if (s.toString().isNullOrEmpty()) {
            companyId = ""
            tv_select.text = "选择场馆"
        }
    }

    override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
    ) {
        //编辑之前
    }

    override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
    ) {
        //编辑时
    }

    /**
     * 全局搜索我的场馆
     */
    override fun getMyVenue(t: LoginVenueByAllBean) {
        // Code 0 shows the server message; any other code besides 1 does nothing.
        when (t.code) {
            0 -> {
                Toast.makeText(this, "${t.message}", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // memberVenueArr is checked before the general venue list, and in either case only
                // the first entry is saved. If both lists are empty, nothing is saved and the
                // screen stays open with no message.
                if (t.data.memberVenueArr.size != 0) {
                    spUtils.put("venueId", t.data.memberVenueArr[0].id)
                    spUtils.put("venueName", t.data.memberVenueArr[0].name)
                    finish()
                } else if (t.data.venue.size != 0) {
                    spUtils.put("venueId", t.data.venue[0].id)
                    spUtils.put("venueName", t.data.venue[0].name)
                    finish()
                }
            }
            else -> {

            }
        }
    }

}
