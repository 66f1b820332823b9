/*
 * Prepares AAR libraries for the legacy aapt packager and builds R classes for them, in one of two
 * modes chosen by main. unpackAars extracts each AAR, merges its jars into one class folder and
 * rewrites its res XML through sanitize. It then inlines the macros gathered from every library in
 * a second pass and records each library as a row of libraries.tsv. The aapt mode reads those
 * rows, stages and sanitizes the app res, and runs aapt package once over all res folders. It then
 * rewrites each library's R.txt with the ids from aapt's own R.txt, so it needs an earlier
 * unpack-aars run in each AARS_DIR.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Single-file build helper (run with `java AndroidResTool.java ...`, JDK 11+), used by Maven through exec-maven-plugin.
 *
 *   unpack-aars AAR_FILES_DIR OUT_DIR CLASSES_DIR
 *       Unzips every *.aar of AAR_FILES_DIR into OUT_DIR/NAME/, makes its res/ acceptable to aapt v1
 *       (see sanitize), merges classes.jar and libs/*.jar into CLASSES_DIR, and writes OUT_DIR/libraries.tsv
 *       (name, package, has-res, R.txt lines).
 *
 *   aapt AAPT FRAMEWORK MANIFEST APP_RES AARS_DIRS OUT_APK GEN_DIR [ASSETS_DIR] [--no-app-r] [--extra-packages=P1:P2]
 *       AARS_DIRS: one or more OUT_DIRs of unpack-aars, joined with ':' (earlier ones win on duplicate resources).
 *       Sanitizes APP_RES into OUT_APK's folder, runs `aapt package` over the app res plus every library res,
 *       writes the app R.java into GEN_DIR (unless --no-app-r) and, for each library with a non-empty R.txt,
 *       an R.java holding just that library's symbols, with the ids aapt gave them (as the Android Gradle
 *       plugin does).
 */
public class AndroidResTool {

