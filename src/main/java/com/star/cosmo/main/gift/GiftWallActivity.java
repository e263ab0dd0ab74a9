package com.star.cosmo.main.gift;

import androidx.appcompat.app.AppCompatActivity;

/** The gift wall screen: only what its back listener calls; no line opens it. */
public final class GiftWallActivity extends AppCompatActivity {
}
