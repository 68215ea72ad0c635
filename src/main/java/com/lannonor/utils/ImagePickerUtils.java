package com.lannonor.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * Lets the user pick an image for a fragment. The request goes through a small fragment added
 * to the caller's child fragments, so the result reaches the listener whatever the caller does
 * in its own onActivityResult.
 */
public class ImagePickerUtils {

    private static final int PICK_IMAGE_REQUEST_CODE = 101;
    private static final String TAG = "ImagePickerUtils";

    private final Fragment fragment;
    private final ImagePickerListener listener;

    public interface ImagePickerListener {
        void onImageSelected(Uri uri);

        void onImageSelevtionError();
    }

    private ImagePickerUtils(Fragment fragment, ImagePickerListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public static ImagePickerUtils getInstance(Fragment fragment, ImagePickerListener listener) {
        return new ImagePickerUtils(fragment, listener);
    }

    public void selectImage() {
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.listener = listener;
        fragment.getChildFragmentManager().beginTransaction().add(resultFragment, TAG).commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        resultFragment.startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    /** Receives the picker's result and hands it to the listener, then removes itself. */
    public static class ResultFragment extends Fragment {
        ImagePickerListener listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != PICK_IMAGE_REQUEST_CODE || listener == null || resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data != null && data.getData() != null) {
                listener.onImageSelected(data.getData());
            } else {
                listener.onImageSelevtionError();
            }
        }
    }
}
