package app.decoration;

public final class BooleanRefreshAction extends gm.n_2 implements fm.l_2 {
    public final MyGiftFragment $this_apply;

    public BooleanRefreshAction(MyGiftFragment myGiftFragment) {
        super(1);
        this.$this_apply = myGiftFragment;
    }

    /**
     * The value itself is ignored, so any emission reloads the decoration data. A null value
     * throws on unboxing.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.$this_apply.loadDecorationData();
        return tl.m_2.a;
    }
}
