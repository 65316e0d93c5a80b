/*
 * Bottom sheet that lists the permissions the app uses and asks the user to confirm or cancel.
 * showDialog stores a PermissionTipsListener on the new instance. onCreateView binds the views and
 * fills the list, and onStart makes the sheet transparent, 90% of the screen height and fully
 * expanded. Each button calls its listener method, dismisses and logs the choice. Any dismissal
 * writes a preference flag recording that the sheet was shown.
 */
package com.smart.dntz.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.PreferenceHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.constant.PermissionType;
import com.smart.dntz.ui.adapter.PermissionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionListDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tv_tag_1)
    public TextView mTagTv;
    @BindView(R.id.rv_permission_list)
    public RecyclerView mPermissionListRv;

    /**
     * This is set only through setListener and is not kept in the arguments, so it can be null;
     * both button paths check it before calling.
     */
    private PermissionTipsListener listener;

    /**
     * The heading is formatted with the app name. The list is fixed at six types in this order and
     * rendered by PermissionAdapter. An exposure event is logged each time the view is created.
     */
    private void setupPermissionList() {
        mTagTv.setText(getString(R.string.permission_set_tag_one, getString(R.string.app_name)));
        mPermissionListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        List<PermissionType> permissionTypeList = new ArrayList<>();
        permissionTypeList.add(PermissionType.STORE_PERMISSION);
        permissionTypeList.add(PermissionType.LOCATION_PERMISSION);
        permissionTypeList.add(PermissionType.CAMERA_PERMISSION);
        permissionTypeList.add(PermissionType.PHONE_PERMISSION);
        permissionTypeList.add(PermissionType.NOTIFY_PERMISSION);
        permissionTypeList.add(PermissionType.DEVICE_PERMISSION);
        PermissionAdapter permissionAdapter = new PermissionAdapter(getContext(), permissionTypeList);
        mPermissionListRv.setAdapter(permissionAdapter);
        UmengEventTracker.trackEvent(getContext(), "permission_bounce_event");
    }

    public static void showDialog(FragmentManager manager, PermissionTipsListener listener) {
        PermissionListDialog dialog = new PermissionListDialog();
        dialog.setListener(listener);
        dialog.show(manager, "PermissionListDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permission_list, container);

        // Binding must happen before setupPermissionList, which writes to the bound views.
        ButterKnife.bind(this, view);
        setupPermissionList();
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by confirm, cancel or swiping the sheet away.
        PreferenceHelper.putBoolean("is_show_permission_set", true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material sheet container; its background is cleared so
            // only the inflated layout draws one.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
        View contentView = getView();
        // Posted so it runs after the content view is attached inside the sheet container, whose
        // CoordinatorLayout params carry the BottomSheetBehavior.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) contentView.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // The sheet is 90% of the screen height: 2400 px gives 2160.
                params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
                parent.setLayoutParams(params);
                parent.setBackgroundColor(Color.TRANSPARENT);

                // Expanded so the sheet opens at its full set height instead of its peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Receives btn = yes or no in the switch and is sent once with the click event after it.
        Map<String, String> params = new HashMap<String, String>() {
        };
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                params.put("btn", "yes");
                dismiss();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                params.put("btn", "no");
                dismiss();
                break;
            default:
                break;
        }
        UmengEventTracker.trackEventWithParams(view.getContext(), "permission_tips_click", params);
    }

    public void setListener(PermissionTipsListener listener) {
        this.listener = listener;
    }

    public interface PermissionTipsListener {
        void onConfirm();

        void onCancel();
    }
}
