// Build step: copies the source tree into the folder that kotlinc and javac compile,
// less the first-commit files that build/left-out.txt lists (one path a line, relative
// to the source tree; '#' starts a comment).
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SelectSources {
    public static void main(String[] args) throws IOException {
        Set<String> leftOut = new HashSet<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String path = line.replaceAll("#.*", "").trim();
            if (!path.isEmpty()) leftOut.add(path);
        }
        Path from = Path.of(args[1]), to = Path.of(args[2]);
        if (Files.exists(to)) {
            try (Stream<Path> old = Files.walk(to)) {
                for (Path p : old.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int copied = 0;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(p).toString().replace('\\', '/');
                if (leftOut.remove(rel)) continue;
                Path target = to.resolve(rel);
                Files.createDirectories(target.getParent());
                Files.copy(p, target, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        if (!leftOut.isEmpty()) throw new IllegalStateException("left-out.txt names missing files: " + leftOut);
        System.out.println("sources: " + copied + " files in the build");
    }
}
