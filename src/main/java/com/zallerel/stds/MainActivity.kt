/*
 * Hosts the app's four top-level screens under a bottom navigation bar and shows one fragment at a
 * time in R.id.ll_content. initView sets up the bar, then puts the home fragment in place through
 * setDefaultFragment, and only then attaches the tab listener. Each selection replaces the content
 * with that tab's fragment, which is created the first time it is needed and kept in a field, so
 * later selections reuse the same instance. changeTabSelect lets other code move the bar's
 * selection, and the back key needs two presses within two seconds to exit.
 */
package com.zallerel.stds

import android.view.KeyEvent
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.blankj.utilcode.util.AppUtils
import com.tencent.bugly.Bugly
import com.zallerel.common_base.BaseAppliction
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.base.BaseFragmentActivity
import com.zallerel.module_group.ui.fragment.GroupFragment
import com.zallerel.module_group.ui.fragment.PrivateCoachFragment
import com.zallerel.module_login.ui.MyFragment
import kotlinx.android.synthetic.main.activity_main.*

@Route(path = ArouterUrl.MAIN_ACTIVITY)
class MainActivity : BaseFragmentActivity() {


    // Both are set only in setDefaultFragment; the tab listener opens its own local transaction
    // instead of reusing these.
    private lateinit var fragmentManager: FragmentManager

    private lateinit var transaction: FragmentTransaction

    // These four fields start null and are filled the first time their tab is shown, so each tab
    // keeps the same fragment object across switches.
    var homeFragment: HomeFragment? = null

    var groupFragment: GroupFragment? = null

    var myFragment: MyFragment? = null

    var privateCoachFragment: PrivateCoachFragment? = null

    // Shows the HomeFragment at startup without going through the tab listener, and keeps it in
    // homeFragment so that tab 0 reuses it.
    fun setDefaultFragment() {
        fragmentManager = supportFragmentManager
        transaction = fragmentManager.beginTransaction()
        homeFragment = HomeFragment()
        transaction.replace(R.id.ll_content, homeFragment!!)
        transaction.commit()
    }


    override fun getContentViewLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        //腾讯crash日志模块
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", BaseAppliction.isDebugArouter)

        // The order of addItem sets the positions 0 to 3 that onTabSelected matches: home, group
        // class, private coach, my; initialise comes after all items so the bar builds its tabs
        // from them.
        bottom_navigation_bar
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor(R.color.main_dark_color)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setInActiveColor(R.color.text_color_999999)
                .addItem(BottomNavigationItem(R.mipmap.main_tab_home, "首页"))
                .addItem(BottomNavigationItem(R.mipmap.main_tab_league, "团体课"))
                .addItem(BottomNavigationItem(R.mipmap.main_tab_pt, "老师"))
                .addItem(BottomNavigationItem(R.mipmap.main_tab_my, "我的"))
                .initialise()

        // This runs before the listener is attached, so the first home fragment is shown without a
        // tab-selected callback.
        setDefaultFragment()

        bottom_navigation_bar.setAutoHideEnabled(false);

        bottom_navigation_bar.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                var transaction = supportFragmentManager.beginTransaction()
                // A position outside 0..3 matches no branch, so an empty transaction is committed
                // and the content stays as it was.
                when (position) {
                    0 -> {
                        if (null == homeFragment) {
                            homeFragment = HomeFragment()
                        }
                        // replace swaps out whatever fragment is in ll_content and nothing is
                        // added to the back stack, so the back key never steps through earlier
                        // tabs and goes to onKeyDown instead.
                        transaction.replace(R.id.ll_content, homeFragment!!)
                    }

                    1 -> {
                        if (null == groupFragment) {
                            groupFragment = GroupFragment()
                        }
                        transaction.replace(R.id.ll_content, groupFragment!!)
                    }

                    2 -> {
                        if (null == privateCoachFragment) {
                            privateCoachFragment = PrivateCoachFragment()
                        }
                        transaction.replace(R.id.ll_content, privateCoachFragment!!)
                    }
                    3 -> {
                        if (null == myFragment) {
                            myFragment = MyFragment()
                        }
                        transaction.replace(R.id.ll_content, myFragment!!)
                    }
                }
                transaction.commit()
            }

            override fun onTabUnselected(position: Int) {

            }

            override fun onTabReselected(position: Int) {

            }
        })

    }

    // Time in milliseconds of the last back press that showed the toast; 0 means no press yet.
    private var mExitTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at t=10000 gives 10000-0 > 2000, so the toast shows and
            // mExitTime becomes 10000; a press at 11500 gives 1500, which is not above 2000, so
            // the app exits, while a press at 12500 would show the toast again.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序...", Toast.LENGTH_SHORT).show()
                mExitTime = System.currentTimeMillis()
            } else {
                AppUtils.exitApp()
            }
            // Returning true consumes the back press so the default handling does not finish the
            // activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun changeTabSelect(position: Int) {
        bottom_navigation_bar.selectTab(position)
    }

    override fun bindData() {
    }

    override fun initDagger() {
    }
}
