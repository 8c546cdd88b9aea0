package com.elnono.tenants.tenantname;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.BindException;
import java.io.StringWriter;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import server.StubServer;

/**
 * Not a test: "starts" the app for a person to look at. Starts the REST server stand-in on
 * 127.0.0.1:8089 (the address src/main/res/values/server.xml points the app at) with the seed file that
 * -Dpreview.seed names (the class path's server/seed.json without it), boots Robolectric
 * with the manifest's application, launches the LAUNCHER activity from the manifest, follows it to the screen it hands on to, prints the view tree, writes a wireframe PNG (any machine) and, when
 * run with -Drobolectric.graphicsMode=NATIVE on a platform the native runtime supports (x86_64
 * Linux/Windows, macOS), a real rendered screenshot.
 *
 *   mvn test -Dtest=AppPreview [-Drobolectric.graphicsMode=NATIVE] [-Dpreview.dir=...] [-Dpreview.seed=...]
 *
 * Excluded from the normal `mvn test` run (see surefire <excludes>).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppPreview {

  /** The port of the app's base URL setting (src/main/res/values/server.xml). */
  private static final int SERVER_PORT = 8089;

  private static StubServer.Handle server;

  /** Runs before the application is created, so its start-up requests reach the server. */
  @BeforeClass
  public static void startServer() throws Exception {
    try {
      server = StubServer.start(SERVER_PORT, System.getProperty("preview.seed"));
      System.out.println("server stand-in on " + server.baseUrl());
    } catch (BindException e) {
      System.out.println("port " + SERVER_PORT + " is taken: using the server already listening there");
    }
  }

  @AfterClass
  public static void stopServer() {
    if (server != null) server.stop();
  }

  @Test
  public void preview() throws Exception {
    File outDir = new File(System.getProperty("preview.dir", "target/preview"));
    outDir.mkdirs();
    Context ctx = RuntimeEnvironment.getApplication();
    Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
    if (launch == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
    Class<? extends Activity> cls =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();
    // The launcher is a boot screen: follow it to the screen it hands on to (within 10 s).
    Intent next = null;
    for (int i = 0; i < 100 && next == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next == null) Thread.sleep(100);
    }
    if (next != null && next.getComponent() != null) {
      cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      activity = Robolectric.buildActivity(cls, next).setup().visible().get();
    }
    shadowOf(Looper.getMainLooper()).idle();
    View root = activity.getWindow().getDecorView();

    StringWriter tree = new StringWriter();
    dump(root, 0, new PrintWriter(tree, true));
    System.out.println("=== view tree of " + cls.getName() + " ===\n" + tree);
    Files.writeString(new File(outDir, "view-tree.txt").toPath(), tree.toString());

    File wire = new File(outDir, "wireframe.png");
    ImageIO.write(wireframe(root), "png", wire);
    System.out.println("wireframe: " + wire.getAbsolutePath());

    GraphicsMode.Mode mode = ConfigurationRegistry.get(GraphicsMode.Mode.class);
    if (mode == GraphicsMode.Mode.NATIVE) {
      Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      File shot = new File(outDir, "screenshot.png");
      try (OutputStream os = new FileOutputStream(shot)) {
        bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
      }
      System.out.println("screenshot: " + shot.getAbsolutePath());
    } else {
      System.out.println("graphics mode " + mode + ": no real pixels; use -Drobolectric.graphicsMode=NATIVE (x86_64) for screenshot.png");
    }
  }

  private static void dump(View v, int depth, PrintWriter out) {
    StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getName());
    if (v.getId() != View.NO_ID) {
      try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
      catch (Resources.NotFoundException ignored) { }
    }
    sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    if (v.getVisibility() != View.VISIBLE) sb.append(" (hidden)");
    if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
    out.println(sb);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
    }
  }

  /** Boxes + texts of the visible views, drawn with AWT (no native Android graphics needed). */
  private static BufferedImage wireframe(View root) {
    BufferedImage img = new BufferedImage(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 22));
    g.setStroke(new BasicStroke(2));
    draw(root, 0, 0, g);
    g.dispose();
    return img;
  }

  private static void draw(View v, int x, int y, Graphics2D g) {
    if (v.getVisibility() != View.VISIBLE) return;
    int left = x + v.getLeft(), top = y + v.getTop();
    g.setColor(v instanceof ViewGroup ? new Color(180, 180, 220) : new Color(40, 90, 200));
    g.drawRect(left, top, v.getWidth() - 1, v.getHeight() - 1);
    if (v instanceof TextView) {
      g.setColor(Color.BLACK);
      g.drawString(String.valueOf(((TextView) v).getText()), left + 6, top + Math.min(v.getHeight() - 6, 28));
    }
    if (v instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) v;
      for (int i = 0; i < vg.getChildCount(); i++) draw(vg.getChildAt(i), left - v.getScrollX(), top - v.getScrollY(), g);
    }
  }
}
