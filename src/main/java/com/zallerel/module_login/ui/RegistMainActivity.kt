/*
 * Drives the registration screen: it holds three presenters, for the verification code, the venue
 * list and the registration itself, and is the view each of them reports back to. A click on the
 * code or register button checks the form and calls the matching presenter's postData. The venue
 * field asks for the venue list, which selectFinish turns into a two-level picker whose choice
 * fills tv_select and companyId. getMobile and getParams read the current form when called, and
 * registFinish closes the screen once registration succeeds. initDagger must fill the injected
 * presenters before any click handler runs.
 */
package com.zallerel.module_login.ui

import android.graphics.Color
import android.text.TextUtils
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
import com.zallerel.common_base.bean.login.SelectVenueBean
import com.zallerel.common_base.di.base.AuthCodeModule
import com.zallerel.common_base.mvp.code.AuthCodeContract
import com.zallerel.common_base.mvp.code.AuthCodePresenter
import com.zallerel.module_login.R
import com.zallerel.module_login.di.component.DaggerRegistComponent
import com.zallerel.module_login.di.module.RegistModule
import com.zallerel.module_login.di.module.SelectVenueModule
import com.zallerel.module_login.mvp.contract.RegistContract
import com.zallerel.module_login.mvp.contract.SelectVenueContract
import com.zallerel.module_login.mvp.presenter.RegistPresenter
import com.zallerel.module_login.mvp.presenter.SelectVenuePresenter
import kotlinx.android.synthetic.main.activity_regist_main.*
import javax.inject.Inject

@Route(path = ArouterUrl.MODULE_LOGIN_REGIST_MAIN)
class RegistMainActivity : BaseActivity(), RegistContract.View, AuthCodeContract.View, View.OnClickListener, SelectVenueContract.View {
    override fun selectLoginFinish(t: LoginVenueBean) {
    }

    /**
     * Returns a new empty map on every call.
     */
    override fun getVenueParams(type: String): HashMap<String, String> {
        return HashMap()
    }

    /**
     * Code 0 shows the server message and code 1 rebuilds the picker data; any other code is
     * ignored and no picker appears.
     */
    override fun selectFinish(t: SelectVenueBean) {
        when(t.code){
            0 -> Toast.makeText(this,t.message.toString(),Toast.LENGTH_SHORT).show()
            1 -> {
                options1Items = t.data
                // Cleared first so a second venue load does not append to the old rows;
                // options2Items[i] must hold the children of options1Items[i], e.g. a first group
                // with 3 entries gives options2Items[0] of size 3, and stale rows would break that
                // pairing.
                options2Items.clear()
                for (i in 0 until options1Items.size){
                    val optionList = ArrayList<SelectVenueBean.DataBean.ListBean>()
                    for (y in 0 until options1Items[i].list.size){
                        optionList.add(options1Items[i].list[y])
                    }
                    options2Items.add(optionList)
                }
                showPickerView()
            }
        }
    }

    private fun showPickerView() {
        // The listener receives indices into the two lists; the second index is looked up inside
        // the row chosen by the first, so both lists must stay aligned as selectFinish builds
        // them.
        val pvOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
            tv_select.setText(options1Items[options1].getPickerViewText() + "-" + options2Items[options1].get(option2).name)

            // The chosen child's id becomes companyId, which getParams sends, while the register
            // check only inspects the label text.
            companyId = options2Items[options1].get(option2).id

        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(18)
                .setCancelText("取消")
                .setSubmitText("确定")
                .build()

        // Passing two lists gives a two-column picker whose second column follows the selection in
        // the first.
        pvOptions.setPicker(options1Items, options2Items)
        pvOptions.show()
    }

