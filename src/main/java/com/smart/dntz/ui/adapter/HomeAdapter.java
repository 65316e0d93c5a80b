/*
 * Feeds one RecyclerView with mixed rows on the home page. Each setter replaces one section's
 * list, and refresh() flattens all sections into the base adapter's data, then notifies a full
 * change. The kind of row is decided by the item's class, or by its identity for the header, and
 * the same test picks the layout, the click action and the binding. Price and follow-order rows
 * are views built in code. All menus form a single row holding the whole list, which hosts a
 * nested grid adapter kept for the adapter's life.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.quotation.bean.CommodityPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.manager.JumpManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.utils.StringUtils;
import com.smart.dntz.widge.NewFollowOrderView;
import com.smart.dntz.widge.ProductQuotationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home feed. The rows are rebuilt by refresh() in a fixed order: the user header, banners, the
 * menu grid, messages, prices, profit notices, follow orders, expert views, news, mall goods and
 * the gain square. Each setter keeps its list and shows the rows again.
 */
public class HomeAdapter extends SimpleAdapter<Object> {
    /**
     * Marks the header row by identity; it is compared with ==, so no bean can be mistaken for it.
     */
    private static final Object USER_HEADER = new Object();
    /**
     * Used as view types for rows built in code. They must not equal any layout id returned by
     * getItemViewType, because getLayoutId passes every other view type through as a layout id.
     */
    private static final int TYPE_PRICE = 1;
    private static final int TYPE_FOLLOW_ORDER = 2;

    /**
     * orEmpty keeps every section list non-null, so refresh can call addAll without null checks.
     */
    private List<BannerBean> banners = new ArrayList<>();
    private List<HomeMenuBean> homeMenus = new ArrayList<>();
    private List<MessageBean> messages = new ArrayList<>();
    private List<CommodityPriceBean> commodityPrices = new ArrayList<>();
    private List<ProfitNoticeBean> profitNotices = new ArrayList<>();
    private List<FollowOrderBean> followOrders = new ArrayList<>();
    private List<ExpertAnalysisBean> expertAnalysis = new ArrayList<>();
    private List<NewsBean> news = new ArrayList<>();
    private List<HomeMallBean> homeMalls = new ArrayList<>();
    private List<GainSquareBean> gainSquares = new ArrayList<>();
    /**
     * Created once, so the nested grid keeps the same adapter each time the menu row is rebound.
     */
    private final MenuAdapter menuAdapter;

    public HomeAdapter(Context context) {
        super(context, new ArrayList<>());
        menuAdapter = new MenuAdapter(context);
        // The item is looked up at tap time, so the click follows whatever list setHomeMenus
        // supplied last.
        menuAdapter.setOnItemClickListener((view, position) -> JumpManager.jump(menuAdapter.getItem(position).getLinkUrl()));
    }

    /**
     * Shows the header row alone until a section receives data.
     */
    public void init() {
        refresh();
    }

    public void refresh() {
        // Built fresh on each call. Example: two banners, some menus and three news items give 1 +
        // 2 + 1 + 3 = 7 rows, with the header at position 0.
        List<Object> rows = new ArrayList<>();
        rows.add(USER_HEADER);
        rows.addAll(banners);
        // All menus become one row holding the list itself; an empty list adds no row, so the grid
        // is gone when there are no menus.
        if (!homeMenus.isEmpty()) {
            rows.add(homeMenus);
        }
        rows.addAll(messages);
        rows.addAll(commodityPrices);
        rows.addAll(profitNotices);
        rows.addAll(followOrders);
        rows.addAll(expertAnalysis);
        rows.addAll(news);
        rows.addAll(homeMalls);
        rows.addAll(gainSquares);
        setData(rows);
        // A full change is reported because any section may change length and shift every row
        // after it.
        notifyDataSetChanged();
    }

