package app.home.fragments;

/**
 * 可重新加载的接口
 */
public interface Reloadable {
    /**
     * 重新加载数据方法
     */
    void reload();
}
