// Stand-in for Anko (org.jetbrains.anko.custom), written from the app's calls: ankoView(factory, theme) {}.
package org.jetbrains.anko.custom

import android.content.Context
import android.view.View
import android.view.ViewManager
import org.jetbrains.anko.addAnkoView

/** Builds a view with [factory] (in a context themed with [theme] if non-zero), runs [init], adds it here. */
inline fun <T : View> ViewManager.ankoView(factory: (ctx: Context) -> T, theme: Int, init: T.() -> Unit): T =
    addAnkoView(theme, factory, init)
