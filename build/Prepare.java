/*
 * Prepares build inputs in one of four modes chosen by the first argument: it lays a listed subset
 * of sources into an output tree, generates protobuf and gRPC code and prunes what the source tree
 * already declares, unpacks jar classes from AARs, or runs the aapt2 resource build. Prepare holds
 * the dispatcher, the first three modes and the deleteTree helper, which Resources also calls.
 * Resources.build works in a fixed order: it compiles each AAR's res in parallel with the main
 * res, builds a stub android package, then writes stable ids and anchor resources from the
 * existing R.java files. It then links, and only after that parses the R.txt that the link wrote
 * into Symbols to write the R classes. Each mode ends by printing one "[prepare]" summary line.
 */
import java.io.*;
import java.net.URLClassLoader;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, "java build/Prepare.java MODE ...").
 *
 * sources LIST SRC OUT [tests]: lays the source folders and files named in LIST (paths under SRC, one a
 *   line; '#' starts a comment; a line "!path" leaves that path out) into OUT as hard links,
 *   keeping their package paths, so that kotlinc and javac compile exactly the listed parts;
 *   with "tests", the same for the tests of the listed parts (a listed file brings its folder's).
 * protos PROTO TOOLS OUT SRC STAGED: runs protoc (lite) with the gRPC Java, Kotlin and Rx3 plugins
 *   found in TOOLS on every .proto file under PROTO, writing to OUT; then drops each generated file
 *   whose class already stands in SRC, so that the tree's own copy is the one built. A message's
 *   XOrBuilder goes with its X: where X is generated, the tree's XOrBuilder is taken out of STAGED.
 * aars DIR OUT: unpacks classes.jar and libs/*.jar of every .aar in DIR into OUT, since Maven
 *   puts no .aar on a class path.
 * resources AARS MAIN ANDROID_ALL STAGED OUT GEN: the resource build (README, "Resources"):
 *   compiles the res/ of every AAR in AARS and of MAIN, links them with MAIN/AndroidManifest.xml
 *   into OUT/resources.ap_ with ids pinned to the values of the R.java files under MAIN/java, and
 *   writes into GEN the R classes of the AARs and of our packages that use an R without R.java.
 */
public class Prepare {
    public static void main(String[] args) throws Exception {
        // A missing argument fails with an ArrayIndexOutOfBoundsException before any work; for
        // sources, the tests flag comes from the mere presence of a fifth argument, whatever its
        // text.
        switch (args[0]) {
            case "sources" -> sources(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), args.length > 4);
            case "aars" -> aars(Paths.get(args[1]), Paths.get(args[2]));
            case "protos" -> protos(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]),
                    Paths.get(args[5]));
            case "resources" -> Resources.build(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]),
                    Paths.get(args[4]), Paths.get(args[5]), Paths.get(args[6]));
            default -> throw new IllegalArgumentException("unknown mode " + args[0]);
        }
    }

    static void sources(Path list, Path src, Path out, boolean tests) throws IOException {
        // The output is cleared first, so a part taken out of LIST leaves no stale file behind.
        deleteTree(out);
        List<String> in = new ArrayList<>(), left = new ArrayList<>();
        for (String raw : Files.readAllLines(list)) {
            // Everything from the first '#' on is cut, so "app/ui # screens" becomes "app/ui" and
            // a path holding '#' cannot be listed.
            String line = raw.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            // Exclusions are gathered before any file is laid, so a "!" line works wherever it
            // stands in LIST.
            if (line.startsWith("!")) left.add(line.substring(1).trim());
            else in.add(line);
        }
        int count = 0;
        for (String part : in) {
            Path root = src.resolve(part);
            // A folder part is walked to any depth; a file part in tests mode walks only the
            // direct children of its parent folder, so "a/b/C.kt" brings the files of a/b but none
            // of its subfolders.
            int depth = Integer.MAX_VALUE;
            if (tests && part.matches(".*\\.(kt|java)")) {
                // a part listed file by file brings the tests beside it
                root = root.getParent();
                depth = 1;
            }
            // Only in tests mode may a part be absent; in sources mode a missing path stops the
            // build.
            if (!Files.exists(root)) {
                if (tests) continue; // a listed part may have no tests
                throw new FileNotFoundException("listed source path is missing: " + root);
            }
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root, depth)) {
                files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path file : files) {
                // The relative path uses '/' on every platform, so it compares equal to the
                // entries written in LIST.
                String rel = src.relativize(file).toString().replace(File.separatorChar, '/');
                // An exclusion matches the exact path or anything below it; the added '/' keeps
                // "!a/b" from also excluding "a/bc/X.kt".
                if (left.stream().anyMatch(l -> rel.equals(l) || rel.startsWith(l.endsWith("/") ? l : l + "/"))) continue;
                Path target = out.resolve(rel);
                // Overlapping parts can reach the same file twice; it is laid and counted only
                // once.
                if (Files.exists(target)) continue;
                Files.createDirectories(target.getParent());
                try {
                    // A hard link shares its content with the tree's file; where the file system
                    // refuses a link, a copy takes its place.
                    Files.createLink(target, file.toAbsolutePath());
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(file, target);
                }
                count++;
            }
        }
        System.out.println("[prepare] " + count + " source files laid into " + out);
    }

    static void protos(Path protoDir, Path tools, Path out, Path src, Path staged) throws IOException, InterruptedException {
        deleteTree(out);
        Files.createDirectories(out);
        List<String> protos;
        // A missing proto folder yields no files, and the method returns below with OUT existing
        // but empty, without running protoc.
        try (Stream<Path> walk = Files.exists(protoDir) ? Files.walk(protoDir) : Stream.empty()) {
            // Paths are relative to the proto folder because protoc runs there with it on -I, and
            // sorting keeps the argument order stable.
            protos = walk.filter(p -> p.toString().endsWith(".proto"))
                    .map(p -> protoDir.relativize(p).toString()).sorted().collect(Collectors.toList());
        }
        if (protos.isEmpty()) return;
        Path protoc = tools.resolve("protoc.exe"), grpcJava = tools.resolve("protoc-gen-grpc-java.exe");
        // protoc and the Java plugin are started directly as programs, so both are marked
        // executable first.
        protoc.toFile().setExecutable(true);
        grpcJava.toFile().setExecutable(true);
        Path grpcKt = jarPlugin(tools, "protoc-gen-grpckt"), rx3 = jarPlugin(tools, "protoc-gen-rx3grpc");
        List<String> cmd = new ArrayList<>(List.of(protoc.toString(),
                "--plugin=protoc-gen-grpc-java=" + grpcJava, "--plugin=protoc-gen-grpckt=" + grpcKt,
                "--plugin=protoc-gen-rx3grpc=" + rx3,
                "--java_out=lite:" + out, "--grpc-java_out=lite:" + out, "--grpckt_out=" + out, "--rx3grpc_out=" + out,
                "-I" + protoDir, "-I" + tools.resolve("include")));
        cmd.addAll(protos);
        // protoc's output goes straight to the build's console, and any nonzero exit stops the
        // build before any generated file is pruned.
        Process process = new ProcessBuilder(cmd).directory(protoDir.toFile()).inheritIO().start();
        if (process.waitFor() != 0) throw new IOException("protoc failed");
        int dropped = 0, kept = 0;
        List<Path> generated;
        try (Stream<Path> walk = Files.walk(out)) {
            generated = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // Declared types are cached per package folder, so each folder of the tree is scanned once
        // however many files land in it.
        Map<Path, Set<String>> treeTypes = new HashMap<>();
        for (Path file : generated) {
            Path dir = out.relativize(file).getParent();
            // A generated file's folder under OUT mirrors its package folder under SRC, which is
            // where the tree's copy would stand.
            Set<String> inTree = treeTypes.computeIfAbsent(dir, d -> declaredTypes(src.resolve(d.toString())));
            String name = file.getFileName().toString();
            if (name.endsWith(".java")) {
                String cls = name.substring(0, name.length() - 5);
                // An Rx3 wrapper calls the async stub of XGrpc: where the tree's XGrpc has none, it is left out.
                Path treeGrpc = src.resolve(out.relativize(file).getParent().resolve(cls.replaceFirst("^Rx3", "") + ".java").toString());
                // The test applies only when the tree has its own XGrpc file; when it has none,
                // the generated XGrpc is kept and so is its Rx3 wrapper.
                boolean rx3WithoutStub = cls.startsWith("Rx3") && Files.exists(treeGrpc) && !Files.readString(treeGrpc).contains("newStub(");
                // A generated message implements its own XOrBuilder, whose accessors it overrides.
                String message = cls.endsWith("OrBuilder") ? cls.substring(0, cls.length() - 9) : null;
                // When the tree has XOrBuilder but not X, and X was generated, the generated
                // FooOrBuilder is kept and the tree's staged FooOrBuilder.java is deleted, so that
                // X and its interface come from the same protoc run.
                if (message != null && inTree.contains(cls) && !inTree.contains(message)
                        && Files.exists(file.resolveSibling(message + ".java"))) {
                    Files.deleteIfExists(staged.resolve(out.relativize(file).toString()));
                    kept++;
                    continue;
                }
                // Otherwise a class the tree already declares is deleted from OUT, and the tree's
                // copy is the one compiled.
                if (inTree.contains(cls) || rx3WithoutStub) {
                    Files.delete(file);
                    dropped++;
                } else {
                    kept++;
                }
                continue;
            }
            // A Kotlin file holds one "public object XGrpcKt { ... }" per service: keep those the tree lacks.
            List<String> lines = Files.readAllLines(file), keptLines = new ArrayList<>();
            // This holds the names of dropped objects without their "Kt" suffix; at the end it is
            // used to strip the imports that point into them.
            Set<String> droppedObjects = new HashSet<>();
            int objects = 0;
            for (int i = 0; i < lines.size(); i++) {
                // The declaration is searched for on every line, but it only counts when the line
                // opens a KDoc block; the bound check yields "" on the last line.
                java.util.regex.Matcher m = OBJECT.matcher(i + 1 < lines.size() ? findDeclaration(lines, i) : "");
                if (lines.get(i).startsWith("/**") && m.matches()) {
                    int end = i;
                    while (!lines.get(end).equals("}")) end++;
                    if (inTree.contains(m.group(1))) {
                        // FooGrpcKt in the tree drops the block and records "FooGrpc", so imports
                        // containing ".FooGrpc." are removed below.
                        droppedObjects.add(m.group(1).replaceAll("Kt$", ""));
                        dropped++;
                    } else {
                        keptLines.addAll(lines.subList(i, end + 1));
                        objects++;
                        kept++;
                    }
                    // Jumping to the closing brace lets the loop's increment step past the whole
                    // block.
                    i = end;
                    continue;
                }
                keptLines.add(lines.get(i));
            }
            keptLines.removeIf(l -> l.startsWith("import ") && droppedObjects.stream().anyMatch(o -> l.contains("." + o + ".")));
            // A file with no object left is deleted rather than rewritten with only its
            // surrounding lines.
            if (objects == 0) Files.delete(file);
            else Files.write(file, keptLines);
        }
        System.out.println("[prepare] protoc: " + protos.size() + " .proto files, " + kept + " classes generated, "
                + dropped + " left to the tree's own copy");
    }

    /**
     * matches() is used on it, so the whole line must be "public object Name {" with nothing after
     * the brace.
     */
    static final java.util.regex.Pattern OBJECT = java.util.regex.Pattern.compile("public object (\\w+) \\{");
    /**
     * There is no allowance for leading whitespace, so only declarations that start at column 0
     * count, and nested, indented types stay out; "fun" lets "fun interface" match.
     */
    static final java.util.regex.Pattern KOTLIN_TYPE = java.util.regex.Pattern.compile(
            "^(?:(?:public|internal|private|data|sealed|abstract|open|final|enum|annotation|fun)\\s+)*(?:class|object|interface|typealias)\\s+(\\w+).*");

    /** The declaration line that a KDoc block starting at line i documents. */
    static String findDeclaration(List<String> lines, int i) {
        while (i < lines.size() && !lines.get(i).endsWith("*/")) i++;
        return i + 1 < lines.size() ? lines.get(i + 1) : "";
    }

    /** Top-level type names declared by the sources in one package folder of the tree. */
    static Set<String> declaredTypes(Path dir) {
        Set<String> names = new HashSet<>();
        // A package the tree lacks gives an empty set, so nothing generated into it is dropped.
        if (!Files.isDirectory(dir)) return names;
        try (Stream<Path> list = Files.list(dir)) {
            for (Path f : list.collect(Collectors.toList())) {
                String n = f.getFileName().toString();
                // Java types are known by file name alone, and Kotlin files are read line by line
                // for their top-level declarations.
                if (n.endsWith(".java")) names.add(n.substring(0, n.length() - 5));
                if (!n.endsWith(".kt")) continue;
                for (String line : Files.readAllLines(f)) {
                    java.util.regex.Matcher m = KOTLIN_TYPE.matcher(line);
                    if (m.matches()) names.add(m.group(1));
                }
            }
        } catch (IOException e) {
            // This runs inside computeIfAbsent, whose function cannot throw a checked exception.
            throw new UncheckedIOException(e);
        }
        return names;
    }

    /** protoc runs plugins as programs: a jar plugin gets a small launcher script. */
    static Path jarPlugin(Path tools, String name) throws IOException {
        Path script = tools.resolve(name);
        // The script is written beside the jar on each run and passes protoc's arguments through
        // unchanged with "$@".
        Files.writeString(script, "#!/bin/sh\nexec java -jar '" + tools.resolve(name + ".jar") + "' \"$@\"\n");
        script.toFile().setExecutable(true);
        return script;
    }

    static void aars(Path dir, Path out) throws IOException {
        // When there is no AAR folder, the method returns without unpacking anything or printing a
        // summary.
        if (!Files.isDirectory(dir)) return;
        List<Path> aars;
        try (Stream<Path> list = Files.list(dir)) {
            // AARs are unpacked in sorted order, and entries overwrite one another, so for an
            // entry found in two AARs the copy from the alphabetically later one remains.
            aars = list.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String name = entry.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream jar = zip.getInputStream(entry)) {
                            // Each nested jar is read straight from the AAR's entry stream,
                            // without being written to disk first.
                            unjar(jar, out);
                        }
                    }
                }
            }
        }
        System.out.println("[prepare] classes of " + aars.size() + " AARs unpacked into " + out);
    }

    static void unjar(InputStream jar, Path out) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String name = e.getName();
            // Under Java precedence, this skips folders and META-INF entries, except service files
            // and .kotlin_module files: META-INF/MANIFEST.MF is skipped, while
            // META-INF/foo.kotlin_module is kept.
            if (e.isDirectory() || name.startsWith("META-INF/") && !name.startsWith("META-INF/services/")
                    && !name.endsWith(".kotlin_module")) continue;
            Path target = out.resolve(name);
            // Folder entries are skipped, so each file's parent folders are created from its own
            // path.
            Files.createDirectories(target.getParent());
            // Replacing lets a class present in two jars end up as the one unpacked last.
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse order places every path after its children, so files are deleted before the
            // folders that hold them.
            for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}

