/*
 * Builds the member-card list screen for its activity: a title bar, then a 44dp row whose
 * right-aligned text opens the buy-card screen through ARouter, then a list filling the remaining
 * space. The list adapter is built from the activity's dataList and stored on the activity as
 * myCardListAdapter during createView, so it is set only once this layout has been created.
 */
package com.zallerel.module_card.view

import android.view.Gravity
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.zallerel.common_base.arouter.ArouterUrl
import com.zallerel.common_base.weight.UITitleView
import com.zallerel.module_card.R
import com.zallerel.module_card.adapter.MyCardListAdapter
import com.zallerel.module_card.ui.MyCardListActivity

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class MyCardListUI : AnkoComponent<MyCardListActivity> {

    override fun createView(ui: AnkoContext<MyCardListActivity>): LinearLayout = with(ui) {

        verticalLayout {

            backgroundColor = resources.getColor(R.color.main_bg)

            ankoView({ UITitleView(it) }, 0) {
                layoutParams = LinearLayout.LayoutParams(
                    matchParent,
                    dip(44)
                )
                setTitle("我的会员卡")
            }

            relativeLayout {
                textView {
                    textColor = resources.getColor(R.color.main_dark_color)
                    textSize = 14f
                    text = "＋购买新卡"
                    gravity = Gravity.CENTER
                    // This is Anko's coroutine onClick, so the handler runs as a coroutine on the
                    // main thread; passing owner lets ARouter start the target from this activity.
                    onClick {
                        ARouter.getInstance().build(ArouterUrl.MODULE_MY_CARD_BUY_LIST).navigation(owner)
                    }
                }.lparams(wrapContent, matchParent){
                    alignParentRight()
                    rightMargin = dip(10)
                }
            }.lparams(matchParent, dip(44))

            ankoView({ RecyclerView(it) }, 0) {
                owner.myCardListAdapter = MyCardListAdapter(owner.dataList)
                layoutManager = LinearLayoutManager(owner)
                adapter = owner.myCardListAdapter
            }.lparams(matchParent, matchParent){
                // margin applies to all four sides, insetting the list by 10dp within the space
                // below the two 44dp rows.
                margin = dip(10)
            }

        }

    }
}
