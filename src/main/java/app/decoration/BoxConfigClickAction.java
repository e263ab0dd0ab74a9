package app.decoration;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;

public final class BoxConfigClickAction extends gm.n_2 implements fm.q_2 {
    public final MyGiftFragment $this_apply;

    public BoxConfigClickAction(MyGiftFragment myGiftFragment) {
        super(3);
        this.$this_apply = myGiftFragment;
    }

    /**
     * The first number is ignored. The second goes, together with the box config, into an
     * OpenBoxCoroutine launched for the fragment.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        int intValue = ((Number) obj2).intValue();
        ConfigsByCategoryBean.BoxConfig boxConfig2 = (ConfigsByCategoryBean.BoxConfig) obj3;
        gm.m_2.f(boxConfig2, "item");
        MyGiftFragment.Companion companion = MyGiftFragment.companion;
        MyGiftFragment myGiftFragment = this.$this_apply;
        myGiftFragment.getClass();
        androidx.lifecycle.b0_2.g(i2.a_2.d(myGiftFragment), null, 0, new OpenBoxCoroutine(myGiftFragment, boxConfig2, intValue, null), 3);
        return tl.m_2.a;
    }
}
