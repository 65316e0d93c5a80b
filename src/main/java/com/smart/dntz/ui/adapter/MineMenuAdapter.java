/*
 * Drives the "mine" page menu: bind draws each MineMenuBean from its MineMenuType's icon and name
 * resources plus a description, and onItemClick turns a tap into navigation chosen by type. Four
 * types need a logged-in user and send everyone else to the login screen first. The menu key set
 * by setMenuKey is both the mall-phone row's description and the number dialled, so set it before
 * that row is drawn or tapped. updateDescribe changes one row's text in place.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.smart.base.utils.AppInfoUtils;

import com.smart.dntz.R;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.FeedbackActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.ServiceActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

/**
 * Menu of the "mine" page: icon, name and a short description per entry; a tap opens the entry.
 * The menu key is the mall phone number, shown on and dialled by the mall-phone entry.
 */
public class MineMenuAdapter extends SimpleAdapter<MineMenuBean> {
    /**
     * Null until setMenuKey runs; bind then hides the mall-phone description, because
     * TextUtils.isEmpty treats null as empty.
     */
    private String menuKey;

    public MineMenuAdapter(Context context) {
        super(context, null);
    }

    public void setMenuKey(String menuKey) {
        this.menuKey = menuKey;
    }

    /** Sets the description of the first entry of that type and redraws it. */
    public void updateDescribe(MineMenuType type, String describe) {
        // The scan stops at the first match, so among duplicate types only the earliest row
        // changes; with no match, neither rows nor views change. notifyItemChanged redraws just
        // that one row.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getMineMenuType() == type) {
                getItem(i).setDescribe(describe);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_mine_menu;
    }

    @Override
    protected void onItemClick(View view, int position) {
        Context ctx = view.getContext();
        MineMenuType type = getItem(position).getMineMenuType();
        // Message centre, invite, can-lading-bill and lading-bill need login; a logged-out tap
        // opens login with a source label and skips the switch.
        boolean needLogin = type == MineMenuType.MESSAGE_CENTER || type == MineMenuType.BE_INVITE
                || type == MineMenuType.CAN_LADING_BILL || type == MineMenuType.LADING_BILL;
        if (needLogin && !UserManager.getInstance().isLogin()) {
            LoginActivity.launch("我的-菜单");
            return;
        }
        switch (type) {
            case NEW_READ:
                AgentWebActivity.start(UrlStore.UrlPaths.beginnerGuideUrl, null);
                break;
            case ONLINE_SERVICE:
                ServiceActivity.start();
                break;
            case MALL_PHONE:
                // ACTION_DIAL opens the dialler with the number filled in but does not place the
                // call.
                ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + menuKey)));
                break;
            case CAN_LADING_BILL:
                AgentWebActivity.start(UrlStore.UrlPaths.preOrderUrl, null);
                break;
            case LADING_BILL:
                AgentWebActivity.start(UrlStore.UrlPaths.orderListUrl, null);
                break;
            case MESSAGE_CENTER:
                MessageCenterActivity.launch();
                break;
            case BE_INVITE:
                InviteCodeDialog.start(ctx);
                break;
            case MEMBERSHIP_BENEFITS:
                AgentWebActivity.start(UrlStore.UrlPaths.expCenterUrl, null);
                break;
            case SETTING:
                SettingsActivity.start(ctx);
                break;
            case FEED_BACK:
                FeedbackActivity.start(ctx);
                break;
            case VERSION_UPDATE:
                // The app's version name is put into the format placeholder of versionUpgradeUrl.
                AgentWebActivity.start(String.format(UrlStore.UrlPaths.versionUpgradeUrl, AppInfoUtils.getVersionName()), null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void bind(Holder holder, MineMenuBean item, int position) {
        MineMenuType type = item.getMineMenuType();
        holder.<ImageView>get(R.id.iv_icon).setImageResource(type.getIconResId());
        holder.setText(R.id.tv_name, context.getString(type.getNameResId()));
        // The mall-phone row ignores the bean's describe and shows the menu key; other rows use
        // the bean, and an empty or null result hides the view.
        String describe = type == MineMenuType.MALL_PHONE ? menuKey : item.getDescribe();
        holder.setText(R.id.tv_describe, describe);
        holder.get(R.id.tv_describe).setVisibility(TextUtils.isEmpty(describe) ? View.GONE : View.VISIBLE);
    }
}
