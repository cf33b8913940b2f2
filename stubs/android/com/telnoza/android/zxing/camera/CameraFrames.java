/*
 * Stands in for the camera, a device this machine does not have. A real build feeds
 * CaptureActivity the camera's preview frames; here one frame comes from the image file named by
 * the System property "telnoza.camera.frame".
 */
package com.telnoza.android.zxing.camera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * One camera preview frame (NV21: the first width*height bytes are the luminance plane).
 */
public final class CameraFrames {

    public static final String FRAME_PROPERTY = "telnoza.camera.frame";

    private final byte[] data;
    private final int width;
    private final int height;

    private CameraFrames(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the next frame, or null when no image is named or it cannot be read (no camera).
     */
    public static CameraFrames open() {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path == null || path.length() == 0) {
            return null;
        }
        BufferedImage image;
        try {
            image = ImageIO.read(new File(path));
        } catch (IOException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        byte[] nv21 = new byte[w * h * 3 / 2 + 1];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                nv21[y * w + x] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
            }
        }
        // 色度平面取中性值
        for (int i = w * h; i < nv21.length; i++) {
            nv21[i] = (byte) 128;
        }
        return new CameraFrames(nv21, w, h);
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
