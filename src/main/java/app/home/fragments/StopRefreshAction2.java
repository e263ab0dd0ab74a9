/*
 * Turns off HomeFragment3's pull-to-refresh spinner if it is showing, and returns Unit.
 */
package app.home.fragments;

import ui.binding.PartyPageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 停止下拉刷新的动作
 * 
 * 如果本 Fragment 正在刷新，则结束刷新状态。
 */
public final class StopRefreshAction2 extends Lambda implements Function0 {

    public final HomeFragment3 fragment;

    public StopRefreshAction2(HomeFragment3 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 如果正在刷新，则结束刷新动画
        int index = HomeFragment3.DEFAULT_INDEX;
        // The binding is read when the action runs, not when it is built. It must be a
        // PartyPageBinding at that moment, or the cast throws.
        PartyPageBinding mBinding = (PartyPageBinding) fragment.binding;

        if (mBinding.refreshLayout.isRefreshing()) {
            ((PartyPageBinding) fragment.binding).refreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
