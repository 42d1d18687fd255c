/*
 * Sets up process-wide services before any screen starts. attachBaseContext installs MultiDex and
 * the Bugly Tinker patch loader, then onCreate initialises ARouter, the global context, the Dagger
 * network component and the SmartRefreshLayout defaults. Other code reaches this shared state
 * through the companion object, so those fields are valid only after onCreate has run.
 */
package com.zallerel.common_base

import android.app.Activity
import android.content.Context
import android.view.animation.AnimationUtils
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.bugly.beta.Beta
import com.zallerel.common_base.di.ApplicationModule
import com.zallerel.common_base.di.DaggerNetComponents
import com.zallerel.common_base.di.NetComponents
import com.zallerel.common_base.di.NetModule
import kotlin.properties.Delegates

class BaseAppliction : MultiDexApplication() {

    companion object {

        @JvmField
        var WX_APP_ID: String = "YOUR_WX_APP_ID"
        lateinit var map: HashMap<String, Long>
        /**
         * Read only in onCreate, so it must be set before the application starts to turn on
         * ARouter logging.
         */
        var isDebugArouter = false
        /**
         * Delegates.notNull throws IllegalStateException if this is read before initNet assigns
         * it.
         */
        var netComponent by Delegates.notNull<NetComponents>()

        var latitude: Double = 0.0
        var longitude: Double = 0.0

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        lateinit var activity: Activity

    }


    override fun onCreate() {
        super.onCreate()

        if (isDebugArouter) {
            ARouter.openLog()
            ARouter.openDebug()

        }
        ARouter.init(this)

        context = applicationContext

        initNet()

        initRefrash()

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must run here, before onCreate, so that classes in secondary dex files can be loaded.
        MultiDex.install(base)
        //动态应用补丁包
        Beta.installTinker()
    }

    private fun initRefrash() {
        // These creators are static defaults for SmartRefreshLayouts built afterwards, so they
        // must be set before any such layout is inflated.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, layout ->
            //指定为经典Footer
            layout.setPrimaryColorsId(R.color.white, R.color.text_color_333333)
            ClassicsFooter(applicationContext)

        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, layout ->
            //指定为经典Header
            layout.setPrimaryColorsId(R.color.white, R.color.text_color_333333)
            ClassicsHeader(applicationContext)
        }
    }

    private fun initNet() {
        netComponent = DaggerNetComponents.builder()
                .applicationModule(ApplicationModule(applicationContext))
                .netModule(NetModule())
                .build()

    }

    /**
     * Casts the given context's application, and throws ClassCastException if the running
     * Application is a different class.
     */
    operator fun get(context: Context): BaseAppliction {
        return context.applicationContext as BaseAppliction
    }


    /**
     * 列表样式
     * @param recyclerView
     */
    fun runLayoutAnimation(recyclerView: RecyclerView) {

        val controller = AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.layout_animation_slide_right)
        recyclerView.layoutAnimation = controller
        // Rebinding the rows first lets scheduleLayoutAnimation play the slide-in on the refreshed
        // children during the next layout pass.
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }


}
