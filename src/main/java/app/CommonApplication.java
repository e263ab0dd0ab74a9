package app;

import android.annotation.SuppressLint;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.i1_2;

import com.star.cosmo.common.ui.CommonViewModel;

import ak.LazyKt;

import fm.Function0;

import gm.Intrinsics;

import kf.CommonViewModelFactory;

import me.AppContext;

import tl.Lazy;

/**
 * Static handle to the running application; it is assigned in onCreate, and InstanceHolder throws
 * if it is read earlier.
 */
public class CommonApplication extends AppContext {

    public CommonApplication(){
        super();
    }

    public static final class InstanceHolder {
        /**
         * Never returns null: if the field is still unset, this always ends by throwing.
         */
        public static CommonApplication getInstance() {
            CommonApplication commonApplication = CommonApplication.commonApplication;
            if (commonApplication != null) {
                return commonApplication;
            }
            Intrinsics.m("commonApplication");
            throw null;
        }
    }

    @SuppressLint({"StaticFieldLeak"})
    public static CommonApplication commonApplication;

    public CommonViewModelFactory commonViewModelFactory;

    /**
     * The ViewModel comes from a fresh store created inside this block, not an Activity's or
     * Fragment's. The factory must already be assigned here, or getViewModelFactory throws.
     */
    public final Lazy commonViewModel = LazyKt.f(new Function0() {
        @Override
        public final CommonViewModel invoke() {
            i1_2 viewModelStore = new i1_2();
            return (CommonViewModel) new g1_2(viewModelStore, CommonApplication.this.getViewModelFactory(), 0).a(CommonViewModel.class);
        }
    });

    /**
     * commonViewModelFactory is public and assigned outside this class. Reading it before then
     * throws rather than returning null.
     */
    public final CommonViewModelFactory getViewModelFactory() {
        CommonViewModelFactory commonViewModelFactory = this.commonViewModelFactory;
        if (commonViewModelFactory != null) {
            return commonViewModelFactory;
        }
        Intrinsics.m("commonViewModelFactory");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only after super.onCreate(), so InstanceHolder fails until this line has run.
        commonApplication = this;
    }
}
