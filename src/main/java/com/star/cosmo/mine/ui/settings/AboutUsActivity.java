package com.star.cosmo.mine.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

/** The about screen: only what its back listener calls; no line opens it. */
public final class AboutUsActivity extends AppCompatActivity {
}
