/*
 * Runs the password-reset screen: a phone number, new password, SMS captcha and a company picked
 * from a two-level picker. The three injected presenters are driven by clicks, and the View
 * contract methods here supply their request fields and take their results. Tapping the selector
 * fetches the list, selectFinish builds parallel picker lists, and a confirmed pick stores
 * companyId, which getParams later sends with the reset. initDagger must run before any click,
 * since every click path uses a lateinit presenter.
 */
package com.zallerel.module_login.ui

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.OptionsPickerView
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.base.CodeBean
import com.zallerel.common_base.bean.login.ForgetBean
import com.zallerel.common_base.bean.login.LoginVenueBean
import com.zallerel.common_base.bean.login.SelectVenueBean
import com.zallerel.common_base.di.base.AuthCodeModule
import com.zallerel.common_base.mvp.code.AuthCodeContract
import com.zallerel.common_base.mvp.code.AuthCodePresenter
import com.zallerel.common_base.weight.TimeButton
import com.zallerel.module_login.R
import com.zallerel.module_login.di.component.DaggerForgetComponent
import com.zallerel.module_login.di.module.ForgetModule
import com.zallerel.module_login.di.module.SelectVenueModule
import com.zallerel.module_login.mvp.contract.ForgetContract
import com.zallerel.module_login.mvp.contract.SelectVenueContract
import com.zallerel.module_login.mvp.presenter.ForgetPresenter
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

@Route(path = ArouterUrl.MODULE_LOGIN_FORGET_MAIN)
class ForgetActivity : BaseActivity(),ForgetContract.View,
    AuthCodeContract.View,View.OnClickListener, SelectVenueContract.View {
    @Inject
    lateinit
    var forgetPresenter: ForgetPresenter
    @Inject
    lateinit
    var authCodePresenter: AuthCodePresenter
    @Inject
    lateinit
    var selectVenuePresenter: SelectVenuePresenter
    /**
     * Stays empty until a picker choice is confirmed, and getParams sends whatever it holds at
     * submit time.
     */
    var companyId:String = ""
    private var options1Items = ArrayList<SelectVenueBean.DataBean>()
    /**
     * Parallel to options1Items: entry i holds the children of options1Items[i], so both lists
     * must be rebuilt together.
     */
    private val options2Items = ArrayList<ArrayList<SelectVenueBean.DataBean.ListBean>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    override fun initView() {
    findViewById<TimeButton>(R.id.tb_button).setOnClickListener((this))
        findViewById<TextView>(R.id.tv_sure).setOnClickListener((this))
        findViewById<TextView>(R.id.tv_select).setOnClickListener((this))
    }
    /**
     * The list request sends no fields of its own, because this map is always empty.
     */
    override fun getVenueParams(type: String): HashMap<String, String> {
        return HashMap()
    }

    /**
     * Code 0 shows the server message, code 1 rebuilds the picker data, and any other code is
     * ignored.
     */
    override fun selectFinish(t: SelectVenueBean) {
        when (t.code) {
            0 -> Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            1 -> {
                options1Items = t.data
                // Each tap refetches the list, so old groups are cleared first. Otherwise new
                // groups would be appended after stale ones and the indexes would no longer match
                // options1Items.
                options2Items.clear()
                // With empty data the range 0..-1 runs no iterations, and the picker opens with no
                // entries. For example, groups with 3 and 1 children give child lists of sizes [3,
                // 1].
                for (i in 0..options1Items.size - 1) {
                    // second-level picker entries of this first-level entry
                    val cityList = ArrayList<SelectVenueBean.DataBean.ListBean>()
                    for (c in 0..options1Items[i].list.size - 1) {
                        cityList.add(options1Items[i].list[c])
                    }
                    options2Items.add(cityList)
                }
                showPickerView();
            }
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_forget_main
    }

    /**
     * Every module is given this activity as its view, and inject fills the three lateinit
     * presenters.
     */
    override fun initDagger() {
        DaggerForgetComponent.builder().netComponents(BaseAppliction.netComponent).authCodeModule(
            AuthCodeModule(
                this
            )
        ).forgetModule(ForgetModule(this)).selectVenueModule(SelectVenueModule(this)).build().inject(this)
    }

    override fun bindData() {

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tb_button ->{
                // Only emptiness is checked. The countdown starts as soon as the request is sent,
                // whatever the server later answers.
                if (findViewById<EditText>(R.id.et_tel).text.toString()==""){
                    Toast.makeText(this,"手机号不能为空...",Toast.LENGTH_SHORT).show()
                }else{
                    authCodePresenter.postData("code")
                    findViewById<TimeButton>(R.id.tb_button).goTime()
                }
            }
            R.id.tv_sure ->{
                // No fields are checked here; the request takes the current input text through
                // getParams.
                forgetPresenter.postData("forget")
            }
            R.id.tv_select ->{
                selectVenuePresenter.postData("list")
            }
        }
    }

    override fun forgetFinish(t: ForgetBean) {
        when (t.code) {
            0 -> Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            1 -> {
                Toast.makeText(this, "修改成功...", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * Values are read from the fields at call time, so they match what is on screen when the
     * request is built.
     */
    override fun getParams(type: String): HashMap<String, String> {
        val map = HashMap<String,String>()
            map["phone"] = findViewById<EditText>(R.id.et_tel).text.toString()
            map["newPassword"] = findViewById<EditText>(R.id.et_pass).text.toString()
            map["captcha"] = findViewById<EditText>(R.id.et_code).text.toString()
        map["companyId"]=companyId
        return map
    }

    override fun postCodeFinish(t: CodeBean) {
        when (t.code) {
            0 -> Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            1 -> Toast.makeText(this, "验证码发送成功...", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getMobile(type: String): HashMap<String, String> {
        val map = HashMap<String,String>()
        // This request sends the number under the key "mobile", while the reset request sends it
        // as "phone".
        map["mobile"] = findViewById<EditText>(R.id.et_tel).text.toString()
        return map
    }

    private fun showPickerView() {// 弹出选择器
        val pvOptions = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener{
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // 返回的分别是三个级别的选中位置
                val tx = findViewById<TextView>(R.id.tv_select)
                // options1 picks the group and options2 indexes that group's child list. For
                // example, 1 and 0 select the first child of the second group and show
                // "group-child".
                val opt1tx = options1Items[options1].pickerViewText
                val opt2tx = options2Items[options1][options2].name
                tx.setText(opt1tx+"-"+opt2tx)
                // The child's id becomes the companyId that the next reset request sends.
                companyId=options2Items[options1][options2].id

            }
        })//回调监听
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(16)
            .setSubCalSize(14)
            .setTitleSize(18)
            .setCancelText("取消")
            .setSubmitText("确定")
            .build()
        // Only two levels are passed, so options3 in the callback is not used.
        pvOptions.setPicker(options1Items,options2Items)
        pvOptions.show()
    }

    /**
     * Login-venue results are accepted but not acted on.
     */
    override fun selectLoginFinish(t: LoginVenueBean) {
    }
}
