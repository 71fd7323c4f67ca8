/*
 * Exercises the wallet, withdrawal, bank card binding and unbinding, deposit payment, pay-password
 * and fine screens under Robolectric against the BackendRule fake server. Every helper that acts
 * on a screen ends with backend.settle, so assertions see the server's replies. next() takes the
 * intent the application last started and builds a fresh activity from it. Pay-password checks are
 * mostly not typed: the test hands the caller RESULT_OK through receiveResult, or forwards the
 * unbinding screen's result. The click guard is cleared once in @Before, and later() moves the
 * clock past it between taps made close together.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendRule;
import backend.FakeBackend;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.UserUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;

/** Wallet part: wallet figures, withdraw, payout card, deposit, pay password, fines. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Started activities are recorded on the application's shadow, which next() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() throws Exception {
        // The session as the app restores it at start: saved user and token.
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"jwt\":\"jwt-20417\",\"userid\":\"20417\",\"auth_status\":3}");
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        UserUtil.getInstance().initLogin();
        // lastClickTime is static. It is set far back, and halved so that the current time minus
        // it cannot overflow a long, so a test's first tap passes the guard.
        java.lang.reflect.Field last = com.dalriza.common.utils.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        // settle after setup, so the requests a screen makes on opening are answered before the
        // test reads it.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        backend.settle();
        return activity;
    }

    private <T extends Activity> T next(Class<T> cls) throws Exception {
        // Takes the next started intent off the shadow's queue and checks that it targets cls
        // before building it; each call consumes one intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(Activity a, int id) throws Exception {
        // performClick on the view found by id, without going through a touch.
        a.findViewById(id).performClick();
        backend.settle();
    }

    /** A finger on the shown word, then the server's answers. */
    private void touch(Activity a, String word) throws Exception {
        Phone.touch(a, word);
        backend.settle();
    }

    /** Taps the view showing exactly this text, or its nearest clickable parent (popup buttons, list rows). */
    private void clickText(Activity a, String label) throws Exception {
        // later() first, so this click is not swallowed by the guard after an earlier tap.
        later();
        View v = find(a.getWindow().getDecorView(), label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        backend.settle();
    }

    private static View find(View v, String label) {
        // Matches exact text on a shown TextView. An empty label instead matches the first
        // GridView, which is how keys finds the keypad.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof GridView && label.isEmpty()) return v;
        // Children are searched last to first, so a view added later in a group, such as a popup
        // over the screen, is found before an earlier one with the same text.
        if (v instanceof ViewGroup) for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
            View found = find(((ViewGroup) v).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /** Presses the pay-password keypad: digits, x = delete. */
    private void keys(Activity a, String digits) throws Exception {
        GridView grid = (GridView) find(a.findViewById(R.id.virtualKeyboardView), "");
        // Keypad positions: '1'..'9' are 0..8, '0' is 10 and 'x' (delete) is 11. So "135790"
        // presses 0, 2, 4, 6, 8, 10, and "x0" deletes the last digit and adds 0.
        for (char c : digits.toCharArray()) grid.performItemClick(null, c == 'x' ? 11 : c == '0' ? 10 : c - '1', 0);
        backend.settle();
    }

    /** Lets the app's 500 ms double-tap guard pass again. */
    private static void later() {
        // Advancing the main looper clock by a second runs pending tasks and leaves more than 500
        // ms since the last tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t.getView();
        // For a toast with no view, the text is read through ShadowToast; otherwise it comes from
        // the view or its android.R.id.message child.
        return v == null ? ShadowToast.getTextOfLatestToast() : ((TextView) (v instanceof TextView ? v : v.findViewById(android.R.id.message))).getText().toString();
    }

    /** The JSON body and decoded query of the only request to path. */
    private String sent(String path) throws Exception {
        List<FakeBackend.Request> found = backend.server().requests(path);
        // Fails when the path was requested zero times or more than once.
        assertEquals(path, 1, found.size());
        // query goes through String.valueOf, so a request without one appends "null" after the
        // body. Decoding lets checks such as pageNum=1 match plain text.
        return found.get(0).body + " " + URLDecoder.decode(String.valueOf(found.get(0).query), "UTF-8");
    }

    // My tab > wallet shows the balance, the deposit, the payout card, and opens the income details.
    @Test
    public void walletShowsFiguresAndOpensIncomeDetails() throws Exception {
        QianBaoActivity wallet = open(QianBaoActivity.class, new Intent(app, QianBaoActivity.class));
        // With the default answers, the wallet shows the balance, the unfinished income, an unpaid
        // deposit with its pay button, and a masked bank card.
        assertEquals("5286.50", text(wallet, R.id.tv_account));
        assertEquals("320.00", text(wallet, R.id.tv_unfinished));
        assertEquals("0.00元", text(wallet, R.id.tv_baozheng));
        assertEquals("缴纳", text(wallet, R.id.tv_quchu));
        assertEquals("中国工商银行", text(wallet, R.id.tv_card_title));
        assertEquals("卡号：622202*********5702", text(wallet, R.id.tv_card_num));
        assertEquals("绑定微信钱包", text(wallet, R.id.tv_wx_title));
        // No pending withdrawal, so its row stays gone.
        assertEquals(View.GONE, wallet.findViewById(R.id.tv_waiting_withdraw).getVisibility());

        touch(wallet, "明细");
        MingxiActivity details = next(MingxiActivity.class);
        // Details asks for unfinished income with a path that carries 1 and 10.
        assertEquals(1, backend.server().requests("/withdraw/unfinishedIncomeDetails/1/10").size());
        assertTrue(find(details.getWindow().getDecorView(), "320.00元") != null);
    }

    // Rules: a pending withdrawal and a deposit on its way out change the wallet's rows; the
    // new balance details group records by day and open one record.
    @Test
    public void walletRowsFollowPendingStatesAndDetailsOpenRecords() throws Exception {
        // These answers replace the defaults: a zero balance with 200.00 pending, a 500.00 deposit
        // being transferred out in 7 days, and a bound WeChat wallet.
        backend.server().answer("/withdraw/driverWalletInfo", "{\"wallet_balance\":\"0\",\"unfinished_income\":\"0.00\",\"pending_withdraw\":\"200.00\"}");
        backend.server().answer("/withdraw/depositInfo", "{\"deposit_balance\":\"500.00\",\"pending_withdraw\":\"0\",\"estimateTransferOutDays\":7,\"isDepositPaid\":2}");
        backend.server().answer("/wechat/getWxAppOpenid", "{\"openId\":\"oWx20417\",\"wxNickName\":\"老王\"}");
        QianBaoActivity wallet = open(QianBaoActivity.class, new Intent(app, QianBaoActivity.class));
        // The server's "0" is shown as 0.00.
        assertEquals("0.00", text(wallet, R.id.tv_account));
        assertEquals("待处理提现: 200.00元", text(wallet, R.id.tv_waiting_withdraw));
        // estimateTransferOutDays fills the deposit status: 7 gives (7天后到账).
        assertEquals("(7天后到账)", text(wallet, R.id.tv_bjz_status));
        touch(wallet, "取消转出");
        // The confirm popup's 确定 is found by text, and its clickable parent is pressed.
        clickText(wallet, "确定");
        assertEquals(1, backend.server().requests("/withdraw/revokeDepositTransferOut").size());

        // The bound WeChat wallet is unbound from its row; the row offers binding again.
        assertEquals("微信昵称:老王", text(wallet, R.id.tv_wx_title));
        touch(wallet, "解绑");
        assertEquals(1, backend.server().requests("/wechat/unbindWxOpenid").size());
        assertEquals("绑定微信钱包", text(wallet, R.id.tv_wx_title));
        // A height above zero shows the bind button is laid out again after unbinding.
        assertTrue(Phone.find(wallet.getWindow().getDecorView(), "去绑定").getHeight() > 0);

        MingXiV2 list = open(MingXiV2.class, new Intent(app, MingXiV2.class));
        // The details list asks for page 1 in the query string.
        assertTrue(sent("/withdraw/moneyDetails").contains("pageNum=1"));
        // Records are grouped by day, with a header giving that day's spending and income totals.
        assertTrue(find(list.getWindow().getDecorView(), "支出200.00元 收入 450.00元") != null);
        touch(list, "订单收入");
        MingXiV2Detail detail = next(MingXiV2Detail.class);
        // Opening a record asks for its detail by the id from the list answer.
        assertTrue(sent("/withdraw/moneyDetails/detail").contains("id=88101"));
        assertEquals("+450.00", text(detail, R.id.money));
        // An order-income record shows the order section.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.orderview).getVisibility());
    }

    // Wallet > withdraw: amount to the bank card, pay password, then the withdrawal is sent.
    @Test
    public void withdrawToBankCardAfterPayPassword() throws Exception {
        QianBaoActivity wallet = open(QianBaoActivity.class, new Intent(app, QianBaoActivity.class));
        touch(wallet, "提现");
        TiXianActivity withdraw = next(TiXianActivity.class);
        assertEquals("可提现余额5286.50元", text(withdraw, R.id.tv_total_money));
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("3500");
        touch(withdraw, "提现到银行卡");
        assertTrue(((android.widget.RadioButton) withdraw.findViewById(R.id.rb_card)).isChecked());
        touch(withdraw, "提现");
        // Withdrawing opens SecPswdOldActivity in verify mode to ask for the pay password, and the
        // withdrawal waits for its result.
        Intent password = shadowOf(app).getNextStartedActivity();
        assertEquals(SecPswdOldActivity.class.getName(), password.getComponent().getClassName());
        assertTrue(password.getBooleanExtra("verifySecPSWD", false));
        // RESULT_OK is handed back as if the password were right; only then is the withdrawal
        // sent.
        shadowOf(withdraw).receiveResult(password, Activity.RESULT_OK, new Intent());
        backend.settle();
        String sent = sent("/withdraw/driverWithdraw");
        // payType 1 goes with the bank-card choice, and the money is sent as the typed string.
        assertTrue(sent, sent.contains("\"money\":\"3500\"") && sent.contains("\"payType\":\"1\""));
        assertTrue(withdraw.isFinishing());
    }

    // Rules: empty amount, over the balance, and small amounts to the bank card are refused.
    @Test
    public void withdrawRefusesWrongAmounts() throws Exception {
        QianBaoActivity wallet = open(QianBaoActivity.class, new Intent(app, QianBaoActivity.class));
        touch(wallet, "提现");
        TiXianActivity withdraw = next(TiXianActivity.class);
        // The bank card is chosen before the checks, so the 3000 minimum applies.
        touch(withdraw, "提现到银行卡");
        touch(withdraw, "提现");
        // An empty amount is refused first.
        assertEquals("请输入提现金额", toast());
        EditText money = withdraw.findViewById(R.id.et_money);
        money.setText("1000");
        touch(withdraw, "提现");
        // 1000 is under the 3000 bank-card minimum.
        assertEquals("3000元以下金额请使用微信提现", toast());
        money.setText("20000");
        touch(withdraw, "提现");
        // 20000 is over the 5286.50 balance.
        assertEquals("可提现金额不足", toast());
        // None of the refusals starts the password screen or sends a withdrawal.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(backend.server().requests("/withdraw/driverWithdraw").isEmpty());

        // 全部提现 fills in the whole balance, which the bank card takes: the pay password is asked.
        touch(withdraw, "全部提现");
        assertEquals("5286.50", money.getText().toString());
        touch(withdraw, "提现");
        // 5286.50 passes both checks: it is over 3000 and not over the balance.
        assertEquals(SecPswdOldActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // Wallet > edit bank card: fields, verify, pay password, then the card is saved and handed back.
    @Test
    public void bankCardIsSavedAfterPayPassword() throws Exception {
        QianBaoActivity wallet = open(QianBaoActivity.class, new Intent(app, QianBaoActivity.class));
        touch(wallet, "修改");
        CardActivity card = next(CardActivity.class);
        touch(card, "保存");
        // Saving with the bank field empty is refused with a toast.
        assertEquals("请输入开户银行", toast());
        // By this point the card-verify request has been made exactly once.
        assertEquals(1, backend.server().requests("/withdraw/waitWithdrawalBankCardVerify").size());
        ((EditText) card.findViewById(R.id.et_bank)).setText("招商银行");
        EditText number = card.findViewById(R.id.et_code);
        number.setText("6225");
        // The 清除 beside the card number (shown once it holds text) empties it.
        View clear = ((ViewGroup) card.findViewById(R.id.ivClear2).getParent()).getChildAt(1);
        Phone.touch(card.getWindow().getDecorView(), clear, "清除");
        assertEquals("", number.getText().toString());
        // Once the number is empty, the clear button takes no height.
        assertEquals(0, clear.getHeight());
        number.setText("6225880212345678");
        ((EditText) card.findViewById(R.id.et_name)).setText("王建国");
        ((EditText) card.findViewById(R.id.et_address)).setText("杭州分行");
        // The clear tap was just made, so the clock is moved past the guard before saving.
        later();
        touch(card, "保存");
        Intent password = shadowOf(app).getNextStartedActivity();
        assertEquals(SecPswdOldActivity.class.getName(), password.getComponent().getClassName());
        // The password result is handed back as correct, which lets the card save go ahead.
        shadowOf(card).receiveResult(password, Activity.RESULT_OK, new Intent());
        backend.settle();
        String sent = sent("/withdraw/driverBankSave");
        assertTrue(sent, sent.contains("\"number\":\"6225880212345678\"") && sent.contains("\"bankname\":\"招商银行\""));
        // After saving, the card screen returns RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
    }

    // Unbind: the card screen's title button, verify, pay password: the card is unbound, nothing is
    // saved, the card screen closes and the wallet shows no card.
    @Test
    public void bankCardUnbindSavesNothingAndTheWalletShowsNoCard() throws Exception {
        QianBaoActivity wallet = open(QianBaoActivity.class, new Intent(app, QianBaoActivity.class));
        touch(wallet, "修改");
        CardActivity card = next(CardActivity.class);
        // The title button 解绑 starts the unbinding screen with verifySecPSWD set.
        touch(card, "解绑");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("verifySecPSWD", false));
        CardUnbindingActivity unbind = open(CardUnbindingActivity.class, intent);
        // From here on the card info answer is null, so the wallet's next refresh finds no card.
        backend.server().answer("/withdraw/driverBankInfo", null); // the server no longer has a card
        // Six digits complete the password on the unbinding screen, which then sets its result and
        // finishes.
        keys(unbind, "246802");
        // Robolectric does not carry results between separately built activities, so the unbinding
        // screen's result is forwarded to the card screen by hand.
        shadowOf(card).receiveResult(intent, shadowOf(unbind).getResultCode(), shadowOf(unbind).getResultIntent());
        backend.settle();
        assertEquals(1, backend.server().requests("/withdraw/unbindDriverBankCard").size());
        assertTrue(backend.server().requests("/withdraw/driverBankSave").isEmpty());
        // Both screens finish: the unbinding screen, and the card screen that received its result.
        assertTrue(unbind.isFinishing() && card.isFinishing());
        // The same wallet instance has refreshed its card row and now offers 添加.
        assertEquals("添加银行卡", text(wallet, R.id.tv_card_title));
        touch(wallet, "添加");
        assertEquals(CardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // Wallet > pay deposit: an order is made, Alipay is handed the order, and the deposit stays unpaid.
    @Test
    public void depositStaysUnpaidUntilThePaymentIsConfirmed() throws Exception {
        QianBaoActivity wallet = open(QianBaoActivity.class, new Intent(app, QianBaoActivity.class));
        touch(wallet, "缴纳");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Paying the deposit starts PayActivity with the deposit number from the default answers.
        assertEquals("BZJ202412150001", intent.getStringExtra("depositno"));
        // The controller is kept so the screen can be paused and resumed below.
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
        backend.settle();
        PayActivity pay = controller.get();
        assertEquals("500.00", text(pay, R.id.tv_price));
        touch(pay, "确认支付");
        String sent = sent("/withdraw/depositPaySubmit");
        // paytype 3 is sent with no method chosen, alongside the deposit number.
        assertTrue(sent, sent.contains("\"depositno\":\"BZJ202412150001\"") && sent.contains("\"paytype\":\"3\""));
        // Pause then resume is how a return from the payment app looks; the resume queries the
        // payment status by the id from the submit answer.
        controller.pause().resume();
        backend.settle();
        assertEquals(1, backend.server().requests("/api/adapay/queryPaymentStatus/AP202412150001").size());
        // The status row appears, and the screen stays open while the payment is unconfirmed.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_pay_status).getVisibility());
        assertFalse(pay.isFinishing());
        touch(pay, "已完成支付");
        // The payment check finds no result, so the screen still stays open.
        assertEquals("未查询到支付结果", toast());
        assertFalse(pay.isFinishing());
    }

    // Mistake: WeChat chosen without WeChat installed: nothing is ordered.
    @Test
    public void depositByWeChatNeedsWeChat() throws Exception {
        PayActivity pay = open(PayActivity.class, new Intent(app, PayActivity.class).putExtra("depositno", "BZJ202412150001"));
        touch(pay, "微信");
        // Touching the label checks the WeChat radio button.
        assertEquals(R.id.rb_wechat, ((android.widget.RadioGroup) pay.findViewById(R.id.rg_pay)).getCheckedRadioButtonId());
        touch(pay, "确认支付");
        // Without WeChat installed, no deposit order is submitted.
        assertEquals("您未安装微信", toast());
        assertTrue(backend.server().requests("/withdraw/depositPaySubmit").isEmpty());
    }

    // Settings > pay password (none yet): six digits twice, then the password is set.
    @Test
    public void payPasswordIsSetAfterTwoMatchingEntries() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        // The row is pressed by id; with no pay password set yet, the set screen opens.
        click(settings, R.id.rl_verify_password);
        SecPswdSetActivity set = next(SecPswdSetActivity.class);
        // Six digits move straight on to the confirm screen.
        keys(set, "135790");
        SecPswdVerifyActivity verify = next(SecPswdVerifyActivity.class);
        // A different sixth digit: 135791 against 135790.
        keys(verify, "135791");
        touch(verify, "确定");
        assertEquals("两次输入的密码不一致", toast());
        // A mismatch sends nothing.
        assertTrue(backend.server().requests("/api/user/setSecondaryPassword").isEmpty());
        // x deletes the last 1 and 0 replaces it, giving 135790.
        keys(verify, "x0");
        // The previous 确定 touch was under 500 ms ago, so the clock is moved on.
        later();
        touch(verify, "确定");
        // The password is sent as entered, under secondaryPassword.
        assertTrue(sent("/api/user/setSecondaryPassword").contains("\"secondaryPassword\":\"135790\""));
        assertTrue(verify.isFinishing());
    }

    // Change: the old password is checked first; a wrong one clears the boxes and goes nowhere.
    @Test
    public void payPasswordChangeChecksTheOldOne() throws Exception {
        // The type in the decide answer sends the settings row to the old-password check first.
        backend.server().answer("/api/user/decideSecondaryPassword", "{\"type\":\"changeSecondaryPassword\"}");
        // The check answers with a failure code, a message and data.
        backend.server().answer("/api/user/checkSecondaryPassword", "2", "密码错误", "{\"sp_residue_degree\":4}");
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        click(settings, R.id.rl_verify_password);
        SecPswdOldActivity old = next(SecPswdOldActivity.class);
        keys(old, "111111");
        // The old password is checked as soon as the sixth digit is typed, under
        // secondary_password.
        assertTrue(sent("/api/user/checkSecondaryPassword").contains("\"secondary_password\":\"111111\""));
        // A wrong password clears the first box and opens nothing.
        assertEquals("", text(old, R.id.tv_code1));
        assertNull(shadowOf(app).getNextStartedActivity());
        // An empty object now answers the check as a success.
        backend.server().answer("/api/user/checkSecondaryPassword", "{}");
        keys(old, "246802");
        Intent set = shadowOf(app).getNextStartedActivity();
        assertEquals(SecPswdSetActivity.class.getName(), set.getComponent().getClassName());
        // The set screen gets the old password and an action code in its extras.
        assertEquals("246802", set.getStringExtra("oldCode"));
        assertEquals(408, set.getIntExtra("action", 0));
    }

    // Violation centre > pay fine: the bill is shown and paid from the balance; WeChat needs WeChat.
    @Test
    public void fineIsShownAndPaidFromBalance() throws Exception {
        Intent intent = new Intent(app, PayFineActivity.class).putExtra("orderNo", "WZ202412090003").putExtra("orderId", "9001")
                .putExtra("totalPrice", "120.00").putExtra("technologyFee", "20.00").putExtra("fine", "100.00");
        PayFineActivity pay = open(PayFineActivity.class, intent);
        // orderId 9001 makes the screen load the bill by that id on opening.
        assertEquals(1, backend.server().requests("/api/driverFine/payFine/9001").size());
        assertEquals("120.00", text(pay, R.id.tvTotalPrice));
        // The breakdown line joins the fee and fine extras with their labels.
        assertEquals("服务费:¥20.00 违规罚款:¥100.00", text(pay, R.id.tvTechnoLogyFeeFine));
        touch(pay, "微信支付");
        touch(pay, "确认支付");
        // WeChat chosen without WeChat installed is refused with a toast.
        assertEquals("您未安装微信", toast());
        touch(pay, "余额支付");
        // later() is needed because 确认支付 was touched just before.
        later();
        // A null data answer is the successful balance payment.
        backend.server().answer("/api/driverFine/payFineByBalance/9001", null); // the server takes the money
        touch(pay, "确认支付");
        assertEquals(1, backend.server().requests("/api/driverFine/payFineByBalance/9001").size());
        // Paying from the balance closes the screen.
        assertTrue(pay.isFinishing());
    }

    // Branch: with no fine the bill is the offline technical-service fee, looked up by order number.
    @Test
    public void offlineServiceFeeIsLookedUpByOrderNumber() throws Exception {
        Intent intent = new Intent(app, PayFineActivity.class).putExtra("orderNo", "WZ202412090003").putExtra("orderId", "")
                .putExtra("totalPrice", "35.00").putExtra("technologyFee", "35.00").putExtra("fine", "");
        PayFineActivity pay = open(PayFineActivity.class, intent);
        // An empty orderId and fine switch the lookup to the offline fee by order number.
        assertEquals(1, backend.server().requests("/api/driverFine/payOfflineMsgFeeFine/WZ202412090003").size());
        // The title names the technical service fee instead of a fine.
        assertEquals("技术服务费", text(pay, R.id.tvTitleStr));
        assertEquals("35.00", text(pay, R.id.tvTotalPrice));
    }
}
