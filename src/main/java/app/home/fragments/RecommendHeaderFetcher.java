package app.home.fragments;

import app.galnorix.GalnoRixStore;

import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import java.util.ArrayList;

@yl.e_2(c = "com.star.cosmo.home.ui.HomeViewModel$getRecommendHeaderData$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecommendHeaderFetcher extends yl.i_2 implements fm.p_2 {
    public final HomeViewModel this$0;

    public RecommendHeaderFetcher(HomeViewModel homeViewModel, wl.d_2<? super RecommendHeaderFetcher> continuation) {
        super(2, (wl.d_2) continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final wl.d_2<tl.m_2> create(Object obj, wl.d_2<?> continuation) {
        return (wl.d_2<tl.m_2>) (wl.d_2) new RecommendHeaderFetcher(this.this$0, (wl.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecommendHeaderFetcher) (Object) create((qm.b0_2) obj, (wl.d_2) obj2)).invokeSuspend(tl.m_2.a);
    }

    // Runs straight through without suspending and publishes the whole list in one step.
    @Override
    public final Object invokeSuspend(Object obj) {
        xl.a_2 suspended = xl.a_2.COROUTINE_SUSPENDED;
        c2.y0_2.g(obj);
        // Always exactly two entries: index 0 is a type 0 entry, index 1 a titled type 1 entry.
        ArrayList<QuickMultipleEntity> arrayList = new ArrayList<>();
        arrayList.add(new QuickMultipleEntity(0));
        QuickMultipleEntity quickMultipleEntity = new QuickMultipleEntity(1);
        quickMultipleEntity.setWithTitle(true);
        new ArrayList<>();
        // Footmarks are read from the store at the moment this runs.
        quickMultipleEntity.setGalnorixList(GalnoRixStore.companion.getFootMarks().getItems());
        arrayList.add(quickMultipleEntity);
        this.this$0.recommendHeaderData.k(arrayList);
        return tl.m_2.a;
    }
}
