/*
 * Anko DSL builders that let layout code create a RecyclerView or UITitleView inline, optionally
 * themed, configure it through a lambda and attach it to the parent.
 */
package com.zallerel.common_base

import android.content.Context
import android.view.ViewManager
import androidx.recyclerview.widget.RecyclerView
import com.zallerel.common_base.weight.UITitleView
import org.jetbrains.anko.internals.AnkoInternals

public inline fun ViewManager.recyclerView(theme: Int = 0): RecyclerView = recyclerView(theme) {}

public inline fun ViewManager.recyclerView(theme: Int = 0, init: RecyclerView.() -> Unit): RecyclerView {
    // Wraps the parent's context in the theme only when needed, so 0 keeps it as is, and adds the
    // view after init so it joins the parent already configured.
    val context: Context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = RecyclerView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

public inline fun ViewManager.uiTitleView(theme: Int = 0): UITitleView = uiTitleView(theme) {}

public inline fun ViewManager.uiTitleView(theme: Int = 0, init: UITitleView.() -> Unit): UITitleView {
    val context: Context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = UITitleView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
