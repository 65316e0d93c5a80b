// Stand-in for MVPArms (com.jess.arms), which is not served: a view that shows a paged list.
// showListData delivers one page (hasNext tells whether another follows); finishRefresh ends the
// refresh/load-more state when no page came.
package com.jess.arms.mvp;

import java.util.List;

public interface IListView<D> extends IView {
    void showListData(boolean hasNext, List<D> data);

    void finishRefresh();
}
