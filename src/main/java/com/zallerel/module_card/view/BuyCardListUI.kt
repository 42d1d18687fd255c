/*
 * Builds the buy-card screen for its activity as a white vertical column with a 44dp title bar
 * above a list that fills the rest. The list's adapter is created here from the activity's
 * dataList and stored on the activity, so buyCardListAdapter is set only once createView has run.
 */
package com.zallerel.module_card.view

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallerel.common_base.weight.UITitleView
import com.zallerel.module_card.R
import com.zallerel.module_card.adapter.BuyCardListAdapter
import com.zallerel.module_card.ui.BuyCardListActivity

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout

class BuyCardListUI : AnkoComponent<BuyCardListActivity> {

    override fun createView(ui: AnkoContext<BuyCardListActivity>): LinearLayout = with(ui) {

        verticalLayout {

            backgroundColor = resources.getColor(R.color.white)

            // The 0 passed to ankoView is the theme resource, meaning the title view gets no theme
            // override.
            ankoView({ UITitleView(it) }, 0) {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dip(44)
                )
                setTitle("购买会员卡")
            }

            ankoView({ RecyclerView(it) }, 0) {
                // Storing the adapter on the activity before assigning it below means the activity
                // and the RecyclerView hold the same instance.
                owner.buyCardListAdapter = BuyCardListAdapter(owner.dataList)
                layoutManager = LinearLayoutManager(owner)
                adapter = owner.buyCardListAdapter
            }.lparams(matchParent, matchParent)

        }

    }
}
