/*
 * Shows server-driven pops as dialogs and chains them one after another. show turns the pop's JSON
 * into the bean its type expects, opens the matching dialog and keeps the FragmentManager weakly
 * as the screen for later pops. When a pop closes, onPopDismissed asks the backend to delete it.
 * If the backend returns another pop, that pop is shown on the same stored screen. LEVEL_UP and
 * POPUP_ADVERT dialogs report their closing through a lifecycle callback registered just before
 * they are shown. onRewardAccepted claims the box reward and then asks UserManager to reload fund
 * and experience data.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.bean.UserLevelBean;
import com.smart.dntz.ui.dialog.LevelUpDialog;
import com.smart.dntz.ui.dialog.LossBoxDialog;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;
import com.smart.dntz.ui.dialog.NewUserCouponGainDialog;
import com.smart.dntz.ui.dialog.NewUserCouponLossDialog;
import com.smart.dntz.ui.dialog.PopupAdvertDialog;

import java.lang.ref.WeakReference;

/**
 * 服务端弹窗：按类型弹出对应弹窗；关闭时通知服务端删除该弹窗，服务端返回的下一个弹窗接着弹出；
 * 领取宝箱奖励后刷新资金和积分
 */
public class PopManager {
    private static volatile PopManager instance;
    /**
     * One Gson serves both directions: toJsonTree for the next pop's data and fromJson for each
     * dialog bean.
     */
    private static final Gson GSON = new Gson();
    /** The screen the last pop was shown on; the next pop the backend returns goes there too. */
    private WeakReference<FragmentManager> screen = new WeakReference<>(null);

    public static PopManager getInstance() {
        if (instance == null) {
            synchronized (PopManager.class) {
                if (instance == null) {
                    instance = new PopManager();
                }
            }
        }
        return instance;
    }

    public void onPopDismissed(String type) {
        // An empty or null type sends no delete request, so no next pop can follow.
        if (TextUtils.isEmpty(type)) return;
        // The callback runs only when a next pop comes back; a null result ends the chain.
        ApiRequests.request(ApiRequests.api().deleteAlert(type), next -> {
            if (next != null) {
                // The next pop's data is turned back into a JsonElement so show can parse it like
                // any other pop. If the stored screen has been garbage-collected, get() returns
                // null and show returns without doing anything.
                show(next.getType(), GSON.toJsonTree(next.getData()), screen.get());
            }
        });
    }

    public void onRewardAccepted() {
        // The response data is not read; the claim only triggers the two refreshes, each of which
        // returns early when no user is logged in.
        ApiRequests.request(ApiRequests.api().receiveWelfareBox(), data -> {
            UserManager.getInstance().refreshUserFund();
            UserManager.getInstance().refreshUserConfig();
        });
    }

    /** Shows the dialog of a pop type with its data; types without a dialog are ignored. */
    public void show(String type, JsonElement data, FragmentManager fragmentManager) {
        // Returning here leaves the stored screen unchanged, so a later next pop still goes to the
        // last screen that was valid.
        if (type == null || fragmentManager == null) return;
        // The screen is replaced on every accepted call, including types that show nothing.
        screen = new WeakReference<>(fragmentManager);
        switch (type) {
            case "LEVEL_UP":
                // The callback is registered before the dialog is shown, so it is already in place
                // when the dialog is removed.
                reportClosing(LevelUpDialog.class, type, fragmentManager);
                LevelUpDialog.show(GSON.fromJson(data, UserLevelBean.class), fragmentManager);
                break;
            case "NEW_USER_COUPON":
                NewUserCouponDialog.show(GSON.fromJson(data, CouponBean.class), fragmentManager);
                break;
            case "NEW_COUPON_GAIN":
                // This dialog and the next two are given the type string itself, unlike the
                // LEVEL_UP and POPUP_ADVERT dialogs.
                NewUserCouponGainDialog.show(GSON.fromJson(data, PopTypeBean.class), type, fragmentManager);
                break;
            case "NEW_COUPON_LOSS":
                NewUserCouponLossDialog.showDialog(GSON.fromJson(data, PopTypeBean.class), type, fragmentManager);
                break;
            case "LOSS_BOX":
                LossBoxDialog.show(GSON.fromJson(data, PopTypeBean.class), type, fragmentManager);
                break;
            case "POPUP_ADVERT":
                reportClosing(PopupAdvertDialog.class, type, fragmentManager);
                PopupAdvertDialog.showDialog(GSON.fromJson(data, BannerBean.class), fragmentManager);
                break;
            // Unknown types show nothing and register no callback, so nothing reports them as
            // dismissed.
            default:
                break;
        }
    }

    /** LevelUpDialog and PopupAdvertDialog don't call onPopDismissed; their removal from the screen does. */
    private void reportClosing(Class<? extends Fragment> dialogClass, String type, FragmentManager fragmentManager) {
        // Passing false for recursive limits the callback to fragments held directly by this
        // manager, not fragments in child managers.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                // isRemoving is true only when the dialog is really being removed. A destroy
                // caused by a configuration change therefore does not count as a dismissal.
                if (dialogClass.isInstance(fragment) && fragment.isRemoving()) {
                    // Unregistering first makes each callback fire at most once. Every show of
                    // these two types registers a new callback.
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    onPopDismissed(type);
                }
            }
        }, false);
    }
}
