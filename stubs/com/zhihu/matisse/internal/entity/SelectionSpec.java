// Stand-in for Matisse (com.zhihu.matisse, not served): the options of the current pick.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean countable;
    public boolean showSingleMediaType;
    public int maxSelectable = 1;
    public boolean originalable;
    public boolean showPreview = true;
    public OnSelectedListener onSelectedListener;
    public ImageEngine imageEngine;

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    public static SelectionSpec getCleanInstance() {
        INSTANCE.mimeTypeSet = null;
        INSTANCE.countable = false;
        INSTANCE.showSingleMediaType = false;
        INSTANCE.maxSelectable = 1;
        INSTANCE.originalable = false;
        INSTANCE.showPreview = true;
        INSTANCE.onSelectedListener = null;
        // Matisse's reset puts a GlideEngine here instead of null.
        INSTANCE.imageEngine = null;
        return INSTANCE;
    }

    /**
     * Ignores showSingleMediaType, which Matisse's version also requires to be true.
     */
    public boolean onlyShowVideos() {
        if (mimeTypeSet == null) return false;
        for (MimeType type : mimeTypeSet) {
            if (!type.mimeType.startsWith("video/")) return false;
        }
        return true;
    }
}
