/*
 * Supplies the data for an expandable list. The groups are the CommodityPriceBean list given to
 * setData, each drawn as a QuotationProductView. A group's children are that commodity's SKUs,
 * fetched again from SkuManager with the user's coupons on every count, item and view request
 * instead of being cached. Child rows inflate item_sku_type, keep a SimpleAdapter.Holder in the
 * view tag, and are filled by SkuTypeAdapter.bindSku with the group's contract. setData only swaps
 * the list, so the caller must call notifyDataSetChanged for the list to redraw.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import cn.smart.quotation.bean.CommodityPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.widge.QuotationProductView;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribed commodities: each group is a commodity price cell, its children are the commodity's
 * SKUs.
 */
public class CommodityExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Never null, because setData replaces null with an empty list.
     */
    private List<CommodityPriceBean> data = new ArrayList<>();

    public CommodityExpandableAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CommodityPriceBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    private List<SkuBean> getSkus(int groupPosition) {
        // For example, group 0 asked for while data is empty gets zero children instead of an
        // IndexOutOfBoundsException.
        if (groupPosition >= data.size()) {
            // the list expands its first group before any commodity is loaded
            return new ArrayList<>();
        }
        List<SkuBean> skus = SkuManager.getInstance().getSkuList(data.get(groupPosition).getCommodityId(),
                UserManager.getInstance().getCoupons());
        // A null SKU list counts as no children.
        return skus == null ? new ArrayList<>() : skus;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getSkus(groupPosition).size();
    }

    @Override
    public CommodityPriceBean getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public SkuBean getChild(int groupPosition, int childPosition) {
        return getSkus(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is already a QuotationProductView; anything else
        // is replaced.
        QuotationProductView view = convertView instanceof QuotationProductView
                ? (QuotationProductView) convertView : new QuotationProductView(context);
        view.bindCommodity(getGroup(groupPosition), UserManager.getInstance().getCoupons(), false);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SimpleAdapter.Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sku_type, parent, false);
            holder = new SimpleAdapter.Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SimpleAdapter.Holder) convertView.getTag();
        }
        // getChild fetches the SKU list again for each row, and the contract is looked up from the
        // group's contract code on each bind.
        SkuTypeAdapter.bindSku(holder, getChild(groupPosition, childPosition), false, 1,
                UserManager.getInstance().getCoupons(),
                ContractManager.getInstance().getContract(getGroup(groupPosition).getContractCode()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable so the list passes on taps on SKU rows.
        return true;
    }
}
