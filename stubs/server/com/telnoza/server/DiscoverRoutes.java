// Backend stand-in, discover shops: the city chooser's open and hot cities, and the operator's side of
// publishing a new app version. Part of the stand-in for the app's backend
// (BackendServer), whose own routes serve the located city, its districts, the shop list, the adverts
// and the version check.
package com.telnoza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public final class DiscoverRoutes {
    private final BackendServer server;

    DiscoverRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("Area/PostCityList", req -> BackendServer.ok("List", cityList()));
        routes.put("Area/PostHotCity", req -> BackendServer.ok("List", server.data.get("HotCities")));
    }

    /** The operator publishes a new version of the app: the version check then offers it. */
    public static void publishVersion(BackendServer server, String number, String summary) {
        JsonObject version = server.data.getAsJsonObject("Version");
        version.addProperty("Version_Number", number);
        version.addProperty("Summary", summary);
    }

    /** The open cities grouped under the first letter of their spelling, A to Z. */
    private JsonArray cityList() {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonElement e : server.data.getAsJsonArray("Cities")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject city = new JsonObject();
            city.add("Code", c.get("Code"));
            city.add("Name", c.get("Name"));
            groups.computeIfAbsent(BackendServer.str(c, "Spell").substring(0, 1).toUpperCase(), k -> new JsonArray()).add(city);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("FirstWord", g.getKey());
            group.add("List", g.getValue());
            out.add(group);
        }
        return out;
    }
}
