import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by maven-antrun-plugin (java sourcefile=..., JDK 11+ single-file launch; no deps).
 *
 * Mode "aars"  : explode every *.aar below -Daar.dir into -Dwork.dir/NAME/, and copy the classes of
 *                classes.jar + libs/*.jar into -Dclasses.dir (a directory already on the class path).
 * Mode "res"   : also patch each AAR's res/ for aapt v1, run aapt (app res first, AAR res as overlays),
 *                generate the app R.java plus one trimmed R.java per library package (fields of the
 *                AAR's R.txt, values from the app's R.txt, as AGP does), and write Robolectric's
 *                com/android/tools/test_config.properties.
 */
public class AndroidPrep {
  static String prop(String k) {
    String v = System.getProperty(k);
    if (v == null || v.isBlank()) throw new IllegalArgumentException("missing -D" + k);
    return v;
  }

  public static void main(String[] args) throws Exception {
    String mode = args.length > 0 ? args[0] : "res";
    Path aarDir = Paths.get(prop("aar.dir"));
    Path work = Paths.get(prop("work.dir"));
    Path classes = Paths.get(prop("classes.dir"));
    List<Path> aars = new ArrayList<>();
    if (Files.isDirectory(aarDir)) {
      try (Stream<Path> s = Files.walk(aarDir)) {
        s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
      }
    }
    List<Path> exploded = new ArrayList<>();
    for (Path aar : aars) exploded.add(explode(aar, work, classes));
    System.out.println("[android-prep] " + aars.size() + " AARs from " + aarDir + " -> classes in " + classes);
    if (mode.equals("res")) res(exploded);
  }

