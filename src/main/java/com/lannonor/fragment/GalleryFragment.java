/*
 * Media gallery with four horizontal lists: photos, videos, audio and documents. On first inflate
 * it binds the widgets, shows the progress bar, creates GetGalleryMediaPresntorImpl and requests
 * each media type. The presenter fills each list through its setAdapter callback. A photo picked
 * through ImagePickerUtils, or a document from the system picker, is resolved to a local path and
 * uploaded with FTPUtils. The returned filename is then registered with updateGallery under its
 * media type. Video and audio go through a CommonUtils dialog that is given this fragment.
 */
package com.lannonor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lannonor.PresentorImpl.GetGalleryMediaPresntorImpl;
import com.lannonor.R;
import com.lannonor.adapters.ShowMediaAdapter;
import com.lannonor.base.BaseFragment;
import com.lannonor.presentor.GalleryPresentor;
import com.lannonor.utils.CommonUtils;
import com.lannonor.utils.Constants;
import com.lannonor.utils.FTPUtils;
import com.lannonor.utils.FileUtils;
import com.lannonor.utils.ImagePickerUtils;
import com.lannonor.view.GalleryFragmentView;

import java.io.File;

public class GalleryFragment extends BaseFragment  implements GalleryFragmentView{

    View mGalleryView;
    private Button btnAddPhoto;
    private RecyclerView rvPhotos;
    private Button btnAddVideo;
    private RecyclerView rvVideos;
    private Button btnAddAudio;
    private RecyclerView rvAudios;
    private Button btnAddDocuments;
    private RecyclerView rvDocs;
    GalleryPresentor galleryPresentor;

