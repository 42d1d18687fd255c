package com.zallerel.component_pay.wxapi

/**
 * The map Alipay's PayTask.payV2 returns. resultStatus "9000" means paid, "8000" means the result
 * is still being confirmed; anything else is a failure. A missing map or key reads as "".
 */
class PayResult(rawResult: Map<String, String>?) {

    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
}
