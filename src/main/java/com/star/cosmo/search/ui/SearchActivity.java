package com.star.cosmo.search.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The search screen (route "/module_search/SearchActivity", not registered): only what its listeners call. */
public final class SearchActivity extends AppCompatActivity {
}
