// Build step: runs aapt over the manifest, res/ and assets/ to make R.java and the
// resource apk, then writes the test_config.properties that points Robolectric at them.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class Resources {
    public static void main(String[] args) throws Exception {
        Path main = Path.of("src/main").toAbsolutePath();
        // Arguments: 0 is the platform jar for -I, 1 the R.java folder, 2 the resource apk and 3
        // the config file. The manifest, res and assets are looked up under src/main in the
        // working directory.
        Path rDir = Path.of(args[1]), apk = Path.of(args[2]).toAbsolutePath(), config = Path.of(args[3]);
        Files.createDirectories(rDir);
        Files.createDirectories(config.getParent());
        // -f overwrites the apk, and -m writes R.java under package folders inside the -J folder.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", rDir.toString(), "-M", main.resolve("AndroidManifest.xml").toString(),
                "-I", args[0], "-F", apk.toString()));
        // res and assets are passed only when their folders exist.
        if (Files.isDirectory(main.resolve("res"))) cmd.addAll(List.of("-S", main.resolve("res").toString()));
        if (Files.isDirectory(main.resolve("assets"))) cmd.addAll(List.of("-A", main.resolve("assets").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);
        // The config lists the assets path even when that folder is absent; every path in it is
        // absolute.
        Files.writeString(config, "android_merged_manifest=" + main.resolve("AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + main.resolve("assets") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.frontendmobile\n");
    }
}
