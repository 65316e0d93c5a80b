/*
 * Shows a paged list of gain square entries, with a loading dialog while each page is requested.
 * loadPage shows the dialog, puts the page size and page number as strings into a map, and hands
 * the map to the injected presenter. hideLoading closes the dialog through the base class.
 * createAdapter keeps the adapter it builds in a public field.
 */
package com.smart.dntz.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.di.component.DaggerGainSquareComponent;
import com.smart.dntz.mvp.presenter.GainSquarePresenter;
import com.smart.dntz.ui.adapter.GainSquareAdapter;

import app.di.GainSquareModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.GainSquareContract;

public class GainSquareFragment extends BaseRecyclerFragment<GainSquareBean, GainSquarePresenter> implements GainSquareContract.GainSquareView<GainSquareBean> {
    @Inject
    public GainSquarePresenter gainSquarePresenter;
    public GainSquareAdapter adapter;

    @Override
    public int getPageSize() {
        // Fixed at ten rows per request, overriding the base class's page size; loadPage sends
        // this value.
        return 10;
    }

    @Override
    public void loadPage(int pageNo) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // Both values travel as strings: for page 2 the map holds pageSize "10" and pageNo "2".
        map.put("pageSize", String.valueOf(getPageSize()));
        map.put("pageNo", String.valueOf(pageNo));
        gainSquarePresenter.loadGainSquares(map);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GainSquareBean> datas) {
        adapter = new GainSquareAdapter();
        adapter.setData(datas);
        return adapter;
    }

    @Override
    public void showLoading() {
        showLoadingDialog(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGainSquareComponent.builder()
                .appComponent(appComponent)
                .gainSquareModule(new GainSquareModule(this))
                .build()
                .inject(this);
    }
}
