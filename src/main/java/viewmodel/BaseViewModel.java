package viewmodel;

import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of the view models and of the repositories they hold: builds the JSON request bodies that
 * every API call takes.
 */
public class BaseViewModel extends ViewModel {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public final RequestBody body(JSONObject json) {
        return RequestBody.create(json.toString(), JSON);
    }
}