/** The resource build: aapt2 compile and link, stable ids from the R.java files, R classes. */
class Resources {
    /**
     * aapt2 is run by name, so it must be found on PATH.
     */
    static final String AAPT2 = "aapt2", FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * One alternative captures a nested class name, which sets the current type; the other
     * captures an int or int[] field list, so that "static final int a=0x7f010000, b=0x7f010001;"
     * yields group 3 "a=0x7f010000, b=0x7f010001".
     */
    static final Pattern R_FIELD = Pattern.compile("class\\s+(\\w+)\\s*\\{|static\\s+(?:final\\s+)?int\\s*(\\[])?\\s*([^;]*);");

    /** An AAR: its package, the R symbols it lists ("type/name") and its compiled res (or null). */
    record Lib(String pkg, Set<String> symbols, Path flat) {}

    static void build(Path aarDir, Path main, Path androidAll, Path staged, Path out, Path gen) throws Exception {
        long start = System.nanoTime();
        // OUT/aar is kept between runs: it holds each AAR's extracted res and compiled .zip, and
        // the timestamp test below reuses the .zip files.
        Files.createDirectories(out.resolve("aar"));
        // The pool is sized to the processor count and shut down in finally, even when a job
        // fails.
        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        List<Future<?>> jobs = new ArrayList<>();
        List<Lib> libs = new ArrayList<>();
        Path appFlat = out.resolve("app.zip");
        try {
            List<Path> aars;
            try (Stream<Path> list = Files.list(aarDir)) {
                aars = list.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path flat = out.resolve("aar/" + name + ".zip"), dir = out.resolve("aar/" + name);
                String pkg = null;
                Set<String> symbols = new LinkedHashSet<>();
                boolean hasRes = false;
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        if (e.getName().startsWith("res/") && !e.isDirectory()) hasRes = true;
                    }
                    ZipEntry m = zip.getEntry("AndroidManifest.xml"), r = zip.getEntry("R.txt");
                    if (m != null) {
                        // The package is the manifest's first package attribute. An AAR without
                        // one is left out of libs, so its res, though compiled, is never linked
                        // and gets no R class.
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(m).readAllBytes()));
                        if (pm.find()) pkg = pm.group(1);
                    }
                    if (r != null) {
                        for (String line : new String(zip.getInputStream(r).readAllBytes()).split("\n")) {
                            String[] f = line.trim().split("\\s+");
                            // An R.txt line such as "int string app_name 0x7f0f0001" becomes
                            // "string/app_name"; lines of fewer than three fields are ignored.
                            if (f.length >= 3) symbols.add(f[1] + "/" + f[2]);
                        }
                    }
                }
                // An AAR's res is recompiled only when its .zip is missing or older than the .aar,
                // and an AAR with no res files is never compiled.
                if (hasRes && (!Files.exists(flat) || Files.getLastModifiedTime(flat).compareTo(Files.getLastModifiedTime(aar)) < 0)) {
                    jobs.add(pool.submit(() -> {
                        // Its folder is cleared and extracted again, so res files removed from a
                        // newer AAR do not linger.
                        Prepare.deleteTree(dir);
                        extractRes(aar, dir);
                        aapt2("compile", "--dir", dir.resolve("res").toString(), "-o", flat.toString());
                        return null;
                    }));
                }
                if (pkg != null) libs.add(new Lib(pkg, symbols, hasRes ? flat : null));
            }
            // The main res compiles on this thread while the AAR jobs run in the pool.
            aapt2("compile", "--dir", main.resolve("res").toString(), "-o", appFlat.toString());
            // get() waits for each job and rethrows a failed compile as an ExecutionException
            // before anything is linked.
            for (Future<?> job : jobs) job.get();
        } finally {
            pool.shutdown();
        }
        // The stub is built from the XML of the extracted AAR res and of the main res, since both
        // are linked against it.
        Path stubApk = androidStub(List.of(out.resolve("aar"), main.resolve("res")), androidAll, out);

        Set<String> libPackages = libs.stream().map(Lib::pkg).collect(Collectors.toSet());
        // The manifest package prefixes every line of the stable-ids file.
        String manifestPackage = matchFirst(Files.readString(main.resolve("AndroidManifest.xml")), "package=\"([^\"]+)\"");
        Path ids = out.resolve("stable-ids.txt");
        Path anchors = out.resolve("anchors");
        // The returned packages have their own R.java, so no R is generated for them below.
        Set<String> ownR = writeStableIds(main.resolve("java"), libPackages, manifestPackage, ids, anchors);
        aapt2("compile", "--dir", anchors.toString(), "-o", out.resolve("anchors.zip").toString());

        // Later -R inputs override earlier ones: anchors come first and the app's res last, so the
        // app's values win over those of the libraries. --auto-add-overlay lets every overlay add
        // new resources.
        List<String> link = new ArrayList<>(List.of("link", "-o", out.resolve("resources.ap_").toString(),
                "--manifest", main.resolve("AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-I", stubApk.toString(),
                "--auto-add-overlay", "--stable-ids", ids.toString(),
                "--output-text-symbols", out.resolve("R.txt").toString(), "-R", out.resolve("anchors.zip").toString()));
        for (Lib lib : libs) if (lib.flat() != null) { link.add("-R"); link.add(lib.flat().toString()); }
        link.add("-R");
        link.add(appFlat.toString());
        aapt2(link.toArray(String[]::new));

        // R classes: each AAR's lists its own symbols; ours list the resources of MAIN/res.
        Prepare.deleteTree(gen);
        // This parse relies on the link above having written R.txt.
        Symbols table = new Symbols(out.resolve("R.txt"));
        // An AAR's R takes its field names from its own R.txt and its values from the linked
        // table; an AAR with an empty symbol list gets none.
        for (Lib lib : libs) if (!lib.symbols().isEmpty()) table.write(gen, lib.pkg(), lib.symbols());
        Set<String> appNames = appResourceNames(main.resolve("res"));
        int own = 0;
        for (String pkg : rPackagesUsed(staged)) {
            // android, the AAR packages already written and packages with a handwritten R.java are
            // skipped.
            if (pkg.equals("android") || libPackages.contains(pkg) || ownR.contains(pkg)) continue;
            // Only packages with a folder under MAIN/java get an R class, so a referenced package
            // from elsewhere is not given one.
            if (!Files.isDirectory(main.resolve("java/" + pkg.replace('.', '/')))) continue;
            // Each such package gets the same fields: every resource MAIN/res defines, at its
            // linked value.
            table.write(gen, pkg, appNames);
            own++;
        }
        System.out.printf("[prepare] resources linked, R classes of %d AARs and %d packages written, %.1f s%n",
                libs.stream().filter(l -> !l.symbols().isEmpty()).count(), own, (System.nanoTime() - start) / 1e9);
    }

    /**
     * A tiny "android" package with the framework attributes and colours that the resources use and
     * the API-29 framework-res.apk lacks (lStar, system_accent1_0, ...), at their ids in
     * android-all's android.R, to link against beside it.
     */
    static Path androidStub(List<Path> resDirs, Path androidAll, Path out) throws Exception {
        // A sorted set keeps the stub's public.xml in the same order on every run.
        Set<String> used = new TreeSet<>();
        // These are the five forms scanned for: @android:type/name, ?android:name or
        // ?android:attr/name, an android:name= attribute and a name="android:name" style item. The
        // last four are all counted as attrs.
        Pattern ref = Pattern.compile("@android:(\\w+)/(\\w+)|\\?android:(?:attr/)?(\\w+)|android:(\\w+)=|name=\"android:(\\w+)\"");
        for (Path dir : resDirs) {
            if (!Files.isDirectory(dir)) continue;
            List<Path> xml;
            try (Stream<Path> walk = Files.walk(dir)) {
                xml = walk.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            for (Path file : xml) {
                Matcher m = ref.matcher(Files.readString(file));
                while (m.find()) {
                    // "@android:color/system_accent1_0" becomes "color/system_accent1_0" and
                    // "android:lStar=" becomes "attr/lStar".
                    used.add(m.group(1) != null ? m.group(1) + "/" + m.group(2)
                            : "attr/" + (m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5)));
                }
            }
        }
        Process dump = new ProcessBuilder(AAPT2, "dump", "resources", FRAMEWORK).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Every resource the framework APK already has is removed, whether or not the dump
        // prefixes it with "android:".
        Matcher m = Pattern.compile("resource 0x\\w+ (?:android:)?(\\w+/\\w+)").matcher(new String(dump.getInputStream().readAllBytes()));
        while (m.find()) used.remove(m.group(1));
        // The whole dump is read before waiting on the process, so a full pipe cannot block it;
        // its exit status is not checked.
        dump.waitFor();
        StringBuilder values = new StringBuilder("<resources>\n");
        // A null parent loader makes android.R come only from the android-all jar, not from the
        // running JVM's class path.
        try (URLClassLoader loader = new URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
            for (String res : used) {
                String[] tn = res.split("/");
                int id;
                try {
                    // "attr/lStar" is read as the static int field lStar of android.R$attr.
                    id = loader.loadClass("android.R$" + tn[0]).getField(tn[1]).getInt(null);
                } catch (ReflectiveOperationException e) {
                    continue;  // not a framework resource of API 35 either: aapt2 reports it
                }
                // Attrs are declared as bare <attr/> elements; other types become items, with
                // colors given "#000000" and the rest left empty.
                values.append(tn[0].equals("attr") ? "    <attr name=\"" + tn[1] + "\" />\n"
                        : "    <item type=\"" + tn[0] + "\" name=\"" + tn[1] + "\">" + (tn[0].equals("color") ? "#000000" : "") + "</item>\n");
                // <public> pins each resource to the id android.R gives it, so references resolved
                // against the stub carry that id.
                values.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", tn[0], tn[1], id));
            }
        }
        Path dir = out.resolve("android-stub"), apk = out.resolve("android-stub.apk");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), values.append("</resources>\n"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\" />\n");
        aapt2("compile", "--dir", dir.resolve("res").toString(), "-o", dir.resolve("res.zip").toString());
        // -x gives the stub the framework's package id, 0x01, so its pinned ids fall in the same
        // space as android.R.
        aapt2("link", "-x", "-o", apk.toString(), "--manifest", dir.resolve("AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, dir.resolve("res.zip").toString());
        return apk;
    }

    /** Unpacks res/ of an AAR, expanding the <macro>s (material 1.12+) that aapt2 2.19 rejects. */
    static void extractRes(Path aar, Path dir) throws IOException {
        // Macros are collected across all XML files of the AAR, so a macro defined in one values
        // file expands in any other.
        Map<String, String> macros = new HashMap<>();
        // Texts are held until every file has been read, since a macro may be used in an entry
        // that comes before its definition.
        Map<Path, String> xml = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (!e.getName().startsWith("res/") || e.isDirectory()) continue;
                Path target = dir.resolve(e.getName());
                Files.createDirectories(target.getParent());
                if (e.getName().endsWith(".xml")) {
                    String text = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                    // Only macros whose body holds no '<' are collected; the definitions
                    // themselves are removed from every file below.
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*").matcher(text);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    xml.put(target, text);
                } else {
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, target); }
                }
            }
        }
        Pattern use = Pattern.compile("@macro/([\\w.]+)");
        for (Map.Entry<Path, String> e : xml.entrySet()) {
            String text = e.getValue().replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>\\s*", "");
            // Up to five rounds expand macros whose values name other macros; a deeper chain keeps
            // its "@macro/" text.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                // quoteReplacement makes a '$' or '\' in a macro value literal rather than a group
                // reference.
                text = use.matcher(text).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
            }
            Files.writeString(e.getKey(), text);
        }
    }

    /**
     * Pins every (type, value) of the R.java files under SRC (but the AARs' packages, whose R is
     * generated) to one resource name: values in ascending order each take the first of their field
     * names that no lower value took, else "name_<hex value>"; writes into ANCHOR_RES a "type_anchor"
     * resource of each type. Returns the packages of those files.
     */
    static Set<String> writeStableIds(Path src, Set<String> libPackages, String manifestPackage, Path ids, Path anchorRes)
            throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(src)) {
            // Files are sorted so that, for the same R.java set, names and anchors come out the
            // same on every run.
            files = walk.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
        Set<String> packages = new HashSet<>();
        Map<String, TreeMap<Integer, List<String>>> byType = new TreeMap<>();
        for (Path file : files) {
            // Comments are stripped first, so a field inside a comment is never pinned.
            String text = Files.readString(file).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
            String pkg = matchFirst(text, "package\\s+([\\w.]+)");
            if (libPackages.contains(pkg)) continue;
            packages.add(pkg);
            String type = null;
            // The scan starts after the first '{', inside class R, so R itself is never taken for
            // a resource type.
            Matcher m = R_FIELD.matcher(text.substring(text.indexOf('{') + 1));
            while (m.find()) {
                if (m.group(1) != null) { type = m.group(1); continue; }
                // int[] fields and every styleable field are skipped; styleable indexes are
                // positions, not resource ids.
                if (m.group(2) != null || "styleable".equals(type)) continue;
                for (String decl : m.group(3).split(",")) {
                    String[] nv = decl.split("=");
                    int value = Integer.decode(nv[1].trim());
                    // Values are grouped by type and then by value, and several R.java files may
                    // give one value different names.
                    byType.computeIfAbsent(type, t -> new TreeMap<>()).computeIfAbsent(value, v -> new ArrayList<>()).add(nv[0].trim());
                }
            }
        }
        StringBuilder sb = new StringBuilder(), anchors = new StringBuilder("<resources>\n");
        byType.forEach((type, values) -> {
            // aapt2 keeps a type's id only while one of its pinned resources exists: an anchor
            // resource on the lowest free entry holds it.
            int anchor = values.firstKey() & 0xffff0000;
            while (values.containsKey(anchor)) anchor++;
            sb.append(String.format("%s:%s/type_anchor = 0x%08x%n", manifestPackage, type, anchor));
            anchors.append(type.equals("attr") ? "    <attr name=\"type_anchor\" />\n"
                    : "    <item type=\"" + type + "\" name=\"type_anchor\">" + (type.equals("id") ? "" : "@null") + "</item>\n");
            Set<String> taken = new HashSet<>();
            values.forEach((value, names) -> {
                // If value 0x7f0f0001 carries names [a, b] and a went to a lower value, it takes
                // b; if both went, it takes "a_7f0f0001".
                String name = names.stream().filter(n -> !taken.contains(n)).findFirst()
                        .orElse(names.get(0) + "_" + Integer.toHexString(value));
                taken.add(name);
                sb.append(String.format("%s:%s/%s = 0x%08x%n", manifestPackage, type, name, value));
            });
        });
        Files.writeString(ids, sb);
        Files.createDirectories(anchorRes.resolve("values"));
        Files.writeString(anchorRes.resolve("values/anchors.xml"), anchors.append("</resources>\n"));
        return packages;
    }

    /** The packages whose R the staged sources import, name in full, or use bare in their own package. */
    static Set<String> rPackagesUsed(Path staged) throws IOException {
        // Group 1 takes "import x.y.R" and group 2 a qualified use such as x.y.R.string. like; the
        // latter needs a lowercase first segment and at least one dot.
        Pattern ref = Pattern.compile("(?m)(?:^import\\s+([\\w.]+)\\.R\\b)|\\b([a-z]\\w*(?:\\.\\w+)+)\\.R\\.[a-z]+\\.");
        Set<String> packages = new TreeSet<>();
        // Without a staged tree, no package is reported and no own-package R is generated.
        if (!Files.isDirectory(staged)) return packages;
        List<Path> files;
        try (Stream<Path> walk = Files.walk(staged)) {
            files = walk.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).collect(Collectors.toList());
        }
        Pattern own = Pattern.compile("(?<![\\w.])R\\.[a-z]+\\.");
        Pattern pkg = Pattern.compile("(?m)^package\\s+([\\w.]+)");
        for (Path file : files) {
            String text = Files.readString(file);
            Matcher m = ref.matcher(text);
            boolean imported = false;
            while (m.find()) {
                packages.add(m.group(1) != null ? m.group(1) : m.group(2));
                imported |= m.group(1) != null;
            }
            // a bare R with no import is the file's own package's
            Matcher p = pkg.matcher(text);
            // A bare R counts for the file's package only when the file imports no R at all, uses
            // R.type. with no dot or word before it, and has a package line.
            if (!imported && own.matcher(text).find() && p.find()) packages.add(p.group(1));
        }
        return packages;
    }

    /** "type/name" of every resource that RES defines (names as the R class writes them). */
    static Set<String> appResourceNames(Path res) throws Exception {
        Set<String> names = new HashSet<>();
        Pattern newId = Pattern.compile("@\\+id/([\\w.]+)");
        Map<String, String> tagType = Map.of("string-array", "array", "integer-array", "array",
                "declare-styleable", "styleable");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(res)) {
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path file : files) {
            // The type is the folder name before its first '-': "drawable-hdpi" gives "drawable"
            // and "values-night" gives "values".
            String dirType = file.getParent().getFileName().toString().split("-")[0];
            String fileName = file.getFileName().toString();
            if (fileName.endsWith(".xml")) {
                // "@+id/" declarations are taken from every XML file, values files included.
                Matcher m = newId.matcher(Files.readString(file));
                while (m.find()) names.add("id/" + javaName(m.group(1)));
            }
            if (!dirType.equals("values")) {
                // A file resource is named up to the first dot, so "ic_x.9.png" gives
                // "drawable/ic_x".
                names.add(dirType + "/" + javaName(fileName.substring(0, fileName.indexOf('.'))));
                continue;
            }
            // Only the direct children of the root element of a values file are read.
            org.w3c.dom.NodeList nodes = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(file.toFile()).getDocumentElement().getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                if (!(nodes.item(i) instanceof org.w3c.dom.Element e) || !e.hasAttribute("name")) continue;
                String tag = e.getTagName();
                // An <item> takes its type attribute, string-array and integer-array map to array,
                // declare-styleable to styleable, and any other tag names its own type.
                String type = tag.equals("item") ? e.getAttribute("type") : tagType.getOrDefault(tag, tag);
                names.add(type + "/" + javaName(e.getAttribute("name")));
                if (tag.equals("declare-styleable")) {
                    org.w3c.dom.NodeList attrs = e.getElementsByTagName("attr");
                    for (int j = 0; j < attrs.getLength(); j++) {
                        String attr = ((org.w3c.dom.Element) attrs.item(j)).getAttribute("name");
                        // Attrs declared inside a styleable become our own attrs, except those
                        // prefixed "android:".
                        if (!attr.startsWith("android:")) names.add("attr/" + javaName(attr));
                    }
                }
            }
        }
        return names;
    }

    static String javaName(String name) {
        // Characters that cannot stand in a Java field name become '_': "a.b-c" gives "a_b_c".
        return name.replaceAll("[.:-]", "_");
    }

    static String matchFirst(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        // The result is null when nothing matches.
        return m.find() ? m.group(1) : null;
    }

    static void aapt2(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(AAPT2));
        command.addAll(List.of(args));
        // stderr is merged and read in full before waiting, and it is shown only when aapt2 fails.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("aapt2 " + args[0] + " failed:\n" + output);
    }

    /** The linked table's R.txt, written out as R classes for one package at a time. */
    static class Symbols {
        /**
         * Types map alphabetically to name and value, with fields in R.txt order; indexOwner maps
         * each styleable index field to the array declared before it.
         */
        final Map<String, Map<String, String>> types = new TreeMap<>();
        final Map<String, String> indexOwner = new HashMap<>();

        Symbols(Path rTxt) throws IOException {
            String array = null;
            for (String line : Files.readAllLines(rTxt)) {
                // Splitting into at most four fields keeps a value such as "{ 0x7f010000,
                // 0x7f010001 }" in one piece.
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                types.computeIfAbsent(f[1], t -> new LinkedHashMap<>()).put(f[2], f[3]);
                // R.txt lists an int[] styleable before its indexes, so "int styleable Foo_bar 0"
                // after "int[] styleable Foo" records Foo_bar as owned by Foo.
                if (f[0].equals("int[]")) array = f[2];
                else if (f[1].equals("styleable")) indexOwner.put(f[2], array);
            }
        }

        /** Writes PKG.R with the symbols named ("type/name"); a styleable brings its indexes. */
        void write(Path gen, String pkg, Set<String> names) throws IOException {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n    private R() {}\n");
            types.forEach((type, fields) -> {
                StringBuilder body = new StringBuilder();
                fields.forEach((name, value) -> {
                    boolean array = value.startsWith("{");
                    // A field is written when its own "type/name" is requested, or when it is a
                    // styleable index whose array is requested: "styleable/Foo" brings in both Foo
                    // and Foo_bar.
                    if (!names.contains(type + "/" + name) && !(!array && type.equals("styleable")
                            && names.contains("styleable/" + indexOwner.get(name)))) return;
                    // The R.txt value is copied unchanged, so a braced array value serves directly
                    // as the Java initializer.
                    body.append("        public static final int").append(array ? "[] " : " ").append(name).append(" = ")
                            .append(value).append(";\n");
                });
                // A type with no requested field gets no nested class.
                if (body.length() > 0) sb.append("\n    public static final class ").append(type).append(" {\n").append(body).append("    }\n");
            });
            Path file = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.append("}\n"));
        }
    }
}
