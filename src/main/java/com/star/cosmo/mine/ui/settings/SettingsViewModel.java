package com.star.cosmo.mine.ui.settings;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.SettingBean;

import java.util.List;

import viewmodel.BaseViewModel;
import app.mine.ApiViewModel;

/**
 * View model of the settings screens.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final ApiViewModel repository;
    /** The privacy settings (SettingsLoadJob). */
    public final MutableLiveData<List<SettingBean>> settingList = new MutableLiveData<>();
    /** The real-name certification answer, or the failure (SettingsFetchBlock). */
    public final MutableLiveData<Object> certification = new MutableLiveData<>();

    public SettingsViewModel(ApiViewModel repository) {
        this.repository = repository;
    }
}
