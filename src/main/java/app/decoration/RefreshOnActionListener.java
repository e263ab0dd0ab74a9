/*
 * Forwards each load-more event of a BaseQuickAdapter list to requestBoxList on the owning
 * MyBoxFragment, and keeps no state of its own.
 */
package app.decoration;

public final class RefreshOnActionListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final MyBoxFragment owner;

    public RefreshOnActionListener(MyBoxFragment myBoxFragment) {
        this.owner = myBoxFragment;
    }

    @Override
    public final void onLoadMore() {
        MyBoxFragment.Companion companion = MyBoxFragment.Companion;
        MyBoxFragment myBoxFragment = owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myBoxFragment, "this$0");
        myBoxFragment.requestBoxList();
    }
}