    /**
     * Tags the document picker request so onActivityResult can recognise its answer.
     */
    private int PICKFILE_REQUEST_CODE=100;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Widgets are bound and the four fetches are started only on the first inflate; later
        // calls reuse the view.
        if (mGalleryView == null) {
            mGalleryView = inflater.inflate(R.layout.frag_gallery, null);
            findViews();
        }
        return mGalleryView;
    }

    private void findViews() {
        btnAddPhoto= (Button) mGalleryView.findViewById(R.id.btnAddPhoto);
        rvPhotos= (RecyclerView) mGalleryView.findViewById(R.id.rvPhotos);
        btnAddVideo= (Button) mGalleryView.findViewById(R.id.btnAddVideo);
        rvVideos= (RecyclerView) mGalleryView.findViewById(R.id.rvVideos);
        btnAddAudio= (Button) mGalleryView.findViewById(R.id.btnAddAudio);
        rvAudios= (RecyclerView) mGalleryView.findViewById(R.id.rvAudios);
        btnAddDocuments= (Button) mGalleryView.findViewById(R.id.btnAddDocuments);
        rvDocs= (RecyclerView) mGalleryView.findViewById(R.id.rvDocs);
        btnAddPhoto.setOnClickListener(this);
        btnAddVideo.setOnClickListener(this);
        btnAddAudio.setOnClickListener(this);
        btnAddDocuments.setOnClickListener(this);
        // One progress bar covers all four requests. Each setAdapter callback hides it, so the
        // first reply clears it even while other lists are still loading.
        showProgressbar();
        setLayoutManager(rvPhotos);
        setLayoutManager(rvAudios);
        setLayoutManager(rvVideos);
        setLayoutManager(rvDocs);
        galleryPresentor=new GetGalleryMediaPresntorImpl(getActivity(),this);
        galleryPresentor.getGallery(Constants.MediaTypePhotos);
        galleryPresentor.getGallery(Constants.MediaTypeVideo);
        galleryPresentor.getGallery(Constants.MediaTypeAudio);
        galleryPresentor.getGallery(Constants.MediaTypeDoc);
    }

    public void setLayoutManager(RecyclerView recyclerView) {
        // Items run left to right, not reversed. Each call adds one more divider decoration, and
        // every list passes through here once.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(recyclerView.getContext(),LinearLayout.HORIZONTAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference instead of by id. super.onClick is not called here, so
        // the base class does not handle these clicks.
        if (v == btnAddPhoto) {
            ImagePickerUtils.getInstance(GalleryFragment.this,new ImagePickerUtils.ImagePickerListener() {

                @Override
                public void onImageSelected(Uri uri) {
                    FileUtils fileUtils = FileUtils.getInstance();
                    // The picked content Uri is turned into a file path so the file can be
                    // uploaded over FTP.
                    String filePath = fileUtils.getRealPath(getContext(), uri);
                    FTPUtils.connnectingwithFTP(FTPUtils.FTP_LOCATION_IP, "ftp_user", "YOUR_FTP_PASSWORD", new File("" + filePath), new FTPUtils.OnFtpTransferComplete() {

                        @Override
                        public void onSucess(String filename) {
                            Log.d("","filename"+filename);
                            // On success the name returned by the upload is registered as a photo
                            // entry.
                            galleryPresentor.updateGallery(Constants.MediaTypePhotos,filename);
                        }

                        @Override
                        public void onFail() {
                            showUploadFailed();
                        }
                    });
                }

                @Override
                public void onImageSelevtionError() {

                }
            }).selectImage();


        }
        else if (v == btnAddVideo) {
            // Video and audio share one dialog, told apart only by the media type constant.
            CommonUtils.showAddVideoDialog(getActivity(), this,Constants.MediaTypeVideo);

        }else if (v == btnAddAudio) {
            CommonUtils.showAddVideoDialog(getActivity(), this,Constants.MediaTypeAudio);

        }
        else if (v == btnAddDocuments) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // The wildcard type lets the picker offer files of any kind. The answer comes back
            // through onActivityResult with PICKFILE_REQUEST_CODE.
            intent.setType("*/*");
            startActivityForResult(intent, PICKFILE_REQUEST_CODE);
        }


    }

    @Override
    public void setAdapterPhotos(ShowMediaAdapter showMediaAdapter) {
        hideProgressbar();
      rvPhotos.setAdapter(showMediaAdapter);
    }

    @Override
    public void setAdapterVideo(ShowMediaAdapter showMediaAdapter) {
        hideProgressbar();
        rvVideos.setAdapter(showMediaAdapter);
    }

    @Override
    public void setAdapterAudio(ShowMediaAdapter showMediaAdapter) {
        hideProgressbar();
        rvAudios.setAdapter(showMediaAdapter);
    }

    @Override
    public void setAdapterDocument(ShowMediaAdapter showMediaAdapter) {
        // Like the other list callbacks, this hides the shared progress bar.
        hideProgressbar();
        rvDocs.setAdapter(showMediaAdapter);
    }

    @Override
    public void setMessage(String message) {
        hideProgressbar();
        showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void uploadMedia(String link,String mediaType) {
        // The presenter takes the media type first and the link second, the reverse of this
        // method's parameter order.
        galleryPresentor.updateGallery(mediaType,link);
    }

    /** The upload's answer comes on its own thread; the message goes to the screen's. */
    private void showUploadFailed() {
        // If the fragment has lost its activity by the time the upload fails, the failure message
        // is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setMessage(getString(R.string.upload_failed));
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String filePath=null;
        // Only the request code and a non-null Intent decide whether an upload starts; resultCode
        // is not consulted.
        if (requestCode == PICKFILE_REQUEST_CODE && data!=null) {
            Uri selectedFile = data.getData(); //The uri with the location of the file
            if(selectedFile!=null) {
                FileUtils fileUtils=FileUtils.getInstance();

                filePath= fileUtils.getRealPath(getContext(),selectedFile);
            }
            FTPUtils.connnectingwithFTP(FTPUtils.FTP_LOCATION_IP, "ftp_user", "YOUR_FTP_PASSWORD", new File("" + filePath), new FTPUtils.OnFtpTransferComplete() {

                @Override
                public void onSucess(String filename) {
                    // A successful upload is registered as a document entry under the name the
                    // server returns.
                    galleryPresentor.updateGallery(Constants.MediaTypeDoc,filename);
                }

                @Override
                public void onFail() {
                    showUploadFailed();
                }
            });
        }
        // The base implementation runs for every request code, so other requests still reach it.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
