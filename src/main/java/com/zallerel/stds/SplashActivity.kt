/*
 * Shows a splash screen, sets up the Baidu map SDK with BD09LL coordinates, tries for a single
 * location fix, and opens the main activity after two seconds. On Android M and later it checks
 * the fine location permission first: if it is granted, or once it is granted, bindView starts the
 * location client, and if it is refused, only the delayed navigation is scheduled. The fix is
 * stored in BaseAppliction.latitude and longitude. Navigation does not wait for the fix, because
 * goNextActivity is scheduled right after the client starts, so the coordinates may not be stored
 * yet when the main screen opens.
 */
package com.zallerel.stds

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler

import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseActivity

@Route(path = ArouterUrl.MAIN_SPLASH)
class SplashActivity : BaseActivity() {

    /**
     * This is created in bindView and stays null when the permission is refused, which is why it
     * is always accessed with ?.
     */
    var mLocationClient: LocationClient? = null

    override fun initDagger() {
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(BaseAppliction.context)
        //设置使用的坐标类型
        SDKInitializer.setCoordType(CoordType.BD09LL)
        // Below Android M there is no runtime prompt, so locating starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            verifyLocationPermissions()
        } else {
            bindView()
        }
    }

    /**
     * The request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private val REQUEST_LOCATION_PERMISSION = 1
    private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Requests the fine location permission if it is not granted yet,
     * otherwise starts locating right away.
     */
    private fun verifyLocationPermissions() {

        val permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    LOCATION_PERMISSIONS,
                    REQUEST_LOCATION_PERMISSION
            )
        } else bindView()
    }

    fun goNextActivity(){
        // After 2000 ms it navigates through ARouter, and greenChannel skips ARouter's
        // interceptors; finish then removes the splash so that back from the main screen does not
        // return here.
        Handler().postDelayed({
            ARouter.getInstance().build(ArouterUrl.MAIN_ACTIVITY).greenChannel().navigation(this@SplashActivity)
            finish()
        }, 2000)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            REQUEST_LOCATION_PERMISSION-> {
                // Both branches end in goNextActivity, either directly or through bindView, so the
                // app moves on whatever the answer; only whether locating starts depends on the
                // grant.
                if (permissions.isNotEmpty() && android.Manifest.permission.ACCESS_FINE_LOCATION == permissions[0] && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    bindView()
                } else {
                    goNextActivity()
                }
            }
        }
    }

    fun bindView(){
        mLocationClient = LocationClient(this)
        //声明LocationClient类
        mLocationClient?.registerLocationListener(myListener)
        //注册监听函数

        val option = LocationClientOption()
        option.setScanSpan(0)
        //设置发起定位请求的间隔，单位ms，0代表单次定位

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        mLocationClient?.setLocOption(option)
        // start begins locating asynchronously, and the result arrives later in
        // MyLocationListener.onReceiveLocation.
        mLocationClient?.start()

        //这儿放之后的M跳转
        goNextActivity()
    }

    /**
     * It is an inner class so that it can reach mLocationClient and stop it.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的结果
            //只保存经纬度
            val lat: Double = location.latitude
            val lon: Double = location.longitude
            BaseAppliction.latitude = lat
            BaseAppliction.longitude = lon
            // Stops the client after the first result has been saved.
            mLocationClient?.stop()
        }
    }

    /**
     * 实现实位回调监听
     */
    private val myListener = MyLocationListener()

    override fun bindData() {
    }

}
