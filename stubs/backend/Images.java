// Stand-in for the shop's backend: small placeholder PNG images for the product and banner URLs.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/** Makes a small one-colour PNG whose colour follows from the image name. */
final class Images {
    private Images() {
    }

    static byte[] png(String name) {
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                boolean border = x < 2 || y < 2 || x > 61 || y > 61;
                img.setRGB(x, y, border ? 0xFFFFFF : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
