/*
 * Stand-in for the app's back end: the placeholder pictures it serves for every image the seed
 * data names. Each name gets one solid shape in its own colour, drawn on request (headless AWT).
 */
package server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Images {
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Images() {
    }

    /** PNG for /img/<name>: a light backdrop with one shape; hue and shape follow from the name. */
    static byte[] png(String name) {
        return CACHE.computeIfAbsent(name, Images::draw);
    }

    private static byte[] draw(String name) {
        int h = name.hashCode() & 0x7fffffff;
        boolean wide = name.contains("banner") || name.contains("ad") || name.contains("back");
        int w = wide ? 360 : 240, ht = wide ? 160 : 240;
        BufferedImage img = new BufferedImage(w, ht, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        float hue = (h % 360) / 360f;
        g.setColor(Color.getHSBColor(hue, 0.12f, 0.98f));
        g.fillRect(0, 0, w, ht);
        g.setColor(Color.getHSBColor(hue, 0.75f, 0.85f));
        int s = Math.min(w, ht) * 6 / 10, x = (w - s) / 2, y = (ht - s) / 2;
        switch ((h / 360) % 4) {
            case 0:
                g.fillOval(x, y, s, s);
                break;
            case 1:
                g.fillRect(x, y, s, s);
                break;
            case 2:
                g.fillPolygon(new int[]{x + s / 2, x + s, x}, new int[]{y, y + s, y + s}, 3);
                break;
            default:
                g.fillPolygon(new int[]{x + s / 2, x + s, x + s / 2, x}, new int[]{y, y + s / 2, y + s, y + s / 2}, 4);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static String typeOf(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".txt") || p.endsWith(".log")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }
}