  /** Unzips one AAR (only when changed) and copies its jar contents to the class directory. */
  static Path explode(Path aar, Path work, Path classes) throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = work.resolve(name);
    Path stamp = dir.resolve(".stamp");
    String sig = "v3:" + Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis() + ":" + classes.toAbsolutePath();
    if (Files.exists(stamp) && Files.readString(stamp).equals(sig)) return dir;
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipFile zf = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zf.entries())) {
        if (e.isDirectory()) continue;
        Path out = dir.resolve(e.getName()).normalize();
        if (!out.startsWith(dir)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        try (InputStream in = zf.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
        boolean jar = e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"));
        if (jar) unjar(out, classes);
      }
    }
    Files.writeString(stamp, sig);
    return dir;
  }

  static void unjar(Path jar, Path dest) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        // keep META-INF/*.kotlin_module: kotlinc needs it to find top-level/extension functions
        // (viewModels(), lifecycleScope, ...); drop the rest of META-INF (MANIFEST.MF, *.version, ...)
        if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------------------------------------
  static void res(List<Path> exploded) throws Exception {
    String aapt = prop("aapt");
    Path framework = Paths.get(prop("framework.res"));
    Path manifest = Paths.get(prop("manifest"));
    Path appRes = Paths.get(prop("res.dir"));
    Path assets = Paths.get(System.getProperty("assets.dir", "-"));
    Path rOut = Paths.get(prop("r.dir"));
    Path apk = Paths.get(prop("apk"));
    Path testConfig = Paths.get(prop("test.config"));
    String appPackage = prop("package");
    Path work = Paths.get(prop("work.dir"));

    if (!Files.exists(framework))
      throw new IllegalStateException(framework + " missing: apt-get install -y aapt android-framework-res");

    // 1. patched copies of the AAR res dirs (aapt v1 does not know aapt2-isms)
    Map<String, String> macros = new HashMap<>();
    for (Path d : exploded) collectMacros(d.resolve("res"), macros);
    Set<String> fwAttrs = frameworkAttrs(aapt, framework);
    int maxApi = Integer.parseInt(System.getProperty("framework.api", "29"));
    Patcher patcher = new Patcher(macros, fwAttrs, maxApi);
    List<Path> libRes = new ArrayList<>();
    Map<String, Path> libRTxt = new LinkedHashMap<>(); // package -> R.txt
    for (Path d : exploded) {
      Path res = d.resolve("res");
      if (Files.isDirectory(res)) {
        Path fixed = d.resolve("res-aapt1");
        deleteTree(fixed);
        patcher.copy(res, fixed);
        libRes.add(fixed);
      }
      Path rtxt = d.resolve("R.txt");
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
        if (pkg != null && !pkg.equals(appPackage)) libRTxt.put(pkg, rtxt);
      }
    }

    // 2. aapt v1: first -S wins; AAR dirs are auto-added overlays
    Path symbols = work.resolve("symbols");
    deleteTree(symbols);
    Files.createDirectories(symbols);
    deleteTree(rOut);
    Files.createDirectories(rOut);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(), "-J", rOut.toString(),
        "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
    String extra = System.getProperty("extra.packages", "");
    if (!extra.isBlank()) { cmd.add("--extra-packages"); cmd.add(extra); } // other packages the app's code imports R from
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    System.out.println("[android-prep] aapt with " + libRes.size() + " AAR res dirs");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    // 3. library R classes: the AAR's own symbols, final ids from the app's R.txt
    Path appRTxt = symbols.resolve("R.txt");
    Map<String, String> values = new HashMap<>(); // "type name" -> "int ..." line value
    for (String line : Files.readAllLines(appRTxt)) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    for (Map.Entry<String, Path> e : libRTxt.entrySet()) writeLibR(e.getKey(), e.getValue(), values, rOut);
    System.out.println("[android-prep] R classes for " + appPackage + " + " + libRTxt.size() + " library packages");
    if (!patcher.unknownAttrs.isEmpty() || !patcher.droppedDirs.isEmpty() || !macros.isEmpty())
      System.out.println("[android-prep] aapt1 patches: " + macros.size() + " macros inlined; framework attrs newer than API "
          + maxApi + " neutralised: " + patcher.unknownAttrs + "; dropped res dirs: " + patcher.droppedDirs);

    // 4. Robolectric (binary resources): reads /com/android/tools/test_config.properties
    Files.createDirectories(testConfig.getParent());
    Properties tc = new Properties();
    tc.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    tc.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    tc.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(testConfig)) { tc.store(w, "written by build/AndroidPrep.java"); }
  }

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>[^<]*</id>)");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern ANDROID_ATTR_FORMAT1 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
  static final Pattern ANDROID_ATTR_FORMAT2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
  static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
  static final Pattern STYLE_ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*>[^<]*</item>");
  static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)=\"[^\"]*\"");
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");
  static final String PLACEHOLDER_PREFIX = "aapt1_android_";

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
        Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /** Names of the attrs the framework-res.apk given to aapt -I knows (API 29 for Debian's). */
  static Set<String> frameworkAttrs(String aapt, Path framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Matcher m = Pattern.compile(" android:attr/([A-Za-z0-9_]+):").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) attrs.add(m.group(1));
    if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("cannot read attrs of " + framework);
    return attrs;
  }

  /**
   * Copies an AAR's res/, rewriting what aapt v1 + an API 29 framework cannot take:
   *  - <macro> (aapt2 only): inlined;  <id name=".."/>: -> <item type="id" .../>;
   *  - <dimen>30%</dimen>: -> <item type="dimen" format="fraction">;  "@id/x" forward refs -> "@+id/x";
   *  - format="" on re-declared android: attrs in styleables: removed;
   *  - res dirs qualified -vNN with NN > maxApi: dropped (they reference newer framework resources);
   *  - framework attrs newer than maxApi (android:lStar ...): in a styleable replaced by a private
   *    placeholder attr "aapt1_android_X" (R field Foo_android_X is aliased to it), as style item or
   *    XML attribute removed.
   */
  static final class Patcher {
    final Map<String, String> macros; final Set<String> fwAttrs; final int maxApi;
    final Set<String> unknownAttrs = new TreeSet<>(), droppedDirs = new TreeSet<>();
    Patcher(Map<String, String> macros, Set<String> fwAttrs, int maxApi) { this.macros = macros; this.fwAttrs = fwAttrs; this.maxApi = maxApi; }

    String expand(String x) {
      for (int i = 0; i < 10 && x.contains("@macro/"); i++)
        x = MACRO_REF.matcher(x).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      return x;
    }

    String unknown(MatchResult m, String replacement) {
      if (fwAttrs.contains(m.group(1))) return Matcher.quoteReplacement(m.group());
      unknownAttrs.add(m.group(1));
      return Matcher.quoteReplacement(replacement);
    }

    void copy(Path from, Path to) throws IOException {
      try (Stream<Path> s = Files.walk(from)) {
        for (Path src : (Iterable<Path>) s::iterator) {
          Path rel = from.relativize(src);
          if (rel.getNameCount() >= 1 && !rel.toString().isEmpty()) {
            Matcher v = VERSION_QUALIFIER.matcher(rel.getName(0).toString());
            if (v.find() && Integer.parseInt(v.group(1)) > maxApi) { droppedDirs.add(rel.getName(0).toString()); continue; }
          }
          Path dst = to.resolve(rel.toString());
          if (Files.isDirectory(src)) { Files.createDirectories(dst); continue; }
          if (!src.toString().endsWith(".xml")) { Files.copy(src, dst); continue; }
          String x = expand(Files.readString(src, StandardCharsets.UTF_8));
          if (src.getParent().getFileName().toString().startsWith("values")) {
            x = MACRO.matcher(x).replaceAll("");
            x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
            x = DIMEN_FRACTION.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            x = ANDROID_ATTR_FORMAT1.matcher(x).replaceAll("<attr name=\"$1\"");
            x = ANDROID_ATTR_FORMAT2.matcher(x).replaceAll("<attr name=\"$1\"");
            x = STYLEABLE_ANDROID_ATTR.matcher(x).replaceAll(m -> unknown(m, "<attr name=\"" + PLACEHOLDER_PREFIX + m.group(1)
                + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"));
            x = STYLE_ANDROID_ITEM.matcher(x).replaceAll(m -> unknown(m, ""));
          } else {
            x = x.replace("\"@id/", "\"@+id/");
            x = XML_ANDROID_ATTR.matcher(x).replaceAll(m -> unknown(m, ""));
          }
          Files.writeString(dst, x, StandardCharsets.UTF_8);
        }
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("\\spackage=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void writeLibR(String pkg, Path rtxt, Map<String, String> values, Path rOut) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    List<String> missing = new ArrayList<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] f = line.split(" ", 4);
      if (f.length < 4) continue;
      String v = values.get(f[1] + " " + f[2]);
      if (v == null && f[1].equals("styleable") && f[2].contains("_android_")) // neutralised newer framework attr
        v = values.get("styleable " + f[2].replace("_android_", "_" + PLACEHOLDER_PREFIX));
      if (v == null) { missing.add(f[1] + "/" + f[2]); continue; } // symbol of another version of a dependency
      String type = v.substring(0, v.indexOf(' ')), val = v.substring(v.indexOf(' ') + 1);
      String decl = type.equals("int[]") ? "public static final int[] " + f[2] + " = " + val.trim() + ";"
                                         : "public static final int " + f[2] + " = " + val + ";";
      byType.computeIfAbsent(f[1], k -> new StringBuilder()).append("    ").append(decl).append('\n');
    }
    StringBuilder sb = new StringBuilder("/* generated by build/AndroidPrep.java */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : byType.entrySet())
      sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
    sb.append("}\n");
    if (!missing.isEmpty())
      System.out.println("[android-prep] note: " + pkg + ": " + missing.size() + " R.txt symbols not in this build, skipped (e.g. " + missing.get(0) + ")");
    Path out = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