    public void refreshUserInfo() {
        // The header is always at position 0, and bind reads login state and coupons from
        // UserManager, so rebinding that one row is enough.
        notifyItemChanged(0);
    }

    public void refreshCoupons() {
        // The coupon count is shown in the header row, so this also rebinds position 0.
        notifyItemChanged(0);
    }

    /**
     * Returns the caller's list itself when it is not null, so later changes the caller makes to
     * it appear at the next refresh.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = orEmpty(banners);
        refresh();
    }

    public void setHomeMenus(List<HomeMenuBean> homeMenus) {
        this.homeMenus = orEmpty(homeMenus);
        // The nested grid gets the new menus first; refresh then only decides whether the menu row
        // exists.
        menuAdapter.setItems(this.homeMenus);
        menuAdapter.notifyDataSetChanged();
        refresh();
    }

    public void setMessages(List<MessageBean> messages) {
        this.messages = orEmpty(messages);
        refresh();
    }

    public void setCommodityPrices(List<CommodityPriceBean> commodityPrices) {
        this.commodityPrices = orEmpty(commodityPrices);
        refresh();
    }

    public void setProfitNotices(List<ProfitNoticeBean> profitNotices) {
        this.profitNotices = orEmpty(profitNotices);
        refresh();
    }

    public void setFollowOrders(List<FollowOrderBean> followOrders) {
        this.followOrders = orEmpty(followOrders);
        refresh();
    }

    public void setExpertAnalysis(List<ExpertAnalysisBean> expertAnalysis) {
        this.expertAnalysis = orEmpty(expertAnalysis);
        refresh();
    }

    public void setNews(List<NewsBean> news) {
        this.news = orEmpty(news);
        refresh();
    }

    public void setHomeMalls(List<HomeMallBean> homeMalls) {
        this.homeMalls = orEmpty(homeMalls);
        refresh();
    }

    public void setGainSquares(List<GainSquareBean> gainSquares) {
        this.gainSquares = orEmpty(gainSquares);
        refresh();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Most types here are layout ids, which getLayoutId passes through unchanged.
        if (item == USER_HEADER) return R.layout.item_home_user;
        if (item instanceof BannerBean) return R.layout.item_home_banner;
        // The menu row is the only List item, because refresh adds homeMenus as a single element.
        if (item instanceof List) return R.layout.item_home_menus;
        // Messages and profit notices share one layout; bind fills tv_title from a different field
        // for each.
        if (item instanceof MessageBean || item instanceof ProfitNoticeBean) return R.layout.item_home_message;
        if (item instanceof CommodityPriceBean) return TYPE_PRICE;
        if (item instanceof FollowOrderBean) return TYPE_FOLLOW_ORDER;
        if (item instanceof GainSquareBean) return R.layout.item_rank;
        // Expert views, news and mall goods all fall through to item_news.
        return R.layout.item_news;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType;
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        // Rows of these two types are custom views made here; every other type goes to the base
        // class with its layout id as the view type.
        if (viewType == TYPE_PRICE) {
            return asRow(new ProductQuotationView(parent.getContext()));
        }
        if (viewType == TYPE_FOLLOW_ORDER) {
            return asRow(new NewFollowOrderView(parent.getContext()));
        }
        return super.createItemView(parent, viewType);
    }

    @Override
    protected void onItemClick(View view, int position) {
        Object item = getItem(position);
        if (item == USER_HEADER) {
            // A tap on the header by a logged-in user does nothing.
            if (!UserManager.getInstance().isLogin()) {
                LoginActivity.launch("首页");
            }
        } else if (item instanceof BannerBean) {
            JumpManager.jump(((BannerBean) item).getLinkUrl());
        } else if (item instanceof MessageBean) {
            JumpManager.jump(((MessageBean) item).getLink());
        } else if (item instanceof CommodityPriceBean) {
            QuotationDetailsActivity.start(((CommodityPriceBean) item).getContractCode());
        } else if (item instanceof ExpertAnalysisBean) {
            ExpertAnalysisBean bean = (ExpertAnalysisBean) item;
            // The URL template is filled with the entry's id and then its commodity id, in that
            // order.
            AgentWebActivity.start(String.format(UrlStore.UrlPaths.expertViewUrl, bean.getId(), bean.getCommodityId()), null);
        } else if (item instanceof NewsBean) {
            // News opens with a fixed title from resources; expert views pass a null title.
            AgentWebActivity.start(((NewsBean) item).getLink(), view.getContext().getString(R.string.information_details));
        } else if (item instanceof HomeMallBean) {
            JumpManager.jump(((HomeMallBean) item).getLinkUrl());
        }
    }

    @Override
    protected void bind(Holder holder, Object item, int position) {
        if (item == USER_HEADER) {
            UserManager user = UserManager.getInstance();
            boolean login = user.isLogin();
            // When logged out, the name shows the login text and the count is 0; when logged in, a
            // null coupon list also gives 0.
            holder.setText(R.id.tv_user_name, login ? StringUtils.formatMobile(user.getUser().getMobile()) : context.getString(R.string.login));
            holder.setText(R.id.tv_coupon_count, String.valueOf(login && user.getCoupons() != null ? user.getCoupons().size() : 0));
        } else if (item instanceof BannerBean) {
            holder.setImage(R.id.iv_image, ((BannerBean) item).getMainPhoto());
        } else if (item instanceof List) {
            RecyclerView menuRv = holder.get(R.id.rv_list);
            // A reused menu row already holds the grid, so the 5-column layout manager and the
            // adapter are attached only once per view.
            if (menuRv.getAdapter() == null) {
                menuRv.setLayoutManager(new GridLayoutManager(context, 5));
                menuRv.setAdapter(menuAdapter);
            }
        } else if (item instanceof MessageBean) {
            holder.setText(R.id.tv_title, ((MessageBean) item).getTitle());
        } else if (item instanceof ProfitNoticeBean) {
            holder.setText(R.id.tv_title, ((ProfitNoticeBean) item).getContent());
        } else if (item instanceof CommodityPriceBean) {
            ((ProductQuotationView) holder.itemView).setData((CommodityPriceBean) item);
        } else if (item instanceof FollowOrderBean) {
            ((NewFollowOrderView) holder.itemView).setData((FollowOrderBean) item);
        } else if (item instanceof GainSquareBean) {
            GainSquareBean bean = (GainSquareBean) item;
            // Same filling as GainSquareAdapter: the rank is cleared, then avatar, nickname and
            // content are set.
            holder.setText(R.id.tv_rank, null);
            holder.setImage(R.id.iv_avatar, bean.getProfilePhoto());
            holder.setText(R.id.tv_name, bean.getNickname());
            holder.setText(R.id.tv_value, bean.getContent());
        } else if (item instanceof ExpertAnalysisBean) {
            ExpertAnalysisBean bean = (ExpertAnalysisBean) item;
            holder.setImage(R.id.iv_image, bean.getImgUrl());
            holder.setText(R.id.tv_title, bean.getTitle());
            holder.setText(R.id.tv_time, bean.getTime());
        } else if (item instanceof NewsBean) {
            NewsBean bean = (NewsBean) item;
            holder.setImage(R.id.iv_image, bean.getImgUrl());
            holder.setText(R.id.tv_title, bean.getTitle());
            holder.setText(R.id.tv_time, bean.getTime());
        } else if (item instanceof HomeMallBean) {
            HomeMallBean bean = (HomeMallBean) item;
            holder.setImage(R.id.iv_image, bean.getImgUrl());
            holder.setText(R.id.tv_title, bean.getName());
            // Mall goods reuse the news row but have no time, so tv_time is cleared instead of
            // keeping a reused holder's text.
            holder.setText(R.id.tv_time, null);
        }
    }
}
