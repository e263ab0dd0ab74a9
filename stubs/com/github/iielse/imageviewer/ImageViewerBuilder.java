// Stand-in for the image viewer library (com.github.iielse.imageviewer, not served): show() opens a
// full-screen dialog that pages through the items (one image view each, filled by the loader),
// starting at the given one; a tap on a page closes it.
package com.github.iielse.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.ImagePreviewData;
import com.github.iielse.imageviewer.core.ImageTransformer;
import com.github.iielse.imageviewer.core.Photo;

public class ImageViewerBuilder {
    private final Context context;
    private final ImageLoader loader;
    private final ImagePreviewData data;
    public ImageTransformer transformer;
    public ViewerCallback listener;
    /** The dialog of the last show(). */
    public Dialog dialog;
    public ViewPager2 pager;

    public ImageViewerBuilder(Context context, ImageLoader loader, ImagePreviewData data, ImageTransformer transformer) {
        this.context = context;
        this.loader = loader;
        this.data = data;
        // The transformer is stored but never read in this stub, so the viewer opens and closes
        // without an animation from the source view, unlike the library, which uses the view it
        // returns for that transition.
        this.transformer = transformer;
    }

    public void show() {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                loader.load((ImageView) holder.itemView, data.items.get(position));
            }

            @Override
            public int getItemCount() {
                return data.items.size();
            }
        });
        pager.setCurrentItem(Math.max(0, data.items.indexOf(data.start)), false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (listener != null) listener.onPageSelected(position);
            }
        });
        dialog.setContentView(pager);
        dialog.show();
    }
}
