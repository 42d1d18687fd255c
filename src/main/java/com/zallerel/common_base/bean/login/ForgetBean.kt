/*
 * Empty subclass of BaseBean, adding no fields or behaviour.
 */
package com.zallerel.common_base.bean.login

import com.zallerel.common_base.bean.BaseBean

class ForgetBean : BaseBean()
