/*
 * Declares the server's API in Retrofit's older callback style. Each method is an HTTP POST to a
 * path appended to whichever endpoint the RestAdapter is built with, and the @Body parameter is
 * serialized as the request body. The parsed response or error is passed to the Callback, which on
 * Android runs on the main thread. No method returns a value, so callers act only inside their
 * callbacks. The talent category, language and course lists take only a callback and send no
 * parameters.
 */
package com.lannonor.api;

import com.lannonor.model.AddUdpateEducationDetailsResponse;
import com.lannonor.model.AddUpdateEducationDetailsParam;
import com.lannonor.model.AddUpdateUserExperienceParam;
import com.lannonor.model.AddUpdateUserExperienceResponse;
import com.lannonor.model.AddUpdateWishlistParam;
import com.lannonor.model.AddUpdateWishlistResponse;
import com.lannonor.model.ApplyJobParam;
import com.lannonor.model.ApplyJobResponse;
import com.lannonor.model.ChangePasswordParam;
import com.lannonor.model.ChangePasswordResponse;
import com.lannonor.model.DeleteFromWishlistParam;
import com.lannonor.model.DeleteFromWishlistResponse;
import com.lannonor.model.DeleteRecruiterApplicationsParam;
import com.lannonor.model.DeleteRecruiterApplicationsResponse;
import com.lannonor.model.ForgotPasswordParam;
import com.lannonor.model.ForgotPasswordResponse;
import com.lannonor.model.GetAllLanguageResponse;
import com.lannonor.model.GetAllTalentCategoryResponse;
import com.lannonor.model.GetCountryStateCityListsParam;
import com.lannonor.model.GetCountryStateCityListsResponse;
import com.lannonor.model.GetCourseResponse;
import com.lannonor.model.GetExpienceParam;
import com.lannonor.model.GetExpienceResponse;
import com.lannonor.model.GetGalleryMediaReponse;
import com.lannonor.model.GetGellaryMediaParam;
import com.lannonor.model.GetJobApplicationsByUserIDorJobIDParam;
import com.lannonor.model.GetJobApplicationsByUserIDorJobIDResponse;
import com.lannonor.model.GetPostedJobByUserIDParam;
import com.lannonor.model.GetPostedJobByUserIDResponse;
import com.lannonor.model.GetTalentSubCategoriesByTIDParam;
import com.lannonor.model.GetTalentSubCategoriesByTIDResponse;
import com.lannonor.model.GetUserCourseParam;
import com.lannonor.model.GetUserCourseResponse;
import com.lannonor.model.GetUserDetailsParam;
import com.lannonor.model.GetUserDetailsResponse;
import com.lannonor.model.GetWishListByUserIDParam;
import com.lannonor.model.GetWishListByUserIDResponse;
import com.lannonor.model.InboxParam;
import com.lannonor.model.InboxResponse;
import com.lannonor.model.InsertJobApplicationParam;
import com.lannonor.model.InsertJobApplicationResponse;
import com.lannonor.model.LoginParam;
import com.lannonor.model.LoginResponse;
import com.lannonor.model.ManageRecruiterParam;
import com.lannonor.model.ManageRecruiterResponse;
import com.lannonor.model.ManageSocialUserParam;
import com.lannonor.model.ManageSocialUserResponse;
import com.lannonor.model.ProfileParam;
import com.lannonor.model.ProfileResponse;
import com.lannonor.model.RegisterParam;
import com.lannonor.model.RegisterResponse;
import com.lannonor.model.SearchJobParam;
import com.lannonor.model.SearchJobResponse;
import com.lannonor.model.SearchTalentsParam;
import com.lannonor.model.SearchTalentsResponse;
import com.lannonor.model.UpdateUserDetailParam;
import com.lannonor.model.UpdateUserResponse;
import com.lannonor.model.UploadMediaParam;
import com.lannonor.model.UploadMediaResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface ApiEndpointInterface {

    /**
     * Fields declared in an interface are implicitly public, static and final, so these are
     * constants reachable as, for example, ApiEndpointInterface.URL.
     */
    String DEV_URL = "https://dev.example/service1.svc";
    String PRODUCTION_URL = "https://api.example/service1.svc";
    /**
     * Holds the same value as PRODUCTION_URL.
     */
    String URL = "https://api.example/service1.svc";



    /**
     * Paths are sent exactly as written, mixed letter case included, relative to the endpoint.
     */
    @POST("/Login")
    void login(@Body LoginParam loginParam, Callback<LoginResponse> loginResponse);

    /**
     * Registration and login use separate paths; social login, further down, posts to a third
     * path, manageSocialUser.
     */
    @POST("/Register")
    void register(@Body RegisterParam registerParam, Callback<RegisterResponse> callback);

    @POST("/forgotpassword")
    void forgotPassword(@Body ForgotPasswordParam param,Callback<ForgotPasswordResponse> callback);

    /**
     * Posts to getUserProfile; getUserDetail further down posts to a different path,
     * GetUserDetails, with its own parameter and response types.
     */
    @POST("/getUserProfile")
    void getProfile(@Body ProfileParam param,Callback<ProfileResponse> callback);

    // get all field list
    @POST("/GetAllTalentCategory")
    void getAllTalentcategory(Callback<GetAllTalentCategoryResponse> callback);

    // get Sub Category list
    @POST("/GetTalentSubCategoriesByTID")
    void getTalentSubCategory(@Body GetTalentSubCategoriesByTIDParam param,Callback<GetTalentSubCategoriesByTIDResponse> callback);

    // get All Language list
    @POST("/GetAllLanguage")
    void getAllLanguage(Callback<GetAllLanguageResponse> callback);

    // update user details
    @POST("/AddUpdateUserDetail")
    void updateUserDetail(@Body UpdateUserDetailParam param,Callback<UpdateUserResponse> callback);

    // Get country state city assets
    @POST("/GetCountryStateCityLists")
    void getCountryStateList(@Body GetCountryStateCityListsParam param,Callback<GetCountryStateCityListsResponse> callback);

    // Edit user password
    @POST("/changePassword")
    void changePassword(@Body ChangePasswordParam param,Callback<ChangePasswordResponse> callback);

    // Get gallery medis
    @POST("/GetUserMedia")
    void getMedia(@Body GetGellaryMediaParam param, Callback<GetGalleryMediaReponse> callback);

    // Upload Media
    @POST("/UploadMedia")
    void uploadMedis(@Body UploadMediaParam param,Callback<UploadMediaResponse> callback);

    // Login with social user
    @POST("/manageSocialUser")
    void loginWithSocialUser(@Body ManageSocialUserParam param,Callback<ManageSocialUserResponse> callback);

    // Get All Courses
    @POST("/GetCourseAndInstitutions")
    void getCourses(Callback<GetCourseResponse> callback);

    // Get user education
    @POST("/GetUserEducation")
    void getUserEducation(@Body GetUserCourseParam param,Callback<GetUserCourseResponse> callback);

    // Add/Edit education details
    @POST("/AddUpdateEducationDetails")
    void addUpdateEducation(@Body AddUpdateEducationDetailsParam param,Callback<AddUdpateEducationDetailsResponse> callback);

    // Get inbox
    @POST("/GetArtistApplicationsByPage")
    void getInbox(@Body InboxParam param,Callback<InboxResponse> callback);

    /**
     * Experience is read here and written through addUPdateUserExperience below, each on its own
     * path.
     */
    @POST("/GetUserExperience")
    void getUserExperience(@Body GetExpienceParam expienceParam, Callback<GetExpienceResponse> callback);

    @POST("/AddUpdateUserExperience")
    void addUPdateUserExperience(@Body AddUpdateUserExperienceParam addUpdateUserExperienceParam, Callback<AddUpdateUserExperienceResponse> callback);

    @POST("/GetUserDetails")
    void getUserDetail(@Body GetUserDetailsParam getUserDetailsParam,Callback<GetUserDetailsResponse> callback);

    /**
     * The Result items of this response are what SearchTalentListAdapter shows, one row each.
     */
    @POST("/SearchTalents")
    void searchtalents(@Body SearchTalentsParam searchTalentsParam, Callback<SearchTalentsResponse> callback);

    /**
     * Adding and removing wishlist entries use separate paths and parameter types,
     * AddUpdateWishlist here and DeleteFromWishlist below.
     */
    @POST("/AddUpdateWishlist")
    void addUpdateWishList(@Body AddUpdateWishlistParam addUpdateWishlistParam, Callback<AddUpdateWishlistResponse> callback);

    /**
     * Reads a user's saved wishlist, the counterpart to the two write paths around it.
     */
    @POST("/GetWishListByUserID")
    void getWishList(@Body GetWishListByUserIDParam getWishListByUserIDParam,
                     Callback<GetWishListByUserIDResponse> callback);

    @POST("/DeleteFromWishlist")
    void deleteFromWishList(@Body DeleteFromWishlistParam deleteFromWishlistParam,
                            Callback<DeleteFromWishlistResponse> callback);

    /**
     * Job search has its own parameter and response types, separate from the talent search above.
     */
    @POST("/SearchJob")
    void searchJob(@Body SearchJobParam searchJobParam,
                   Callback<SearchJobResponse> callback);


    /**
     * Posts to the same getpostedjobByUserID path with the same parameter and response types as
     * getPostJob below, so the two methods send identical requests and both fetch the jobs posted
     * by a user.
     */
    @POST("/getpostedjobByUserID")
    void postJob(@Body GetPostedJobByUserIDParam getPostedJobByUserIDParam,
                                    Callback<GetPostedJobByUserIDResponse> callback);

    @POST("/manageRecruiter")
    void recruiterProfile(@Body ManageRecruiterParam manageRecruiterParam,
                 Callback<ManageRecruiterResponse> callback);

    /**
     * Posts to insertjobApplication, while applyJob at the end posts to ApplyJob; these are
     * separate server paths with their own parameter and response types.
     */
    @POST("/insertjobApplication")
    void insetJob(@Body InsertJobApplicationParam insertJobApplicationParam,
                 Callback<InsertJobApplicationResponse> callback);

    @POST("/getpostedjobByUserID")
    void getPostJob(@Body GetPostedJobByUserIDParam getPostedJobByUserIDParam,
                 Callback<GetPostedJobByUserIDResponse> callback);

    /**
     * One path serves both lookups named in the parameter type, by user ID or by job ID.
     */
    @POST("/GetJobApplicationsByUserIDorJobID")
    void getviewApplicationList(@Body GetJobApplicationsByUserIDorJobIDParam getJobApplicationsByUserIDorJobIDParam,
                 Callback<GetJobApplicationsByUserIDorJobIDResponse> callback);

    // Delete Recruiter Application
    @POST("/DeleteRecruiterApplications")
    void deleteApplications(@Body DeleteRecruiterApplicationsParam param,Callback<DeleteRecruiterApplicationsResponse> callback);

    @POST("/ApplyJob")
    void applyJob(@Body ApplyJobParam applyJobParam,Callback<ApplyJobResponse>  callback);


}
