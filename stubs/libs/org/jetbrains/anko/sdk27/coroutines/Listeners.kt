// Stand-in for Anko's sdk27 coroutines listeners (org.jetbrains.anko.sdk27.coroutines), written from the
// app's calls: onClick {}. The handler runs directly on the UI thread (no coroutine library here).
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