    private var options1Items = ArrayList<com.zallerel.common_base.bean.login.SelectVenueBean.DataBean>()
    private val options2Items = ArrayList<ArrayList<com.zallerel.common_base.bean.login.SelectVenueBean.DataBean.ListBean>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    override fun onClick(v: View) {
        when(v.id){
            R.id.tb_button ->{
                // An empty phone field stops here with a toast, so neither the code request nor
                // goTime runs.
                if (et_tel.text.toString().equals("") ){
                    Toast.makeText(this,"手机号不能为空...",Toast.LENGTH_SHORT).show()
                 }else{
                    authCodePresenter.postData("code")
                    tb_button.goTime()
                }
            }

            R.id.tv_regist -> {
                // Fields are checked in the order phone, code, password, venue, nickname; the
                // first empty one shows its toast and ends the handler, so only a fully filled
                // form reaches registPresenter.
                if (TextUtils.isEmpty(et_tel.text.toString())){
                    Toast.makeText(this,"手机号不能为空...",Toast.LENGTH_SHORT).show()
                    return
                }
               if (TextUtils.isEmpty(et_code.text.toString())){
                    Toast.makeText(this,"验证码不能为空...",Toast.LENGTH_SHORT).show()
                    return
                }
               if (TextUtils.isEmpty(et_pass.text.toString())){
                    Toast.makeText(this,"密码不能为空...",Toast.LENGTH_SHORT).show()
                    return
                }
               if (TextUtils.isEmpty(tv_select.text.toString())){
                    Toast.makeText(this,"请选择场馆...",Toast.LENGTH_SHORT).show()
                    return
                }else if (tv_select.text.equals("选择场馆")){
                    Toast.makeText(this,"请选择场馆...",Toast.LENGTH_SHORT).show()
                    return
                }

               // The last check uses if/else instead of return, with the same effect.
               if (TextUtils.isEmpty(et_name.text.toString())){
                   Toast.makeText(this,"昵称不能为空",Toast.LENGTH_SHORT).show()
               }else registPresenter.postData("regist")

            }

            R.id.tv_select->{
                // Each tap requests the list again; the picker opens only when selectFinish
                // receives code 1.
                selectVenuePresenter.postData("list")
            }
        }
    }

    /**
     * Empty until a venue is picked in the picker, and sent unchanged by getParams.
     */
    var companyId: String = ""

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_regist_main
    }

    override fun initView() {
        tb_button.setOnClickListener(this)
        tv_regist.setOnClickListener(this)
        tv_select.setOnClickListener(this)
        // Navigates by route path and reaches UserProtocolActivity through its @Route annotation.
        tv_userProtocol.setOnClickListener { ARouter.getInstance().build(ArouterUrl.MODULE_LOGIN_XIEYI).navigation() }
    }

    override fun bindData() {
    }

    /**
     * Each module receives this activity as its view; inject fills the three lateinit presenters,
     * and using any of them before this runs throws UninitializedPropertyAccessException.
     */
    override fun initDagger() {
        DaggerRegistComponent
                .builder()
                .netComponents(BaseAppliction.netComponent)
                .authCodeModule(AuthCodeModule(this))
                .selectVenueModule(SelectVenueModule(this))
                .registModule(RegistModule(this))
                .build()
                .inject(this)
    }

    @Inject
    lateinit var authCodePresenter: AuthCodePresenter

    @Inject
    lateinit var registPresenter: RegistPresenter

    @Inject
    lateinit var selectVenuePresenter: SelectVenuePresenter

    /**
     * Code 1 confirms with a toast and finishes the activity; code 0 shows the server message and
     * leaves the form open for another try.
     */
    override fun registFinish(t: LoginBean) {
        when(t.code){
            0 -> Toast.makeText(this,t.message.toString(),Toast.LENGTH_SHORT).show()
            1 -> {
                Toast.makeText(this,"注册成功...",Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * Builds a new map from the current field values on each call, so edits after a failed attempt
     * are picked up; companyId comes from the picker, not from the label.
     */
    override fun getParams(type: String): HashMap<String, String> {
        val map = HashMap<String,String>()
        map["phone"] = et_tel.text.toString()
        map["password"] = et_pass.text.toString()
        map["captcha"] = et_code.text.toString()
        map["companyId"] = companyId
        map["name"] = et_name.text.toString()
        return map
    }

    /**
     * On code 0 the toast shows t.data, not a message field.
     */
    override fun postCodeFinish(t: CodeBean) {
        when(t.code){ 0 -> Toast.makeText(this,t.data,Toast.LENGTH_SHORT).show()
            1 -> Toast.makeText(this, "验证码发送成功...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Holds only the phone field, read at call time.
     */
    override fun getMobile(type: String): HashMap<String, String> {
        val map = HashMap<String,String>()
        map["mobile"] = et_tel.text.toString()
        return map
    }
}
