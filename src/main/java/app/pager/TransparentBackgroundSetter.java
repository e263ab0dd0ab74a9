/*
 * Stateless two-argument function, shared through INSTANCE, that sets the given view's background
 * to the base_transparent colour resource and returns Unit. Only the first argument is used; the
 * second is ignored.
 */
package app.pager;

public final class TransparentBackgroundSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TransparentBackgroundSetter INSTANCE = new TransparentBackgroundSetter();

    public TransparentBackgroundSetter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        android.view.View view = (android.view.View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
        view.setBackgroundColor(view.getContext().getResources().getColor(cn.symx.yuelv.R.color.base_transparent));
        return kotlin.Unit.INSTANCE;
    }
}
