/*
 * Shows a compensation coupon pop for one commodity and lets the user start an order for it.
 * showDialog packs a PopTypeBean and a source type into the fragment arguments, and initData reads
 * them back to fill in the name and price. The same bean later supplies the commodity and SKU ids
 * when the user taps make up now. Ordering goes through the shared MarketStatusManager, whose
 * trade callback opens the place-order dialog and closes this one. Every dismissal reports the
 * stored source type to PopManager.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PopManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;

/**
 * Coupon dialog built only through showDialog, which puts the pop bean and source type into the
 * arguments that initData reads back.
 */
public class NewUserCouponLossDialog extends BaseDialogFragment {
    @BindView(R.id.coupon_name_tv)
    public TextView mNameTv;
    @BindView(R.id.tv_price)
    public TextView mPriceTv;
    /**
     * Set in initData; createOrder reads its commodity id and SKU id from here.
     */
    private PopTypeBean popTypeBean;
    /**
     * Handed to PopManager.onPopDismissed when the dialog goes away; it is null if showDialog was
     * given null.
     */
    private String sourceType;
    private static String POP_TYPE_BEAN_KEY = "pop_type_bean";
    private static String TYPE_KEY = "type";

    public static void showDialog(PopTypeBean popTypeBean, String type, FragmentManager manager) {
        NewUserCouponLossDialog dialog = new NewUserCouponLossDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(POP_TYPE_BEAN_KEY, popTypeBean);
        bundle.putString(TYPE_KEY, type);
        dialog.setArguments(bundle);
        dialog.show(manager, "NewUserCouponLossDialog");

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_user_coupon_loss;
    }

    @Override
    public void initView() {

    }

    @Override
    public int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 86% of the screen width, truncated toward zero: 1080 px gives 928.
        return (int) (dm.widthPixels * 0.86);
    }


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        popTypeBean = (PopTypeBean) bundle.getSerializable(POP_TYPE_BEAN_KEY);
        sourceType = bundle.getString(TYPE_KEY);
        if (popTypeBean != null) {
            // The name line is a formatted string resource whose only argument is the commodity
            // name.
            mNameTv.setText(getString(R.string.new_coupon_loss_name, new Object[]{popTypeBean.getCommodityName()}));
            if (popTypeBean.getPrepay() != null) {
                // stripTrailingZeros plus toPlainString turns 5.50 into "5.5" and 100 into "100"
                // rather than "1E+2". With a null prepay, the price view keeps its layout text.
                String totalAmount = popTypeBean.getPrepay().stripTrailingZeros().toPlainString();
                mPriceTv.setText(totalAmount);
            }
        }
    }


    private void openPlaceOrderDialog(MarketStatusOption option, Object o) {
        // The option argument is not used. o is cast to CreateOrderDialogParams and is expected to
        // be the params built in createOrder.
        PlaceOrderDialog.start(getContext(), (CreateOrderDialogParams) o);
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal path, including the close button and the dismiss inside
        // openPlaceOrderDialog.
        PopManager.getInstance().onPopDismissed(sourceType);
        super.onDismiss(dialog);
    }

    @OnClick({R.id.tv_immediately_recharge, R.id.iv_close})
    public void onViewClicked(View view) {
        // Make up now starts the order flow, close dismisses. The pop manager is notified through onDismiss.
        switch (view.getId()) {
            case R.id.tv_immediately_recharge:
                //make up now
                createOrder();
                break;
            case R.id.iv_close:
                //cancel
                dismiss();
                break;
            default:
                break;

        }
    }

    private void createOrder() {
        // If the user is not logged in, the login screen opens with a source label and the dialog
        // stays open.
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.launch("优惠券-新人券-赔补");
            return;
        }
        // Builds a create-order request for the coupon's commodity and SKU, with openDirector set
        // to 1.
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(popTypeBean.getCommodityId())
                .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                .skuId(popTypeBean.getSkuId())
                .openDirector(1)
                .build();
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        // The market-status check receives the params and context, and its outcome arrives through
        // the trade callback.
        marketStatusManager.requestMarketStatusWithAuth(popTypeBean.getCommodityId(), MarketStatusOption.CREATE_ORDER, params, getContext());
        // MarketStatusManager is a singleton, so this replaces whatever trade callback was
        // registered before.
        marketStatusManager.setTradeCallback(this::openPlaceOrderDialog);
    }
}
