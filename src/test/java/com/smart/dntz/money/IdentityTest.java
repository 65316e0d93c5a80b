/*
 * Robolectric tests of the real-name certification and bank card screens against the Backend. They
 * cover a full submission with an SMS code, the order of the form's checks, card scanning behind
 * camera permissions, unbinding, and changing a card. RechargeTest.Ui supplies helpers to open
 * screens from a start action, tap, poll conditions and find dialogs by tag. Users come from
 * SignedIn, or from WithdrawTest.verifiedUser when a bound real name is needed.
 */
package com.smart.dntz.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.smart.dntz.R;
import com.smart.dntz.SignedIn;
import com.smart.dntz.money.RechargeTest.Ui;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.dialog.InformPermissionDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.State;

/**
 * Real name and bank card: submitting the form with the SMS code, the form's checks, unbinding,
 * changing the card.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.shared().pointApp();
    }


    @Test
    public void realNameSubmissionShowsSuccessAndPaysTheReward() throws Exception {
        State.User user = SignedIn.user();
        // The shared state exposes the SMS code the backend issued for each mobile number.
        State state = Backend.shared().state;
        NameCertificationActivity screen = open();
        // Waiting for the tips text makes sure the screen has loaded before the form is filled.
        Ui.until(() -> text(screen, R.id.tips_content_tv).equals("银行卡须为本人名下借记卡，预留手机号须与银行一致"));

        fill(screen, "张三", "110101199003071234", "13800001111", "6222020000005678");
        Ui.click(screen.findViewById(R.id.bank_name_tv));
        // The first bank in the list is expected to be the bank name asserted next.
        pickFirst(screen, "BankDialog");
        assertEquals("中国工商银行", text(screen, R.id.bank_name_tv));
        Ui.click(screen.findViewById(R.id.verification_code_send_view));
        // The code is read from backend state after the send tap, so the submission uses exactly
        // the code that was issued.
        Ui.until(() -> state.smsCode(user.mobile) != null);
        ((EditText) screen.findViewById(R.id.sms_code_et)).setText(state.smsCode(user.mobile));
        Ui.click(screen.findViewById(R.id.submit_btn));

        Ui.until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已实名认证"));
        assertEquals(true, user.fields.get("hasRealName"));
        // The expected reward is read from the backend's frontConfig, so the check follows
        // whatever amount is configured. compareTo ignores scale, so 5 and 5.00 count as equal.
        String reward = Backend.shared().data.getAsJsonObject("frontConfig").getAsJsonObject("realNameDescribe")
                .get("rewardAmount").getAsString();
        assertEquals(0, user.balance.compareTo(new BigDecimal(reward)));
    }

    @Test
    public void formChecksEachFieldInTurn() throws Exception {
        SignedIn.user();
        NameCertificationActivity screen = open();
        // Each row holds the SMS code, name, ID, phone, card and expected toast. Each row makes
        // one more field valid than the row before, which shows the checks run in the order code,
        // name, ID, phone, card, then bank.
        String[][] cases = {
                {"", "", "", "", "", "请输入验证码"},
                {"12", "", "", "", "", "请输入正确的验证码"},
                {"123456", "Tom", "", "", "", "请输入真实姓名"},
                {"123456", "张三", "11010119900307", "", "", "请输入正确的身份证号"},
                {"123456", "张三", "110101199003071234", "", "", "请输入手机号"},
                {"123456", "张三", "110101199003071234", "13800001111", "1234", "请输入正确的银行卡号"},
                {"123456", "张三", "110101199003071234", "13800001111", "6222020000005678", "请选择开户银行"}};
        // The same screen is reused; every round overwrites all fields and no submission succeeds,
        // so the screen stays open.
        for (String[] c : cases) {
            ((EditText) screen.findViewById(R.id.sms_code_et)).setText(c[0]);
            fill(screen, c[1], c[2], c[3], c[4]);
            Ui.click(screen.findViewById(R.id.submit_btn));
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(screen.isFinishing());
    }

    @Test
    public void scanningACardAsksForTheCameraAndFillsTheCard() throws Exception {
        SignedIn.user();
        NameCertificationActivity screen = open();
        // the explanation before the system's prompt names what is missing, and shows only then
        List<String> explained = new ArrayList<>();
        // The callbacks record the title of every InformPermissionDialog created, so the test can
        // count how many explanations were shown.
        screen.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                if (f instanceof InformPermissionDialog) {
                    explained.add(f.getArguments().getString("title"));
                }
            }
        }, false);
        Ui.click(screen.findViewById(R.id.scan_bank_card_iv));
        // Without permissions, the first tap shows exactly one explanation.
        assertEquals(Arrays.asList("相机/读取手机存储使用权限说明:"), explained);
        // With the permissions still denied, a ConfirmCancelDialog follows whose content names the
        // storage permission.
        assertTrue(Ui.dialog(screen, "ConfirmCancelDialog").getArguments().getString("content").contains("存储"));
        Ui.dialog(screen, "ConfirmCancelDialog").dismiss();

        // Granting both permissions lets the later taps go straight to the scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.click(screen.findViewById(R.id.scan_bank_card_iv));
        // No card before the capture stand-in: the scan is cancelled and the form stays as it was.
        Ui.until(() -> true);
        assertEquals("", text(screen, R.id.bank_card_num_et));

        // The system property supplies the scanned number, and it is cleared in finally so that
        // later scans find no card.
        System.setProperty("standin.bankCard", "6217000000009999");
        try {
            Ui.click(screen.findViewById(R.id.scan_bank_card_iv));
            Ui.until(() -> text(screen, R.id.bank_card_num_et).equals("6217000000009999"));
        } finally {
            System.clearProperty("standin.bankCard");
        }
        // The scan also fills in the bank name.
        assertEquals("中国建设银行", text(screen, R.id.bank_name_tv));
        // No further explanation appeared once the permissions were granted.
        assertEquals(1, explained.size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void boundRealNameCanBeUnbound() throws Exception {
        // The user already has a bound real name, so the screen opens in unbind mode with the
        // fields filled in.
        State.User user = WithdrawTest.verifiedUser("0");
        NameCertificationActivity screen = open();
        Ui.until(() -> text(screen, R.id.submit_btn).equals("解除绑定"));
        assertEquals("6222020000001234", text(screen, R.id.bank_card_num_et));
        // Bound data is shown but cannot be edited.
        assertFalse(screen.findViewById(R.id.real_name_et).isEnabled());

        Ui.click(screen.findViewById(R.id.submit_btn));
        Ui.until(screen::isFinishing);
        assertEquals("实名认证解绑成功", ShadowToast.getTextOfLatestToast());
        // Unbinding removes the realName record from the user.
        assertFalse(user.fields.containsKey("realName"));
    }

    @Test
    public void bankCardIsChanged() throws Exception {
        State.User user = WithdrawTest.verifiedUser("0");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The change screen is reached by tapping the bank card row in settings.
        ChangeBankCardsActivity screen = Ui.open(() -> settings.findViewById(R.id.rl_bank_card).performClick(),
                ChangeBankCardsActivity.class);
        Ui.until(() -> text(screen, R.id.tv_real_name).equals("张三"));
        ((EditText) screen.findViewById(R.id.bank_card_num_et)).setText("6217000000009999");
        Ui.click(screen.findViewById(R.id.bank_name_tv));
        ListView banks = ((AlertDialog) Ui.dialog(screen, "BankDialog").getDialog()).getListView();
        // This picks the second bank, at position 1, which the assertions below expect to be
        // saved.
        banks.performItemClick(banks.getAdapter().getView(1, null, banks), 1, 1);
        Ui.click(screen.findViewById(R.id.submit_btn));

        Ui.until(screen::isFinishing);
        // The backend keeps the bound card as a map under realName.
        Map<?, ?> realName = (Map<?, ?>) user.fields.get("realName");
        assertEquals("6217000000009999", realName.get("bankCardNum"));
        assertEquals("中国建设银行", realName.get("bankName"));
    }

    @Test
    public void aBankListOpenWhenTheScreenIsRecreatedClosesAndOpensAgain() throws Exception {
        SignedIn.user();
        NameCertificationActivity.start();
        // start only records the intent; building the activity from it keeps the controller, which
        // recreate needs.
        ActivityController<NameCertificationActivity> controller = Robolectric.buildActivity(NameCertificationActivity.class, Ui.next()).setup();
        Ui.click(controller.get().findViewById(R.id.bank_name_tv));
        Ui.dialog(controller.get(), "BankDialog");

        // recreate destroys and rebuilds the activity. The restored BankDialog is expected to go
        // away, and a fresh tap then opens a working list.
        NameCertificationActivity screen = controller.recreate().get();
        Ui.until(() -> screen.getSupportFragmentManager().findFragmentByTag("BankDialog") == null);
        Ui.click(screen.findViewById(R.id.bank_name_tv));
        pickFirst(screen, "BankDialog");
        assertEquals("中国工商银行", text(screen, R.id.bank_name_tv));
    }

    private static NameCertificationActivity open() throws Exception {
        return Ui.open(NameCertificationActivity::start, NameCertificationActivity.class);
    }

    private static void fill(NameCertificationActivity screen, String name, String id, String phone, String card) {
        ((EditText) screen.findViewById(R.id.real_name_et)).setText(name);
        ((EditText) screen.findViewById(R.id.identity_num_et)).setText(id);
        ((EditText) screen.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) screen.findViewById(R.id.bank_card_num_et)).setText(card);
    }

    private static void pickFirst(FragmentActivity screen, String tag) throws Exception {
        ListView list = ((AlertDialog) Ui.dialog(screen, tag).getDialog()).getListView();
        // performItemClick needs a row view, and getView builds one for position 0 without the
        // list being laid out.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Gives the selection's posted work a chance to run before the caller reads the bank
        // field.
        Ui.until(() -> true);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
