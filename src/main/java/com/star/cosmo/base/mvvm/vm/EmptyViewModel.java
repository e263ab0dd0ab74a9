package com.star.cosmo.base.mvvm.vm;

import viewmodel.BaseViewModel;

/**
 * The view model of screens that need none of their own.
 */
public final class EmptyViewModel extends BaseViewModel {
}
