/*
 * Keeps the running application object and a shared CommonViewModel for the whole process.
 * onCreate stores this instance in the static field that InstanceHolder.getInstance reads, so
 * getInstance works only after onCreate has run. The view model is built on first access through
 * getViewModelFactory, so commonViewModelFactory must be assigned before anything reads
 * commonViewModel.
 */
package app;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.star.cosmo.common.ui.CommonViewModel;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kf.CommonViewModelFactory;

import me.AppContext;

import kotlin.Lazy;

public class CommonApplication extends AppContext {

    public CommonApplication(){
        super();
    }

    public static final class InstanceHolder {
        /**
         * Throws an uninitialized-property exception when onCreate has not yet stored the
         * instance; the following throw null is never reached.
         */
        public static CommonApplication getInstance() {
            CommonApplication commonApplication = CommonApplication.commonApplication;
            if (commonApplication != null) {
                return commonApplication;
            }
            Intrinsics.throwUninitializedPropertyAccessException("commonApplication");
            throw null;
        }
    }

    @SuppressLint({"StaticFieldLeak"})
    public static CommonApplication commonApplication;

    public CommonViewModelFactory commonViewModelFactory;

    /**
     * The ViewModelStore here belongs to no activity or fragment, so this view model lives as long
     * as this Application object. Kotlin's default lazy is synchronized, so concurrent first reads
     * still create only one instance.
     */
    public final Lazy commonViewModel = LazyKt.lazy(new Function0() {
        @Override
        public final CommonViewModel invoke() {
            ViewModelStore viewModelStore = new ViewModelStore();
            return (CommonViewModel) new ViewModelProvider(viewModelStore, CommonApplication.this.getViewModelFactory()).get(CommonViewModel.class);
        }
    });

    public final CommonViewModelFactory getViewModelFactory() {
        CommonViewModelFactory commonViewModelFactory = this.commonViewModelFactory;
        if (commonViewModelFactory != null) {
            return commonViewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commonViewModelFactory");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate so that getInstance cannot return an application whose base
        // setup has not finished.
        commonApplication = this;
        // What utilcode's UtilsInitProvider does at start (library content providers are not merged
        // into the manifest here): ActivityUtils then knows the running activities.
        com.blankj.utilcode.util.Utils.init(this);
    }
}
