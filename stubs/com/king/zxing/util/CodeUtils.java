/*
 * Stand-in for ZXingLite's CodeUtils (com.github.jenly1314:zxing-lite is not served): a QR code
 * made by ZXing's core (served), with a logo in its middle.
 */
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public final class CodeUtils {
    private CodeUtils() {
    }

    /** A square QR code of [content], [heightPix] wide, with [logo] over its middle fifth when given. */
    public static Bitmap createQRCode(String content, int heightPix, Bitmap logo) {
        // No character set hint is given here, unlike ZXingLite's CodeUtils, which asks for UTF-8.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, heightPix, heightPix, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[heightPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < heightPix; x++) {
                pixels[y * heightPix + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, heightPix, heightPix, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            int side = heightPix / 5;
            int left = (heightPix - side) / 2;
            Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            new Canvas(out).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
            return out;
        }
        return bitmap;
    }
}
