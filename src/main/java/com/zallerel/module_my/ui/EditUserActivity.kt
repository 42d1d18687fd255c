/*
 * Shows and edits the signed-in member's profile: avatar, nickname, sex, birthday, occupation,
 * region and a short introduction. On start it loads the bundled region JSON into three parallel
 * picker lists and asks editUserPresenter for "getInfo", which fills the fields through
 * getDataFinish. Pickers and dialogs write only into the text views, and pressing save sends
 * "update", whose request map getParams reads back from those same views. An avatar is captured or
 * picked, cropped, kept as url, then sent through uploadPresenter, which gets its data from
 * getUploadParams and getFileParams. The introduction is edited on another screen and comes back
 * as an EventBus event.
 */
package com.zallerel.module_my.ui

import android.app.DatePickerDialog
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baoyz.actionsheet.ActionSheet
import com.bigkoo.pickerview.OptionsPickerView
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseTakePhotoActivity
import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.base.EventBusBean
import com.zallerel.common_base.bean.base.JsonBean
import com.zallerel.common_base.bean.base.UploadBean
import com.zallerel.common_base.bean.login.LoginBean
import com.zallerel.common_base.di.UpLoadFileModule
import com.zallerel.common_base.mvp.upload.UploadContract
import com.zallerel.common_base.mvp.upload.UploadPresenter
import com.zallerel.common_base.utils.CityUtils
import com.zallerel.common_base.utils.Const
import com.zallerel.common_base.utils.GlideUtils
import com.zallerel.module_login.di.component.DaggerEditUserComponent
import com.zallerel.module_login.di.module.EditUserModule
import com.zallerel.module_login.mvp.contract.EditUserContract
import com.zallerel.module_login.mvp.presenter.EditUserPresenter
import com.zallerel.module_my.R

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_edit_user.*

import org.devio.takephoto.model.CropOptions
import org.devio.takephoto.model.TResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reached through ARouter by this path, so it is opened by route rather than by an explicit
 * Intent.
 */
@Route(path = ArouterUrl.MODULE_MY_EDIT_USER)
class EditUserActivity : BaseTakePhotoActivity(), View.OnClickListener, EditUserContract.View, UploadContract.View {

    /**
     * Both presenters are injected in initDagger and are used from initView onward.
     */
    @Inject
    lateinit var editUserPresenter: EditUserPresenter
    @Inject
    lateinit var uploadPresenter: UploadPresenter

    /**
     * Local path of the last cropped avatar image; it stays empty until takeSuccess sets it, and
     * getFileParams builds the upload file from it.
     */
    var url = ""

    /**
     * Region picker data: index i here is province i, and the same i selects that province's
     * entries in options2Items and options3Items.
     */
    private var options1Items: ArrayList<JsonBean> = arrayListOf()    //省
    /**
     * One list of city names per province, in the same order as options1Items.
     */
    private val options2Items = ArrayList<ArrayList<String>>()      //市
    /**
     * One list per city of its area names, nested by province index and then city index.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()   //区

    override fun bindData() {

    }

    override fun initView() {
        // Registration is paired with the guarded unregister in onDestroy; without it the
        // introduction text returned via eventData would never arrive.
        EventBus.getDefault().register(this)
        // Builds the picker lists before any click can open the region picker, which indexes into
        // them.
        initJsonData()
        iv_face.setOnClickListener(this)
        rl_birthday.setOnClickListener(this)
        rl_sex.setOnClickListener(this)
        rl_city.setOnClickListener(this)
        rl_zhiye.setOnClickListener(this)
        tv_keep.setOnClickListener(this)
        rl_synopsis.setOnClickListener(this)
        // Loads the current profile; the request map comes from getParams("getInfo") and the
        // answer is handled in getDataFinish.
        editUserPresenter.postData("getInfo")
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_edit_user
    }

    /**
     * Both modules receive this activity as their view, so the two presenters report back to the
     * callbacks below.
     */
    override fun initDagger() {
        DaggerEditUserComponent.builder().netComponents(BaseAppliction.netComponent)
                .upLoadFileModule(UpLoadFileModule(this))
                .editUserModule(EditUserModule(this))
                .build().inject(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_face -> {
                ActionSheet.createBuilder(this, this.supportFragmentManager)
                        .setOtherButtonTitles(*arrayOf("相机", "相册"))
                        .setCancelButtonTitle("取消")
                        .setCancelableOnTouchOutside(true).setListener(object : ActionSheet.ActionSheetListener {
                            override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
                                if (isCancel) {
                                    Toast.makeText(this@EditUserActivity, "取消选择...", Toast.LENGTH_SHORT).show()
                                }
                            }

                            // Both choices write to a new timestamp-named .png in the external
                            // cache dir with a 1:1 crop; index 0 captures from the camera and
                            // index 1 picks from the gallery. The result arrives in takeSuccess,
                            // takeFail or takeCancel.
                            override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                                if (index == 0) {
                                    val file = File(this@EditUserActivity.getExternalCacheDir(), System.currentTimeMillis().toString() + ".png")
                                    val uri = Uri.fromFile(file)
                                    val builder = CropOptions.Builder()
                                    builder.setAspectX(1).setAspectY(1).setWithOwnCrop(true)
                                    val cropOptions = builder.create()
                                    this@EditUserActivity.getTakePhoto().onPickFromCaptureWithCrop(uri, cropOptions)
                                }
                                if (index == 1) {
                                    val file = File(this@EditUserActivity.getExternalCacheDir(), System.currentTimeMillis().toString() + ".png")
                                    val uri = Uri.fromFile(file)
                                    val builder = CropOptions.Builder()
                                    builder.setAspectX(1).setAspectY(1).setWithOwnCrop(true)
                                    val cropOptions = builder.create()
                                    this@EditUserActivity.getTakePhoto().onPickFromGalleryWithCrop(uri, cropOptions)
                                }
                            }
                        }).show()
            }

