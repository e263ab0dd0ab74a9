package com.star.cosmo;

import app.cosmo.di.HiltCosmoApplication;

/**
 * The application named in the manifest. Its component is built and it is injected by
 * HiltCosmoApplication.
 */
public class CosmoApplication extends HiltCosmoApplication {
}
