package com.star.cosmo.mine.ui.guild;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 我的公会: its pull to refresh (GuildTabListener) loads it again from page 1. No line of the first commit opens it.
 */
public class MyGuildActivity extends AppCompatActivity {
    public int page = 1;

    /** Loads the screen again, from the page set. */
    public void reload() {
        recreate();
    }
}
