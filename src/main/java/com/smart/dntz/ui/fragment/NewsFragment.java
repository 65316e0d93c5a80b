/*
 * Shows one category of news as a paged list and opens tapped items in a web page. newInstance
 * stores the NewsType in the fragment arguments, onCreate reads it back into newsType, and
 * loadPage sends that type's code with the page size and page number to the injected presenter. A
 * tap opens the item's link under an information-details title and records an analytics event
 * carrying the item title.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.UmengEventTracker;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.di.component.NewsComponentImpl;
import com.smart.dntz.mvp.presenter.NewsPresenter;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.NewsAdapter;

import app.di.NewsModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.NewsContract;

public class NewsFragment extends BaseRecyclerFragment<NewsBean, NewsPresenter> implements NewsContract.View2<NewsBean> {
    @Inject
    public NewsPresenter newsPresenter;

    /**
     * Bundle key shared by newInstance, which writes the type, and onCreate, which reads it.
     */
    private static final String NEWS_TYPE_KEY = "news_type";
    /**
     * Stays null when the fragment has no arguments. loadPage calls newsType.getType(), so the
     * fragment must be created through newInstance before any page loads.
     */
    private NewsType newsType;

    @Override
    public void loadPage(int pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("type", newsType.getType());
        map.put("pageSize", String.valueOf(getPageSize()));
        map.put("pageNo", String.valueOf(pageNo));
        // The presenter receives the NewsType object itself as well as its string code in the map.
        newsPresenter.loadNews(newsType, map);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            newsType = (NewsType) arguments.getSerializable(NEWS_TYPE_KEY);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<NewsBean> datas) {
        NewsAdapter adapter = new NewsAdapter(getContext(), datas);
        adapter.setOnItemClickListener((view, position) -> onItemClick(adapter, view, position));
        return adapter;
    }

    private void onItemClick(NewsAdapter adapter, View view, int position) {
        NewsBean newsBean = adapter.getItem(position);
        AgentWebActivity.start(newsBean.getLink(), getString(R.string.information_details));
        // Looks the item up again by position to read its title for the event parameter.
        UmengEventTracker.trackEventWithParam(getContext(), "news_tab_click", "name", adapter.getItem(position).getTitle());
    }

    public static NewsFragment newInstance(NewsType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(NEWS_TYPE_KEY, type);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NewsComponentImpl.builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
