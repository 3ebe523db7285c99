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
 * aars DIR OUT: unpacks classes.jar and libs/*.jar of every .aar in DIR into OUT, since Maven
 *   puts no .aar on a class path.
 */
public class Prepare {
    public static void main(String[] args) throws IOException {
        switch (args[0]) {
            case "sources" -> sources(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
            case "aars" -> aars(Paths.get(args[1]), Paths.get(args[2]));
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
