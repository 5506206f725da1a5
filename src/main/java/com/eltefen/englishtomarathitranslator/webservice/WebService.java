/*
 * Declares Retrofit endpoints that return the raw Gson JsonElement, three GET requests and one
 * form POST, plus a default method that starts an asynchronous translation from English. Each
 * method call builds a new Call, which does nothing until it is executed or enqueued.
 */
package com.eltefen.englishtomarathitranslator.webservice;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WebService {

    /**
     * The path is relative, so it resolves under the base URL.
     */
    @GET("translate_a/single?client=gtx&dt=t")
    Call<JsonElement> wordTranslateCon(@Query("sl") String language, @Query("tl") String toLang, @Query("q") String word);

    /**
     * The leading "/" resolves the path from the host root, dropping any path in the base URL.
     */
    @GET("/translate_a/single?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
    Call<JsonElement> wordTranslate(@Query("sl") String language, @Query("tl") String toLang, @Query("q") String word);

    /**
     * Every query value is fixed in the path, so the method takes no arguments.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @GET("api/?key=YOUR_API_KEY&image_type=photo&pretty=true&orientation=vertical&q=nature")
    Call<JsonElement> wallpaperCollection();

    /**
     * The five values go in the request body as form fields, not in the URL.
     */
    @FormUrlEncoded
    @POST("translate_a/single")
    Call<JsonElement> getData(@Field("client") String client,
                              @Field("dt") String dt,
                              @Field("sl") String sl,
                              @Field("tl") String tl,
                              @Field("q") String q);

    /**
     * Translates English text to toLang through wordTranslate, reporting to the callback.
     */
    default void enqueueTranslation(String text, String toLang, Callback<JsonElement> translationCallback) {
        // The source is fixed to "en". Enqueue returns at once and reports to the callback later.
        wordTranslate("en", toLang, text).enqueue(translationCallback);
    }
}
