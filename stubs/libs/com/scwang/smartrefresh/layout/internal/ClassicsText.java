// Stand-in for SmartRefreshLayout 1.x (the part ClassicsHeader and ClassicsFooter share), written
// from the app's calls: a one-line text view in the layout's primary colours.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class ClassicsText extends TextView {

    protected ClassicsText(Context context, String idleText) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        setText(idleText);
    }

    public View getView() {
        return this;
    }

    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) setTextColor(colors[1]);
    }
}
