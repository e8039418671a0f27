/*
 * Flattens a three-plane YUV 4:2:0 ImageProxy into an NV21 array: Y rows without stride padding,
 * then one V and one U byte per 2x2 block. The array needs width*height*3/2 bytes, e.g. 460800 for
 * 640x480.
 */
package app.camera.yuv;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public abstract class Yuv420Converter {

	public static void copyToNv21(ImageProxy image, byte[] nv21) {
		ImageProxy.PlaneProxy yPlane = image.getPlanes()[0], uPlane = image.getPlanes()[1], vPlane = image.getPlanes()[2];
		ByteBuffer yBuffer = yPlane.getBuffer(), uBuffer = uPlane.getBuffer(), vBuffer = vPlane.getBuffer();
		yBuffer.rewind();
		uBuffer.rewind();
		vBuffer.rewind();

		int rowStride = yPlane.getRowStride();
		// Y (1 byte per pixel)
		int pos = 0;
		int yLimit = yBuffer.remaining();
		for (int row = 0; row < image.getHeight(); row++) {
			yBuffer.get(nv21, pos, image.getWidth());
			pos += image.getWidth();
			// Moves back the width just read and ahead one row stride, so width 640 and stride 704
			// lands at rowStart+704; the clamp covers a last row with no padding.
			yBuffer.position(Math.min(yLimit, yBuffer.position() - image.getWidth() + rowStride));
		}

		// U/V (1 byte per 2x2 pixels)
		int chromaHeight = image.getHeight() / 2;
		int chromaWidth = image.getWidth() / 2;
		int vRowStride = vPlane.getRowStride();
		int uRowStride = uPlane.getRowStride();
		int vPixelStride = vPlane.getPixelStride();
		int uPixelStride = uPlane.getPixelStride();
		byte[] vRow = new byte[vRowStride];
		byte[] uRow = new byte[uRowStride];
		for (int row = 0; row < chromaHeight; row++) {
			// Reads at most one row stride; a pixel stride of 2 then takes every second byte.
			vBuffer.get(vRow, 0, Math.min(vRow.length, vBuffer.remaining()));
			uBuffer.get(uRow, 0, Math.min(uRow.length, uBuffer.remaining()));
			int vIndex = 0, uIndex = 0;
			for (int col = 0; col < chromaWidth; col++) {
				// Write V before U
				nv21[pos++] = vRow[vIndex];
				nv21[pos++] = uRow[uIndex];
				vIndex += vPixelStride;
				uIndex += uPixelStride;
			}
		}
	}
}
