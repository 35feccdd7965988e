/*
 * Stand-in for the app's back end: loads its seed data (seed.json next to this class, from the
 * class path, or the file named by -Dbackend.seed, or stubs/server/server/seed.json).
 */
package server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class Seed {
    private Seed() {
    }

    static JsonObject load() throws IOException {
        String prop = System.getProperty("backend.seed");
        if (prop != null) return read(Files.newInputStream(Paths.get(prop)));
        InputStream in = Seed.class.getResourceAsStream("seed.json");
        if (in != null) return read(in);
        for (Path p : new Path[]{Paths.get("stubs/server/server/seed.json"), Paths.get("server/seed.json")}) {
            if (Files.exists(p)) return read(Files.newInputStream(p));
        }
        throw new IOException("seed.json not found (class path, -Dbackend.seed or stubs/server/server/seed.json)");
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return BackEnd.GSON.fromJson(r, JsonObject.class);
        }
    }
}