            R.id.rl_birthday -> {
                showDatePiker()
            }

            R.id.rl_sex -> {
                showSexPiker()
            }

            R.id.rl_city -> {
                showPickerView()
            }

            R.id.rl_zhiye -> {
                showZhiYePiker()
            }

            R.id.tv_keep -> {
                // Saves whatever the fields show now; nothing is validated before sending.
                editUserPresenter.postData("update")
            }

            R.id.rl_synopsis -> {
                // Passes the current introduction and a title to the shared text-edit screen; the
                // edited text comes back as an "editData" event handled in eventData.
                ARouter.getInstance().build(ArouterUrl.LIB_BASE_COMMON_EDTITEXT)
                        .withString("ctx", tv_ctx.text.toString())
                        .withString("title", "个人简介")
                        .navigation()
            }
        }

    }

    private fun showDatePiker() {
        // Opens on 1 January 1995, since DatePickerDialog months are zero-based and 0 means
        // January.
        DatePickerDialog(this
                , R.style.MyDatePickerDialogTheme
                , DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val birth = "$year-${month + 1}-$dayOfMonth"
            // The month is shifted to one-based and nothing is zero-padded, so picking 5 March
            // 1995 (month 2) gives "1995-3-5".
            tv_birthday.text = birth
        }, 1995, 0, 1).show()
    }

    private fun showSexPiker() {
        ActionSheet.createBuilder(this@EditUserActivity, this.supportFragmentManager)
                .setOtherButtonTitles(*arrayOf("男", "女"))
                .setCancelButtonTitle("取消")
                .setCancelableOnTouchOutside(true).setListener(object : ActionSheet.ActionSheetListener {
                    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
                        if (isCancel) {
                            Toast.makeText(this@EditUserActivity, "取消选择...", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                        // Index 0 writes "男" and any other index writes "女"; getParams maps this
                        // text back to "1" or "2".
                        tv_sex.text = if (index == 0) "男" else "女"
                    }

                }).show()
    }

    private fun showPickerView() {// 弹出选择器
        // The three positions index the parallel lists built in initJsonData. For example, (2, 0,
        // 1) joins province 2, its first city and that city's second area as "province-city-area".
        // For a city with no areas the last part is the empty placeholder, so the text ends with
        // "-".
        val pvOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, _ ->
            //返回的分别是三个级别的选中位置
            tv_city.text = options1Items[options1].pickerViewText + "-" + options2Items[options1][option2] + "-" + options3Items[options1][option2][options3]
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(18)
                .setCancelText("取消")
                .setSubmitText("确定")
                .build()
        // The three lists must stay parallel, or a selection can index past the end of an inner
        // list.
        pvOptions.setPicker(options1Items, options2Items, options3Items)//三级选择器
        pvOptions.show()
    }

    private fun showZhiYePiker() {// 弹出选择器
        // A single-column picker; only the first position is used, to index
        // Const.occoupationsString.
        val pvOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, _, _, _ ->
            tv_zhiye.text = Const.occoupationsString[options1]
        })
                .build()
        pvOptions.setPicker(Const.occoupationsString)//一级选择器
        pvOptions.show()
    }

    /**
     * Code 1 fills the form, code 0 shows the server message, and any other code is ignored.
     */
    override fun getDataFinish(t: LoginBean) {
        when (t.code) {
            0 -> {
                Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                initData(t)
            }
        }
    }

    private fun initData(t: LoginBean) {
        // The avatar always comes from the cached "pic" preference, not from t.
        if (!TextUtils.isEmpty(spUtils.getString("pic"))) {
            GlideUtils.loadCircleImage(BaseAppliction.context, spUtils.getString("pic"), iv_face)
        } else {
            GlideUtils.loadCircleImage(BaseAppliction.context, spUtils.getString("pic"), iv_face)
        }
        if (!TextUtils.isEmpty(t.data.nickname)) {
            // Only a non-empty nickname is written, so an empty one leaves the field's current
            // text unchanged.
            et_name.setText(Editable.Factory.getInstance().newEditable(t.data.nickname))
        }
        // Only "1" shows "男"; any other value, null included, shows "女".
        tv_sex.setText(if (t.data.sex == "1") "男" else "女")
        tv_birthday.setText(t.data.birth_date)
        tv_zhiye.setText(t.data.profession)
        tv_city.setText(t.data.now_address)
        tv_ctx.setText(t.data.introduction)
    }

    /**
     * Result of "update": on code 1 the nickname that was sent is cached as "nickname"; other
     * codes than 0 and 1 do nothing.
     */
    override fun postDataFinish(t: BaseBean) {
        when (t.code) {
            0 -> {
                Toast.makeText(this, "请稍后再试...", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                Toast.makeText(this, "更新成功...", Toast.LENGTH_SHORT).show()
                spUtils.put("nickname", et_name.text.toString())
            }
        }
    }

    /**
     * Builds the request map for each postData type; any type other than "getInfo" or "update"
     * gives an empty map.
     */
    override fun getParams(type: String): HashMap<String, String> {
        var hashMap = HashMap<String, String>()
        if (type == "getInfo") {
            hashMap.put("id", spUtils.getString("member_id"))
        }

        if (type == "update") {
            hashMap.put("id", spUtils.getString("member_id"))
            hashMap.put("nickname", et_name.text.toString())
            // The reverse of the mapping in initData: "男" sends "1" and any other text sends "2".
            hashMap.put("sex", if (tv_sex.text.toString() == "男") "1" else "2")
            hashMap.put("birth_date", tv_birthday.text.toString())
            hashMap.put("profession", tv_zhiye.text.toString())
            hashMap.put("now_address", tv_city.text.toString())
            hashMap.put("introduction", tv_ctx.text.toString())
        }

        return hashMap
    }

    /**
     * The upload starts only when the returned path is non-empty and names an existing regular
     * file; otherwise nothing happens and url still holds the new path.
     */
    override fun takeSuccess(result: TResult) {
        url = result.image.originalPath
        if (!TextUtils.isEmpty(url)) {
            if (File(url).isFile) {
                Log.d("tester", url)
                uploadPresenter.postData("upload")
            }
        }
    }

    override fun takeCancel() {
        Toast.makeText(this, "取消选择...", Toast.LENGTH_SHORT).show()
    }

    override fun takeFail(result: TResult, msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * On success the returned avatar URL is cached as "pic" and reloaded into iv_face, which
     * initData also reads on the next load.
     */
    override fun uploadFileFinish(t: UploadBean) {
        when (t.code) {
            0 -> {
                Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                Toast.makeText(this, "更新成功...", Toast.LENGTH_SHORT).show()
                spUtils.put("pic", t.data.avatar)
                GlideUtils.loadCircleImage(BaseAppliction.context, spUtils.getString("pic"), iv_face)
            }
        }
    }

    /**
     * The type is ignored; every upload carries only the member id.
     */
    override fun getUploadParams(type: String): HashMap<String, String> {
        var hashMap = HashMap<String, String>()
        hashMap.put("id", spUtils.getString("member_id"))
        return hashMap
    }

    /**
     * Built from url each time it is called, so it reflects the most recent takeSuccess.
     */
    override fun getFileParams(type: String): File {
        return File(url)
    }

    /**
     * Flattens the parsed province, city and area tree into the three parallel picker lists,
     * keeping province order and city order so the picker indices match.
     */
    private fun initJsonData() {//解析数据
        var JsonData = CityUtils.getJson(this)//获取json文件数据

        var jsonBean = CityUtils.parseData(JsonData)//转成实体

        options1Items = jsonBean

        for (i in 0 until jsonBean.size) {//遍历省份
            // Uses !! on cityList, so a province without a city list throws here during initView.
            var cityList: ArrayList<String> = jsonBean.get(i).cityList!!.map { it.name }.toCollection(ArrayList())
            var city_AreaList = ArrayList<ArrayList<String>>()
            for (j in 0 until jsonBean.get(i).cityList!!.size) {//遍历该省份的所有城市
                var list = ArrayList<String>()
                if (jsonBean.get(i).cityList!!.get(j).area != null && jsonBean.get(i).cityList!!.get(j).area!!.size != 0) {
                    list.addAll(jsonBean.get(i).cityList!!.get(j).area!!)//添加该城市所有地区数据
                } else {
                    // A city with a null or empty area list gets one empty string, so the third
                    // picker column always has an entry to select.
                    list.add("")
                }
                city_AreaList.add(list)//添加该省所有地区数据
            }
            options2Items.add(cityList)

            options3Items.add(city_AreaList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because the handler writes to tv_ctx; events with any tag other
     * than "editData" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventData(eventBusBean: EventBusBean<*>) {
        if (eventBusBean.tag == "editData") {
            tv_ctx.text = eventBusBean.data.toString()
        }
    }

}
