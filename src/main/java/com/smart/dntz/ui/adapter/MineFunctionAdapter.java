/*
 * Lists the function entries on the "mine" page with an icon, name, description and optional
 * label, drawn from each entry's MineFunctionType and bean fields. The adapter is its own click
 * listener: onItemClick opens the screen for the tapped type and then records a click event named
 * after that type. updateDescribe and updateLabel change one matching bean in the data and rebind
 * only that row.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyseTimesUtils;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.MineFunctionBean;
import com.smart.dntz.constant.MineFunctionType;
import com.smart.dntz.manager.JumpManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.CouponActivity;
import com.smart.dntz.ui.activity.FlowRecordActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.WithdrawActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseListAdapter;
import recycler.BaseViewHolder;
import recycler.OnItemClickListener;

public class MineFunctionAdapter
        extends BaseListAdapter<MineFunctionBean, MineFunctionAdapter.ViewHolder> implements OnItemClickListener {

    @Override
    public void onItemClick(View view, int position) {
        final MineFunctionBean bean = getItem(position);
        // Each listed type maps to one destination. Unlisted types fall through without navigating
        // but still log the event below.
        switch (bean.getMineFunctionType()) {
            case FLOW_RECORD:
                FlowRecordActivity.startFlowRecord();
                // Only the flow record entry also counts a separate times metric.
                AnalyseTimesUtils.trackTimes("list_withdraw_record_times");
                break;
            case BANK_CARD:
                NameCertificationActivity.start();
                break;
            case BALANCE_WITHDRAWAL:
                WithdrawActivity.launch();
                break;
            case COUPON:
                CouponActivity.launch();
                break;
            case POINTS_MALL:
                // The points mall web page needs a login; otherwise the login screen opens with a
                // source string.
                if (UserManager.getInstance().isLogin()) {
                    AgentWebActivity.start(UrlStore.UrlPaths.couponMallUrl, null);
                } else {
                    LoginActivity.launch("我的-功能-积分商城");
                }
                break;
            case TASK_CENTER:
                JumpManager.jump(UrlStore.UrlPaths.taskCenterUrl);
                break;
            default:
                break;
        }

        // The event's name parameter is the localized text of the type's name resource, so its
        // value follows the device language.
        Map<String, String> params = new HashMap<String, String>() {
            {
                put("name", view.getContext().getString(getItem(position).getMineFunctionType().getNameResId()));

            }
        };
        UmengEventTracker.trackEventWithParams(view.getContext(), "mine_function_click", params);
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIconIv;
        @BindView(R.id.tv_function_name)
        public TextView mFunctionNameTv;
        @BindView(R.id.tv_describe)
        public TextView mDescribeTv;
        @BindView(R.id.tv_label)
        public TextView mLabelTv;


        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    public MineFunctionAdapter(Context ctx, List<? extends MineFunctionBean> mineFunctionBeanList) {
        super(ctx, mineFunctionBeanList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_mine_function, parent, false);
        // Passing the adapter as the listener sends row taps to onItemClick.
        return new ViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MineFunctionBean bean = getItem(position);
        final MineFunctionType mineFunctionType = bean.getMineFunctionType();
        holder.mIconIv.setImageResource(mineFunctionType.getIconResId());
        holder.mFunctionNameTv.setText(mineFunctionType.getNameResId());
        // A null or empty description shows "--".
        holder.mDescribeTv.setText(!TextUtils.isEmpty(bean.getDescribe()) ? bean.getDescribe() : "--");
        // The label is shown or hidden on every bind so recycled rows don't keep it.
        holder.mLabelTv.setVisibility(bean.isLabel() ? View.VISIBLE : View.GONE);
    }

    /**
     * Updates only the first bean with the given type. Nothing happens if the data is null or no
     * bean matches.
     */
    public void updateDescribe(MineFunctionType type, String describe) {
        if (getData() == null) {
            return;
        }
        for (MineFunctionBean bean : getData()) {
            if (bean.getMineFunctionType() == type) {
                bean.setDescribe(describe);
                // indexOf finds the bean's position so that only that row is refreshed instead of
                // the whole list.
                notifyItemChanged(getData().indexOf(bean));
                break;
            }
        }
    }

    /**
     * Uses the same search as updateDescribe but sets the label flag instead.
     */
    public void updateLabel(MineFunctionType type, boolean isLabel) {
        if (getData() == null) {
            return;
        }
        for (MineFunctionBean bean : getData()) {
            if (bean.getMineFunctionType() == type) {
                bean.setLabel(isLabel);
                notifyItemChanged(getData().indexOf(bean));
                break;
            }
        }
    }


}
