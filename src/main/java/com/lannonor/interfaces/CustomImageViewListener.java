/*
 * Callback interface delivering an image as raw bytes or a Bitmap.
 */
package com.lannonor.interfaces;

import android.graphics.Bitmap;

public interface CustomImageViewListener {

    void getImageByteArray(byte[] imageBytes);

    void getImageBitmap(Bitmap bitmap);
}
