/*
 * Three-argument callback for a box configuration pick in a MyGiftFragment. It takes a position, a
 * second number and the BoxConfig item, then starts openBox for that item, passing the second
 * number along.
 */
package app.decoration;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;

public final class BoxConfigClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final MyGiftFragment $this_apply;

    public BoxConfigClickAction(MyGiftFragment myGiftFragment) {
        super(3);
        this.$this_apply = myGiftFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        int intValue = ((Number) obj2).intValue();
        ConfigsByCategoryBean.BoxConfig boxConfig2 = (ConfigsByCategoryBean.BoxConfig) obj3;
        // A null item fails this check and throws before openBox runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxConfig2, "item");
        MyGiftFragment.Companion companion = MyGiftFragment.Companion;
        MyGiftFragment myGiftFragment = this.$this_apply;
        myGiftFragment.getClass();
        OpenBoxCoroutineKt.openBox(myGiftFragment, boxConfig2, intValue);
        return kotlin.Unit.INSTANCE;
    }
}
