/*
 * Static helpers for activities: a connectivity check, a tinted copy of a drawable, and two
 * dialogs that collect input and pass it on. Each dialog is built from its own layout and wires a
 * single button. When that button's click is accepted, the dialog dismisses itself before handing
 * the values to the caller's callback, so the callback runs with the dialog already closed.
 */
package com.lannonor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.lannonor.R;
import com.lannonor.model.GetCourseResponse;
import com.lannonor.presentor.GetBioPresentor;
import com.lannonor.view.GalleryFragmentView;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

    /**
     * @return true when the device has a connected network
     */
    public static boolean isOnline(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, and that case counts as
        // offline instead of throwing.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * @return the drawable of that resource, tinted with the given colour
     */
    public static Drawable setIconColor(int drawableResourceId, Activity activity, int color) {
        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // drawables loaded from the same resource.
        Drawable drawable = activity.getResources().getDrawable(drawableResourceId).mutate();
        // SRC_IN keeps the icon's shape and transparency and fills its opaque pixels with color.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * Asks for the link of a video or an audio (mediaType) and hands it to view.uploadMedia.
     */
    public static void showAddVideoDialog(Activity activity, final GalleryFragmentView view, final String mediaType) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_add_media);
        // Only an exact match with Constants.MediaTypeAudio picks the audio title, and any other
        // value gets the video one; mediaType must not be null here.
        dialog.setTitle(mediaType.equals(Constants.MediaTypeAudio) ? R.string.add_audio_link : R.string.add_video_link);
        final EditText etLink = (EditText) dialog.findViewById(R.id.etLink);
        dialog.findViewById(R.id.btnAddLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The link is trimmed but not checked, so an empty entry reaches uploadMedia as an
                // empty string.
                view.uploadMedia(etLink.getText().toString().trim(), mediaType);
            }
        });
        dialog.show();
    }

    /**
     * Picks a course and an institution, takes a duration in digits and its type, and hands them
     * to onComplete.addNewCourse.
     */
    public static void showAddCOurceDialog(Activity activity, final GetBioPresentor.OnComplete onComplete,
                                           final List<GetCourseResponse.Course> courses,
                                           final List<GetCourseResponse.Institution> institutions) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_add_course);
        dialog.setTitle(R.string.add_course);
        final Spinner spinnerCourse = (Spinner) dialog.findViewById(R.id.spinnerCourse);
        final Spinner spinnerInstitute = (Spinner) dialog.findViewById(R.id.spinnerInstitute);
        final Spinner spinnerDurationType = (Spinner) dialog.findViewById(R.id.spinnerDurationType);
        final EditText etDuration = (EditText) dialog.findViewById(R.id.etDuration);
        // Names are added in list order, so a spinner position is also the index into courses or
        // institutions that the click uses to look up the ID.
        List<String> courseNames = new ArrayList<>();
        for (GetCourseResponse.Course course : courses) {
            courseNames.add(course.getCourseName());
        }
        List<String> instituteNames = new ArrayList<>();
        for (GetCourseResponse.Institution institution : institutions) {
            instituteNames.add(institution.getName());
        }
        spinnerCourse.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, courseNames));
        spinnerInstitute.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, instituteNames));
        dialog.findViewById(R.id.btnAddCourse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty duration is refused: the error shows on the field and the dialog
                // stays open for another try.
                if (etDuration.getText().length() == 0) {
                    etDuration.setError(v.getContext().getString(R.string.enter_duration));
                    return;
                }
                dialog.dismiss();
                onComplete.addNewCourse(courses.get(spinnerCourse.getSelectedItemPosition()).getID(),
                        institutions.get(spinnerInstitute.getSelectedItemPosition()).getID(),
                        etDuration.getText().toString(),
                        spinnerDurationType.getSelectedItem().toString());
            }
        });
        dialog.show();
    }
}
