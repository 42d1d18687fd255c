/*
 * Sets the subclass's layout, then runs initDagger, initView and bindData in that order; unlike
 * BaseActivity, it does not inject route extras or set up SPUtils.
 */
package com.zallerel.common_base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * description: 承载多个 fragment 的 activity 基类
 */
public abstract class BaseFragmentActivity extends AppCompatActivity implements IBase, IViewBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayoutId());

        initDagger();
        initView();
        bindData();
    }
}
