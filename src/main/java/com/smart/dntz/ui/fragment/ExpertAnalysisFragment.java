/*
 * Shows a paged list of expert analysis items and opens each one in a web page. The base recycler
 * fragment calls loadPage with a page number, and loadPage asks the injected presenter for that
 * page at the base page size. createAdapter builds the list adapter and routes its clicks to
 * onItemClick. The presenter field is set only once setupFragmentComponent has run the component's
 * inject, so that call must come before the first page loads.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.di.component.ExpertAnalysisFragmentComponent;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.ExpertAnalysisAdapter;

import app.di.ExpertAnalysisModule;

import cn.smart.base.utils.PreferenceHelper;

import java.util.List;

import javax.inject.Inject;

import app.contract.ExpertAnalysisContract;

public class ExpertAnalysisFragment extends BaseRecyclerFragment<ExpertAnalysisBean, ExpertAnalysisPresenter> implements ExpertAnalysisContract.View2<ExpertAnalysisBean> {
    @Inject
    public ExpertAnalysisPresenter expertAnalysisPresenter;

    @Override
    public void loadPage(int pageNo) {
        expertAnalysisPresenter.loadExpertAnalysis(getPageSize(), pageNo);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<ExpertAnalysisBean> datas) {
        ExpertAnalysisAdapter expertAnalysisAdapter = new ExpertAnalysisAdapter(getContext(), datas);
        // The lambda captures the adapter so the static handler can look up the tapped item by its
        // position.
        expertAnalysisAdapter.setOnItemClickListener((view, position) -> onItemClick(expertAnalysisAdapter, view, position));
       return expertAnalysisAdapter;
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
    recyclerView.setBackgroundColor(getResources().getColor(R.color.color_F7F8FA));
    }

    /**
     * Fills the expertViewUrl pattern with the item's id and then its commodity id, in that order,
     * and opens the result with a null title. It then stores the event name and the current time
     * in milliseconds in preferences under two fixed keys.
     */
    private static void onItemClick(ExpertAnalysisAdapter adapter, View view, int position) {
        ExpertAnalysisBean expertAnalysisBean = adapter.getItem(position);
        AgentWebActivity.start(String.format(UrlStore.UrlPaths.expertViewUrl,(expertAnalysisBean.getId()),expertAnalysisBean.getCommodityId()), null);
        PreferenceHelper.putString("key_action_event_name", "home_expert_time_diff");
        PreferenceHelper.putLong("key_action_event_start", System.currentTimeMillis());
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ExpertAnalysisFragmentComponent.builder()
                .appComponent(appComponent)
                .expertAnalysisModule(new ExpertAnalysisModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
