package app.decoration;

public final class RefreshListener implements d6.f_2 {
    public final MyGiftFragment fragment;

    public RefreshListener(MyGiftFragment giftFragment) {
        this.fragment = giftFragment;
    }

    @Override
    public final void a() {
        // Advances to the next page before loading, so each load-more call fetches the following
        // page.
        MyGiftFragment myGiftFragment = this.fragment;
        myGiftFragment.pageIndex++;
        myGiftFragment.loadDecorationData();
    }
}
