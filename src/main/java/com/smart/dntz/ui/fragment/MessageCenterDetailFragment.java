/*
 * Shows a paged list of messages of one type and handles a tap on a message. The type comes from
 * the "type" argument and is sent with every request for a page of ten. A tap saves the row
 * position and item, then asks the presenter to mark that message read. The view callbacks
 * showMessageDetailEmpty and clearMessageDetails then act on the saved item. They update its row,
 * notify the read listener and open its link through JumpManager. selectedMessage and
 * clickedPosition are the state shared between the tap and those callbacks.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.base.utils.DimensionUtils;
import cn.smart.base.widget.decoration.ListDividerDecoration;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.di.component.MessageCenterDetailComponentImpl;
import com.smart.dntz.manager.JumpManager;
import com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter;
import com.smart.dntz.ui.adapter.MessageDetailAdapter;

import app.contract.MessageDetailContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import recycler.OnItemClickListener;

import app.di.MessageCenterDetailModule;

public class MessageCenterDetailFragment extends BaseRecyclerFragment<MessageDetailInfo, MessageCenterDetailPresenter> implements MessageDetailContract.View2<MessageDetailInfo>, OnItemClickListener {

    private String messageType;
    @Inject
    public MessageCenterDetailPresenter presenter;
    private MessageDetailAdapter adapter;
    /**
     * Adapter position of the last tapped row, so that only that row is redrawn.
     */
    private int clickedPosition;
    private MessageReadListener readListener;
    /**
     * Item saved at the last tap; null until the first tap.
     */
    private MessageDetailInfo selectedMessage;

    public static MessageCenterDetailFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MessageCenterDetailFragment fragment = new MessageCenterDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void loadPage(int currentPage) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(currentPage));
        // Here the type goes inside the request parameters; it is taken from messageType, which
        // onCreate sets.
        params.put("type", messageType);
        presenter.loadMessageDetails(params);
    }

    @Override
    public void onItemClick(View view, int position) {
        clickedPosition = position;
        // The item is taken from mData at tap time and kept, so the later callback acts on this
        // item.
        selectedMessage = mData.get(position);
        // Goes through mPresenter from the base class, not the injected presenter field that
        // loadPage uses.
        mPresenter.markMessageRead(selectedMessage.getId());
    }

    @Override
    public void showMessageDetailEmpty() {
        // The adapter is set in createAdapter. The saved item is changed in place and only its row
        // is redrawn, so no reload is needed.
        if (adapter != null) {
            selectedMessage.setReaded(true);
            adapter.notifyItemChanged(clickedPosition);
        }
        if (readListener != null) {
            readListener.onMessageRead();
        }
        // Only a message with a link navigates; a null link leaves the user on the list.
        if (selectedMessage.getLink() != null) {
            JumpManager.jump(selectedMessage.getLink());
        }
    }

    public void refreshList() {
        reload(true);
    }

    public void setReadListener(MessageReadListener readListener) {
        this.readListener = readListener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MessageCenterDetailComponentImpl.builder().appComponent(appComponent)
                .module(new MessageCenterDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void clearMessageDetails() {
        // Unlike showMessageDetailEmpty, this neither marks the row read nor notifies the
        // listener, and it checks selectedMessage for null before use.
        if (selectedMessage != null && selectedMessage.getLink() != null) {
            JumpManager.jump(selectedMessage.getLink());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Reads the value that newInstance stored under the same "type" key.
        messageType = bundle.getString("type");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<MessageDetailInfo> data) {
        adapter = new MessageDetailAdapter(getContext(), data);
        // Row taps come back to this fragment's onItemClick.
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        // getDrawable on a color resource gives a drawable filled with that color.
        recyclerView.setBackground(getContext().getResources().getDrawable(R.color.white));
        // Adds a divider 1 dp thick in color_F5F5F5 between rows.
        recyclerView.addItemDecoration(new ListDividerDecoration.Builder(getContext())
                .size(DimensionUtils.dp(1.0F))
                .color(R.color.color_F5F5F5)
                .build());
        // Sets 16 dp side insets and a bottom inset equal to the normal_master_corner_radius
        // dimension. With setClipToPadding(false), rows scroll through the padding instead of
        // being cut off at its edge.
        recyclerView.setPadding(DimensionUtils.dp(16.0F), 0, DimensionUtils.dp(16.0F),
                getResources().getDimensionPixelSize(R.dimen.normal_master_corner_radius));
        recyclerView.setClipToPadding(false);
    }


    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public int getPageSize() {
        // Fixed page size of ten, which loadPage sends as pageSize.
        return 10;
    }

    /**
     * Called from showMessageDetailEmpty after the tapped message has been marked read in the
     * list.
     */
    public interface MessageReadListener {
        void onMessageRead();
    }
}
