package cn.smart.base.net.bean;

import java.util.List;

/**
 * One page of a paged list: the rows and whether another page follows.
 */
public class PageResultBean<T> {
    private List<T> list;
    private boolean haveNext;

    public List<T> getList() {
        return list;
    }

    public boolean isHaveNext() {
        return haveNext;
    }
}
