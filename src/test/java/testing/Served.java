package testing;

import android.net.Uri;

import com.welmefen.easymap.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import apistub.ApiServer;

/**
 * The API stand-in on the port that api_base_url names, serving a copy of stubs/data that a test
 * may change.
 */
public final class Served {
    public final File data;
    public final ApiServer server;

    public Served() throws IOException {
        data = Files.createTempDirectory("api").toFile();
        Path from = Path.of("stubs", "data");
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk visits a directory before its contents, so each target folder exists
            // before files are copied into it; the cast to Iterable lets the loop body throw
            // IOException.
            for (Path path : (Iterable<Path>) files::iterator) {
                Path to = data.toPath().resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The server must listen where the app sends its requests, so the port comes from the same
        // string resource.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
        server = ApiServer.start(port, data);
    }

    public void write(String name, String json) throws IOException {
        Files.writeString(new File(data, name + ".json").toPath(), json);
    }

    public void stop() {
        server.stop();
    }
}
