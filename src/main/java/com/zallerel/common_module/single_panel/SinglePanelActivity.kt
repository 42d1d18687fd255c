/*
 * Shows a signature panel reached through an ARouter route. Saving writes the signature to a file
 * and passes it to an upload presenter that Dagger injects. getFileParams returns the saved file.
 * uploadFileFinish handles the result: on code 1 it forwards dataBean and the returned URL to the
 * pay route and closes this screen.
 */
package com.zallerel.common_module.single_panel

import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity
import com.zallerel.common_base.bean.base.UploadBean
import com.zallerel.common_base.bean.my.BuyCardDetailBean
import com.zallerel.common_base.di.UpLoadSingleModule
import com.zallerel.common_base.mvp.upload.UploadSingleContract
import com.zallerel.common_base.mvp.upload.UploadSinglePresenter
import com.zallerel.common_module.DaggerUpLoadSingleComponent
import com.zallerel.common_module.R

import kotlinx.android.synthetic.main.activity_single_panel.*

import java.io.File

import javax.inject.Inject

@Route(path = ArouterUrl.LIB_BASE_SINGLEPANEL)
class SinglePanelActivity : BaseActivity(),UploadSingleContract.View {

    @Inject
    lateinit var singlePresenter: UploadSinglePresenter

    /**
     * Set from the dataBean intent extra by the ARouter syringe class. It stays uninitialized when
     * that extra is missing.
     */
    @Autowired
    lateinit var dataBean:BuyCardDetailBean.DataBean

    /**
     * Null until a save succeeds.
     */
    var photo: File? = null


    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_single_panel
    }

    override fun initView() {
        tv_baocun.setOnClickListener {
            // Saves only when the signature view reports a touch; otherwise a toast asks the user
            // to sign first.
            if (mSignatureView.getTouched()) {

                try {
                    mSignatureView.save("/sdcard/sign.png",true,10)

                    photo = File(mSignatureView.getSavePath())

                    // Runs after photo is assigned, so getFileParams already has a file when
                    // postData is called.
                    singlePresenter.postData("upload")

                } catch (e: Exception) {
                    // Any exception from saving or posting is caught here and reported with a
                    // save-failure toast instead of crashing the activity.
                    e.printStackTrace()
                    Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "请先签名", Toast.LENGTH_SHORT).show()

            }
        }

        tv_clear.setOnClickListener {
            mSignatureView.clear()
        }
    }

    override fun initDagger() {
        // The application's netComponent satisfies the component dependency, and the module is
        // built with this activity.
        DaggerUpLoadSingleComponent.builder().netComponents(BaseAppliction.netComponent)
                .upLoadSingleModule(UpLoadSingleModule(this))
                .build().inject(this)
    }

    override fun uploadFileFinish(t: UploadBean) {

            // Code 0 shows the server message and codes other than 0 or 1 do nothing.
            when(t.code){

                0 -> {

                    Toast.makeText(this,t.message.toString(),Toast.LENGTH_SHORT).show()

                }

                1 -> {
                    ARouter.getInstance().build(ArouterUrl.MODULE_PAY_MAIN).withSerializable("dataBean",dataBean).
                        withString("url",t.data.url).navigation(this)
                    finish()
                }
            }
    }

    override fun getFileParams(type: String): File {
        // Throws if called before a successful save, because photo is still null then.
        return this.photo!!
    }

    override fun bindData() {
    }


}
