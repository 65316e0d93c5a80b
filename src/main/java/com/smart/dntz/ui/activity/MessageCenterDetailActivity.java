/*
 * Hosts one MessageCenterDetailFragment for the message type passed in the intent, shows the
 * passed title, and closes when the back icon is tapped.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.SingleFragmentActivity;
import com.smart.dntz.R;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;

public class MessageCenterDetailActivity extends SingleFragmentActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * The "title" and "type" keys must match the ones read in initData and createFragment.
     */
    public static void launch(Context context, String title, String messageType) {
        Intent intent = new Intent(context, MessageCenterDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", messageType);
        context.startActivity(intent);
    }

    @Override
    public Fragment createFragment() {
        // Reads the "type" extra; if it is missing, null is passed to newInstance.
        return MessageCenterDetailFragment.newInstance(getIntent().getStringExtra("type"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing "title" extra gives null, which a TextView shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("title"));
    }
}
