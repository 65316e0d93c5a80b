/*
 * Caches the contract list in memory and mirrors each loaded list into preferences as JSON. The
 * first getInstance call starts a load, and until it arrives getContract searches the saved list
 * instead.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import cn.smart.base.utils.PreferenceHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.dntz.bean.ContractBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 合约（商品）信息：首次使用时从服务端加载；上次加载的列表保存在偏好设置中作为默认列表
 */
public class ContractManager {
    private static final String KEY_CONTRACTS = "contract_list";
    private static volatile ContractManager instance;
    /**
     * Starts empty and is replaced as a whole by each successful load, never changed in place.
     */
    private List<ContractBean> contracts = new ArrayList<>();

    private ContractManager() {
        refresh();
    }

    public static ContractManager getInstance() {
        if (instance == null) {
            synchronized (ContractManager.class) {
                if (instance == null) {
                    instance = new ContractManager();
                }
            }
        }
        return instance;
    }

    public void refresh() {
        ApiRequests.request(ApiRequests.api().getContracts(), list -> {
            contracts = list;
            // This saved copy is what getDefaultContractList parses while the in-memory list is
            // still empty.
            PreferenceHelper.putString(KEY_CONTRACTS, new Gson().toJson(list));
        });
    }

    public List<ContractBean> getContractList() {
        return contracts;
    }

    /** 上次保存的合约列表 */
    public List<ContractBean> getDefaultContractList() {
        String json = PreferenceHelper.getString(KEY_CONTRACTS, null);
        // Null or empty stored JSON gives a new empty list. Otherwise the stored text is parsed
        // again on every call.
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        return new Gson().fromJson(json, new TypeToken<List<ContractBean>>() {
        }.getType());
    }

    public ContractBean getContract(String commodityId) {
        if (commodityId == null) return null;
        // Example: before the first load finishes, contracts is empty, so the lookup parses the
        // saved list. A commodity missing from both lists returns null.
        List<ContractBean> list = contracts.isEmpty() ? getDefaultContractList() : contracts;
        for (ContractBean contract : list) {
            if (commodityId.equals(contract.getCommodityId())) return contract;
        }
        return null;
    }
}
