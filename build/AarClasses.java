// Build step: Maven puts no AAR on a class path. For each AAR that a list file names
// (as dependency:build-classpath writes it), this unzips classes.jar and libs/*.jar into
// the given output folder, and makes the library's R classes from its R.txt.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.tools.*;

public class AarClasses {
    public static void main(String[] args) throws Exception {
        // Arguments come in pairs of list file then output folder, so four arguments make two
        // unpack calls and an odd last argument is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) unpack(Path.of(args[i]), Path.of(args[i + 1]));
    }

    static void unpack(Path list, Path out) throws Exception {
        // A missing list file leaves the output untouched and writes no stamp.
        if (!Files.exists(list)) return;
        String text = Files.readString(list).trim();
        Path stamp = out.resolve(".aar-stamp");
        // The stamp holds the trimmed list text of the last complete run and is written only at
        // the end, so a run that throws is repeated next time.
        if (Files.exists(stamp) && Files.readString(stamp).equals(text)) return;
        Files.createDirectories(out);
        List<Path> rSources = new ArrayList<>();
        Path rDir = Files.createTempDirectory("aar-r");
        // An empty list yields no AARs but still writes the stamp.
        for (String aar : text.isEmpty() ? new String[0] : text.split(File.pathSeparator)) {
            String pkg = null, rTxt = null;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    // The jars inside the AAR are streamed into the output folder, so later AARs
                    // overwrite classes of the same name.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unzip(in, out); }
                    } else if (name.equals("AndroidManifest.xml")) {
                        // The package is the first package attribute found by regex in the
                        // manifest text; no match leaves pkg null.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
                        if (m.find()) pkg = m.group(1);
                    } else if (name.equals("R.txt")) {
                        rTxt = new String(zip.getInputStream(e).readAllBytes());
                    }
                }
            }
            // An AAR gets R classes only when both its package and a non-blank R.txt were found.
            if (pkg != null && rTxt != null && !rTxt.isBlank()) rSources.add(writeR(rDir, pkg, rTxt));
        }
        if (!rSources.isEmpty()) {
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            // All R sources compile in one javac run straight into the output folder, next to the
            // unpacked classes.
            List<String> cmd = new ArrayList<>(List.of("-nowarn", "-d", out.toString()));
            for (Path p : rSources) cmd.add(p.toString());
            if (javac.run(null, null, null, cmd.toArray(new String[0])) != 0) throw new IllegalStateException("R classes");
        }
        Files.writeString(stamp, text);
    }

    static void unzip(InputStream in, Path out) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            // Only .class entries outside META-INF are kept, at their package paths under out.
            if (e.isDirectory() || !e.getName().endsWith(".class") || e.getName().startsWith("META-INF/")) continue;
            Path target = out.resolve(e.getName());
            Files.createDirectories(target.getParent());
            Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // Ids are unique non-final 0x7eTTNNNN values, clear of aapt's 0x7f.
    static Path writeR(Path dir, String pkg, String rTxt) throws IOException {
        // The TreeMap orders the nested R classes by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        Map<String, Integer> counters = new HashMap<>();
        Map<String, String> attrIds = new HashMap<>();
        for (String line : rTxt.split("\n")) {
            // R.txt lines read "valueType resType name value"; the limit of 4 keeps a styleable
            // array such as "{ 0x7f010000, 0x7f010001 }" in one field, and shorter lines are
            // skipped.
            String[] f = line.trim().split(" ", 4);
            if (f.length < 4) continue;
            StringBuilder b = types.computeIfAbsent(f[1], k -> new StringBuilder());
            // The type index is 1-based, and an unknown type gives 0.
            int type = new ArrayList<>(List.of("anim", "animator", "attr", "bool", "color", "dimen", "drawable", "id",
                    "integer", "layout", "menu", "mipmap", "plurals", "raw", "string", "style", "styleable", "xml",
                    "font", "interpolator", "transition", "array", "fraction", "navigation")).indexOf(f[1]) + 1;
            if (f[0].equals("int[]")) {
                b.append("    public static int[] ").append(f[2]).append(" = ").append(f[3]).append(";\n");
            } else {
                // Counters start at 1 per type, so the third attr (index 3) gets 0x7e030003.
                int n = counters.merge(f[1], 1, Integer::sum);
                // Styleable ints are indices into their arrays and keep their R.txt value.
                String value = f[1].equals("styleable") ? f[3] : String.valueOf(0x7e000000 | (type << 16) | n);
                // The map links the attr's R.txt value text to its new id so the arrays can be
                // rewritten.
                if (f[1].equals("attr")) attrIds.put(f[3], value);
                b.append("    public static int ").append(f[2]).append(" = ").append(value).append(";\n");
            }
        }
        StringBuilder arrays = types.get("styleable");
        if (arrays != null) {
            // Each hex literal in the arrays is replaced by the new id whose old value has exactly
            // that text; unmatched literals stay.
            Matcher m = Pattern.compile("0x[0-9a-fA-F]+").matcher(arrays.toString());
            StringBuilder mapped = new StringBuilder();
            while (m.find()) m.appendReplacement(mapped, attrIds.getOrDefault(m.group(), m.group()));
            m.appendTail(mapped);
            arrays.setLength(0);
            arrays.append(mapped);
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
        types.forEach((t, b) -> src.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
        src.append("}\n");
        // The file sits under folders that mirror the package.
        Path file = dir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
        return file;
    }
}
