/*
 * Robolectric tests of the member-card screens, run against the stub server that AppTestBase
 * holds: the member's own card list and a card's detail, the cards on sale, and buying one through
 * the storage-permission check, the agreement popup, the signature pad and the pay screen. Each
 * test logs in, opens a screen by its route or launches the intent the previous screen started,
 * then checks shown texts and what the server's Store recorded. Every access to the Store in this
 * file holds the Store's lock. The helpers at the end locate lists, answer the permission request,
 * draw strokes and listen in on the pay screen's handler.
 */
package com.zallerel.module_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zallerel.common_base.bean.my.BuyCardDetailBean;
import com.zallerel.common_base.weight.SignatureView;
import com.zallerel.common_module.single_panel.SinglePanelActivity;
import com.zallerel.component_pay.BasePayActivity;
import com.zallerel.component_pay.PayActivity;
import com.zallerel.module_card.ui.BuyCardDetailActivity;
import com.zallerel.module_card.ui.BuyCardListActivity;
import com.zallerel.module_card.ui.MyCardDetailActivity;
import com.zallerel.module_card.ui.MyCardListActivity;
import com.zallerel.stds.R;
import com.zallerel.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store;

/** My member cards, and buying a card: audit, agreement, signature, pay. */
public class CardTest extends AppTestBase {

