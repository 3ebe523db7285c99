import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, "java build/Prepare.java MODE ...").
 *
 * sources LIST SRC OUT: lays the source folders and files named in LIST (paths under SRC, one a
 *   line; '#' starts a comment; a line "!path" leaves that path out) into OUT as hard links,
 *   keeping their package paths, so that kotlinc and javac compile exactly the listed parts.
 * protos PROTO TOOLS OUT SRC: runs protoc (lite) with the gRPC Java, Kotlin and Rx3 plugins found in
 *   TOOLS on every .proto file under PROTO, writing to OUT; then drops each generated file whose
 *   class already stands in SRC, so that the tree's own copy is the one built.
 * aars DIR OUT: unpacks classes.jar and libs/*.jar of every .aar in DIR into OUT, since Maven
 *   puts no .aar on a class path.
 */
public class Prepare {
    public static void main(String[] args) throws IOException, InterruptedException {
        switch (args[0]) {
            case "sources" -> sources(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
            case "aars" -> aars(Paths.get(args[1]), Paths.get(args[2]));
            case "protos" -> protos(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]));
            default -> throw new IllegalArgumentException("unknown mode " + args[0]);
        }
    }

    static void sources(Path list, Path src, Path out) throws IOException {
        deleteTree(out);
        List<String> in = new ArrayList<>(), left = new ArrayList<>();
        for (String raw : Files.readAllLines(list)) {
            String line = raw.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("!")) left.add(line.substring(1).trim());
            else in.add(line);
        }
        int count = 0;
        for (String part : in) {
            Path root = src.resolve(part);
            if (!Files.exists(root)) throw new FileNotFoundException("listed source path is missing: " + root);
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root)) {
                files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path file : files) {
                String rel = src.relativize(file).toString().replace(File.separatorChar, '/');
                if (left.stream().anyMatch(l -> rel.equals(l) || rel.startsWith(l.endsWith("/") ? l : l + "/"))) continue;
                Path target = out.resolve(rel);
                if (Files.exists(target)) continue;
                Files.createDirectories(target.getParent());
                try {
                    Files.createLink(target, file.toAbsolutePath());
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(file, target);
                }
                count++;
            }
        }
        System.out.println("[prepare] " + count + " source files laid into " + out);
    }

    static void protos(Path protoDir, Path tools, Path out, Path src) throws IOException, InterruptedException {
        deleteTree(out);
        Files.createDirectories(out);
        List<String> protos;
        try (Stream<Path> walk = Files.exists(protoDir) ? Files.walk(protoDir) : Stream.empty()) {
            protos = walk.filter(p -> p.toString().endsWith(".proto"))
                    .map(p -> protoDir.relativize(p).toString()).sorted().collect(Collectors.toList());
        }
        if (protos.isEmpty()) return;
        Path protoc = tools.resolve("protoc.exe"), grpcJava = tools.resolve("protoc-gen-grpc-java.exe");
        protoc.toFile().setExecutable(true);
        grpcJava.toFile().setExecutable(true);
        Path grpcKt = jarPlugin(tools, "protoc-gen-grpckt"), rx3 = jarPlugin(tools, "protoc-gen-rx3grpc");
        List<String> cmd = new ArrayList<>(List.of(protoc.toString(),
                "--plugin=protoc-gen-grpc-java=" + grpcJava, "--plugin=protoc-gen-grpckt=" + grpcKt,
                "--plugin=protoc-gen-rx3grpc=" + rx3,
                "--java_out=lite:" + out, "--grpc-java_out=lite:" + out, "--grpckt_out=" + out, "--rx3grpc_out=" + out,
                "-I" + protoDir, "-I" + tools.resolve("include")));
        cmd.addAll(protos);
        Process process = new ProcessBuilder(cmd).directory(protoDir.toFile()).inheritIO().start();
        if (process.waitFor() != 0) throw new IOException("protoc failed");
        int dropped = 0, kept = 0;
        List<Path> generated;
        try (Stream<Path> walk = Files.walk(out)) {
            generated = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        Map<Path, Set<String>> treeTypes = new HashMap<>();
        for (Path file : generated) {
            Path dir = out.relativize(file).getParent();
            Set<String> inTree = treeTypes.computeIfAbsent(dir, d -> declaredTypes(src.resolve(d.toString())));
            String name = file.getFileName().toString();
            if (name.endsWith(".java")) {
                String cls = name.substring(0, name.length() - 5);
                // An Rx3 wrapper calls the async stub of XGrpc: where the tree's XGrpc has none, it is left out.
                Path treeGrpc = src.resolve(out.relativize(file).getParent().resolve(cls.replaceFirst("^Rx3", "") + ".java").toString());
                boolean rx3WithoutStub = cls.startsWith("Rx3") && Files.exists(treeGrpc) && !Files.readString(treeGrpc).contains("newStub(");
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
            Set<String> droppedObjects = new HashSet<>();
            int objects = 0;
            for (int i = 0; i < lines.size(); i++) {
                java.util.regex.Matcher m = OBJECT.matcher(i + 1 < lines.size() ? findDeclaration(lines, i) : "");
                if (lines.get(i).startsWith("/**") && m.matches()) {
                    int end = i;
                    while (!lines.get(end).equals("}")) end++;
                    if (inTree.contains(m.group(1))) {
                        droppedObjects.add(m.group(1).replaceAll("Kt$", ""));
                        dropped++;
                    } else {
                        keptLines.addAll(lines.subList(i, end + 1));
                        objects++;
                        kept++;
                    }
                    i = end;
                    continue;
                }
                keptLines.add(lines.get(i));
            }
            keptLines.removeIf(l -> l.startsWith("import ") && droppedObjects.stream().anyMatch(o -> l.contains("." + o + ".")));
            if (objects == 0) Files.delete(file);
            else Files.write(file, keptLines);
        }
        System.out.println("[prepare] protoc: " + protos.size() + " .proto files, " + kept + " classes generated, "
                + dropped + " left to the tree's own copy");
    }

    static final java.util.regex.Pattern OBJECT = java.util.regex.Pattern.compile("public object (\\w+) \\{");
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
        if (!Files.isDirectory(dir)) return names;
        try (Stream<Path> list = Files.list(dir)) {
            for (Path f : list.collect(Collectors.toList())) {
                String n = f.getFileName().toString();
                if (n.endsWith(".java")) names.add(n.substring(0, n.length() - 5));
                if (!n.endsWith(".kt")) continue;
                for (String line : Files.readAllLines(f)) {
                    java.util.regex.Matcher m = KOTLIN_TYPE.matcher(line);
                    if (m.matches()) names.add(m.group(1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }

    /** protoc runs plugins as programs: a jar plugin gets a small launcher script. */
    static Path jarPlugin(Path tools, String name) throws IOException {
        Path script = tools.resolve(name);
        Files.writeString(script, "#!/bin/sh\nexec java -jar '" + tools.resolve(name + ".jar") + "' \"$@\"\n");
        script.toFile().setExecutable(true);
        return script;
    }

    static void aars(Path dir, Path out) throws IOException {
        if (!Files.isDirectory(dir)) return;
        List<Path> aars;
        try (Stream<Path> list = Files.list(dir)) {
            aars = list.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String name = entry.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream jar = zip.getInputStream(entry)) {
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
            if (e.isDirectory() || name.startsWith("META-INF/") && !name.startsWith("META-INF/services/")
                    && !name.endsWith(".kotlin_module")) continue;
            Path target = out.resolve(name);
            Files.createDirectories(target.getParent());
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
