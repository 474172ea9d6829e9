/*
 * Retrofit interface shared by the recipe and account screens. getRecipes reads a list from a URL
 * given per call; login posts the mobile number as a form field; task and recharge post their
 * request objects as JSON to paths relative to the base URL.
 */
package com.rentatec.rcpes.helper;

import com.rentatec.rcpes.model.RechargeRequest;
import com.rentatec.rcpes.model.Recipe;
import com.rentatec.rcpes.model.ServerResponse;
import com.rentatec.rcpes.model.TaskRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<List<Recipe>> getRecipes(@Url String recipeUrl, @Query("category") String category);

    @FormUrlEncoded
    @POST("login")
    Call<ServerResponse> login(@Field("mobile") String mobile);

    @POST("task")
    Call<ServerResponse> task(@Body TaskRequest request);

    @POST("recharge")
    Call<ServerResponse> recharge(@Body RechargeRequest request);
}
