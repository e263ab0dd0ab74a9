package app.home.fragments;

/**
 * 可重新加载的接口: the members injector of HomeFragment3, implemented by the fragment component
 * (HomeFragment3 has no injected members, so injecting it sets nothing)
 */
public interface Reloadable {
    /**
     * 重新加载数据方法
     */
    default void reload(HomeFragment3 fragment) {
    }
}
