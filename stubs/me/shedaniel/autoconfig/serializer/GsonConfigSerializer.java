// Replacement for Cloth Config's GsonConfigSerializer: reads a config from JSON, writing its defaults when missing.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    final Path path;
    final Class<T> type;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        // Resolved against the working directory, not Fabric's config directory as in Cloth
        // Config.
        path = Path.of("config", definition.name() + ".json");
        this.type = type;
    }

    public T deserialize() {
        try {
            if (Files.isRegularFile(path)) return gson.fromJson(Files.readString(path), type);
            // A missing file is filled with the defaults inside deserialize itself, while Cloth
            // Config's deserialize only returns the defaults and its config manager does the
            // saving.
            T config = gson.fromJson("{}", type);
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
            return config;
        } catch (IOException e) {
            // Read and write failures come out as UncheckedIOException, and malformed JSON as
            // Gson's own exception, where Cloth Config throws its SerializationException.
            throw new UncheckedIOException(e);
        }
    }
}
