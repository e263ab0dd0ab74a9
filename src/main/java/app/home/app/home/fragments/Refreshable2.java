package app.home.fragments;

/**
 * 可刷新接口
 */
public interface Refreshable2 {
    /**
     * 刷新数据
     */
    void refresh();
}
