/*
 * Callbacks for drag start, drag end and idle states of a chart.
 */
package listener;

/**
 * 行情图表拖动状态
 */
public interface DetailsScrollListener {
    void onDragStart();

    void onDragEnd();

    void onIdle();
}
