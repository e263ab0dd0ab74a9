package app.home.fragments;

/**
 * 可刷新接口: the members injector of PartyFragment, implemented by the fragment component
 * (PartyFragment has no injected members, so injecting it sets nothing)
 */
public interface Refreshable2 {
    /**
     * 刷新数据
     */
    default void refresh(PartyFragment fragment) {
    }
}
