/*
 * Coroutine body that builds the two header rows of the home recommendation list and posts them to
 * the view model's mPlayList. It never suspends, so one invokeSuspend call does all the work;
 * create makes a fresh copy bound to the same view model for each launch.
 */
package app.home.fragments;

import app.footmark.FootMarkStore;

import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.home.ui.HomeViewModel$getRecommendHeaderData$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecommendHeaderFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;

    public RecommendHeaderFetcher(HomeViewModel homeViewModel, Continuation<? super RecommendHeaderFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecommendHeaderFetcher(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecommendHeaderFetcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any list is built.
        ResultKt.throwOnFailure(obj);
        ArrayList<QuickMultipleEntity> arrayList = new ArrayList<>();
        // The kind-0 row comes first, followed by a titled kind-1 row that carries the footmark
        // list, so observers receive a two-item list.
        arrayList.add(new QuickMultipleEntity(0));
        QuickMultipleEntity quickMultipleEntity = new QuickMultipleEntity(1);
        quickMultipleEntity.setWithTitle(true);
        new ArrayList<>();
        quickMultipleEntity.setFootMarkList(FootMarkStore.Companion.getInstance().getFootMarks());
        arrayList.add(quickMultipleEntity);
        // postValue hands the list to observers on the main thread, even when this body runs on
        // another thread.
        this.this$0.mPlayList.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