    public static void main(String[] args) throws Exception {
        if (args.length == 4 && args[0].equals("unpack-aars")) {
            unpackAars(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        } else if (args.length >= 8 && args[0].equals("aapt")) {
            // Everything after GEN_DIR is optional, and flags are removed by value so they can
            // appear in any position. The first leftover becomes ASSETS_DIR, e.g. [--no-app-r,
            // assets] leaves [assets]; further leftovers are ignored.
            List<String> rest = new ArrayList<>(Arrays.asList(args).subList(8, args.length));
            boolean noAppR = rest.remove("--no-app-r");
            String extra = rest.stream().filter(a -> a.startsWith("--extra-packages=")).findFirst().orElse(null);
            if (extra != null) rest.remove(extra);
            Path assets = rest.isEmpty() ? null : Paths.get(rest.get(0));
            // Split on the platform path separator, ':' on Unix and ';' on Windows; empty pieces
            // from doubled or trailing separators are dropped and the order is kept.
            List<Path> aarDirs = Arrays.stream(args[5].split(File.pathSeparator)).filter(s -> !s.isEmpty())
                    .map(Paths::get).collect(Collectors.toList());
            // The --extra-packages value reaches aapt without its prefix, or as null when the flag
            // is absent.
            aapt(args[1], Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]), aarDirs,
                    Paths.get(args[6]), Paths.get(args[7]), assets, noAppR,
                    extra == null ? null : extra.substring("--extra-packages=".length()));
        } else {
            System.err.println("usage: unpack-aars AAR_FILES_DIR OUT_DIR CLASSES_DIR | "
                    + "aapt AAPT FRAMEWORK MANIFEST APP_RES AARS_DIRS OUT_APK GEN_DIR [ASSETS_DIR] [--no-app-r]");
            System.exit(2);
        }
    }

    // ---------------------------------------------------------------- unpack-aars

    static void unpackAars(Path aarFiles, Path out, Path classes) throws IOException {
        Files.createDirectories(out);
        Files.createDirectories(classes);
        List<Path> aars;
        // Files.list is not recursive, so only .aar files directly inside AAR_FILES_DIR count.
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorting fixes the processing order, so the table rows are stable, and when a macro
            // name is declared twice the later AAR's value wins in the map.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // One map serves all libraries, so a macro declared in one AAR can be used in another;
        // that is why inlining waits for the second loop.
        Map<String, String> macros = new TreeMap<>();
        StringBuilder table = new StringBuilder();
        for (Path aar : aars) {
            // Only a trailing .aar is stripped, e.g. foo.aar gives the folder foo.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = out.resolve(name);
            // Clearing the folder first keeps files from an earlier unpack of the same name from
            // surviving.
            deleteTree(dir);
            unzip(aar, dir, n -> true);
            for (Path jar : listJars(dir)) {
                // All jars land in one folder, later copies overwriting same-named entries.
                // Manifests, module-info and the .SF/.RSA/.DSA signature files are skipped, since
                // one jar's signature would not describe the merged content.
                unzip(jar, classes, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class")
                        && !n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)"));
            }
            // Throws if the AAR has no AndroidManifest.xml.
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            String pkg = m.find() ? m.group(1) : "";
            Path res = dir.resolve("res");
            // A res folder with no regular file at any depth counts as no res, so it is neither
            // sanitized nor passed to aapt.
            boolean hasRes = Files.isDirectory(res) && listFiles(res).size() > 0;
            if (hasRes) sanitize(res, macros);
            Path rtxt = dir.resolve("R.txt");
            // Only non-blank lines are counted; the aapt mode writes no library R when this count
            // is 0.
            long rLines = Files.exists(rtxt) ? Files.readAllLines(rtxt).stream().filter(l -> !l.isBlank()).count() : 0;
            table.append(name).append('\t').append(pkg).append('\t').append(hasRes).append('\t').append(rLines).append('\n');
        }
        // <macro> (aapt2 only) is resolved at compile time: inline its value wherever @macro/NAME is used
        for (Path aar : aars) {
            Path res = out.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", "")).resolve("res");
            if (!Files.isDirectory(res)) continue;
            for (Path f : listFiles(res)) {
                if (!f.toString().endsWith(".xml")) continue;
                String t = Files.readString(f, StandardCharsets.UTF_8);
                if (!t.contains("@macro/")) continue;
                t = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t).replaceAll(r -> {
                    String v = macros.get(r.group(1));
                    // An unknown macro name stops the whole run.
                    if (v == null) throw new IllegalStateException("unknown macro " + r.group(1) + " in " + f);
                    // quoteReplacement keeps any $ or \ in the value literal.
                    return Matcher.quoteReplacement(v);
                });
                Files.writeString(f, t, StandardCharsets.UTF_8);
            }
        }
        // Written only after both loops succeed.
        Files.writeString(out.resolve("libraries.tsv"), table.toString());
        System.out.println("[android-res] unpacked " + aars.size() + " AARs into " + out + ", classes into " + classes
                + " (" + macros.size() + " aapt2 macros inlined)");
    }

    /** Rewrites the aapt2-only constructs found in current AndroidX/Material AARs into aapt v1 forms. */
    static void sanitize(Path res, Map<String, String> macros) throws IOException {
        // DOTALL lets a block span lines, and the lazy .*? matches each declare-styleable block on
        // its own.
        Pattern styleable = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
        // The leading \s* removes the indentation along with the element; a value containing '<'
        // is not matched.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        // Walks the whole res tree; the name of each file's parent folder decides which rewrites
        // apply.
        for (Path f : listFiles(res)) {
            if (!f.toString().endsWith(".xml")) continue;
            String dirName = f.getParent().getFileName().toString();
            String t = Files.readString(f, StandardCharsets.UTF_8), o = t;
            // Any folder starting with values, such as values-v21, gets the values rewrites; every
            // other XML file, layouts and drawables alike, gets only the @id change.
            if (dirName.startsWith("values")) {
                // <id name="x"/>  ->  <item type="id" name="x"/>
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\">([^<]*)</id>", "<item type=\"id\" name=\"$1\">$2</item>");
                // <dimen name="x">30%</dimen>  ->  <item name="x" type="dimen">30%</item>  (fraction)
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                // <macro name="m">value</macro>: remember, drop
                Matcher mm = macro.matcher(t);
                while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                // Removal runs after collection, since both work on the same text.
                t = macro.matcher(t).replaceAll("");
                // a format on an android: attribute inside declare-styleable redefines it for aapt v1: drop it
                t = styleable.matcher(t).replaceAll(r -> Matcher.quoteReplacement(r.group()
                        .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>")
                        .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>")));
            } else {
                // aapt2 allows forward references to ids declared later in the same file; aapt v1 wants @+id
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Unchanged files are not rewritten.
            if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- aapt

    static void aapt(String aapt, Path framework, Path manifest, Path appRes, List<Path> aarDirs, Path outApk, Path gen,
                     Path assets, boolean noAppR, String extraPackages) throws Exception {
        // All intermediates (app-res, r-app, R.txt, aapt.log) go into the folder of OUT_APK.
        Path work = outApk.toAbsolutePath().getParent();
        Files.createDirectories(work);
        Files.createDirectories(gen);
        // rows: name, package, has-res, R.txt lines, folder of the unpacked AAR
        List<String[]> libs = new ArrayList<>();
        for (Path aars : aarDirs) {
            for (String l : Files.readAllLines(aars.resolve("libraries.tsv"))) {
                if (l.isBlank()) continue;
                String[] f = l.split("\t");
                // The fifth field is the AAR's own folder inside the AARS_DIR that listed it.
                libs.add(new String[] {f[0], f[1], f[2], f[3], aars.resolve(f[0]).toString()});
            }
        }

        // -m with -J writes R.java files into package folders under r-app, and
        // --output-text-symbols writes the R.txt that is read below into work.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-F", outApk.toString(),
                "-m", "-J", work.resolve("r-app").toString(), "--output-text-symbols", work.toString()));
        // R for the project's own library packages too, with the same ids (aapt's --extra-packages)
        if (extraPackages != null) { cmd.add("--extra-packages"); cmd.add(extraPackages); }
        // The app res is copied before sanitize so the project's own files are never rewritten.
        Path stagedApp = work.resolve("app-res");
        deleteTree(stagedApp);
        if (Files.isDirectory(appRes) && !listFiles(appRes).isEmpty()) {
            copyTree(appRes, stagedApp);
            sanitize(stagedApp, new HashMap<>());
            // The app folder is added before every library folder.
            cmd.add("-S"); cmd.add(stagedApp.toString());
        }
        for (String[] l : libs) {
            if (Boolean.parseBoolean(l[2])) { cmd.add("-S"); cmd.add(Paths.get(l[4], "res").toString()); }
        }
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Emptied so that R.java files from an earlier run are not copied into GEN_DIR.
        deleteTree(work.resolve("r-app"));
        Files.createDirectories(work.resolve("r-app"));
        // Merging stderr into stdout leaves one pipe to drain. It is read fully before waitFor, so
        // aapt cannot block on a full buffer.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // The log keeps the full command line on success and failure alike.
        Files.writeString(work.resolve("aapt.log"), String.join(" ", cmd) + "\n" + log);
        if (rc != 0) {
            System.err.println(log);
            throw new IllegalStateException("aapt failed (" + rc + "), see " + work.resolve("aapt.log"));
        }

        // values of every symbol, from aapt's R.txt:  "int attr foo 0x7f010001" / "int[] styleable Foo { ... }"
        Map<String, String[]> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            // The limit of 4 keeps a styleable array such as "{ 0x1, 0x2 }" whole in field 3; the
            // key is type plus name, e.g. "attr foo".
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f);
        }
        String appPkg = appPackage(manifest);
        // Copies every R.java aapt wrote, including those for extra packages.
        if (!noAppR) copyTree(work.resolve("r-app"), gen);
        int n = 0;
        // Seeded with the app package so a library sharing it cannot overwrite the app R; among
        // libraries with the same package, only the first row writes.
        Set<String> done = new HashSet<>(Set.of(appPkg));
        for (String[] l : libs) {
            String pkg = l[1];
            if (Long.parseLong(l[3]) == 0 || !done.add(pkg)) continue;
            writeLibraryR(pkg, Paths.get(l[4], "R.txt"), values, gen);
            n++;
        }
        System.out.println("[android-res] " + outApk + " built (" + values.size() + " symbols); "
                + (noAppR ? "" : "R for " + appPkg + " and ") + n + " library R classes in " + gen);
    }

    static void writeLibraryR(String pkg, Path rtxt, Map<String, String[]> values, Path gen) throws IOException {
        // The TreeMap sorts the nested classes by resource type.
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // Only the type and name of each library line are used; its own value is replaced by
            // aapt's.
            String[] f = line.split(" ", 4);
            if (f.length < 3) continue;
            String[] v = values.get(f[1] + " " + f[2]);
            if (v == null) continue;   // symbol of a library res that aapt did not see: leave it out
            // Grouped by the library line's type, so a styleable class holds both the int[] arrays
            // and their int index entries.
            StringBuilder sb = byType.computeIfAbsent(f[1], k -> new StringBuilder());
            // v[0] is aapt's declared type, e.g. "int attr foo 0x7f010001" becomes "public static
            // final int foo = 0x7f010001;".
            if (v[0].equals("int[]")) {
                sb.append("        public static final int[] ").append(v[2]).append(" = ").append(v[3]).append(";\n");
            } else {
                sb.append("        public static final int ").append(v[2]).append(" = ").append(v[3]).append(";\n");
            }
        }
        StringBuilder java = new StringBuilder("/* generated by AndroidResTool from aapt's R.txt */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
            java.append("    public static final class ").append(e.getKey()).append(" {\n        private ")
                    .append(e.getKey()).append("() {}\n").append(e.getValue()).append("    }\n");
        }
        java.append("}\n");
        // Dots become folders, e.g. package a.b writes gen/a/b/R.java, replacing an earlier one.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java.toString());
    }

    static String appPackage(Path manifest) throws IOException {
        // Takes the first package attribute anywhere in the file.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    // ---------------------------------------------------------------- files

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped; folders are created from each file's parent
                // instead.
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path target = dest.resolve(e.getName()).normalize();
                // An entry such as ../x that normalizes to a path outside dest is rejected.
                if (!target.startsWith(dest.normalize())) throw new IOException("bad entry " + e.getName());
                Files.createDirectories(target.getParent());
                // Copies the current entry up to its end, replacing any existing file.
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> listJars(Path aarDir) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar comes first, then every .jar under libs at any depth, in sorted order.
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            for (Path p : listFiles(libs)) if (p.toString().endsWith(".jar")) jars.add(p);
        }
        return jars;
    }

    static List<Path> listFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Regular files only, sorted by path so callers see a stable order.
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        for (Path f : listFiles(from)) {
            // The relative path is resolved as a string; existing files are replaced and extra
            // files already in the target are kept.
            Path t = to.resolve(from.relativize(f).toString());
            Files.createDirectories(t.getParent());
            Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each child before its parent, so folders are empty when they are
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
