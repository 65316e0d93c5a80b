/*
 * Full-image advert pop built from a BannerBean passed through the fragment arguments. initData
 * reads the banner back and loads its main photo with Glide. Tapping the image follows the banner
 * link, and tapping the close icon dismisses.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smart.base.utils.PreferenceHelper;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.manager.JumpManager;

public class PopupAdvertDialog extends BaseDialogFragment {
    @BindView(R.id.iv_popup_advert)
    public ImageView mPopupAdvertIv;

    private static final String BANNER_BEAN_KEY = "banner_bean";
    private BannerBean banner;

    public static void showDialog(BannerBean banner, FragmentManager fragmentManager) {
        PopupAdvertDialog dialog = new PopupAdvertDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BANNER_BEAN_KEY, banner);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "PopupAdvertDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_popup_advert;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Kept in a field so the click handler can read the link and photo URL.
        banner = (BannerBean) bundle.getSerializable(BANNER_BEAN_KEY);
        // centerInside scales the photo down to fit the view without cropping it.
        Glide.with(getContext())
                .load(banner.getMainPhoto())
                .centerInside()
                .into(mPopupAdvertIv);
    }

    @OnClick({R.id.iv_popup_advert, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_popup_advert:
                // If the banner has no link, tapping the image does nothing and the dialog stays
                // open.
                if (banner != null && banner.getLinkUrl() != null) {
                    JumpManager.jump(banner.getLinkUrl());
                    // Stores the click time in preferences keyed by the photo URL, so each advert
                    // image keeps its own timestamp.
                    PreferenceHelper.putLong(banner.getMainPhoto(), System.currentTimeMillis());
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
