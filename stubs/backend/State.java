package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in backend: everything it knows, in memory. It starts as the sections of
 * seed.json (users, regions, dictionaries, ...), which the endpoints read and change in place;
 * records are fastjson JSONObjects keyed by the names the app's beans use.
 */
public class State {

    /** The seed file's sections, changed in place by the endpoints. */
    public final JSONObject data;
    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** New ids start above every id in the seed file. */
    private long lastId = 100000;

    private State(JSONObject data) {
        this.data = data;
    }

    static State load() {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            return new State(JSON.parseObject(in, JSONObject.class, Feature.OrderedField));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Back to the seed file's contents, for a test that starts from a known state. */
    public synchronized void reset() {
        data.clear();
        data.putAll(load().data);
        smsCodes.clear();
    }

    /** A list section of the seed file, created empty when it has none. */
    public JSONArray list(String section) {
        JSONArray list = data.getJSONArray(section);
        if (list == null) {
            data.put(section, list = new JSONArray());
        }
        return list;
    }

    /** An object section of the seed file, created empty when it has none. */
    public JSONObject map(String section) {
        JSONObject map = data.getJSONObject(section);
        if (map == null) {
            data.put(section, map = new JSONObject(true));
        }
        return map;
    }

    /** The first record of a list section whose {@code key} equals {@code value}, or null. */
    public JSONObject find(String section, String key, String value) {
        for (int i = 0; i < list(section).size(); i++) {
            JSONObject record = list(section).getJSONObject(i);
            if (value != null && value.equals(record.getString(key))) {
                return record;
            }
        }
        return null;
    }

    public String nextId() {
        return String.valueOf(++lastId);
    }
}
