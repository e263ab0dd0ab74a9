package app.decoration;

/**
 * Requests the owner's box list again each time a() fires.
 */
public final class RefreshOnActionListener implements d6.f_2 {
    public final MyBoxFragment owner;

    public RefreshOnActionListener(MyBoxFragment myBoxFragment) {
        this.owner = myBoxFragment;
    }

    @Override
    public final void a() {
        MyBoxFragment.Companion companion = MyBoxFragment.Companion;
        MyBoxFragment myBoxFragment = owner;
        gm.m_2.f(myBoxFragment, "this$0");
        myBoxFragment.requestBoxList();
    }
}
