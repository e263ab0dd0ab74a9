// Stand-in for the app's backend, which can't be had here (see README): the temporary credential
// that uploads (PUT cos/<key>) are made with. No real keys: fresh random ones, valid 30 minutes.
package stubserver;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.UUID;

public final class UploadEndpoints {
    static final long VALID_SECONDS = 30 * 60;

    private UploadEndpoints() {
    }

    static void register(StubServer s) {
        s.on("v1/cos/credential", c -> {
            long now = Instant.now().getEpochSecond();
            JsonObject keys = new JsonObject();
            keys.addProperty("tmpSecretId", "stub-" + UUID.randomUUID());
            keys.addProperty("tmpSecretKey", UUID.randomUUID().toString());
            keys.addProperty("token", UUID.randomUUID().toString());
            JsonObject data = new JsonObject();
            data.add("credentials", keys);
            data.addProperty("startTime", now);
            data.addProperty("expiredTime", now + VALID_SECONDS);
            data.addProperty("expiration", Instant.ofEpochSecond(now + VALID_SECONDS).toString());
            data.addProperty("requestId", UUID.randomUUID().toString());
            return data;
        });
    }
}
