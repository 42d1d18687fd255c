/*
 * Builds a title bar by inflating a shared header layout, with a title and an optional back arrow.
 * The two-argument constructor reads the XML attributes before inflating, so initView applies
 * those values. The one-argument constructor keeps the defaults of an empty title and a visible
 * arrow.
 */
package com.zallerel.common_base.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zallerel.common_base.R

class UITitleView : LinearLayout{

    /**
     * Defaults that initAttributes may overwrite; initView reads them only after that step.
     */
    private var showLeftArrow = true
    private var titleText = ""
    private lateinit var tvTitle: TextView
    private lateinit var iv_btn_left_arrow: ImageView

    constructor(context: Context) : super(context){
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initAttributes(attrs,context)
        initView(context)
    }

    private fun initAttributes(attrs: AttributeSet?, context: Context) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.title_bar)
        showLeftArrow = typedArray.getBoolean(R.styleable.title_bar_leftArrow,true)
        titleText = typedArray.getString(R.styleable.title_bar_title) ?: ""

        typedArray.recycle()
    }

    private fun initView(context: Context){
        // Inflated with no parent and then added as a child, so the header ends up nested inside
        // this LinearLayout.
        val mView = LayoutInflater.from(context).inflate(R.layout.widget_common_headlayout,null)
        tvTitle = mView.findViewById(R.id.common_toolbar)
        iv_btn_left_arrow = mView.findViewById(R.id.iv_btn_left_arrow)
        // The back arrow closes the hosting activity
        iv_btn_left_arrow.setOnClickListener{
            (this@UITitleView.context as Activity).finish()
        }

        // Both setters use the lateinit views found above, so they work only after inflation has
        // run.
        setLeftArrowVisble(showLeftArrow)
        setTitle(titleText)
        addView(mView)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setLeftArrowVisble(visible: Boolean){
        iv_btn_left_arrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
