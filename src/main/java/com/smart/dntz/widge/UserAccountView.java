/*
 * Shows the trade margin held by UserManager and opens the recharge or withdraw screen from two
 * buttons. The constructor inflates the layout and wires the buttons. init() subscribes to the
 * default EventBus and paints the balance at once. After that, each AccountBalanceUpdateEvent
 * repaints it on the main thread until detaching unregisters the view.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.dntz.R;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.activity.WithdrawActivity;

import event.AccountBalanceUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's account: trade balance with recharge and withdraw buttons. After init() it follows
 * balance updates while attached.
 */
public class UserAccountView extends LinearLayout {
    private final TextView balanceTv;

    public UserAccountView(Context context) {
        this(context, null);
    }

    public UserAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot set makes the layout's children children of this view, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_user_account, this, true);
        balanceTv = findViewById(R.id.tv_balance);
        findViewById(R.id.tv_recharge).setOnClickListener(v -> RechargeActivity.launch());
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> WithdrawActivity.launch());
    }

    public void init() {
        // The guard lets init() run again, for example on every attach, without EventBus throwing
        // for a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBalanceUpdateEvent(AccountBalanceUpdateEvent event) {
        refresh();
    }

    private void refresh() {
        AccountBalanceBean balance = UserManager.getInstance().getAccountBalance();
        // Shows "--" until a balance with a trade margin is loaded; otherwise the margin's
        // plain-string form fills the unit_yuan string resource.
        balanceTv.setText(balance == null || balance.getTradeMargin() == null ? "--"
                : getContext().getString(R.string.unit_yuan, balance.getTradeMargin().toPlainString()));
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
