/*
 * A password-reset screen: the user enters a phone number, asks for a verification code, then
 * submits a new password together with that code. It implements the View side of two contracts.
 * getMobile and getParams build request maps from the current text fields, while postCodeFinish
 * and forgetFinish turn the returned code into a toast. Both presenters are lateinit, so
 * initDagger has to inject them before onClick uses them.
 */
package com.zallerel.module_login.ui

import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.base.CodeBean
import com.zallerel.common_base.bean.login.ForgetBean
import com.zallerel.common_base.di.base.AuthCodeModule
import com.zallerel.common_base.mvp.code.AuthCodeContract
import com.zallerel.common_base.mvp.code.AuthCodePresenter
import com.zallerel.module_login.R
import com.zallerel.module_login.di.component.DaggerReSetComponent
import com.zallerel.module_login.di.module.ForgetModule
import com.zallerel.module_login.mvp.contract.ForgetContract
import com.zallerel.module_login.mvp.presenter.ForgetPresenter
import kotlinx.android.synthetic.main.activity_reset_main.*

import javax.inject.Inject

/**
 * Registers this activity under MODULE_LOGIN_RESET, so navigating to that path with ARouter opens
 * it.
 */
@Route(path = ArouterUrl.MODULE_LOGIN_RESET)
class ReSetActivity : BaseActivity(), ForgetContract.View, AuthCodeContract.View, View.OnClickListener {
    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_reset_main
    }

    @Inject
    lateinit var forgetPresenter: ForgetPresenter
    @Inject
    lateinit var authCodePresenter: AuthCodePresenter

    override fun initView() {
        tb_button.setOnClickListener(this)
        tv_sure.setOnClickListener(this)
    }


    override fun bindData() {

    }

    override fun initDagger() {
        DaggerReSetComponent
                .builder()
                .netComponents(BaseAppliction.netComponent)
                .authCodeModule(AuthCodeModule(this))
                .forgetModule(ForgetModule(this))
                .build()
                .inject(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
        //获取验证码
            R.id.tb_button -> {
                // Only an empty phone field is rejected here; the number's format is not checked
                // before a code is requested.
                if (et_tel.text.toString() == "") {
                    Toast.makeText(this, "手机号不能为空...", Toast.LENGTH_SHORT).show()
                } else {
                    authCodePresenter.postData("code")
                    // Called right after the request is issued, before postCodeFinish reports
                    // whether the code was sent.
                    tb_button.goTime()
                }
            }
            //确认修改密码
            R.id.tv_sure -> {
                // Unlike the code request, no field is checked locally before submitting.
                forgetPresenter.postData("forget")
            }
        }
    }

    override fun forgetFinish(t: ForgetBean) {
        // Only codes 0 and 1 are handled: 0 shows the server's message, and 1 confirms and closes
        // this screen. Any other code gives no feedback.
        when (t.code) {
            0 -> Toast.makeText(this, "${t.message}", Toast.LENGTH_SHORT).show()
            1 -> {
                Toast.makeText(this, "修改成功...", Toast.LENGTH_SHORT).show()
                this.finish()
            }
        }
    }

    /**
     * Builds a fresh map on each call, so it carries whatever the fields hold at that moment. The
     * type argument is not read, and companyId comes from the stored "company_id" value, not from
     * the companyId property.
     */
    override fun getParams(type: String): HashMap<String, String> {
        val mapData = HashMap<String, String>()
        mapData["phone"] = et_tel.text.toString()
        mapData["newPassword"] = et_pass.text.toString()
        mapData["captcha"] = et_code.text.toString()
        mapData["companyId"] = spUtils.getString("company_id")
        return mapData
    }

    override fun postCodeFinish(t: CodeBean) {
        // Same scheme as forgetFinish: 0 shows the server's message, 1 confirms the send, and
        // other codes stay silent.
        when (t.code) {
            0 -> Toast.makeText(this, "${t.message}", Toast.LENGTH_SHORT).show()
            1 -> Toast.makeText(this, "验证码发送成功...", Toast.LENGTH_SHORT).show()
        }
    }

    var companyId: String = ""

    /**
     * Sends the phone field under the key "mobile", while the reset request in getParams sends the
     * same field under "phone".
     */
    override fun getMobile(type: String): HashMap<String, String> {
        val mapData = HashMap<String, String>()
        mapData["mobile"] = et_tel.text.toString()
        return mapData
    }
}
