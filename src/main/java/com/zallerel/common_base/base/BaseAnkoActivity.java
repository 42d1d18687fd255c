package com.zallerel.common_base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zallerel.common_base.mvp.BaseView;

/**
 * description: 用 Kotlin 代码（Anko）绘制 View 的 activity 基类
 * getContentView() builds and sets the views; then initDagger, initView and bindData run.
 */
public abstract class BaseAnkoActivity extends AppCompatActivity implements IBase, BaseView, IAnkoBase {

    public SPUtils spUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        spUtils = SPUtils.getInstance();
        getContentView();

        initDagger();
        initView();
        bindData();
    }
}
