/*
 * One-argument callback bound to a MyGiftFragment: it accepts a Boolean, does not act on its
 * value, and reloads the fragment's decoration data.
 */
package app.decoration;

public final class BooleanRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MyGiftFragment $this_apply;

    public BooleanRefreshAction(MyGiftFragment myGiftFragment) {
        super(1);
        this.$this_apply = myGiftFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.$this_apply.loadDecorationData();
        return kotlin.Unit.INSTANCE;
    }
}
