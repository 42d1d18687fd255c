package com.zallerel.common_base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zallerel.common_base.mvp.BaseView;

/**
 * description: 所有 activity 的基类
 * Sets the layout, fills the @Autowired route extras, then calls initDagger, initView and bindData
 * in that order, like BaseFragment.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBase, BaseView, IViewBase {

    public SPUtils spUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayoutId());
        ARouter.getInstance().inject(this);
        spUtils = SPUtils.getInstance();

        initDagger();
        initView();
        bindData();
    }

    public SPUtils getSpUtils() {
        return spUtils;
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        // An absent key reads as false, so the user counts as logged out.
        return SPUtils.getInstance().getBoolean("login_status");
    }
}
