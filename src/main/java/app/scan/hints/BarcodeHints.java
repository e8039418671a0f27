/*
 * Builds, once at class load, a ZXing decode hint map limited to four formats, with the more
 * thorough search turned on and UTF-8 as the character set. fillHints writes those three entries
 * into whichever EnumMap it is given. The published map is static and mutable, so a change any
 * caller makes to it or to its format list is seen by every later user.
 */
package app.scan.hints;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

/** Decode hint maps for the barcode scanner. */
public abstract class BarcodeHints {
    /** Hints limited to QR code, UPC-A, EAN-13 and Code 128. */
    public static final EnumMap formatHints;

    static {
        final EnumMap allMap = new EnumMap(DecodeHintType.class);
        fillHints(new EnumMap(DecodeHintType.class), Collections.singletonList(
                BarcodeFormat.CODE_128));
        fillHints(new EnumMap(DecodeHintType.class), Collections.singletonList(
                BarcodeFormat.QR_CODE));

        final EnumMap oneDMap = new EnumMap(DecodeHintType.class);
        final EnumMap fourDMap = new EnumMap(DecodeHintType.class);
        formatHints = new EnumMap(DecodeHintType.class);

        fillHints(allMap, new ArrayList(Arrays.asList(
                BarcodeFormat.AZTEC,
                BarcodeFormat.CODABAR,
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93,
                BarcodeFormat.CODE_128,
                BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.EAN_8,
                BarcodeFormat.EAN_13,
                BarcodeFormat.ITF,
                BarcodeFormat.MAXICODE,
                BarcodeFormat.PDF_417,
                BarcodeFormat.QR_CODE,
                BarcodeFormat.RSS_14,
                BarcodeFormat.RSS_EXPANDED,
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E,
                BarcodeFormat.UPC_EAN_EXTENSION
        )));

        fillHints(oneDMap, new ArrayList(Arrays.asList(
                BarcodeFormat.CODABAR,
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93,
                BarcodeFormat.CODE_128,
                BarcodeFormat.EAN_8,
                BarcodeFormat.EAN_13,
                BarcodeFormat.ITF,
                BarcodeFormat.RSS_14,
                BarcodeFormat.RSS_EXPANDED,
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E,
                BarcodeFormat.UPC_EAN_EXTENSION
        )));

        fillHints(fourDMap, new ArrayList(Arrays.asList(
                BarcodeFormat.AZTEC,
                BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.MAXICODE,
                BarcodeFormat.PDF_417,
                BarcodeFormat.QR_CODE
        )));

        // The list keeps the order given: QR code, UPC-A, EAN-13, Code 128; formatHints is the
        // only map the class makes public.
        fillHints(formatHints, new ArrayList(Arrays.asList(
                BarcodeFormat.QR_CODE,
                BarcodeFormat.UPC_A,
                BarcodeFormat.EAN_13,
                BarcodeFormat.CODE_128
        )));
    }

    /**
     * Puts three entries into hints, replacing earlier values for those keys and leaving other
     * keys as they were. The list is stored by reference, so later edits to formatList change what
     * a decoder reading the map gets. An empty list is stored as is.
     */
    public static void fillHints(final EnumMap hints, final List formatList) {
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formatList);
        // TRY_HARDER trades decoding speed for a more thorough search of each image.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }


}
