package app.image;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** Loads a coil request into an image view with the given loader. */
public final class ImageBinder {
    private ImageBinder() {
    }

    public static void load(ImageRequest.Builder request, ImageView view, ImageLoader loader) {
        loader.enqueue(request.target(view).build());
    }
}
