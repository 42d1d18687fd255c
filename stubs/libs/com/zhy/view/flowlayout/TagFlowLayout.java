// Stand-in for FlowLayout (com.zhy.view.flowlayout.TagFlowLayout), written from the app's calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A FlowLayout whose children are the views its TagAdapter returns. */
public class TagFlowLayout extends FlowLayout {

    @SuppressWarnings("rawtypes")
    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            if (tag.getParent() == null) addView(tag);
        }
    }

    @SuppressWarnings("rawtypes")
    public TagAdapter getAdapter() {
        return mTagAdapter;
    }
}
