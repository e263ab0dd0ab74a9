// Stand-in for the app's backend, which can't be had here (see README): the in-memory store,
// seeded from seed.json. Every method locks the store; StubServer runs each endpoint under the
// same lock, so endpoints may change the store's objects directly.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class Store {
    /** The whole seed document; areas keep their own sections in it. */
    public final JsonObject seed;
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("users").entrySet()) {
            users.put(Long.parseLong(e.getKey()), e.getValue().getAsJsonObject());
        }
    }

    /** Loads seed.json from the classpath, else from the file stubs/stubserver/seed.json. */
    public static Store fromSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
            String text = Files.readString(Path.of("stubs/stubserver/seed.json"));
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("no seed.json for the stub server", e);
        }
    }

    // ---- users

    public synchronized JsonObject user(long userId) {
        return users.get(userId);
    }

    public synchronized JsonObject userByField(String field, String value) {
        for (JsonObject u : users.values()) {
            if (u.has(field) && u.get(field).getAsString().equals(value)) return u;
        }
        return null;
    }

    /** A new user for a phone, with the next user_id and user_number and no password. */
    public synchronized JsonObject addUser(String phone) {
        long id = 1;
        long number = 100001;
        for (JsonObject u : users.values()) {
            id = Math.max(id, u.get("user_id").getAsLong() + 1);
            number = Math.max(number, Long.parseLong(u.get("user_number").getAsString()) + 1);
        }
        JsonObject u = new JsonObject();
        u.addProperty("user_id", id);
        u.addProperty("user_number", String.valueOf(number));
        u.addProperty("password", "");
        u.addProperty("phone", phone);
        u.addProperty("nickname", "user" + number);
        u.addProperty("avatar", "");
        u.addProperty("sex", 0);
        u.addProperty("age", 0);
        u.addProperty("diamond", 0);
        u.addProperty("is_real_name", 0);
        u.add("follows", new JsonArray());
        u.add("backpack", new JsonArray());
        users.put(id, u);
        return u;
    }

    public synchronized void removeUser(long userId) {
        users.remove(userId);
        tokens.values().removeIf(id -> id == userId);
    }

    /** The user as the API shows it: a copy without the password. */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    // ---- sign-in

    public synchronized String issueToken(long userId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, userId);
        return token;
    }

    public synchronized JsonObject userForToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Issues a 6-digit code for a phone; only the last one issued counts. Nothing is sent. */
    public synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code issued for a phone and not spent yet, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True if the code is the last one issued for the phone; the code is then spent. */
    public synchronized boolean spendSmsCode(String phone, String code) {
        if (code == null || !Objects.equals(smsCodes.get(phone), code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** The user's album (the profile's cover pictures) [{pic}], under the seed's "albums" by user id. */
    public synchronized JsonArray albums(String userId) {
        if (!seed.has("albums")) seed.add("albums", new JsonObject());
        JsonObject all = seed.getAsJsonObject("albums");
        if (!all.has(userId)) all.add(userId, new JsonArray());
        return all.getAsJsonArray(userId);
    }

    // ---- uploaded files

    public synchronized void putFile(String key, byte[] bytes) {
        files.put(key, bytes);
    }

    /** An uploaded file, or one of the seed's pictures (plain placeholders in stubs/stubserver/seed/). */
    public synchronized byte[] file(String key) {
        byte[] bytes = files.get(key);
        if (bytes == null && key.startsWith("seed/")) {
            try {
                return Files.readAllBytes(Path.of("stubs/stubserver", key));
            } catch (IOException e) {
                return null;
            }
        }
        return bytes;
    }
}