    @Test
    public void myCardsListTheMembersCardsAndOpenOnesDetail() throws Exception {
        logIn();
        MyCardListActivity list = open("/module_card/card_list");
        // rows waits until the adapter holds exactly two cards and lays the list out, so
        // getChildAt(0) and getChildAt(1) are real row views.
        RecyclerView rows = rows(list, 2);
        assertEquals("20次团课卡", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("状态：正常", text(rows.getChildAt(0), R.id.tv_status));
        // The row shows the long card number, while the click below passes only the id 701 to the
        // detail screen.
        assertEquals("ID：0110010701", text(rows.getChildAt(0), R.id.tv_venue));
        assertEquals("状态：冻结", text(rows.getChildAt(1), R.id.tv_status));

        rows.getChildAt(0).performClick();
        // nextStarted() gives the intent the click started, which launch() then turns into the
        // next screen.
        Intent next = nextStarted();
        assertEquals(MyCardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("701", next.getStringExtra("id"));
        MyCardDetailActivity detail = launch(next);
        // The detail fills in later than the launch, so the test waits for the name before reading
        // the other fields.
        waitUntil(() -> !text(detail, R.id.tv_card_name).isEmpty());
        assertEquals("20次团课卡", text(detail, R.id.tv_card_name));
        assertEquals("0110010701", text(detail, R.id.tv_card_id));
        assertEquals("15", text(detail, R.id.tv_shengyu_value));
        assertEquals("1次/7天", text(detail, R.id.tv_qingjia));
        assertEquals("力健·国贸店", text(detail, R.id.tv_venue_name));
    }

    @Test
    public void buyingACardGoesThroughAuditAgreementSignatureAndPayAndStaysUnpaid() throws Exception {
        logIn();
        // Granted up front, so the tap on tv_buy goes straight to the agreement; the refusal test
        // below leaves it ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BuyCardDetailActivity detail = buyDetailFromList();

        detail.findViewById(R.id.tv_buy).performClick();
        // By the time the popup shows, the server holds exactly one sell audit, as checked below.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        synchronized (server.store()) {
            assertEquals(1, server.store().sellAudits.size());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View agreement = popup.getContentView();
        assertEquals("类型：时间卡", text(agreement, R.id.tv_type));
        assertEquals("有效期：365天", text(agreement, R.id.tv_youxiaoqi));
        assertEquals("￥ 2999", text(agreement, R.id.tv_card_price));
        WebView terms = agreement.findViewById(R.id.wv_webview);
        // The terms are loaded into the WebView as data, so the shadow's last loaded data is
        // searched for the agreement's title.
        assertTrue(shadowOf(terms).getLastLoadData().data.contains("力健会员入会协议"));

        agreement.findViewById(R.id.tv_sign).performClick();
        Intent signIntent = nextStarted();
        assertEquals(SinglePanelActivity.class.getName(), signIntent.getComponent().getClassName());
        assertEquals("501", ((BuyCardDetailBean.DataBean) signIntent.getSerializableExtra("dataBean")).getId());
        // Signing hands over to SinglePanelActivity with the card's bean (id 501) and closes the
        // detail screen.
        assertTrue(detail.isFinishing());

        SinglePanelActivity sign = launch(signIntent);
        sign.findViewById(R.id.tv_baocun).performClick();
        // Saving before any stroke shows this toast.
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        new File("/sdcard").mkdirs();
        SignatureView pad = sign.findViewById(R.id.mSignatureView);
        stroke(pad, 20, 20, 120, 60);
        sign.findViewById(R.id.tv_clear).performClick();
        // Clearing resets the pad's touched flag; the second stroke then marks it again before
        // saving.
        assertFalse(pad.getTouched());
        stroke(pad, 30, 40, 160, 90);
        sign.findViewById(R.id.tv_baocun).performClick();
        // The sign screen finishes once the save is done; by then one PNG has reached the server.
        waitUntil(sign::isFinishing);
        String url;
        synchronized (server.store()) {
            assertEquals(1, server.store().uploads.size());
            Store.Upload png = server.store().uploads.values().iterator().next();
            assertEquals("image/png", png.contentType);
            // The URL is rebuilt from the upload's stored name; the pay intent and the order's
            // signUrl must both equal it.
            url = server.baseUrl() + "/uploads/" + png.name;
        }

        Intent payIntent = nextStarted();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals(url, payIntent.getStringExtra("url"));
        PayActivity pay = launch(payIntent);
        assertEquals("会员卡类型：时间卡", text(pay, R.id.tv_card_type));
        assertEquals("有效期：365天", text(pay, R.id.tv_card_date));
        assertEquals("金额：2999", text(pay, R.id.tv_card_price));

        ((CompoundButton) pay.findViewById(R.id.rb_t2)).setChecked(true);
        // rb_t1 and rb_t2 exclude each other; with rb_t2 chosen the order below is placed as
        // alipay, while the WeChat test picks rb_t1 and gets wx.
        assertFalse(((CompoundButton) pay.findViewById(R.id.rb_t1)).isChecked());
        // The listener must be in place before the tap, since the pay answer can arrive as soon as
        // the order is placed.
        Map<?, ?>[] payAnswer = payAnswerOf(pay);
        pay.findViewById(R.id.tv_pay).performClick();
        // The order is written by the server, so its count is polled, each time under the Store's
        // lock.
        waitUntil(() -> {
            synchronized (server.store()) {
                return server.store().orders.size() == 1;
            }
        });
        synchronized (server.store()) {
            Store.Order order = server.store().orders.get(0);
            assertEquals("alipay", order.paymentType);
            assertEquals(501, order.categoryId);
            assertEquals(1001, order.memberId);
            assertEquals(url, order.signUrl);
            assertEquals("pending", order.status);
        }
        // The served Alipay SDK answers on its worker thread; it cannot pay here, so the answer is
        // unpaid: the pay screen stays open and nothing else starts.
        waitUntil(() -> payAnswer[0] != null);
        assertNotEquals("9000", payAnswer[0].get("resultStatus"));
        // Lets the pay screen's own handler process the answer, which it still receives because
        // the recording callback returns false, before checking that the screen stayed open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void refusingTheStoragePermissionOffersTheAppSettingsInsteadOfTheAgreement() throws Exception {
        logIn();
        BuyCardDetailActivity detail = buyDetailFromList();
        detail.findViewById(R.id.tv_buy).performClick();
        // Without the permission the tap starts the platform's permission request instead, and no
        // popup is shown yet.
        Intent request = permissionRequest(detail);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // A denial brings up a dialog whose positive button opens this app's details page in
        // Settings.
        answerPermission(detail, request, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(detail).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI is package: plus the app's package name, which selects this app's page.
        assertEquals("package:" + detail.getPackageName(), settings.getData().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Asked again and granted this time: the agreement shows.
        detail.findViewById(R.id.tv_buy).performClick();
        request = permissionRequest(detail);
        // Granted before answering, so any later check of the permission also finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerPermission(detail, request, PackageManager.PERMISSION_GRANTED);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aCardWithoutAnAppPriceIsNotSold() throws Exception {
        logIn();
        BuyCardListActivity list = buyList();
        RecyclerView rows = rows(list, 3);
        assertEquals("私教体验卡", text(rows.getChildAt(2), R.id.tv_card_name));
        // The third card has no app price: its row shows a placeholder, and tapping it toasts
        // instead of opening a detail.
        assertEquals("暂无移动端售价", text(rows.getChildAt(2), R.id.tv_card_price));
        rows.getChildAt(2).performClick();
        assertEquals("该卡暂不开放购买", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void payingWithWeChatOrdersTheCardAndHandsOverToWeChat() throws Exception {
        logIn();
        String url;
        synchronized (server.store()) {
            // Stores an upload directly in the Store, so this test has a sign URL without going
            // through the signature screen.
            url = server.baseUrl() + server.store().saveUpload(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, "sign.png", "image/png", null);
        }
        BuyCardDetailBean.DataBean card = new BuyCardDetailBean.DataBean();
        card.setId("502");
        card.setType_name("次卡");
        card.setValidPeriod(180);
        card.setApp_sell_price("1200");
        // Opens the pay screen by its route with a hand-built card bean and the stored URL as
        // extras.
        ARouter.getInstance().build("/component_pay/pay_main").withSerializable("dataBean", card).withString("url", url)
                .navigation(RuntimeEnvironment.getApplication());
        PayActivity pay = launch(nextStarted());
        ((CompoundButton) pay.findViewById(R.id.rb_t2)).setChecked(true);
        ((CompoundButton) pay.findViewById(R.id.rb_t1)).setChecked(true);
        // Checking rb_t2 then rb_t1 leaves only rb_t1 on, so the order goes out as wx.
        assertFalse(((CompoundButton) pay.findViewById(R.id.rb_t2)).isChecked());
        pay.findViewById(R.id.tv_pay).performClick();
        // Unlike the alipay path, this one ends with the pay screen finishing.
        waitUntil(pay::isFinishing);
        synchronized (server.store()) {
            Store.Order order = server.store().orders.get(0);
            assertEquals("wx", order.paymentType);
            assertEquals(502, order.categoryId);
            assertEquals("pending", order.status);
        }
    }

    // ---- helpers ----

    /** Waits for the system's permission request that the screen starts, and returns it. */
    private static Intent permissionRequest(Activity a) {
        // A one-slot array lets the lambda keep the intent it polled.
        Intent[] request = new Intent[1];
        // Each poll takes the next started intent off the shadow's queue, so the one that ends the
        // wait is kept in the slot.
        waitUntil(() -> (request[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request[0].getAction());
        // The action and extra names are those the platform uses for runtime permission requests;
        // the first permission asked for must be storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                request[0].getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        return request[0];
    }

    /** The member's answer to the permission request, delivered as the system delivers it. */
    private static void answerPermission(Activity a, Intent request, int result) {
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result});
        // receiveResult hands the answer to the activity as the result of that request; idling the
        // main looper runs whatever the activity posts in reply.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Notes the answer that Alipay's PayTask hands to the pay screen's handler, which still handles it. */
    private static Map<?, ?>[] payAnswerOf(PayActivity pay) throws Exception {
        // Reaches BasePayActivity's private mHandler by reflection, then sets the Handler's
        // mCallback.
        Field handlerField = BasePayActivity.class.getDeclaredField("mHandler");
        handlerField.setAccessible(true);
        Handler handler = (Handler) handlerField.get(pay);
        Field callback = Handler.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        Map<?, ?>[] answer = new Map<?, ?>[1];
        // Handler.dispatchMessage offers a message to mCallback first and calls handleMessage only
        // when it returns false, so this callback records messages with what 1 and still lets the
        // screen handle them.
        callback.set(handler, (Handler.Callback) msg -> {
            if (msg.what == 1) answer[0] = (Map<?, ?>) msg.obj;
            return false;
        });
        return answer;
    }

    /** Opens the cards on sale, taps 畅游年卡 (501) and opens its detail. */
    private BuyCardDetailActivity buyDetailFromList() throws Exception {
        BuyCardListActivity list = buyList();
        RecyclerView rows = rows(list, 3);
        assertEquals("畅游年卡", text(rows.getChildAt(0), R.id.tv_card_name));
        assertEquals("￥ 2999", text(rows.getChildAt(0), R.id.tv_card_price));
        rows.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(BuyCardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("id"));
        BuyCardDetailActivity detail = launch(next);
        waitUntil(() -> !text(detail, R.id.tv_card_name).isEmpty());
        assertEquals("￥ 2999", text(detail, R.id.tv_card_price));
        return detail;
    }

    /** Opens My cards and taps ＋购买新卡, as a member does. */
    private static BuyCardListActivity buyList() throws Exception {
        MyCardListActivity mine = open("/module_card/card_list");
        // Finds the button by its visible text anywhere in the window.
        withText(mine.getWindow().getDecorView(), TextView.class, "＋购买新卡").performClick();
        Intent next = nextStarted();
        assertEquals(BuyCardListActivity.class.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    /** A finger stroke across the pad. */
    private static void stroke(SignatureView pad, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // A down, a move to the midpoint and an up, 20 ms apart; stroke(pad, 20, 20, 120, 60)
        // passes through (70, 40).
        pad.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** The screen's list, once it holds that many rows, laid out. */
    private static RecyclerView rows(Activity a, int count) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(a.getWindow().getDecorView(), RecyclerView.class, lists);
        // Takes the first RecyclerView found under the window's decor view.
        RecyclerView rows = lists.get(0);
        // Waits for exactly count items, not at least, then lays the list out so its rows exist as
        // child views.
        waitUntil(() -> rows.getAdapter().getItemCount() == count);
        layOut(rows);
        return rows;
    }

    private static String text(View root, int id) {
        // Throws if the id is missing under root or names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}
