/*
 * Exercises WithdrawActivity against the Backend: verifiedUser seeds a realName with a bank card
 * and a balance, openLoaded waits for the card section, then amounts are typed and confirmed.
 * Outcomes are read from the screen's text views, toasts and tagged dialogs, and from the balance
 * and withdrawRecords in the user's State. A user without realName is sent down the certification
 * path instead.
 */
package com.smart.dntz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.dntz.R;
import com.smart.dntz.Screens;
import com.smart.dntz.SignedIn;
import com.smart.dntz.money.RechargeTest.Ui;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.WithdrawActivity;

import android.os.Looper;

import cn.smart.base.utils.ClickUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.State;

/**
 * Withdrawal: balance, card and fee from the stand-in, the local rules, the check code and the
 * review notice, and the way to a card for a user without a real name.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }


    @Test
    public void withdrawalShowsFeeAndLowersTheBalance() throws Exception {
        State.User user = verifiedUser("1000");
        WithdrawActivity screen = openLoaded();
        // The card number from realName is shown once the screen has loaded.
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("6222020000001234"));

        type(screen, "500");
        // Typing 500 gives a fee line of 5.00 while the total stays 500.00; the fee updates after
        // typing, so the test waits for it.
        Ui.until(() -> text(screen, R.id.tv_service_charge).equals("手续费：5.00元"));
        assertEquals("500.00", text(screen, R.id.tv_total_amount));
        Ui.click(screen.findViewById(R.id.tv_confirm_withdrawal));
        Ui.until(screen::isFinishing);
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        // 1000 - 500 leaves 500, and the record names the card by its last four digits, 1234 from
        // 6222020000001234.
        assertEquals(0, user.balance.compareTo(new BigDecimal(500)));
        assertEquals("银行卡(1234)", user.list("withdrawRecords").get(0).get("payFor"));
    }

    @Test
    public void largeWithdrawalAsksForTheSmsCodeAndTellsOfTheReview() throws Exception {
        State.User user = verifiedUser("5000");
        WithdrawActivity screen = openLoaded();
        type(screen, "3000");
        // 3000 counts as large here, so confirm asks for an SMS code in WithdrawCheckCodeDialog.
        Ui.click(screen.findViewById(R.id.tv_confirm_withdrawal));

        Ui.dialog(screen, "WithdrawCheckCodeDialog").getDialog().<EditText>findViewById(R.id.et_verification_code)
                .setText(Backend.shared().state.smsCode(user.mobile));
        Ui.button(screen, "WithdrawCheckCodeDialog", DialogInterface.BUTTON_POSITIVE);
        Ui.dialog(screen, "WithdrawRetainDialog");
        assertEquals("大额提现需人工审核，预计1个工作日内到账",
                Ui.dialog(screen, "WithdrawRetainDialog").getArguments().getString("tips"));
        // Along with the review notice the balance is already lowered: 5000 - 3000 = 2000.
        assertEquals(0, user.balance.compareTo(new BigDecimal(2000)));
    }

    @Test
    public void amountRulesAndAChangedBalance() throws Exception {
        State.User user = verifiedUser("100");
        // 20 frozen out of 100 leaves 80 withdrawable, and the 20 shows on the not-withdrawable
        // line.
        user.fields.put("frozen", new BigDecimal(20));
        WithdrawActivity screen = openLoaded();
        assertEquals("暂不可提现金额：20.00元", text(screen, R.id.tv_not_withdraw_temporarily));
        // Resets ClickUtils' static lastClickTime and moves the looper clock on one second, so the
        // click on tv_check_reason is not measured against an earlier click time.
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.click(screen.findViewById(R.id.tv_check_reason));
        Ui.dialog(screen, "DescriptionDialog").dismiss();

        EditText amount = screen.findViewById(R.id.et_cash_withdrawal_amount);
        // Appending one character at a time runs each keystroke through the field's input
        // handling, which refuses the third decimal, so 12.345 ends as 12.34.
        for (char c : "12.345".toCharArray()) {
            amount.append(String.valueOf(c));
        }
        assertEquals("12.34", amount.getText().toString());

        // 5 is under the 10 minimum, and 90 is over the 80 withdrawable (100 minus 20 frozen).
        String[][] cases = {{"5", "银行卡单笔提现最低10元"}, {"90", "提现金额超过可提现余额"}};
        for (String[] c : cases) {
            type(screen, c[0]);
            Ui.click(screen.findViewById(R.id.tv_confirm_withdrawal));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }

        // Spent elsewhere since the screen loaded: the stand-in refuses (923) and the screen reloads.
        user.balance = new BigDecimal(50);
        // 60 passes the screen's local check against the loaded 80, but Backend now holds 50, so
        // the screen reloads to 50.00, shows the toast and clears the field.
        type(screen, "60");
        Ui.click(screen.findViewById(R.id.tv_confirm_withdrawal));
        Ui.until(() -> text(screen, R.id.tv_account_balance).equals("50.00"));
        assertEquals("可提现金额不足，请刷新后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("", amount.getText().toString());
    }

    @Test
    public void withoutRealNameAddingACardOpensCertification() throws Exception {
        SignedIn.user();
        WithdrawActivity screen = Ui.open(WithdrawActivity::launch, WithdrawActivity.class);
        // Without realName the screen shows real_name_layout and hides the card layout.
        Ui.until(() -> screen.findViewById(R.id.real_name_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.withdraw_card_layout).getVisibility());
        // The button text is the fixed prefix followed by rewardAmount from Backend's
        // frontConfig.realNameDescribe data.
        assertEquals("首次认证送" + Backend.shared().data.getAsJsonObject("frontConfig").getAsJsonObject("realNameDescribe")
                .get("rewardAmount").getAsString(), ((TextView) screen.findViewById(R.id.real_name_btn)).getText().toString());
        Ui.click(screen.findViewById(R.id.csl_add_bank_card));
        Intent certification = Ui.next();
        assertEquals(NameCertificationActivity.class.getName(), certification.getComponent().getClassName());
        // Certification is started for a result with request code 101.
        assertEquals(101, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }

    /**
     * The balance is parsed from a string so values such as "1000" stay exact BigDecimals.
     */
    static State.User verifiedUser(String balance) throws Exception {
        State.User user = SignedIn.user();
        Map<String, Object> realName = new HashMap<>();
        realName.put("name", "张三");
        realName.put("bankCardNum", "6222020000001234");
        realName.put("bankId", 1);
        realName.put("bankName", "中国工商银行");
        user.fields.put("realName", realName);
        user.balance = new BigDecimal(balance);
        return user;
    }

    private static WithdrawActivity openLoaded() throws Exception {
        WithdrawActivity screen = Ui.open(WithdrawActivity::launch, WithdrawActivity.class);
        // The screen counts as ready once the card section's label is among the screen's texts.
        Ui.until(() -> Screens.texts(screen.getWindow().getDecorView()).contains("银行卡"));
        return screen;
    }

    private static void type(WithdrawActivity screen, String amount) {
        ((EditText) screen.findViewById(R.id.et_cash_withdrawal_amount)).setText(amount);
    }

    private static String text(WithdrawActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
