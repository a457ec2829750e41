/*
 * Stand-in for the app's backends: the content API part (programs, day plans, exercise collections,
 * stories, articles) of stubs.server.BackendServer. It reads stubs/server/content.json once and
 * shapes each answer as the app's JSON models expect (remote.Program, plans.PlanResponse, plans.Plan,
 * responses.ExerciseCollection, remote.Article, com.pelneren.faceyoga.data.model.StoriesData and
 * CategoriesData). Media URLs keep the {baseUrl} placeholder; BackendServer fills it in.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Content {

    /** The data file as read; answers copy from it and never change it. */
    final JsonObject data;
    private final Map<Integer, JsonObject> exercises = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> programs = new LinkedHashMap<>();

    private Content(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("exercises")) {
            exercises.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement p : data.getAsJsonArray("programs")) {
            programs.put(p.getAsJsonObject().get("id").getAsInt(), p.getAsJsonObject());
        }
    }

    /**
     * Finds content.json: as a class path resource if the build copies it, else under
     * stubs/server/ of the working directory or of a parent of the class location (target/classes).
     */
    static Content load() {
        try (InputStream in = Content.class.getResourceAsStream("content.json")) {
            if (in != null) {
                return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<Path> roots = new ArrayList<>();
        roots.add(Paths.get(System.getProperty("user.dir")));
        try {
            Path p = Paths.get(Content.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent()) roots.add(p);
        } catch (Exception ignored) {
            // no code source (e.g. a sandbox class loader): the working directory must do
        }
        for (Path root : roots) {
            Path f = root.resolve("stubs/server/content.json");
            if (Files.isRegularFile(f)) {
                try {
                    return parse(Files.readString(f, StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("stubs/server/content.json not found from " + roots);
    }

    private static Content parse(String json) {
        return new Content(JsonParser.parseString(json).getAsJsonObject());
    }

    // ---- plans ----

    /** PlanResponse: {plans: [Program], workout_personalize: [WorkoutPersonalize]}; categoryId null = all. */
    JsonObject planResponse(Integer categoryId) {
        JsonArray plans = new JsonArray();
        JsonArray personalize = new JsonArray();
        for (JsonObject p : programs.values()) {
            if (categoryId != null && p.get("category").getAsInt() != categoryId) continue;
            plans.add(program(p));
            JsonObject w = new JsonObject();
            w.add("id", p.get("id"));
            w.add("program_id", p.get("id"));
            w.add("name", p.get("name"));
            w.add("image", p.get("image"));
            w.add("background", p.get("background"));
            w.add("category", p.get("category"));
            personalize.add(w);
        }
        JsonObject o = new JsonObject();
        o.add("plans", plans);
        o.add("workout_personalize", personalize);
        return o;
    }

    /** Plan: {data: Program with the exercises of the asked day}; null if the program is unknown. */
    JsonObject plan(int programId, int day) {
        JsonObject p = programs.get(programId);
        if (p == null) return null;
        JsonArray days = p.getAsJsonArray("days");
        if (day < 1 || day > days.size()) {
            throw new HttpError(400, "day must be 1.." + days.size());
        }
        JsonObject data = program(p);
        JsonArray list = new JsonArray();
        for (JsonElement id : days.get(day - 1).getAsJsonArray()) {
            list.add(exercise(id.getAsInt(), null));
        }
        data.add("exercises", list);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static JsonObject program(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "category", "name", "description", "image", "background",
                "count_like", "tags", "difficulty_level", "time_per", "intro"}) {
            o.add(k, p.get(k));
        }
        o.addProperty("duration", p.getAsJsonArray("days").size());
        return o;
    }

    // ---- exercises ----

    /**
     * ExerciseCollection {exercies: [ExerciseData]}: category 0 is the everyday session with the
     * start second of each exercise; another category gives the exercises of its programs, in order of
     * first use.
     */
    JsonObject exerciseCollection(int categoryId) {
        JsonArray list = new JsonArray();
        if (categoryId == 0) {
            for (JsonElement e : data.getAsJsonArray("everyday")) {
                JsonObject item = e.getAsJsonObject();
                list.add(exercise(item.get("exercise").getAsInt(), item.get("timeoffset").getAsInt()));
            }
        } else {
            List<Integer> seen = new ArrayList<>();
            for (JsonObject p : programs.values()) {
                if (p.get("category").getAsInt() != categoryId) continue;
                for (JsonElement day : p.getAsJsonArray("days")) {
                    for (JsonElement id : day.getAsJsonArray()) {
                        if (!seen.contains(id.getAsInt())) seen.add(id.getAsInt());
                    }
                }
            }
            for (int id : seen) list.add(exercise(id, null));
        }
        JsonObject o = new JsonObject();
        o.add("exercies", list);
        return o;
    }

    private JsonObject exercise(int id, Integer timeOffset) {
        JsonObject o = exercises.get(id).deepCopy();
        if (timeOffset != null) o.addProperty("timeoffset", timeOffset);
        return o;
    }

    // ---- stories ----

    /** List<StoriesData>: the stories unlocked in the seven days up to the asked day, newest first. */
    JsonArray newStories(int day) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("storyCategories")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("stories")) {
                int unlock = s.getAsJsonObject().get("day").getAsInt();
                if (unlock <= day && unlock > day - 7) all.add(s.getAsJsonObject());
            }
        }
        all.sort(Comparator.<JsonObject>comparingInt(s -> -s.get("day").getAsInt())
                .thenComparingInt(s -> s.get("id").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject s : all) out.add(story(s));
        return out;
    }

    /** List<CategoriesData>: each story category with its stories unlocked by the asked day. */
    JsonArray allStories(int day) {
        JsonArray out = new JsonArray();
        for (JsonElement ce : data.getAsJsonArray("storyCategories")) {
            JsonObject c = ce.getAsJsonObject();
            JsonArray stories = new JsonArray();
            for (JsonElement s : c.getAsJsonArray("stories")) {
                if (s.getAsJsonObject().get("day").getAsInt() <= day) stories.add(story(s.getAsJsonObject()));
            }
            if (stories.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("category", c.get("category"));
            o.add("order", c.get("order"));
            o.add("stories", stories);
            out.add(o);
        }
        return out;
    }

    /** StoriesData: id, title, preview_image, pages and one StoriesItem {title, page} per page. */
    private static JsonObject story(JsonObject s) {
        JsonObject o = new JsonObject();
        o.add("id", s.get("id"));
        o.add("title", s.get("title"));
        o.add("preview_image", s.get("preview_image"));
        if (s.has("action")) o.add("action", s.get("action"));
        JsonArray items = new JsonArray();
        for (JsonElement page : s.getAsJsonArray("pages")) {
            JsonObject item = new JsonObject();
            item.add("title", s.get("title"));
            item.add("page", page);
            items.add(item);
        }
        o.add("storiesItems", items);
        o.add("pages", s.get("pages"));
        return o;
    }

    // ---- articles ----

    /** List<Article>, by id. */
    JsonArray articles() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement a : data.getAsJsonArray("articles")) list.add(a.getAsJsonObject());
        list.sort(Comparator.comparingInt(a -> a.get("id").getAsInt()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** An answer with an HTTP status other than 200. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
